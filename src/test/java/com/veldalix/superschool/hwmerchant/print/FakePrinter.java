package com.veldalix.superschool.hwmerchant.print;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothSocket;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.Arrays;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** An ESC/POS receipt printer at the other end of Robolectric's Bluetooth socket: answers status queries, keeps what it was sent. */
public class FakePrinter {
    public static final String MAC = "00:11:22:AA:BB:CC";
    public static final Charset GBK = Charset.forName("GBK");
    static final byte[] CUT = {0x1d, 0x56, 0x42, 0x00};

    private final InputStream sink;
    private final OutputStream feeder;
    private final ByteArrayOutputStream received = new ByteArrayOutputStream();
    private int answered;

    /** Turns Bluetooth on with the app allowed to use it; the socket is the one the app will open to MAC. */
    public FakePrinter() throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothSocket socket = adapter.getRemoteDevice(MAC).createRfcommSocketToServiceRecord(BluetoothPort.SPP_UUID);
        ShadowBluetoothSocket s = shadowOf(socket);
        sink = s.getOutputStreamSink();
        feeder = s.getInputStreamFeeder();
        Thread device = new Thread(this::serve, "fake-printer");
        device.setDaemon(true);
        device.start();
    }

    /** The device side: reads what arrives and answers every status query (DLE EOT 2) with "ready", at once. */
    private void serve() {
        try {
            while (true) {
                int n = sink.available();
                if (n == 0) {
                    Thread.sleep(5);
                    continue;
                }
                byte[] b = new byte[n];
                int r = sink.read(b, 0, n);
                int queries;
                synchronized (this) {
                    received.write(b, 0, r);
                    queries = count(received.toByteArray(), DeviceConnFactoryManager.ESC_QUERY);
                }
                while (answered < queries) {
                    feeder.write(0x12);
                    feeder.flush();
                    answered++;
                }
            }
        } catch (IOException | InterruptedException e) {
            // the app closed the port
        }
    }

    public synchronized byte[] bytes() {
        return received.toByteArray();
    }

    /** Everything printed so far as text (GBK, as the printer reads it). */
    public String text() {
        return new String(bytes(), GBK);
    }

    /** Idles the main looper until the app is connected to this printer. */
    public void awaitConnected() {
        await(() -> {
            DeviceConnFactoryManager m = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0];
            return m != null && m.getConnState() && m.getCurrentPrinterCommand() == PrinterCommand.ESC;
        });
    }

    /** Idles until {@code cuts} receipts (each ends with a paper cut) have arrived. */
    public void awaitReceipts(int cuts) {
        await(() -> count(bytes(), CUT) >= cuts);
    }

    public int receipts() {
        return count(bytes(), CUT);
    }

    public interface Cond {
        boolean ok();
    }

    public void await(Cond c) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle();
            if (c.ok()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("printer: condition not met in time; received " + Arrays.toString(bytes()));
    }

    public static int count(byte[] data, byte[] part) {
        int n = 0;
        outer:
        for (int i = 0; i + part.length <= data.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (data[i + j] != part[j]) continue outer;
            }
            n++;
        }
        return n;
    }
}
