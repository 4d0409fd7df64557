/*
 * Carries an order's amounts as BigDecimal values. Each setter stores whatever it is given,
 * including null, and no amount here is derived from or checked against another. Callers must keep
 * totals consistent with the goods price, delivery fee and discount. Compare amounts with
 * compareTo rather than equals, because BigDecimal.equals also compares scale: 1.0 and 1.00 are
 * not equal under equals.
 */
package com.nordario.store.xprinter.orderitem;

import java.math.BigDecimal;

public class TradePriceVO {
    /**
     * 商品金额
     */
    private BigDecimal goodsPrice;

    /**
     * 配送费
     */
    private BigDecimal deliveryPrice;

    /**
     * 优惠减免
     */
    private BigDecimal discountsPrice;

    /**
     * 原价
     */
    private BigDecimal originPrice;

    /**
     * 实付金额
     */
    private BigDecimal totalPrice;

    /**
     * 支付金额
     */
    private BigDecimal totalPayCash;

    public BigDecimal getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(BigDecimal goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public BigDecimal getDeliveryPrice() {
        return deliveryPrice;
    }

    public void setDeliveryPrice(BigDecimal deliveryPrice) {
        this.deliveryPrice = deliveryPrice;
    }

    public BigDecimal getDiscountsPrice() {
        return discountsPrice;
    }

    public void setDiscountsPrice(BigDecimal discountsPrice) {
        this.discountsPrice = discountsPrice;
    }

    public BigDecimal getOriginPrice() {
        return originPrice;
    }

    public void setOriginPrice(BigDecimal originPrice) {
        this.originPrice = originPrice;
    }

    public BigDecimal getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(BigDecimal totalPrice) {
        this.totalPrice = totalPrice;
    }

    public BigDecimal getTotalPayCash() {
        return totalPayCash;
    }

    public void setTotalPayCash(BigDecimal totalPayCash) {
        this.totalPayCash = totalPayCash;
    }
}
