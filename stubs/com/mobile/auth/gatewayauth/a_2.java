/*
 * Plain stand-in for the phone-number sign-in SDK, which is not served: the vendors' base, with the
 * fields and methods that they use or override.
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;

import com.mobile.auth.gatewayauth.model.UStruct;

import java.util.HashMap;

public abstract class a_2 {

    /** The vendor's name. */
    protected String a_4;

    protected Context b_3;

    protected String c;

    protected String d;

    protected String e;

    protected TokenResultListener f;

    protected PreLoginResultListener g;

    /** App id and secret. */
    protected String h;

    protected String i;

    /** Timeout. */
    protected int j;

    /** The record of the current attempt. */
    protected UStruct k;

    protected String l;

    /** The current attempt's mode: 4 is a pre-login. */
    protected int m;

    protected HashMap n;

    protected int o;

    public abstract void a();

    public abstract void a(String routerKey);

    public abstract void a(String tokenJsonString, int timeOut, PreLoginResultListener listener);

    public void b() {
    }

    public abstract void b(String tokenJsonString);

    public abstract void c();

    public void c(String value) {
    }

    protected void e() {
    }
}
