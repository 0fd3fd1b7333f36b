/*
 * Hosts five order tabs in a ViewPager, each a MyOrderFragment given its tab index, an order state
 * and the chosen car plate. A cursor image slides under the tab row, and when more than one car is
 * known the title opens a list of plates that slides down from the top. getIntentData picks the
 * tab and the car from the intent and the stored car list, and initData then builds the title,
 * picker, cursor and pages from those choices. Tab clicks, pager swipes and updateTabSelection
 * keep the highlighted label and currentPage in step with the pager.
 */
package com.rd.ui.my;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rd.adapter.HeaderListAdapter;
import com.rd.config.AppConfig;
import com.rd.util.DensityUtil;
import com.rd.util.StringUtils;
import com.rd.customer.R;
import com.app.fragment.MyOrderFragment;
import com.rd.netdata.bean.CarData;
import com.rd.netdata.bean.MyOrderListData;
import com.rd.request.OrderListRequest;
import com.rd.ui.BaseActivity;
import com.rd.ui.RdApplication;
import com.rd.widget.TitleBarHelper;

import java.util.ArrayList;
import java.util.List;

public class MyOrderActivity extends BaseActivity {

    TitleBarHelper titleBar;
    @InjectView(R.id.tv_1)
    TextView mTvOrder;
    @InjectView(R.id.tv_2)
    TextView mTvWork;
    @InjectView(R.id.tv_3)
    TextView mTvPay;
    @InjectView(R.id.tv_4)
    TextView mTvComment;
    @InjectView(R.id.tv_5)
    TextView mTvComplete;
    @InjectView(R.id.vp_body)
    ViewPager mPager;//页卡内容
    @InjectView(R.id.iv_cursor)
    ImageView mIvCursor;// 动画图片
    @InjectView(R.id.iv_selectbg)
    ImageView mIvSelectBg;
    @InjectView(R.id.lv_select)
    ListView mLvSelectLv;
    HeaderListAdapter carAdapter;// 车辆选择适配器
    private List<MyOrderListData> orders;
    private List<CarData> cars;
    /**
     * Plates in the same order as cars, so a picker position is also an index into cars.
     */
    ArrayList<String> carNos = new ArrayList<>();
    boolean carsLoaded = false;
    private ArrayList<Fragment> fragments;
    private int currentPage;
    private OrderPagerAdapter pagerAdapter;
    /**
     * Duration in milliseconds of the picker's slide and fade animations.
     */
    private final int ANIM_DURATION = 300;
    /**
     * Width of one tab and of the cursor, one fifth of AppConfig.totalPage.
     */
    private int cursorWidth;
    int selectedCarIndex = 0;
    String selectedCarNo = "";
    /**
     * Set when the member's primary car is found in the car list; otherwise the first car's plate
     * is used.
     */
    private boolean carMatched = false;
    private OrderListRequest orderListTask;
    /**
     * Tab shown first, read from the "SELECT" extra with 0 as the default.
     */
    private int initialSelect = 0;

    @Override
    protected void getIntentData() {
        Intent intent = getIntent();
        initialSelect = intent.getIntExtra("SELECT", 0);
        // A missing car list is replaced by an empty one, so the checks below see size 0 rather
        // than null.
        cars = RdApplication.getInstance().loadCarList();
        if (cars == null) {
            cars = new ArrayList<CarData>();
        }
        if (cars.size() > 0) {
            List<String> nos = new ArrayList<String>();
            for (int i = 0; i < cars.size(); i++) {
                nos.add(cars.get(i).getCar_no());
            }
            carNos.addAll(nos);
        }
        //1.选择的主车牌好
        if (cars != null && cars.size() > 0) {
            // The loop does not stop at a match, so if several cars carry the primary id, the last
            // one wins.
            for (int i = 0; i < cars.size(); i++) {
                if (RdApplication.getInstance().loadMember().getPrimary_car() == cars.get(i).getId()) {
                    selectedCarNo = cars.get(i).getCar_no();
                    carMatched = true;
                    selectedCarIndex = i;
                }
            }
            //主车牌号没在车辆列表中找到，直接用车辆列表中第一个的
            if (!carMatched) {
                // selectedCarIndex is left at 0 here, which matches this first car.
                selectedCarNo = cars.get(0).getCar_no();
            }
        }
        //2.传入的车牌号
        if (!StringUtils.isBlank(getIntent().getStringExtra("CARNO"))) {
            selectedCarNo = getIntent().getStringExtra("CARNO");
            if (cars != null && cars.size() > 0) {
                for (int i = 0; i < cars.size(); i++) {
                    if (selectedCarNo.equals(cars.get(i).getCar_no())) {
                        selectedCarIndex = i;
                    }
                }
            }
        }
    }

