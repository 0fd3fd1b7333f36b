/*
 * Shows two fragment pages in a ViewPager with a tab strip whose highlight follows the current
 * page, and closes itself on a rightward drag while the first page is shown. The base class hooks
 * set it up: getIntentData picks the starting page, initView inflates and injects the views,
 * initData builds the pager and its listeners, and initListener wires the tab and back clicks. The
 * startX and currentX fields are shared by the activity-level touch dispatcher and the pager's
 * touch listener.
 */
package com.rd.ui.home;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rd.customer.R;
import com.app.fragment.GoodFragment;
import com.app.fragment.ServiceFragment;
import com.rd.ui.BaseActivity;
import com.rd.widget.ViewPagerTabs;

import java.util.ArrayList;

public class ServiceAndGoodActivity extends BaseActivity implements View.OnTouchListener {
    /**
     * Index of the first page, the service fragment; updateTintForPage treats only this index as
     * the left tab.
     */
    private static final int POS_LEFT = 0;

    @InjectView(R.id.vp_body) ViewPager mPager;
    @InjectView(R.id.tv_vp_left) TextView mTvLeft;
    @InjectView(R.id.tv_vp_right) TextView mTvRight;
    @InjectView(R.id.iv_back) ImageView mIvBack;

    private ViewPagerTabs screenHelper;

    private class PageChangeListener implements ViewPager.OnPageChangeListener{

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int position) {
            // Keeps selectedIndex in step with the pager, so the close-on-drag check in onTouch
            // only fires while the first page is shown.
            selectedIndex = position;
            updateTintForPage(position);
        }
    }

    private FragmentListAdapter adapter;
    private ArrayList<Fragment> fragments;
    private int selectedIndex = POS_LEFT;
    private int pendingIndex = POS_LEFT;

    //滑动用
    private int startX, currentX;

    /**
     * Serves pages straight from the shared list, so valid positions here are 0 and 1.
     */
    private class FragmentListAdapter extends FragmentPagerAdapter {
        ArrayList<Fragment> fragmentList;

        public FragmentListAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
            super(fm);
            this.fragmentList = fragments;
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }
    }

    /**
     * Any position other than POS_LEFT selects the right tab; for example, position 1 passes
     * false.
     */
    void updateTintForPage(int position) {
        if (position == POS_LEFT) {
            screenHelper.setTabSelected(true);
        } else {
            screenHelper.setTabSelected(false);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Runs normal dispatch first so child views, including the pager's touch listener, still
        // get the event; the method then reports every event as handled.
        super.dispatchTouchEvent(event);
        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            startX = (int) event.getX();
            Log.i("info", "StartX = "+ startX);
            break;
        }

      return true;

    }

    @Override
    protected void getIntentData() {
        // 读取selectedIndex
        Intent intent = getIntent();
        // Falls back to POS_LEFT when there is no "SELECT" extra; initData passes this value to
        // setCurrentItem.
        selectedIndex = intent.getIntExtra("SELECT", POS_LEFT);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.main_service_layout);
        // Injection must come after setContentView, because the injector looks the four ids up in
        // the inflated layout.
        ButterKnife.inject(this);
        // initData and initListener both call screenHelper, so they depend on it being created
        // here first.
        screenHelper = new ViewPagerTabs(getWindow());
    }

    @Override
    protected void initData() {
        fragments = new ArrayList<Fragment>();
        Fragment serviceFragment = new ServiceFragment();
        Fragment goodFragment = new GoodFragment();
        fragments.add(serviceFragment);
        fragments.add(goodFragment);

        // 使用适配器将ViewPager与Fragment绑定在一起
        adapter = new FragmentListAdapter(getSupportFragmentManager(), fragments);
        mPager.setAdapter(adapter);
        // No page change listener is attached yet, so this jump does not reach onPageSelected; the
        // explicit updateTintForPage call below sets the starting tint instead.
        mPager.setCurrentItem(selectedIndex);
        mPager.setOffscreenPageLimit(0);

        // 设置当前显示的Tab项的选中状态
        updateTintForPage(selectedIndex);
        mPager.setOnTouchListener(this);
        // 设置Tab与ViewPage绑定
        mPager.setOnPageChangeListener(new PageChangeListener());
    }

    @Override
    protected void initListener() {
        screenHelper.setLeftClickListener(new ServiceTabClickListener(this));
        screenHelper.setRightClickListener(new GoodTabClickListener(this));
        mIvBack.setOnClickListener(new FinishClickListener(this));
    }

    @Override
    protected void loadData() {
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch(event.getAction()){
        case MotionEvent.ACTION_DOWN:
            startX = (int) event.getX();
            Log.i("info", "StartX11111 = "+ startX);
            break;
        case MotionEvent.ACTION_MOVE:
            currentX = (int) event.getX();
            Log.i("info", "1= "+ currentX );
            //向→方向滑动大于100就关闭
            if(selectedIndex == 0 && currentX-startX>100){
                finish();
            }
            break;
        default:
            break;
        }
        // Returning false leaves the event to the pager, so normal paging still works.
        return false;

    }

}
