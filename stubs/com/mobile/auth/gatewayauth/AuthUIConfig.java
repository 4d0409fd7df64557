/*
 * Plain stand-in for the phone-number sign-in SDK, which is not served: the sign-in page's settings.
 */
package com.mobile.auth.gatewayauth;

public class AuthUIConfig {
}
