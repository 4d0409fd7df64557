/*
 * A buyer's name and phone, shaped like the buyer object in XPrinterModuleTest's ORDER.
 */
package com.nordario.store.xprinter.orderitem;

public class BuyerVO {
    /**
     * 买家姓名
     */
    private String name;

    /**
     * 买家电话
     */
    private String phone;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
