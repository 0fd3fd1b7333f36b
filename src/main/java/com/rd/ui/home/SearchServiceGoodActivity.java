/*
 * Search screen for goods, services or merchants. The search type from the intent picks the type
 * label and the tab titles. A popup under the type selector offers the three types. A non-empty
 * keyword is posted on EventBus as a Position carrying the type and key. When history is enabled,
 * keywords are kept newest first without duplicates, shown as tags and saved to shared preferences
 * as JSON. getIntentData must run before initData, which reads searchType. initView must run
 * before initListener, which needs popupWindow and the bound views. Separate listener classes
 * receive the activity and share searchType, historyList and the view fields.
 */
package com.rd.ui.home;

import android.app.ActionBar;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rd.customer.R;
import com.rd.event.Position;
import com.app.fragment.SearchServiceGoodFragment;
import com.rd.ui.BaseActivity;
import com.rd.util.JsonUtils;
import com.rd.util.ToastUtils;
import com.rd.widget.flowlayout.FlowLayout;
import com.rd.widget.flowlayout.TagAdapter;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class SearchServiceGoodActivity extends BaseActivity {

    @InjectView(R.id.llyt_type)
    LinearLayout mLlytType;
    @InjectView(R.id.iv_back)
    ImageView mIvBack;
    @InjectView(R.id.b_sure)
    TextView mTvSearch;
    @InjectView(R.id.tv_type_name)
    TextView mTvTypeName;
    @InjectView(R.id.et_key)
    EditText mEtKey;
    @InjectView(R.id.tv_class_all)
    TextView mTvAllItem;
    @InjectView(R.id.include_id)
    TabLayout mTabLayout;
    @InjectView(R.id.vp_body)
    ViewPager mViewPager;
    @InjectView(R.id.iv_img)
    ImageView mIvbg;
    @InjectView(R.id.llyt_history)
    LinearLayout mLlytHistory;
    @InjectView(R.id.tv_history)
    TextView mTvHistory;
    @InjectView(R.id.delete_history)
    ImageView mIvDeleteHistory;
    @InjectView(R.id.flowlayout)
    FlowLayout mLayoutFlow;
    private ResultPagerAdapter pagerAdapter;
    private LinearLayout popupLayout;
    private TextView goodsItemView, serviceItemView, storeItemView;
    private View popupView;
    PopupWindow popupWindow;
    List<String> historyList = new ArrayList<>();
    /**
     * Set from the intent; while false, searches neither record history nor reveal the history
     * panel.
     */
    private boolean showHistory = false;
    /**
     * A background drawable together with focusable true lets the popup close when the user
     * touches outside it or presses back. New type listeners are attached on every opening. mIvbg
     * is made visible as a backdrop while the popup is showing.
     */
    void showPopupWindow(View view) {
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(view, 0, 0);

        mIvbg.setVisibility(View.VISIBLE);
        goodsItemView.setOnClickListener(new GoodsTypeClickListener(this));
        serviceItemView.setOnClickListener(new ServiceTypeClickListener(this));
        storeItemView.setOnClickListener(new MerchantTypeClickListener(SearchServiceGoodActivity.this));
    }

    /**
     * Going by initData's labels, 0 means goods, 1 services and 2 merchants.
     */
    int searchType = 0;
    private List<String> pageTitles = new ArrayList<>();

    /**
     * Gives one page per title. Every page is a new SearchServiceGoodFragment that carries only
     * searchType under SEARCH_TYPE, not its position.
     */
    private class ResultPagerAdapter extends FragmentPagerAdapter {

        private FragmentManager fragmentManager;

        public ResultPagerAdapter(FragmentManager fm) {
            super(fm);
            this.fragmentManager = fm;
        }

        @Override
        public int getCount() {
            return pageTitles.size();
        }

        @Override
        public Fragment getItem(int position) {
            SearchServiceGoodFragment fragment = new SearchServiceGoodFragment();
            Bundle args = new Bundle();
            args.putInt("SEARCH_TYPE", searchType);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes notifyDataSetChanged treat every current page as
            // changed, so ViewPager asks for them again instead of keeping old positions.
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return pageTitles.get(position);
        }

    }

    /**
     * Appends titles without clearing the list: type 0 gives two tabs, type 1 gives four, and any
     * other type gives none, which leaves the pager empty. A second call would repeat the titles.
     */
    private void loadPageTitles() {
        if (searchType == 0) {
            pageTitles.add("车窗膜");
            pageTitles.add("车身膜");
        } else if (searchType == 1) {
            pageTitles.add("更换轮胎");
            pageTitles.add("轮胎动平衡");
            pageTitles.add("四轮定位");
            pageTitles.add("轮胎充气");
        }
        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    protected void getIntentData() {
        // Missing extras fall back to type 0 and history off.
        searchType = getIntent().getIntExtra("SEARCH_TYPE", 0);
        showHistory = getIntent().getBooleanExtra("SHOW_HISTORY", false);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.search_service_good);
        ButterKnife.inject(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Inflated with a null root, so the popup's size comes from the PopupWindow's WRAP_CONTENT
        // values. The layout's three text items are relabelled as goods, service and merchant.
        popupView = LayoutInflater.from(context).inflate(R.layout.popwindow, null);
        popupLayout = (LinearLayout) popupView.findViewById(R.id.llyt);
        goodsItemView = (TextView) popupView.findViewById(R.id.tv_add_friend);
        serviceItemView = (TextView) popupView.findViewById(R.id.tv_add_group);
        storeItemView = (TextView) popupView.findViewById(R.id.tv_sweep);

        popupLayout.setBackgroundResource(R.drawable.search_pop);
        goodsItemView.setText("商品");
        goodsItemView.setTextSize(14);
        serviceItemView.setText("服务");
        serviceItemView.setTextSize(14);
        storeItemView.setText("商家");
        storeItemView.setTextSize(14);

        Drawable drawable = getResources().getDrawable(R.drawable.search_good);
        // setCompoundDrawables draws nothing unless the bounds are set, so each icon gets its
        // intrinsic minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        goodsItemView.setCompoundDrawables(drawable, null, null, null);
        Drawable drawable2 = getResources().getDrawable(R.drawable.search_item);
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
        serviceItemView.setCompoundDrawables(drawable2, null, null, null);
        Drawable drawable3 = getResources().getDrawable(R.drawable.search_store);
        drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable3.getMinimumHeight());
        storeItemView.setCompoundDrawables(drawable3, null, null, null);

        // Created here because initListener attaches its dismiss listener, so initView must run
        // first.
        popupWindow = new PopupWindow(popupView, ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT, true);
    }

    @Override
    protected void initData() {
        // Reads searchType, so getIntentData must have run. Any other value keeps the layout's default
        // label.
        if (searchType == 0) {
            mTvTypeName.setText("商品");
        } else if (searchType == 1) {
            mTvTypeName.setText("服务");
        } else if (searchType == 2) {
            mTvTypeName.setText("商家");
        }

        // The adapter must exist before loadPageTitles, which calls notifyDataSetChanged on it.
        pagerAdapter = new ResultPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.setCurrentItem(0);
        // Scrollable mode keeps the four tyre titles readable when they don't fit across the
        // screen.
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        mTabLayout.setupWithViewPager(mViewPager);
        loadPageTitles();
    }

    @Override
    protected void initListener() {
        mTvAllItem.setOnClickListener(new AllItemClickListener(this));
        mLlytType.setOnClickListener(new FilterClickListener(this));
        popupWindow.setOnDismissListener(new PopupDismissListener(this));
        mIvBack.setOnClickListener(new CloseClickListener2(this));
        mEtKey.setOnClickListener(new SearchSubmitClickListener(this));
        mEtKey.addTextChangedListener(new SearchTextWatcher(this));
        mEtKey.setOnEditorActionListener(new SearchEditorActionListener2(this));
        mTvSearch.setOnClickListener(new SearchButtonClickListener(this));
        mIvDeleteHistory.setOnClickListener(new ResetCartClickListener(this));
        mLayoutFlow.setOnTagClickListener(new FlowItemClickListener(this));
        mViewPager.addOnPageChangeListener(new PageChangeListener(this));
    }

    @Override
    protected void loadData() {

    }

    /**
     * Only ever shows the panel. When showHistory is false, the panel keeps whatever visibility it
     * already has.
     */
    final void showHistoryLayout() {
        if (showHistory) {
            mLlytHistory.setVisibility(View.VISIBLE);
        }
    }

    /**
     * An empty keyword only shows a toast and posts nothing. A whitespace-only key is not empty
     * and does get searched. The history panel is hidden and the keyboard dismissed on every real
     * search.
     */
    final void search() {
        String key = mEtKey.getText().toString();
        if (TextUtils.isEmpty(key)) {
            ToastUtils.showShortToast(context, "请输入搜索内容");
        } else {
            if (showHistory) {
                // Inserting at index 0 before deduplicating keeps the newest copy. A LinkedHashSet
                // keeps the first occurrence in list order. For example, [b, a] plus a search for
                // a gives [a, b, a], which becomes [a, b].
                historyList.add(0, mEtKey.getText().toString());
                // drop duplicates, newest entry first
                LinkedHashSet h = new LinkedHashSet(historyList);
                historyList.clear();
                historyList.addAll(h);

                refreshHistoryFlow();
                saveHistory();
            }
            mLlytHistory.setVisibility(View.GONE);
            // Subscribers receive the current searchType together with the raw, untrimmed key.
            EventBus.getDefault().post(new Position(searchType, key));
            hideSoftKeyboard();
        }
    }

    /**
     * Builds a fresh TagAdapter from historyList on every call. With an empty list, the flow
     * becomes INVISIBLE, so it keeps its space, and the delete icon is hidden and made
     * unclickable.
     */
    final void refreshHistoryFlow() {
        TagAdapter tagAdapter = new TagAdapter(context);
        mLayoutFlow.setAdapter(tagAdapter);
        tagAdapter.setItems(historyList);

        if (historyList.size() == 0) {
            mTvHistory.setText("暂无历史搜索纪录");
            mLayoutFlow.setVisibility(View.INVISIBLE);
            mIvDeleteHistory.setVisibility(View.GONE);
            mIvDeleteHistory.setEnabled(false);
            mIvDeleteHistory.setClickable(false);
        } else {
            mTvHistory.setText("历史搜索纪录");
            mLayoutFlow.setVisibility(View.VISIBLE);
            mIvDeleteHistory.setVisibility(View.VISIBLE);
            mIvDeleteHistory.setEnabled(true);
            mIvDeleteHistory.setClickable(true);
        }
    }

    /**
     * Writes the whole list as JSON under SEARCH_STORE_HISTORY. commit writes synchronously on the
     * calling thread, and its result is not checked.
     */
    final void saveHistory() {
        app.prefsEditor.putString("SEARCH_STORE_HISTORY", JsonUtils.toJson(historyList));
        app.prefsEditor.commit();
    }
}
