package com.nordario.store.example;

import com.mobile.auth.gatewayauth.a_2;
import com.mobile.auth.gatewayauth.a.d;
import com.mobile.auth.gatewayauth.b.a;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Plays the sign-in SDK: makes each vendor through its factory, with listeners that print what they
 * get, and asks it for a token and a pre-login; the monitor's log of each attempt is printed too
 * (I/monitor): mvn -B test -Dtest=SignInExample
 */
@RunWith(RobolectricTestRunner.class)
public class SignInExample {

    @Test
    public void run() {
        ShadowLog.stream = System.out;
        ask(d.a(RuntimeEnvironment.getApplication(), ret -> System.out.println("token listener: " + ret), "app", "secret", 5000));
        ask(a.a(RuntimeEnvironment.getApplication(), ret -> System.out.println("token listener: " + ret), "app", "secret", 5000));
    }

    private static void ask(a_2 vendor) {
        vendor.b("{}");
        vendor.a("{}", 5000, (carrier, ret) -> System.out.println("pre-login listener: " + carrier + ", " + ret));
    }
}
