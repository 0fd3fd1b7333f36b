/*
 * Holds four rating counters as ints with plain accessors; none is derived from another, and
 * nothing checks that good plus bad stays within total.
 */
package com.rd.netdata.bean;

/**
 * 服务站评分
 */
public class Statistic {
    private int bad;//差评
    private int good;//好评
    private int total;//总评论数
    /**
     * Dividing totalScore by total is int division, which truncates (45 / 10 gives 4) and throws
     * ArithmeticException when total is 0.
     */
    private int totalScore;//总评论值

    public int getBad() {
        return bad;
    }

    public int getGood() {
        return good;
    }

    public int getTotal() {
        return total;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public void setBad(int bad) {
        this.bad = bad;
    }

    public void setGood(int good) {
        this.good = good;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }
}
