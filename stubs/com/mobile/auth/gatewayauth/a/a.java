/*
 * Plain stand-in for the phone-number sign-in SDK, which is not served: a helper of the vendor "cm_zyhl".
 */
package com.mobile.auth.gatewayauth.a;

public class a {
}
