/*
 * Shows the comments for one goods id in a pull-to-refresh list, with a title-bar dropdown that
 * filters them into all, good, medium or bad. getIntentData supplies the goods id and the starting
 * filter; initView wraps the list frame in a Refresh helper; initData builds the title bar, the
 * four filter titles and an adapter over the comments list; loadData triggers the first refresh.
 * Picking a different filter updates commentType, the title and the highlighted row, then
 * refreshes again. loadComments turns commentType and pageIndex into a RemarkQueryRequest whose
 * callback handles the result.
 */
package com.rd.ui.home;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rd.adapter.HeaderListAdapter;
import com.rd.config.AppConfig;
import com.rd.customer.R;
import com.rd.netdata.bean.CommentData;
import com.rd.request.RemarkQueryRequest;
import com.rd.ui.BaseActivity;
import com.rd.util.DensityUtil;
import com.rd.util.ImageLoaderUtils;
import com.rd.util.StringUtils;
import com.rd.widget.EmptyView;
import com.rd.widget.TitleBarHelper;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.loadmore.LoadMoreListViewContainer;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 评论
 * 
 */

public class CommentActivity extends BaseActivity {

    @InjectView(R.id.lv_listview)
    ListView mListView;
    @InjectView(R.id.iv_selectbg)
    ImageView mIvSelect;                                                 // 遮罩
    @InjectView(R.id.lv_select)
    ListView mLvSelect;                                                  // 筛选
    @InjectView(R.id.ptr_frame)
    PtrFrameLayout mPtrFrameLayout;
    @InjectView(R.id.ptr_container)
    LoadMoreListViewContainer mPtrContainer;

    CommentAdapter commentAdapter;
    HeaderListAdapter filterAdapter;
    List<CommentData> comments;
    private final int animDuration = 300;
    ArrayList<String> tabTitles;
    /**
     * Index into tabTitles (0 all, 1 good, 2 medium, 3 bad); it also chooses the query parameters
     * in loadComments.
     */
    int commentType = 0;
    in.srain.cube.views.ptr.Refresh ptrHelper;
    TitleBarHelper titleBar;
    /**
     * Decides whether the title-bar tap calls showFilter or hideFilter.
     */
    boolean isFilterOpen = false;   // 是否开启了筛选菜单
    /**
     * Page number passed to the query in loadComments.
     */
    int pageIndex = 0;

    private int goodId = 0;
    /**
     * Slide distance for the filter list, set in initData from 160 dp.
     */
    private int filterHeight = 0;
    private RemarkQueryRequest commentRequest;
    EmptyView emptyView;

