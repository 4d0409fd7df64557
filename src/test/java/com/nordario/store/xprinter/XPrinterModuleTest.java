/*
 * Tests the printer module as the bridge creates it, on Robolectric with Bluetooth enabled. The
 * pair method sets the bonded devices, and connect and print call the module and return the newest
 * result its callback sent. The printed bytes are read back from the shadow's pipe and decoded as
 * GBK. MainActivity.ISCONNECT and the shadow's refuse and printed are static, so their values
 * carry from one call to the next.
 */
package com.nordario.store.xprinter;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;

import com.nordario.store.Bridge;
import com.nordario.store.LastSoundPoolShadow;
import com.nordario.store.MainActivity;
import com.nordario.store.PrinterBluetoothDeviceShadow;
import com.nordario.store.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class XPrinterModuleTest {

    /**
     * Shared with PrinterExample, and its numbers add up: 2 × 9.90 + 3.50 = 23.30, plus the 5.00
     * delivery gives originPrice 28.30, and minus the 1.00 discount gives totalPrice 27.30.
     */
    public static final String ORDER = "{\"id\":\"NO20261218001\",\"buyer\":{\"name\":\"张三\",\"phone\":\"13812345678\"},"
            + "\"tradeState\":{\"payTime\":\"2026-12-18 09:30:15.0\"},"
            + "\"tradeItems\":[{\"spuName\":\"维生素C片剂\",\"num\":2,\"price\":9.90},{\"spuName\":\"口罩\",\"num\":1,\"price\":3.50}],"
            + "\"buyerRemark\":\"请尽快送达\",\"tradePrice\":{\"deliveryPrice\":5.00,\"discountsPrice\":1.00,"
            + "\"originPrice\":28.30,\"totalPrice\":27.30,\"totalPayCash\":27.30}}";

    private final List<Object> results = new ArrayList<>();
    private Activity activity;
    private XPrinterModule module;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        module = (XPrinterModule) Bridge.start(activity).get("XPrinterModule");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // refuse is static, so a test that set it would otherwise leave later connects refused.
        PrinterBluetoothDeviceShadow.refuse = false;
    }

    private static void pair(String... names) {
        HashSet<BluetoothDevice> devices = new HashSet<>();
        for (int i = 0; i < names.length; i++) {
            // The index becomes the address's last digit, so up to ten names get distinct, valid
            // addresses.
            BluetoothDevice device = ShadowBluetoothDevice.newInstance("00:11:22:33:44:5" + i);
            shadowOf(device).setName(names[i]);
            devices.add(device);
        }
        // Replaces the whole bonded set; pair() with no names leaves none bonded.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(devices);
    }

    private String connect() {
        module.connectPrinterDevice(args -> results.add(args[0]));
        // The callback must have run by the time connectPrinterDevice returns: with no result yet,
        // get(-1) throws, and with only an older result, that stale value is returned.
        return (String) results.get(results.size() - 1);
    }

    private String print(String json) {
        module.printData(json, args -> results.add(args[0]));
        return (String) results.get(results.size() - 1);
    }

    private static String gbk(byte[] bytes) {
        return new String(bytes, Charset.forName("GBK"));
    }

    @Test
    public void connectsToThePairedPrinter() {
        pair("Headset", "Printer001-58");
        assertEquals(XPResultCode.XPRINTER_CONNECT_SUCCESS, connect());
        assertTrue(MainActivity.ISCONNECT);
    }

    @Test
    public void refusedConnectionIsReportedAndClearsTheFlag() {
        pair("Printer001");
        assertEquals(XPResultCode.XPRINTER_CONNECT_SUCCESS, connect());
        // From here on, the shadow closes each socket before handing it out, so the second connect
        // cannot succeed.
        PrinterBluetoothDeviceShadow.refuse = true;
        assertEquals(XPResultCode.XPRINTER_CONNECT_FAILD, connect());
        assertFalse(MainActivity.ISCONNECT);
    }

    @Test
    public void connectWithBluetoothOffAsksTheActivityToTurnItOn() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        pair();
        assertEquals(XPResultCode.WITHOUT_BLUETOOTH, connect());
        // The request goes through the activity handed to Bridge.start; if there is no such
        // request, the call returns null and reading .intent throws.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, request.getAction());
    }

    @Test
    public void connectWithoutAPairedPrinter() {
        pair("Headset");
        // Calls the service directly, which returns its code instead of passing it to a callback.
        assertEquals(XPResultCode.WITHOUT_PRINTER_BLUETOOTH, new XprinterService().connectPrinterDevice());
    }

    @Test
    public void printsBothCopiesOfTheOrder() throws Exception {
        pair("Printer001");
        connect();
        assertEquals(XPResultCode.XPRINTER_PRINT_SUCCESS, print(ORDER));

        byte[] bytes = new byte[PrinterBluetoothDeviceShadow.printed.available()];
        PrinterBluetoothDeviceShadow.printed.read(bytes);
        String receipt = gbk(bytes);
        // The text before the first shop marker counts as the shop copy and the rest as the
        // customer copy, so the marker must be found after index 0.
        int split = receipt.indexOf("※ 商家联 ※");
        assertTrue(split > 0);
        String shop = receipt.substring(0, split);
        String customer = receipt.substring(split);
        assertTrue(customer.contains("※ 顾客联 ※"));
        for (String copy : Arrays.asList(shop, customer)) {
            assertTrue(copy.contains("NO20261218001"));
            // payTime must appear without its trailing .0, followed by a line break.
            assertTrue(copy.contains("2026-12-18 09:30:15\n"));
            assertTrue(copy.contains("张三"));
            // The expected name is one character shorter than the spuName in ORDER.
            assertTrue(copy.contains("1、(维生素C片，2件，￥9.90 )"));
            assertTrue(copy.contains("2、(口罩，1件，￥3.50 )"));
            // 3 is the sum of the two counts, 2 + 1.
            assertTrue(copy.contains("3件"));
            assertTrue(copy.contains("请尽快送达"));
            assertTrue(copy.contains("￥5.00"));
            assertTrue(copy.contains("￥1.00"));
            assertTrue(copy.contains("￥27.30"));
        }
        assertTrue(shop.contains("13812345678"));
        assertTrue(shop.contains("￥28.30"));
        // The customer copy shows only the phone's last four digits, at the end of a line.
        assertFalse(customer.contains("13812345678"));
        assertTrue(customer.contains("5678\n"));
        // the logo goes before each copy's text as a raster image: GS v 0
        assertEquals(2, receipt.split("\u001dv0", -1).length - 1);
    }

    @Test
    public void aSendThatFailsIsReported() throws Exception {
        pair("Printer001");
        connect();
        // Closing the reading end makes writes to the pipe fail with an IOException, which the
        // send must report.
        PrinterBluetoothDeviceShadow.printed.close();
        assertEquals(XPResultCode.XPRINTER_PRINT_FAILD, print(ORDER));
    }

    @Test
    public void printWithoutAConnectionSendsNothing() throws Exception {
        pair("Printer001");
        connect();
        // The socket stays open and only the flag is cleared, so the expected CONNECT_FAILD and
        // the empty pipe both come from the flag alone.
        MainActivity.ISCONNECT = false;
        assertEquals(XPResultCode.XPRINTER_CONNECT_FAILD, print(ORDER));
        assertEquals(0, PrinterBluetoothDeviceShadow.printed.available());
    }

    @Test
    public void playsTheNewOrderSoundOnceLoaded() throws Exception {
        try (InputStream sound = RuntimeEnvironment.getApplication().getResources().openRawResource(R.raw.new_order)) {
            assertTrue(sound.read() >= 0);
        }
        module.soundReminding();
        // Nothing plays before the pool reports the sound as loaded.
        assertFalse(LastSoundPoolShadow.last.wasResourcePlayed(R.raw.new_order));
        LastSoundPoolShadow.last.notifyResourceLoaded(R.raw.new_order, true);
        assertTrue(LastSoundPoolShadow.last.wasResourcePlayed(R.raw.new_order));
    }

    @Test
    public void theBridgeFindsTheModuleByName() throws Exception {
        // A second Bridge.start makes a new set of modules, and the module is found by the name it
        // reports.
        assertTrue(Bridge.start(activity).get("XPrinterModule") instanceof XPrinterModule);
    }
}
