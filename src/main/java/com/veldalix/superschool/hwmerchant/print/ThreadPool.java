/*
 * Holds one lazily created, process-wide cached thread pool that print jobs run on. Stopping it
 * interrupts running tasks and clears the singleton only if it still points to this instance, so
 * the next getInstantiation builds a fresh pool.
 */
package com.veldalix.superschool.hwmerchant.print;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 打印用线程池(进程内单例); 停止后再次获取会新建
 */
public class ThreadPool {

    private static ThreadPool threadPool;
    private final ExecutorService executor;

    private ThreadPool() {
        executor = Executors.newCachedThreadPool();
    }

    public static synchronized ThreadPool getInstantiation() {
        if (threadPool == null) {
            threadPool = new ThreadPool();
        }
        return threadPool;
    }

    public void addTask(Runnable runnable) {
        executor.execute(runnable);
    }

    public void stopThreadPool() {
        executor.shutdownNow();
        synchronized (ThreadPool.class) {
            if (threadPool == this) {
                threadPool = null;
            }
        }
    }
}
