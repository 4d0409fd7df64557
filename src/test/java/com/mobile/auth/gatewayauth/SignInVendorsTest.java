/*
 * Checks two sign-in vendors, each made by its factory with tokens::add as the token listener. A
 * refused token request and a refused pre-login must reach the caller's listeners and must also
 * show in the record that the monitor logs under the tag monitor. The check method compares what
 * the listeners got with the newest such record read back from ShadowLog.
 */
package com.mobile.auth.gatewayauth;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mobile.auth.gatewayauth.a.d;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.mobile.auth.gatewayauth.model.UStruct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Each vendor is made once a process, as the SDK makes it, so each has one test. */
@RunWith(RobolectricTestRunner.class)
public class SignInVendorsTest {

    /**
     * JUnit makes a new instance for each test, so each test starts with this list empty.
     */
    private final List<String> tokens = new ArrayList<>();
    /**
     * Each entry is the vendor name and the result that the pre-login listener got, joined by a
     * space.
     */
    private final List<String> preLogins = new ArrayList<>();

    @Test
    public void chinaMobileRefusalsReachTheListenersAndTheMonitor() {
        check(d.a(RuntimeEnvironment.getApplication(), tokens::add, "app", "secret", 5000), "cm_zyhl", "CMCC");
    }

    @Test
    public void chinaUnicomRefusalsReachTheListenersAndTheMonitor() {
        check(com.mobile.auth.gatewayauth.b.a.a(RuntimeEnvironment.getApplication(), tokens::add, "app", "secret", 5000),
                "cu_xw", "CUCC");
    }

    private void check(a_2 vendor, String name, String carrier) {
        vendor.b("{}");
        // The token listener must have been called before b returns, else get(0) throws.
        TokenRet token = JSON.parseObject(tokens.get(0), TokenRet.class);
        JSONObject raw = JSON.parseObject(record().getFailRet());
        assertEquals(name, token.getVendorName());
        assertEquals(raw.getString("code"), token.getCode());
        assertEquals(raw.getString("msg"), token.getMsg());

        vendor.a("{}", 5000, (vendorName, ret) -> preLogins.add(vendorName + " " + ret));
        UStruct record = record();
        assertEquals(carrier + " " + record.getFailRet(), preLogins.get(0));
        // The pre-login must not also reach the token listener.
        assertEquals(1, tokens.size());
        assertFalse(record.isSuccess());
        long start = Long.parseLong(record.getStartTime());
        long elapsed = Long.parseLong(record.getWholeMS());
        // wholeMS is at least endTime minus startTime and at most the time passed since startTime;
        // for example, a start of 1000, an end of 1040 and a check at 1100 allow values from 40 to
        // 100.
        assertTrue(elapsed >= Long.parseLong(record.getEndTime()) - start);
        assertTrue(elapsed <= System.currentTimeMillis() - start);
    }

    /** The last record that the monitor logged. */
    private static UStruct record() {
        // If nothing was logged under monitor, get(-1) throws.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("monitor");
        return JSON.parseObject(logs.get(logs.size() - 1).msg, UStruct.class);
    }
}
