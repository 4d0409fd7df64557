/*
 * Adds the printer module to what the bridge creates: each call to createNativeModules builds a
 * fresh XPrinterModule for the given context, so every Bridge.start in the tests gets a new one.
 */
package com.nordario.store.xprinter;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collections;
import java.util.List;

/**
 * Registers XPrinterModule with the React Native bridge; it has no views.
 */
public class XPrinterPackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Collections.<NativeModule>singletonList(new XPrinterModule(reactContext));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }
}
