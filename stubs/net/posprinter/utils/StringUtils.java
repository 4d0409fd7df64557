/*
 * Stand-in for the printer SDK's text helper (net.posprinter is not served).
 */
package net.posprinter.utils;

import java.nio.charset.Charset;

public class StringUtils {

    /** Text in the printer's Chinese code page. */
    public static byte[] strTobytes(String text) {
        return text.getBytes(Charset.forName("GBK"));
    }
}