    @Override
    protected void initView() {
        setContentView(R.layout.order);
        ButterKnife.inject(this);
    }

    @Override
    protected void initData() {
        titleBar = new TitleBarHelper(getWindow());
        titleBar.setBackButton(this);
        // With zero or one car there is nothing to pick, so the picker is hidden and the title is
        // fixed; otherwise the title shows the plate and a center image.
        if (carNos.size() <= 1) {
            titleBar.setTitle("我的订单");
            mIvSelectBg.setVisibility(View.GONE);
            mLvSelectLv.setVisibility(View.GONE);
        } else {
            titleBar.setTitle(selectedCarNo);
            titleBar.showCenterImage();
        }
        titleBar.setRightIcon1(R.drawable.awc_car);
        titleBar.setRightClickListener(new WashCarOrderOpenListener(this));
        titleBar.setMiddleClickListener(new OrderFilterToggleListener(this));
        carAdapter = new HeaderListAdapter(context, carNos, true);
        // The picker highlights the car chosen in getIntentData.
        carAdapter.setSelectedPosition(selectedCarIndex);
        mLvSelectLv.setAdapter(carAdapter);
        orders = new ArrayList<MyOrderListData>();
        // 设置游标图片的宽度
        mIvCursor.getLayoutParams().width = AppConfig.totalPage / 5;
        // 获取图片宽度
        cursorWidth = AppConfig.totalPage / 5;
        Matrix matrix = new Matrix();
        // Shifts the cursor's drawable one cursor width to the right inside its view.
        matrix.postTranslate(cursorWidth, 0);
        mIvCursor.setImageMatrix(matrix);// 设置动画初始位置
        // 设置动画效果
        TranslateAnimation animation = new TranslateAnimation((float) (initialSelect * cursorWidth), (float) (initialSelect * cursorWidth), 0, 0);
        animation.setFillAfter(true);// 保持动画结束后，图片的坐标
        animation.setDuration(200);// 设置动画的持续时间
        mIvCursor.startAnimation(animation);// 开始动画

        fragments = new ArrayList<Fragment>();
        Fragment order = new MyOrderFragment();
        Fragment work = new MyOrderFragment();
        Fragment pay = new MyOrderFragment();
        Fragment comment = new MyOrderFragment();
        Fragment complete = new MyOrderFragment();

        // ORDER_TYPE matches the tab index; ORDER_STATE does too, except for the last tab, which
        // shares state 3 with tab 3. Every tab gets the plate chosen before initData ran.
        Bundle orderBundle = new Bundle();
        orderBundle.putInt("ORDER_TYPE", 0);
        orderBundle.putInt("ORDER_STATE", 0);
        orderBundle.putString("CAR_NO", selectedCarNo);
        order.setArguments(orderBundle);
        Bundle workBundle = new Bundle();
        workBundle.putInt("ORDER_TYPE", 1);
        workBundle.putInt("ORDER_STATE", 1);
        workBundle.putString("CAR_NO", selectedCarNo);
        work.setArguments(workBundle);
        Bundle payBundle = new Bundle();
        payBundle.putInt("ORDER_TYPE", 2);
        payBundle.putInt("ORDER_STATE", 2);
        payBundle.putString("CAR_NO", selectedCarNo);
        pay.setArguments(payBundle);
        Bundle wellBundle = new Bundle();
        wellBundle.putInt("ORDER_TYPE", 3);
        wellBundle.putInt("ORDER_STATE", 3);
        wellBundle.putString("CAR_NO", selectedCarNo);
        comment.setArguments(wellBundle);
        Bundle completeBundle = new Bundle();
        completeBundle.putInt("ORDER_TYPE", 4);
        completeBundle.putInt("ORDER_STATE", 3);
        completeBundle.putString("CAR_NO", selectedCarNo);
        complete.setArguments(completeBundle);

        fragments.add(order);
        fragments.add(work);
        fragments.add(pay);
        fragments.add(comment);
        fragments.add(complete);
        pagerAdapter = new OrderPagerAdapter(getSupportFragmentManager(), fragments);
        mPager.setAdapter(pagerAdapter);
        // currentPage is synced to the starting tab so the first swipe animates from the right
        // place. The listener is attached afterwards, so this initial selection does not trigger
        // it.
        mPager.setCurrentItem(initialSelect);
        currentPage = initialSelect;
        updateTabSelection(initialSelect);
        mPager.setOnPageChangeListener(new CursorPageChangeListener());
        // ViewPager raises any limit below 1 to its default of 1, so neighbouring pages are still
        // created.
        mPager.setOffscreenPageLimit(0);
    }

