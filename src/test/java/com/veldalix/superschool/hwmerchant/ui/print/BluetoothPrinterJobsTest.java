/*
 * Walks through finding, connecting, keeping and test-printing a Bluetooth printer, with a
 * FakePrinter at the other end of the shadowed socket. PrintActivity starts DeviceListActivity and
 * DeviceSettingActivity for a result. The test builds each started activity from its queued intent
 * and hands the result back with receiveResult, as the system would. The printer records the raw
 * bytes it receives, and these are compared with fixed byte sequences. A second test checks that a
 * printer address saved before login is reconnected at start-up.
 */
package com.veldalix.superschool.hwmerchant.ui.print;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.veldalix.super_base.utils.SharedPreferencesUtils;
import com.veldalix.superschool.hwmerchant.OrderAppTestBase;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.print.FakePrinter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The local Bluetooth receipt printer (the printer is the other end of the shadowed socket). */
public class BluetoothPrinterJobsTest extends OrderAppTestBase {

    /** The activity this one started for a result, as the system would start it. */
    private static Intent startedForResult(Activity from, Class<?> cls) {
        // Each call to getNextStartedActivityForResult removes one entry, so any entries for other
        // activities ahead of the wanted one are dropped. Once the queue is empty the call returns
        // null, which ends in the AssertionError.
        ShadowActivity.IntentForResult r;
        while ((r = shadowOf(from).getNextStartedActivityForResult()) != null) {
            if (r.intent.getComponent() != null && cls.getName().equals(r.intent.getComponent().getClassName())) return r.intent;
        }
        throw new AssertionError("not started: " + cls.getSimpleName());
    }

    @Test
    public void pickConnectKeepAndTestPrint() throws Exception {
        FakePrinter printer = new FakePrinter();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        loginFromStart();
        PrintActivity print = Robolectric.buildActivity(PrintActivity.class).setup().get();
        clickText(print.getWindow().getDecorView(), "扫描");
        Intent scan = startedForResult(print, DeviceListActivity.class);
        DeviceListActivity list = Robolectric.buildActivity(DeviceListActivity.class, scan).setup().get();
        assertTrue(BluetoothAdapter.getDefaultAdapter().isDiscovering());
        // Discovery is simulated: the device for FakePrinter.MAC is named GP-58 and announced with
        // an ACTION_FOUND broadcast, and the list shows it as its first row.
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(FakePrinter.MAC);
        shadowOf(device).setName("GP-58");
        list.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        idle();
        item(list.findViewById(R.id.rv_base_list), 0).performClick();
        // Tapping the row finishes the list. Its result intent is then handed to PrintActivity,
        // which connects to the chosen address.
        assertTrue(list.isFinishing());
        shadowOf(print).receiveResult(scan, Activity.RESULT_OK, shadowOf(list).getResultIntent());

        printer.awaitConnected();
        RecyclerView devices = print.findViewById(R.id.rv_print);
        // printer.await polls until the device list has one row reporting 打印机正常. The chosen
        // address and name are then expected in SharedPreferences under DEVICE_BLUETOOTH_ADDRESS
        // and DEVICE_BLUETOOTH_NAME.
        printer.await(() -> devices.getAdapter().getItemCount() == 1 && "打印机正常".equals(text(item(devices, 0), R.id.tv_state)));
        assertEquals(FakePrinter.MAC, SharedPreferencesUtils.get("DEVICE_BLUETOOTH_ADDRESS", null));
        assertEquals("GP-58", SharedPreferencesUtils.get("DEVICE_BLUETOOTH_NAME", null));

        item(devices, 0).performClick();
        Intent open = startedForResult(print, DeviceSettingActivity.class);
        DeviceSettingActivity setting = Robolectric.buildActivity(DeviceSettingActivity.class, open).setup().get();
        assertEquals(FakePrinter.MAC, text(setting, R.id.tv_address));
        click(setting, R.id.tv_demo);
        printer.awaitReceipts(1);
        byte[] bytes = printer.bytes();
        int start = new String(bytes, FakePrinter.GBK).indexOf("\u001b@");
        assertArrayEquals(new byte[]{0x1b, 0x40, 0x1b, 0x61, 1}, Arrays.copyOfRange(bytes, start, start + 5));
        assertTrue(printer.text().contains("打印测试\n"));
        assertArrayEquals(new byte[]{0x1d, 0x56, 0x42, 0x00}, Arrays.copyOfRange(bytes, bytes.length - 4, bytes.length));

        click(setting, R.id.tv_close);
        assertEquals("成功断开连接", lastToast());
        assertTrue(setting.isFinishing());
        // Closing disconnects and finishes the settings page, and once its result reaches
        // PrintActivity the device list is empty.
        shadowOf(print).receiveResult(open, Activity.RESULT_OK, null);
        assertEquals(0, devices.getAdapter().getItemCount());
    }

    @Test
    public void savedPrinterReconnectsAtStart() throws Exception {
        FakePrinter printer = new FakePrinter();
        saveLocalPrinter(FakePrinter.MAC);
        loginFromStart();
        printer.awaitConnected();
        // No scan takes place here; only the saved address is used. The printer must have received
        // the three-byte sequence at least once after connecting.
        assertTrue(FakePrinter.count(printer.bytes(), new byte[]{0x10, 0x04, 0x02}) >= 1);
    }
}
