/*
 * Fills the product detail screen's review section from the remark summary response. It writes the
 * good, bad and middle counts into the activity's fields first, then sets the labels from them.
 * The first returned remark is shown as a preview. When there is no data or no remark, the preview
 * layout is hidden. A failed request changes nothing.
 */
package com.rd.ui.home;

import android.view.View;

import com.bumptech.glide.Glide;
import com.rd.util.StringUtils;
import com.rd.customer.R;
import com.rd.netdata.bean.CommentClacNewData;
import com.rd.netdata.bean.NewRemark;
import com.rd.netdata.bean.Statistic;
import com.rd.netdata.result.CommentClacNewResult;
import com.rd.request.RemarkBriefRequest;

/**
 * 评论统计回调类
 */
class CommentStatsCallback implements RemarkBriefRequest.RemarkBriefListener {
    
    final GoodDetailActivity activity;

    CommentStatsCallback(GoodDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CommentClacNewResult result) {
        CommentClacNewData data = result.getData();
        if (data != null) {
            //查询评论有结果的情况
            Statistic statistic = data.getStatistic();
            activity.goodCommentCount = statistic.getGood();
            activity.badCommentCount = statistic.getBad();
            // Middle reviews are not sent as a separate count; they are what remains of the total.
            // For example, a total of 10 with 2 bad and 5 good gives 3.
            activity.middleCommentCount = statistic.getTotal() - statistic.getBad() - statistic.getGood();
            
            //设置评论总数
            activity.commentCountView.setText("宝贝评价(" + statistic.getTotal() + ")");
            //设置差评数目
            activity.badCommentView.setText("差评(" + activity.badCommentCount + ")");
            //好评
            activity.goodCommentView.setText("好评(" + activity.goodCommentCount + ")");
            //中评
            activity.middleCommentView.setText("中评(" + activity.middleCommentCount + ")");
            
            if (data.getNewRemark() != null && data.getNewRemark().size() > 0) {
                // Only the first remark in the list is previewed. Its star value is divided by 10
                // for the rating bar, so 40 shows as 4.
                NewRemark remark = data.getNewRemark().get(0);
                // The avatar URL is built from the remark's member UUID through
                // buildUrlWithTimestamp, with the default avatar as placeholder and no animation.
                activity.commentLayout.setVisibility(View.VISIBLE);
                
                //用户头像
                Glide.with(activity.context).load(activity.app.buildUrlWithTimestamp(remark.getMemberUuid())).placeholder(R.drawable.avatar).
                        dontAnimate().into(activity.userImage);
                
                // A blank member name falls back to the no_name_user string resource.
                if (StringUtils.isBlank(remark.getMemberName())) {
                    //用户名
                    activity.userNameView.setText(activity.getString(R.string.no_name_user));
                } else {
                    activity.userNameView.setText(remark.getMemberName());
                }
                
                // A blank comment falls back to a fixed "no comment yet" text.
                if (StringUtils.isBlank(remark.getComment())) {
                    activity.userContentView.setText("暂无评论");
                } else {
                    //内容
                    activity.userContentView.setText(remark.getComment());
                }
                //用户评星
                activity.userStarBar.setRating(remark.getStar() / 10);
                //用户评论时间
                activity.userTimeView.setText(remark.getCreate_time());
            }else{
                // With an empty or null remark list the counts above stay set and only the preview
                // is hidden.
                activity.commentLayout.setVisibility(View.GONE);
            }
        } else {
            // With no data, the counts and labels keep whatever values they had before and only
            // the preview is hidden.
            activity.commentLayout.setVisibility(View.GONE);
        }
    }

    /**
     * A failure is ignored, so the review section stays as it was.
     */
    @Override
    public void onFailure() {
    }
}
