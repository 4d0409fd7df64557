/*
 * Plain stand-in for the phone-number sign-in SDK's carrier helper (China Mobile), which is not served: its token listener.
 */
package com.cmic.sso.sdk.auth;

public interface TokenListener {
}