    @Override
    protected void initListener() {
        mTvOrder.setOnClickListener(new OrderTabZeroListener(this));
        mTvWork.setOnClickListener(new OrderTabOneListener(this));
        mTvPay.setOnClickListener(new OrderTabTwoListener(this));
        mTvComment.setOnClickListener(new OrderTabThreeListener(this));
        mTvComplete.setOnClickListener(new OrderTabFourListener(this));
        mLvSelectLv.setOnItemClickListener(new OrderSpinnerItemListener(this));
        mIvSelectBg.setOnClickListener(new OrderFilterCloseListener(this));
    }

    @Override
    protected void loadData() {
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        if (orderListTask != null) {
            orderListTask.cancel();
        }
    }

    /**
     * All labels are cleared first, so exactly one is selected for 0 to 4 and none for any other
     * value.
     */
    void updateTabSelection(int selected) {
        mTvOrder.setSelected(false);
        mTvWork.setSelected(false);
        mTvPay.setSelected(false);
        mTvComment.setSelected(false);
        mTvComplete.setSelected(false);
        if (selected == 0) {
            mTvOrder.setSelected(true);
        } else if (selected == 1) {
            mTvWork.setSelected(true);
        } else if (selected == 2) {
            mTvPay.setSelected(true);
        } else if (selected == 3) {
            mTvComment.setSelected(true);
        } else if (selected == 4) {
            mTvComplete.setSelected(true);
        }
    }

    /**
     * 隐藏车辆选择器
     */
    final void hideCarSelector() {
        // The background stops taking clicks at once and fades out; fillAfter keeps it
        // transparent, but it stays in the layout.
        mIvSelectBg.setClickable(false);
        final AlphaAnimation alpha = new AlphaAnimation(1, 0);
        alpha.setDuration(ANIM_DURATION);
        alpha.setFillAfter(true);
        mIvSelectBg.startAnimation(alpha);

        // 车辆选择头部背景的最后位置
        int bglength = DensityUtil.dpToPx(this, 40.0F) * carNos.size();
        TranslateAnimation ta = new TranslateAnimation(0, 0, 0, -bglength);
        ta.setDuration(ANIM_DURATION);
        ta.setFillAfter(true);
        mLvSelectLv.startAnimation(ta);
        // The ObjectAnimator moves the list's real translationY, so its touch area leaves with it;
        // the TranslateAnimation only changes how it is drawn.
        ObjectAnimator set = ObjectAnimator.ofFloat(mLvSelectLv, "TranslationY", 0,
                -bglength).setDuration(ANIM_DURATION);
        set.setInterpolator(new AccelerateInterpolator());
        set.start();
    }

    /**
     * 显示车辆选择器
     */
    final void showCarSelector() {
        // The background is made visible and clickable before it fades in, so a tap on it can
        // close the picker.
        mIvSelectBg.setClickable(true);
        mIvSelectBg.setVisibility(View.VISIBLE);
        AlphaAnimation alpha = new AlphaAnimation(0, 1);
        alpha.setDuration(ANIM_DURATION);
        alpha.setFillAfter(true);
        mIvSelectBg.startAnimation(alpha);
        // 车辆选择头部背景的最后位置
        int bglength = DensityUtil.dpToPx(this, 40.0F) * carNos.size();
        TranslateAnimation ta = new TranslateAnimation(0, 0, -bglength, 0);
        ta.setDuration(ANIM_DURATION);
        ta.setFillAfter(true);
        mLvSelectLv.startAnimation(ta);
        ObjectAnimator set = ObjectAnimator.ofFloat(mLvSelectLv, "TranslationY", -bglength, 0)
                .setDuration(ANIM_DURATION);
        set.setInterpolator(new AccelerateInterpolator());
        set.start();
    }

    /**
     * 订单Fragment适配器
     */
    private class OrderPagerAdapter extends FragmentPagerAdapter {

        ArrayList<Fragment> fragments;

        public OrderPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int arg0) {
            return fragments.get(arg0);
        }

    }

    private class CursorPageChangeListener implements ViewPager.OnPageChangeListener {

        /**
         * Copied when the listener is built, so the listener must be created after initData
         * computes the activity's cursorWidth.
         */
        private int cursorWidth;

        public CursorPageChangeListener() {
            cursorWidth = MyOrderActivity.this.cursorWidth;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int position) {
        }

        @Override
        public void onPageSelected(int i) {
            // 动画效果 原坐标，变化后坐标，0是相对于Y轴，未改变
            TranslateAnimation animation = new TranslateAnimation(cursorWidth * currentPage, cursorWidth * i, 0, 0);
            currentPage = i;
            animation.setFillAfter(true);// 动画终止时停留在最后一帧
            animation.setDuration(200);// 动画持续时间
            mIvCursor.startAnimation(animation);// 开始动画
            updateTabSelection(i);
        }

    }

}
