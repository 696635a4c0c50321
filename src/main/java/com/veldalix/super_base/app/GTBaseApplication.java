/*
 * A base Application that stores itself in static fields during onCreate, so other code can reach
 * the instance and a Context without passing them around. It switches LogOperate debug output on
 * by default. It also offers a main-thread Handler that forwards each message to a single settable
 * HandlerListener. Subclasses supply getAppContext, which isDebug calls after changing the log
 * flag. LiAC_SendBroad depends on the stored Context and returns without sending anything until
 * onCreate has run.
 */
package com.veldalix.super_base.app;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.veldalix.super_base.utils.log.LogOperate;

import java.io.Serializable;
import java.util.Map;

public abstract class GTBaseApplication extends com.support.core.base.common.BaseApplication {

	public static	Context appContext;
	private static GTBaseApplication instance;

	@Override
	public void onCreate() {
		super.onCreate();

		// Until this runs, getInstance and getBseContext return null.
		instance = this;
		appContext = this;

		LogOperate.setIsDebug(true);

	}

	public void isDebug(boolean flag){
		LogOperate.setIsDebug(flag);
		getAppContext();
	}
	public abstract void getAppContext();
	public static GTBaseApplication getInstance() {
		return instance;
	}

	private HandlerListener mListener;

	/**
	 *  Application全局使用的handler，消息交给已设置的HandlerListener处理
	 */
	public Handler mHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// A message that arrives while no listener is set is dropped.
			if (mListener != null) {
				mListener.heandleMessage(msg);
			}
		}
	};

	public void setOnHandlerListener(HandlerListener listener) {
		this.mListener = listener;
	}

	public HandlerListener getListener() {
		return mListener;
	}

	public interface HandlerListener {
		void heandleMessage(Message msg);
	}

	public static Context getBseContext(){
		return appContext;
	}
	/**发送广播
	 * @param name
	 * 广播的action
	 * @param map
	 * 作为extra放入intent的键值
	 */
	public static void LiAC_SendBroad(String name,Map<String,Object> map)
	{
		if (appContext==null) {
			return;
		}
		Intent intent = new Intent();
		intent.setAction(name);
		if (map!=null) {
			// A String value goes through the String overload of putExtra; any other value is cast
			// to Serializable, so a value that is not Serializable throws ClassCastException here
			// and no broadcast is sent.
			for (String key : map.keySet()) {
				if (map.get(key) instanceof String) {
					intent.putExtra(key, (String)map.get(key));
				}else{
					intent.putExtra(key, (Serializable)map.get(key));
				}
			}
		}

		appContext.sendBroadcast(intent);
	}
}
