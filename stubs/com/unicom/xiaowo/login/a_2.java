/*
 * Plain stand-in for the phone-number sign-in SDK's carrier helper (China Unicom), which is not served: one of its types.
 */
package com.unicom.xiaowo.login;

public class a_2 {
}
