/*
 * Stand-in for the printer SDK's service (net.posprinter is not served): a Bluetooth serial link
 * to the printer, opened and written synchronously.
 */
package net.posprinter.service;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;

import net.posprinter.posprinterface.ProcessData;
import net.posprinter.posprinterface.TaskCallback;

import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;

public class PosprinterService {

    /** The serial port profile that Bluetooth printers offer. */
    private static final UUID SERIAL_PORT = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    private BluetoothSocket socket;

    public class MyBinder {

        public void ConnectBtPort(String address, TaskCallback callback) {
            try {
                BluetoothSocket opened = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)
                        .createRfcommSocketToServiceRecord(SERIAL_PORT);
                opened.connect();
                socket = opened;
                callback.OnSucceed();
            } catch (IOException | IllegalArgumentException e) {
                callback.OnFailed();
            }
        }

        public void WriteSendData(TaskCallback callback, ProcessData processData) {
            if (socket == null) {
                callback.OnFailed();
                return;
            }
            try {
                OutputStream out = socket.getOutputStream();
                for (byte[] data : processData.processDataBeforeSend()) {
                    out.write(data);
                }
                out.flush();
                callback.OnSucceed();
            } catch (IOException e) {
                callback.OnFailed();
            }
        }
    }
}
