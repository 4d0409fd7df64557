/*
 * One ordered line with its product name, count and unit price, shaped like each entry of
 * tradeItems in XPrinterModuleTest's ORDER.
 */
package com.nordario.store.xprinter.orderitem;

import java.math.BigDecimal;

public class TradeItemVO {
    /**
     * 商品名称
     */
    private String spuName;

    /**
     * 购买数量
     */
    private int num;

    /**
     * 商品单价
     */
    private BigDecimal price;

    public String getSpuName() {
        return spuName;
    }

    public void setSpuName(String spuName) {
        this.spuName = spuName;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    /**
     * As a BigDecimal, a price such as 9.90 is held exactly, which a double could not do.
     */
    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }
}
