/*
 * Plain stand-in for the phone-number sign-in SDK, which is not served: a token result as the listener
 * gets it.
 */
package com.mobile.auth.gatewayauth.model;

public class TokenRet {

    private String vendorName;

    private String code;

    private String msg;

    public String getVendorName() {
        return vendorName;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
