package com.rd.netdata.bean;

/**
 * The pay figures of an order: what is left to pay after its card and coupon, and the settlement
 * that an online payment of that rest is made under (0 when nothing is left to pay).
 */
public class PrePayData {
    private double payMoney;
    private int settleId;

    public double getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    public int getSettleId() {
        return settleId;
    }

    public void setSettleId(int settleId) {
        this.settleId = settleId;
    }
}
