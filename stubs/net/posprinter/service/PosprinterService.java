/*
 * Stand-in for the printer SDK's service (net.posprinter is not served): a Bluetooth serial link
 * to the printer. As in the SDK, each task runs in the background, one after another, and its
 * TaskCallback is called from there once the task has ended.
 */
package net.posprinter.service;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;

import net.posprinter.posprinterface.ProcessData;
import net.posprinter.posprinterface.TaskCallback;

import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PosprinterService {

    /** The serial port profile that Bluetooth printers offer. */
    private static final UUID SERIAL_PORT = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    private BluetoothSocket socket;

    private final ExecutorService tasks = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "posprinter");
        thread.setDaemon(true);
        return thread;
    });

    public class MyBinder {

        public void ConnectBtPort(String address, TaskCallback callback) {
            tasks.execute(() -> connect(address, callback));
        }

        public void WriteSendData(TaskCallback callback, ProcessData processData) {
            tasks.execute(() -> write(callback, processData));
        }

        private void connect(String address, TaskCallback callback) {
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

        private void write(TaskCallback callback, ProcessData processData) {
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
