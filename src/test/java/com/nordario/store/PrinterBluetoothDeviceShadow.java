package com.nordario.store;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.io.IOException;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.util.UUID;

import static org.robolectric.Shadows.shadowOf;

/**
 * Robolectric keeps no handle on the sockets that the printer SDK opens: this shadow hands the
 * printer's end of the last one out as {@link #printed}, with room for a whole receipt, and hands out
 * a closed one, which can't connect, while {@link #refuse} is set.
 */
@Implements(BluetoothDevice.class)
public class PrinterBluetoothDeviceShadow extends ShadowBluetoothDevice {

    public static PipedInputStream printed;

    public static boolean refuse;

    @Implementation
    @Override
    protected BluetoothSocket createRfcommSocketToServiceRecord(UUID uuid) throws IOException {
        BluetoothSocket socket = super.createRfcommSocketToServiceRecord(uuid);
        printed = new PipedInputStream(1 << 20);
        shadowOf(socket).setOutputStream(new PipedOutputStream(printed));
        if (refuse) {
            socket.close();
        }
        return socket;
    }
}
