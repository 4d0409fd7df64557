/*
 * Plain stand-in for the phone-number sign-in SDK's carrier helper (China Unicom), which is not served: one per process.
 */
package com.unicom.xiaowo.login;

import android.content.Context;

public class UniAuthHelper {

    private static UniAuthHelper instance;

    private final Context context;

    private UniAuthHelper(Context context) {
        this.context = context;
    }

    public static synchronized UniAuthHelper getInstance(Context context) {
        if (instance == null) {
            instance = new UniAuthHelper(context);
        }
        return instance;
    }
}
