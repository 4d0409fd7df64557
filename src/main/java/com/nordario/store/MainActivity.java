package com.nordario.store;

import com.facebook.react.ReactActivity;

/**
 * The launcher activity that hosts the React Native app.
 */
public class MainActivity extends ReactActivity {

    /**
     * Whether the printer's Bluetooth port is open; XprinterService sets it from the connect
     * result and reads it before printing.
     */
    public static boolean ISCONNECT = false;

    @Override
    protected String getMainComponentName() {
        return "store";
    }
}
