/*
 * Holds one order's data for printing: its id, buyer, trade state, price breakdown, trade items,
 * remarks and prescription details. The plain getters and setters neither check nor copy anything.
 * Trade items start as an empty list, but prescription drugs stay null until set.
 */
package com.nordario.store.xprinter.orderitem;

import java.util.ArrayList;
import java.util.List;

public class Order {
    /**
     * 账单id
     *
     */
    private String id;

    /**
     * 买家信息
     *
     */
    private BuyerVO buyer;

    /**
     * 交易状态
     *
     */
    private TradeStateVO tradeState;

    /**
     * 交易金额
     *
     */
    private TradePriceVO tradePrice;

    /**
     * 商品项
     *
     */
    private List<TradeItemVO> tradeItems;

    /**
     * 买家留言
     *
     */
    private String buyerRemark;

    /**
     * 卖家备注
     *
     */
    private String sellerRemark;

    /**
     * 客户备注
     *
     */
    private String bossRemark;

    /**
     * 处方信息
     *
     */
    private PrescriptionOrderVO prescriptionOrder;

    /**
     * 处方下的药品
     *
     */
    private List<PrescriptionDrugVO> prescriptionDrugs;

    /**
     * Only tradeItems is given a default, so getTradeItems returns a list rather than null unless
     * a caller sets null. getPrescriptionDrugs returns null until its setter runs.
     */
    public Order() {
        this.tradeItems = new ArrayList<>();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public BuyerVO getBuyer() {
        return buyer;
    }

    public void setBuyer(BuyerVO buyer) {
        this.buyer = buyer;
    }

    public TradeStateVO getTradeState() {
        return tradeState;
    }

    public void setTradeState(TradeStateVO tradeState) {
        this.tradeState = tradeState;
    }

    public TradePriceVO getTradePrice() {
        return tradePrice;
    }

    public void setTradePrice(TradePriceVO tradePrice) {
        this.tradePrice = tradePrice;
    }

    /**
     * The getter returns the stored list itself, so adding or removing items through it changes
     * this order.
     */
    public List<TradeItemVO> getTradeItems() {
        return tradeItems;
    }

    /**
     * The setter stores the caller's list reference, so later changes the caller makes to that
     * list show up here. Passing null takes away the empty-list default.
     */
    public void setTradeItems(List<TradeItemVO> tradeItems) {
        this.tradeItems = tradeItems;
    }

    public String getBuyerRemark() {
        return buyerRemark;
    }

    public void setBuyerRemark(String buyerRemark) {
        this.buyerRemark = buyerRemark;
    }

    public String getSellerRemark() {
        return sellerRemark;
    }

    public void setSellerRemark(String sellerRemark) {
        this.sellerRemark = sellerRemark;
    }

    public String getBossRemark() {
        return bossRemark;
    }

    public void setBossRemark(String bossRemark) {
        this.bossRemark = bossRemark;
    }

    public PrescriptionOrderVO getPrescriptionOrder() {
        return prescriptionOrder;
    }

    public void setPrescriptionOrder(PrescriptionOrderVO prescriptionOrder) {
        this.prescriptionOrder = prescriptionOrder;
    }

    public List<PrescriptionDrugVO> getPrescriptionDrugs() {
        return prescriptionDrugs;
    }

    /**
     * Like setTradeItems, this keeps the given reference, null included.
     */
    public void setPrescriptionDrugs(List<PrescriptionDrugVO> prescriptionDrugs) {
        this.prescriptionDrugs = prescriptionDrugs;
    }
}
