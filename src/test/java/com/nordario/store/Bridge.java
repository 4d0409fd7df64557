package com.nordario.store;

import android.app.Activity;

import com.facebook.react.LazyReactPackage;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Plays the React Native bridge's part, whose JavaScript engine can't load here: it takes the
 * packages from the app's ReactNativeHost and creates their native modules, by name, with the
 * given activity in front. A LazyReactPackage's modules are made only when JavaScript first uses
 * them, so none is made here.
 */
public class Bridge {

    public static Map<String, NativeModule> start(Activity activity) throws Exception {
        MainApplication application = (MainApplication) RuntimeEnvironment.getApplication();
        Method getPackages = ReactNativeHost.class.getDeclaredMethod("getPackages");
        getPackages.setAccessible(true);
        ReactApplicationContext context = new ReactApplicationContext(application);
        context.onHostResume(activity);
        Map<String, NativeModule> modules = new HashMap<>();
        for (ReactPackage reactPackage : (List<ReactPackage>) getPackages.invoke(application.getReactNativeHost())) {
            if (!(reactPackage instanceof LazyReactPackage)) {
                for (NativeModule module : reactPackage.createNativeModules(context)) {
                    modules.put(module.getName(), module);
                }
            }
        }
        return modules;
    }
}
