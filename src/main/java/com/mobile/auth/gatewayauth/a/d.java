/*
 * Wraps an AuthnHelper as one login vendor. The constructor stores the context, token listener,
 * app credentials and timeout, then calls the native a(), and most behaviour lives in native
 * methods. The static access$ methods let other classes in the package read and write this
 * object's private and inherited fields. access$5100 closes out a failed attempt's UStruct record
 * before it notifies a listener.
 */
package com.mobile.auth.gatewayauth.a;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.cmic.sso.sdk.auth.AuthnHelper;
import com.cmic.sso.sdk.auth.TokenListener;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.a_2;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.mobile.auth.gatewayauth.model.UStruct;

public class d extends a_2 {

    static {
        // This runs when the class is initialized, so every native method below is bound before
        // its first call. If the library is missing, loading the class fails with
        // UnsatisfiedLinkError.
        System.loadLibrary("alicomphonenumberauthsdk-release_alijtca_plus");
    }

    private AuthnHelper q;

    private TokenListener p;

    /**
     * access$5200 reads this field and access$5300 clears it.
     */
    private a s;

    private AuthUIConfig t;

    static TokenResultListener access$4900(d vendor) {
        return vendor.f;
    }

    static String access$5000(d vendor, String value) {
        vendor.c = value;
        return value;
    }

    // Records the failed attempt, then reports it to the pre-login or token listener.
    static void access$5100(d vendor, String failRet, String code, String msg) {
        // The end time is stamped first, so the record marks the moment of failure.
        vendor.k.setEndTime(com.mobile.auth.gatewayauth.utils.b.a());
        // The duration is the current clock minus the value utils.b.a derives from the start time.
        // With 1000 derived and a clock of 1350, WholeMS is "350".
        vendor.k.setWholeMS(String.valueOf(System.currentTimeMillis()
                - com.mobile.auth.gatewayauth.utils.b.a(vendor.k.getStartTime())));
        vendor.k.setSuccess(false);
        vendor.k.setFailRet(failRet);
        // The record is handed over only after every failure field is set.
        com.mobile.auth.gatewayauth.c.a.a(vendor.b_3).a(vendor.k);
        // When m is 4, the pre-login listener gets the carrier tag and the raw failRet. Otherwise
        // code and msg go into a TokenRet named after this vendor, sent as JSON to the token
        // listener.
        if (vendor.m == 4) {
            vendor.g.onTokenFailed("CMCC", failRet);
        } else {
            TokenRet ret = new TokenRet();
            ret.setVendorName(vendor.a_4);
            ret.setCode(code);
            ret.setMsg(msg);
            vendor.f.onTokenFailed(JSON.toJSONString(ret));
        }
    }

    static a access$5200(d vendor) {
        return vendor.s;
    }

    static a access$5300(d vendor) {
        // This drops the reference, and the method always returns null.
        vendor.s = null;
        return null;
    }

    static UStruct access$5400(d vendor) {
        return vendor.k;
    }

    static UStruct access$5500(d vendor) {
        return vendor.k;
    }

    static UStruct access$5600(d vendor) {
        return vendor.k;
    }

    static UStruct access$5700(d vendor) {
        return vendor.k;
    }

    static UStruct access$5800(d vendor) {
        return vendor.k;
    }

    static String access$5900(d vendor) {
        return vendor.c;
    }

    static String access$6000(d vendor) {
        return vendor.a_4;
    }

    static Context access$6100(d vendor) {
        return vendor.b_3;
    }

    static int access$6200(d vendor) {
        return vendor.m;
    }

    static PreLoginResultListener access$6300(d vendor) {
        return vendor.g;
    }

    static String access$6400(d vendor) {
        return vendor.c;
    }

    static String access$6500(d vendor) {
        return vendor.c;
    }

    static String access$6600(d vendor) {
        return vendor.a_4;
    }

    static Context access$6700(d vendor) {
        return vendor.b_3;
    }

    static TokenResultListener access$6800(d vendor) {
        return vendor.f;
    }

    static Context access$6900(d vendor) {
        return vendor.b_3;
    }

    static AuthUIConfig access$7000(d vendor) {
        return vendor.t;
    }

    /**
     * The constructor is private, so other Java code gets instances only through the native
     * factory. a() runs last so that it sees every field already assigned.
     */
    private d(Context context, TokenResultListener tokenResultListener, String appId, String appSecret, int timeout) {
        this.b_3 = context;
        this.f = tokenResultListener;
        this.h = appId;
        this.i = appSecret;
        this.q = AuthnHelper.getInstance(b_3.getApplicationContext());
        this.j = timeout;
        // Failure reports carry this value as the vendor name.
        this.a_4 = "cm_zyhl";
        a();
    }

    private static d r = null;

    public native static d a(Context context, TokenResultListener tokenResultListener, String appId, String appSecret, int timeout);

    public final native void f();

    @Override
    public final native void a();

    @Override
    public final native void a(String tokenJsonString, int timeOut, PreLoginResultListener listener);

    @Override
    public final native void a(String routerKey);

    @Override
    public final native void b();


    @Override
    public final native void b(String tokenJsonString);

    @Override
    public final native void c();
}
