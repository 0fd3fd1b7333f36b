/*
 * Keeps one rating bar's label and its stored star value in step with the bar. The star is stored
 * for a staff member, service or goods line, chosen by type and position.
 */
package com.rd.ui.my;

import android.widget.RatingBar;
import android.widget.TextView;

/**
 * 评论评分监听。
 */
class CommentRatingListener implements RatingBar.OnRatingBarChangeListener {
    
    final CommentWriteActivity activity;
    final RatingBar ratingBar;
    final TextView scoreLabel;
    /**
     * position indexes the list chosen by type. A type outside 0 to 2 updates only the label.
     */
    final int type, position;
    
    CommentRatingListener(CommentWriteActivity activity,
            RatingBar ratingBar, TextView scoreLabel,
            int type, int position) {
        this.activity = activity;
        this.ratingBar = ratingBar;
        this.scoreLabel = scoreLabel;
        this.type = type;
        this.position = position;
    }

    @Override
    public void onRatingChanged(RatingBar rb, float rating, boolean fromUser) {
        if (rating < 1) { // 至少给1星
            ratingBar.setRating(1);
            rating = 1;
        }
        // Ratings map to labels by upper bound: 2.5 passes 2 and shows "中等", and a value above 5
        // leaves the label unchanged.
        if (rating <= 1) {
            scoreLabel.setText("很差");
        } else if (rating <= 2) {
            scoreLabel.setText("一般");
        } else if (rating <= 3) {
            scoreLabel.setText("中等");
        } else if (rating <= 4) {
            scoreLabel.setText("不错");
        } else if (rating <= 5) {
            scoreLabel.setText("卓越");
        }
        if (type == 0) { // 为员工评分
            // The clamped rating is what gets stored, so stored stars are never below 1.
            activity.staffList.get(position).setStar(rating);
        } else if (type == 2) { // 为服务评分
            activity.serviceItems.get(position).setStar(rating);
        } else if (type == 1) { // 为商品评分
            activity.goodsItems.get(position).setStar(rating);
        }
    }
    
}