    @Override
    protected void getIntentData() {
        goodId = getIntent().getIntExtra("GOOD_ID", 0);
        commentType = getIntent().getIntExtra("COMMENT_TYPE", 0);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.comment);
        ButterKnife.inject(this);
        // Created after injection, since it needs the injected frame and container.
        ptrHelper = new in.srain.cube.views.ptr.Refresh(context, mPtrFrameLayout, mPtrContainer);
    }

    @Override
    protected void initData() {

        emptyView = new EmptyView(getWindow());
        emptyView.setEmptyContent(R.drawable.no_message, R.string.no_com);

        filterHeight = DensityUtil.dpToPx(context, 160.0F);

        titleBar = new TitleBarHelper(getWindow());
        titleBar.setTitle("评论");
        titleBar.setBackButton(this);
        titleBar.showCenterImage();
        titleBar.setMiddleClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (isFilterOpen) {
                    hideFilter();
                } else {
                    showFilter();
                }

            }
        });

        tabTitles = new ArrayList<String>();
        tabTitles.add("全部");
        tabTitles.add("好评");
        tabTitles.add("中评");
        tabTitles.add("差评");

        filterAdapter = new HeaderListAdapter(context, tabTitles, true);
        // Highlights the filter passed in by the intent so the list matches the starting
        // commentType.
        filterAdapter.setSelectedPosition(commentType);
        mLvSelect.setAdapter(filterAdapter);

        comments = new ArrayList<CommentData>();
        commentAdapter = new CommentAdapter();
        mListView.setAdapter(commentAdapter);
    }

    @Override
    protected void initListener() {

        mLvSelect.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                hideFilter();
                // Reselecting the current filter only closes the menu; a change updates the title
                // (the plain title for index 0) and triggers a new refresh.
                if (position != commentType) {
                    commentType = position;
                    titleBar.setTitle(position == 0 ? "评论" : tabTitles.get(position));
                    filterAdapter.setSelectedPosition(position);
                    ptrHelper.refreshing();
                }
            }
        });

        ptrHelper.setRefreshing2(mListView, new CommentRefreshListener(this));
    }

    @Override
    protected void loadData() {
        ptrHelper.refreshing();
    }

    /**
     * 隐藏筛选栏
     */
    final void hideFilter() {
        isFilterOpen = false;
        // The mask stays in the layout, so turning off clickability stops it from consuming
        // touches once it has faded.
        mIvSelect.setClickable(false);

        AlphaAnimation alpha = new AlphaAnimation(1, 0);
        alpha.setDuration(250);
        // Fill-after holds the faded alpha; without it the mask would reappear when the animation
        // ends.
        alpha.setFillAfter(true);
        mIvSelect.startAnimation(alpha);

        // Slides the list up by filterHeight so it sits out of sight above, while its visibility
        // is left unchanged.
        ObjectAnimator anim = ObjectAnimator.ofFloat(mLvSelect, "TranslationY", 0, -filterHeight).setDuration(animDuration);
        anim.setInterpolator(new AccelerateInterpolator());
        anim.start();
    }

    /**
     * 显示筛选栏
     */
    final void showFilter() {
        // Made visible first so that the slide-down is seen, starting one filterHeight above its
        // resting place.
        mLvSelect.setVisibility(View.VISIBLE);
        isFilterOpen = true;
        mIvSelect.setClickable(true);
        mIvSelect.setVisibility(View.VISIBLE);

        AlphaAnimation alpha = new AlphaAnimation(0, 1);
        alpha.setDuration(250);
        alpha.setFillAfter(true);
        mIvSelect.startAnimation(alpha);

        ObjectAnimator anim = ObjectAnimator.ofFloat(mLvSelect, "TranslationY", -filterHeight, 0).setDuration(animDuration);
        anim.setInterpolator(new AccelerateInterpolator());
        anim.start();
    }

    /**
     * 加载评论
     */
    final void loadComments() {

        // The defaults cover the all filter: type 0 and level 50. For example, the medium filter
        // (2) sends type 11 and level 30, and the bad filter sends level 10 with type 0.
        int type = 0;
        int level = 50;

        if (commentType != 0) {

            if (commentType == 1) {
                // 好评
                level = 50;
                type = 31;
            } else if (commentType == 2) {
                // 中评
                level = 30;
                type = 11;
            } else {
                // 差评
                level = 10;
            }
        }

        // Each call replaces the stored request, so onDestroy cancels only the most recent one.
        commentRequest = new RemarkQueryRequest(context);
        commentRequest.requestRemarkQuery(-1, goodId, type, level, pageIndex, AppConfig.pageSize, new CommentListCallback(this));
    }

    @Override
    protected void onDestroy() {
        // Cancels the outstanding comment query when the screen goes away.
        super.onDestroy();
        if (commentRequest != null) {
            commentRequest.cancel();
        }
    }

    /**
     * An inner class that reads the activity's comments list directly, so changes to that list
     * show once the adapter is notified.
     */
    class CommentAdapter extends BaseAdapter {

        private CommentAdapter() {
        }

        public CommentData getComment(int position) {
            return comments.get(position);
        }

        @Override
        public int getCount() {
            return comments.size();
        }

        @Override
        public Object getItem(int position) {
            return getComment(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            CommentViewHolder holder;

            // Inflates the row on first use and caches its views in a holder; recycled rows reuse
            // the holder from the tag.
            if (convertView == null) {
                holder = new CommentViewHolder();
                convertView = getLayoutInflater().inflate(R.layout.comment_item, parent, false);
                holder.avatar = (ImageView) convertView.findViewById(R.id.iv_img);
                holder.nameText = (TextView) convertView.findViewById(R.id.tv_name);
                holder.contentText = (TextView) convertView.findViewById(R.id.tv_content);
                holder.timeText = (TextView) convertView.findViewById(R.id.tv_time);
                holder.ratingBar = (RatingBar) convertView.findViewById(R.id.rb_star);

                convertView.setTag(holder);
            } else {
                holder = (CommentViewHolder) convertView.getTag();
            }

            final CommentData comment = comments.get(position);
            ImageLoaderUtils.displayImage2(context, app.buildUrlWithTimestamp(comment.getMemberUuid()), holder.avatar, R.drawable.avatar);
            // A blank name shows the anonymous-user string, and blank text shows a fixed
            // placeholder instead of an empty row.
            if (StringUtils.isBlank(comment.getMemberName())) {
                holder.nameText.setText(getString(R.string.no_name_user));
            } else {
                holder.nameText.setText(comment.getMemberName());
            }

            if (StringUtils.isBlank(comment.getComment())) {
                holder.contentText.setText("暂无评论");
            } else {
                holder.contentText.setText(comment.getComment());
            }

            holder.timeText.setText(comment.getCreate_time());
            int rating = comment.getStar();
            // Integer division by ten: a star value of 45 becomes a rating of 4, and 50 becomes 5.
            holder.ratingBar.setRating(rating / 10);

            return convertView;
        }

        class CommentViewHolder {
            ImageView avatar;
            TextView nameText;
            TextView contentText;
            TextView timeText;
            RatingBar ratingBar;
        }
    }
}
