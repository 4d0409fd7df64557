/*
 * Holds an order's payment time as a string, exposed both as a public field and through accessors.
 */
package com.nordario.store.xprinter.orderitem;

public class TradeStateVO {
    public String payTime;


    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }
}
