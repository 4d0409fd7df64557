/*
 * Wraps a UniAuthHelper as one login vendor. The constructor stores the context, token listener,
 * app credentials and timeout, then calls the native a(), and the login work itself is done by
 * native methods. The static access$ methods let other classes in the package read and write this
 * object's private and inherited state. That state includes the strings c, d and e and the map n,
 * which can be replaced wholesale. access$6200 closes out a failed attempt's UStruct record and
 * reports it with the carrier tag "CUCC".
 */
package com.mobile.auth.gatewayauth.b;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.a_2;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.mobile.auth.gatewayauth.model.UStruct;
import com.unicom.xiaowo.login.UniAuthHelper;
import com.unicom.xiaowo.login.b_2;

import java.util.HashMap;

public class a extends a_2 {

    static {
        // The library must load before any native method below is called. A missing library makes
        // class initialization fail with UnsatisfiedLinkError.
        System.loadLibrary("alicomphonenumberauthsdk-release_alijtca_plus");
    }

    /**
     * The constructor fills this from the context it is given, not from the application context.
     */
    private UniAuthHelper p;

    private com.unicom.xiaowo.login.a_2 q;

    private b_2 s;

    static int access$4900(a vendor) {
        return vendor.m;
    }

    /**
     * Several getters return the same map n. Callers share one live object, so a change made
     * through one getter is seen through the others until access$6100 swaps the map.
     */
    static HashMap access$5000(a vendor) {
        return vendor.n;
    }

    static String access$5100(a vendor) {
        return vendor.d;
    }

    static HashMap access$5200(a vendor) {
        return vendor.n;
    }

    static String access$5300(a vendor) {
        return vendor.e;
    }

    static HashMap access$5400(a vendor) {
        return vendor.n;
    }

    static int access$5500(a vendor) {
        return vendor.o;
    }

    static HashMap access$5600(a vendor) {
        return vendor.n;
    }

    static PreLoginResultListener access$5700(a vendor) {
        return vendor.g;
    }

    /**
     * This lets package code trigger the inherited e() without direct access to it.
     */
    static void access$5800(a vendor) {
        vendor.e();
    }

    static TokenResultListener access$5900(a vendor) {
        return vendor.f;
    }

    /**
     * Each setter-style accessor assigns its field and returns the same argument, so callers can
     * use it inside an expression.
     */
    static String access$6000(a vendor, String value) {
        vendor.c = value;
        return value;
    }

    /**
     * This replaces the whole map reference rather than merging into it. Entries held only in the
     * old map are no longer reachable through n.
     */
    static HashMap access$6100(a vendor, HashMap map) {
        vendor.n = map;
        return map;
    }

    // Records the failed attempt, then reports it to the pre-login or token listener.
    static void access$6200(a vendor, String failRet, String code, String msg) {
        // The end time is set before the duration is computed, so both describe the failure
        // moment.
        vendor.k.setEndTime(com.mobile.auth.gatewayauth.utils.b.a());
        // This is the current clock minus the value utils.b.a derives from the start time. For
        // example, 2000 derived and 2480 now gives WholeMS "480".
        vendor.k.setWholeMS(String.valueOf(System.currentTimeMillis()
                - com.mobile.auth.gatewayauth.utils.b.a(vendor.k.getStartTime())));
        vendor.k.setSuccess(false);
        vendor.k.setFailRet(failRet);
        // The record is passed on only after success, failRet and timing are all filled in.
        com.mobile.auth.gatewayauth.c.a.a(vendor.b_3).a(vendor.k);
        // When m is 4, the pre-login listener receives "CUCC" and failRet. In every other mode the
        // token listener receives a JSON TokenRet carrying this vendor's name, code and msg.
        if (vendor.m == 4) {
            vendor.g.onTokenFailed("CUCC", failRet);
        } else {
            TokenRet ret = new TokenRet();
            ret.setVendorName(vendor.a_4);
            ret.setCode(code);
            ret.setMsg(msg);
            vendor.f.onTokenFailed(JSON.toJSONString(ret));
        }
    }

    static int access$6300(a vendor) {
        return vendor.m;
    }

    static String access$6400(a vendor, String value) {
        vendor.e = value;
        return value;
    }

    static String access$6500(a vendor) {
        return vendor.c;
    }

    static String access$6600(a vendor, String value) {
        vendor.d = value;
        return value;
    }

    static UStruct access$6700(a vendor) {
        return vendor.k;
    }

    static String access$6800(a vendor, String value) {
        vendor.c = value;
        return value;
    }

    static UStruct access$6900(a vendor) {
        return vendor.k;
    }

    static UStruct access$7000(a vendor) {
        return vendor.k;
    }

    static UStruct access$7100(a vendor) {
        return vendor.k;
    }

    static UStruct access$7200(a vendor) {
        return vendor.k;
    }

    static String access$7300(a vendor) {
        return vendor.c;
    }

    static String access$7400(a vendor) {
        return vendor.a_4;
    }

    static Context access$7500(a vendor) {
        return vendor.b_3;
    }

    static String access$7600(a vendor) {
        return vendor.c;
    }

    static String access$7700(a vendor) {
        return vendor.l;
    }

    static String access$7800(a vendor) {
        return vendor.a_4;
    }

    static Context access$7900(a vendor) {
        return vendor.b_3;
    }

    static TokenResultListener access$8000(a vendor) {
        return vendor.f;
    }

    static String access$8100(a vendor) {
        return vendor.e;
    }

    static String access$8200(a vendor) {
        return vendor.d;
    }

    static UStruct access$8300(a vendor) {
        return vendor.k;
    }

    static UStruct access$8400(a vendor) {
        return vendor.k;
    }

    static UStruct access$8500(a vendor) {
        return vendor.k;
    }

    static UStruct access$8600(a vendor) {
        return vendor.k;
    }

    static UStruct access$8700(a vendor) {
        return vendor.k;
    }

    static String access$8800(a vendor) {
        return vendor.c;
    }

    static String access$8900(a vendor) {
        return vendor.a_4;
    }

    static Context access$9000(a vendor) {
        return vendor.b_3;
    }

    /**
     * The constructor is private, so other Java code obtains instances through the native factory.
     * a() is called last so it runs with every field already set.
     */
    private a(Context context, TokenResultListener tokenResultListener, String appId, String appSecret, int timeout) {
        this.b_3 = context;
        this.f = tokenResultListener;
        this.h = appId;
        this.i = appSecret;
        this.p = UniAuthHelper.getInstance(b_3);
        this.j = timeout;
        // Failure reports use this value as the vendor name.
        this.a_4 = "cu_xw";
        a();
    }

    private static a r = null;

    public native static a a(Context context, TokenResultListener tokenResultListener, String appId, String appSecret, int timeout);

    @Override
    public final native void a();

    @Override
    public final native void a(String ignore);

    @Override
    public final native void a(String tokenJsonString, int timeOut, PreLoginResultListener listener);

    @Override
    public final native void b(String tokenJsonString);

    @Override
    public final native void c();

    @Override
    public final native void c(String ignore);
}
