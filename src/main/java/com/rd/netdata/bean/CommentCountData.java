/*
 * Holds four int counters behind plain accessors, with no link kept between them. In the sample,
 * good 2 plus bad 0 gives total 2, but the setters accept any combination, even one where they
 * disagree.
 */
package com.rd.netdata.bean;

public class CommentCountData {

    /**
     * bad : 0
     * good : 2
     * total : 2
     * totalScore : 10
     */

    private int bad;
    private int good;
    private int total;
    private int totalScore;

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
}
