/*
 * Wraps one Statistic and a List of NewRemark, matching the sample shape in the field comment.
 * Both start null, and the getters return the stored references as set.
 */
package com.rd.netdata.bean;

import java.util.List;

public class CommentClacNewData {

    /**
     * statistic : {"badRemarkRate":"0.0","goodRemarkRate":"100.0","remarkCount":3}
     */

    private Statistic statistic;
    private List<NewRemark> newRemark;

    public void setStatistic(Statistic statistic) {
        this.statistic = statistic;
    }

    public void setNewRemark(List<NewRemark> newRemark) {
        this.newRemark = newRemark;
    }

    public Statistic getStatistic() {
        return statistic;
    }

    public List<NewRemark> getNewRemark() {
        return newRemark;
    }


}
