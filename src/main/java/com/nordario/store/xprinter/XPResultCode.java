/*
 * Holds the string result codes that XprinterService returns and XPrinterModule passes to
 * JavaScript callbacks; each code's value is the same text as its field name.
 */
package com.nordario.store.xprinter;

public class XPResultCode {
    /**
     * 模块的返回码
     */
    public static String WITHOUT_BLUETOOTH = "WITHOUT_BLUETOOTH";

    public static String WITHOUT_PRINTER_BLUETOOTH = "WITHOUT_PRINTER_BLUETOOTH";

    public static String XPRINTER_CONNECT_SUCCESS = "XPRINTER_CONNECT_SUCCESS";

    public static String XPRINTER_CONNECT_FAILD = "XPRINTER_CONNECT_FAILD";

    public static String XPRINTER_PRINT_SUCCESS = "XPRINTER_PRINT_SUCCESS";

    public static String XPRINTER_PRINT_FAILD = "XPRINTER_PRINT_FAILD";
}
