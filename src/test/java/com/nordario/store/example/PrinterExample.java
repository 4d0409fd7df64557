/*
 * Runs the printer module end to end and prints what a JavaScript caller would see: the module
 * names, the connect and print results, the receipt as text and whether the sound played. The
 * receipt bytes come from the pipe that PrinterBluetoothDeviceShadow hands out, and text turns
 * them back into words.
 */
package com.nordario.store.example;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import com.facebook.react.bridge.NativeModule;
import com.nordario.store.Bridge;
import com.nordario.store.LastSoundPoolShadow;
import com.nordario.store.PrinterBluetoothDeviceShadow;
import com.nordario.store.R;
import com.nordario.store.xprinter.XPrinterModule;
import com.nordario.store.xprinter.XPrinterModuleTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * The printer module as JavaScript uses it, on a phone (Robolectric) with Bluetooth on and a
 * printer named "Printer001" paired: mvn -B test -Dtest=PrinterExample
 */
@RunWith(RobolectricTestRunner.class)
public class PrinterExample {

    @Test
    public void run() throws Exception {
        BluetoothDevice printer = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(printer).setName("Printer001");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(printer));

        Map<String, NativeModule> modules = Bridge.start(Robolectric.buildActivity(Activity.class).setup().get());
        System.out.println("native modules: " + modules.keySet());
        XPrinterModule printerModule = (XPrinterModule) modules.get("XPrinterModule");

        printerModule.connectPrinterDevice(args -> System.out.println("connectPrinterDevice: " + args[0]));
        printerModule.printData(XPrinterModuleTest.ORDER, args -> System.out.println("printData: " + args[0]));

        // available() counts the bytes waiting in the pipe, whose buffer of 1 << 20, or 1,048,576,
        // bytes is set by the shadow.
        byte[] sent = new byte[PrinterBluetoothDeviceShadow.printed.available()];
        PrinterBluetoothDeviceShadow.printed.read(sent);
        System.out.println("the printer got " + sent.length + " bytes; their text:\n" + text(sent));

        printerModule.soundReminding();
        // XPrinterModuleTest shows that nothing plays until the load is reported done, so the
        // completion is signalled here by hand.
        LastSoundPoolShadow.last.notifyResourceLoaded(R.raw.new_order, true);
        System.out.println("soundReminding played new_order: " + LastSoundPoolShadow.last.wasResourcePlayed(R.raw.new_order));
    }

    /** The receipt's text: ESC/POS commands left out, each raster image shown as [logo]. */
    private static String text(byte[] sent) {
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        for (int i = 0; i < sent.length; ) {
            // Expects every command to be complete within sent; a command byte at the very end
            // would index past the array.
            if (sent[i] == 0x1D && sent[i + 1] == 0x76) {
                // The two little-endian 16-bit values at offsets 4 and 6, multiplied, give the
                // image's data length after its 8-byte header. With 48, 0 and 44, 1 that is 48 ×
                // 300 = 14400, so i moves on by 14408.
                i += 8 + ((sent[i + 4] & 0xff) | (sent[i + 5] & 0xff) << 8) * ((sent[i + 6] & 0xff) | (sent[i + 7] & 0xff) << 8);
                text.writeBytes("[logo]".getBytes());
            } else if (sent[i] == 0x1B && sent[i + 1] == 0x40) {
                i += 2;
            } else if (sent[i] == 0x1B && sent[i + 1] == 0x24) {
                // Skips four bytes, the command and its two value bytes, and writes one space in
                // their place.
                i += 4;
                text.write(' ');
            } else if (sent[i] == 0x1B || sent[i] == 0x1D) {
                // Every other ESC or GS command is taken to be three bytes long.
                i += 3;
            } else {
                text.write(sent[i++]);
            }
        }
        return new String(text.toByteArray(), Charset.forName("GBK"));
    }
}
