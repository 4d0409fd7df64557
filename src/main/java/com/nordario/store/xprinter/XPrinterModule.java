/*
 * Bridges Bluetooth receipt printing and a new-order sound to React Native JavaScript. Connect and
 * print delegate to one static XprinterService and pass its result code to the JavaScript
 * callback; print first parses the JSON text into an Order. The constructor stores the React
 * context in a static field that the other methods use.
 */
package com.nordario.store.xprinter;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.nordario.store.R;
import com.nordario.store.xprinter.orderitem.Order;

public class XPrinterModule extends ReactContextBaseJavaModule {

    private static ReactApplicationContext context;
    /**
     * Static, so every module instance shares one service and its connection state.
     */
    private static XprinterService xprinterService = new XprinterService();

    private BluetoothAdapter bluetoothAdapter;
    private SoundPool soundPool;

    public XPrinterModule(ReactApplicationContext reactContext) {
        super(reactContext);

        context = reactContext;
    }

    @Override
    public String getName() {
        return "XPrinterModule";
    }

    @ReactMethod
    public void connectPrinterDevice(final Callback callback) {
        initBluetooth();
        // initBluetooth only asks for Bluetooth to be enabled and does not wait for the user's
        // answer, and the service call blocks this thread until the connect callback has run.
        callback.invoke(xprinterService.connectPrinterDevice());
    }

    @ReactMethod
    public void printData(final String data, final Callback callback) {
        Order order = JSON.parseObject(data, Order.class);
        callback.invoke(xprinterService.printData(order, context.getResources()));
    }

    @ReactMethod
    public void soundReminding() {
        if (soundPool != null) {
            soundPool.release();
        }
        // A new SoundPool is built on each call, releasing the one before, and playback starts
        // only from the load-complete listener.
        soundPool = new SoundPool(10,AudioManager.STREAM_SYSTEM, 5);
        soundPool.load(context, R.raw.new_order,1);
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                Log.d("加载", "完成");
                // Plays sample ID 1 at full left and right volume, with no loop and at normal
                // rate.
                soundPool.play(1, 1,1,1, 0, 1);
            }
        });
    }

    public void initBluetooth() {
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter != null && !bluetoothAdapter.isEnabled()) {
            Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            context.getCurrentActivity().startActivityForResult(intent, 1);
        }
    }

}
