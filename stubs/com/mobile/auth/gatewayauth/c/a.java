/*
 * Plain stand-in for the phone-number sign-in SDK, which is not served: the monitor, which logs each
 * record that it is handed.
 */
package com.mobile.auth.gatewayauth.c;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.mobile.auth.gatewayauth.model.UStruct;

public class a {

    private static a monitor;

    public static synchronized a a(Context context) {
        if (monitor == null) {
            monitor = new a();
        }
        return monitor;
    }

    public void a(UStruct record) {
        Log.i("monitor", JSON.toJSONString(record));
    }
}
