/*
 * Fills the comment section of GoodDetail2Activity from a remark summary reply. The statistic
 * supplies the good, bad and total counts, from which the middle count is derived, and all of them
 * go into the labels. The newest remark, if there is one, is shown with avatar, name, text, stars
 * and time; with no data or no remarks the comment block is hidden.
 */
package com.rd.ui.home;

import android.view.View;

import com.rd.util.ImageLoaderUtils;
import com.rd.util.StringUtils;
import com.rd.customer.R;
import com.rd.netdata.bean.CommentClacNewData;
import com.rd.netdata.bean.NewRemark;
import com.rd.netdata.bean.Statistic;
import com.rd.netdata.result.CommentClacNewResult;
import com.rd.request.RemarkBriefRequest;

class GoodDetail2CommentStatCallback implements RemarkBriefRequest.RemarkBriefListener {
    final GoodDetail2Activity activity;

    GoodDetail2CommentStatCallback(GoodDetail2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure() {

    }

    @Override
    public void onSuccess(CommentClacNewResult commentResult) {
        CommentClacNewData data = commentResult.getData();
        if (data != null) {
            Statistic stat = data.getStatistic();
            activity.goodCommentCount = stat.getGood();
            activity.badCommentCount = stat.getBad();

            // The middle count is what remains of the total after good and bad, e.g. total 10,
            // good 7 and bad 1 give 2.
            int zdp = stat.getTotal() - stat.getBad() - stat.getGood();
            activity.middleCommentCount = zdp;

            activity.mTvCommentNum.setText("宝贝评价(" + stat.getTotal() + ")");

            activity.mTvBadComment.setText("差评(" + activity.badCommentCount + ")");
            activity.mTvGoodComment.setText("好评(" + activity.goodCommentCount + ")");
            activity.mTvMiddleComment.setText("中评(" + activity.middleCommentCount + ")");

            if (data.getNewRemark() != null && data.getNewRemark().size() > 0) {
                // Only the first remark in the list is shown.
                NewRemark remark = data.getNewRemark().get(0);
                activity.mLlComment.setVisibility(View.VISIBLE);

                // The avatar URL is built from the member UUID by buildUrlWithTimestamp, with
                // R.drawable.avatar passed as the default image.
                ImageLoaderUtils.displayImage2(activity.context, activity.app.buildUrlWithTimestamp(remark.getMemberUuid()), activity.mIvUserImg, R.drawable.avatar);
                // Blank names fall back to the no_name_user string and blank comments to a fixed
                // no-comment text, so neither field is left empty.
                if (StringUtils.isBlank(remark.getMemberName())) {
                    activity.mTvUserName.setText(activity.getString(R.string.no_name_user));
                } else {
                    activity.mTvUserName.setText(remark.getMemberName());
                }
                if (StringUtils.isBlank(remark.getComment())) {
                    activity.mTvUserContent.setText("暂无评论");
                } else {
                    activity.mTvUserContent.setText(remark.getComment());
                }
                // Stored stars are scaled down by ten for the rating bar, e.g. a stored 40 becomes
                // 4.
                activity.mRbUserStar.setRating(remark.getStar() / 10);
                activity.mTvUserTime.setText(remark.getCreate_time());
            } else {
                activity.mLlComment.setVisibility(View.GONE);
            }
        } else {
            activity.mLlComment.setVisibility(View.GONE);
        }
    }
}
