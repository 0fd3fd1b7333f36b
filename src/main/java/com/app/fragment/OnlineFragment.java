/*
 * Builds the chat tab: a ViewPager with a conversation list on page 0 and a contact list on page
 * 1, under a two-label tab bar, plus a drop-down menu for adding friends, creating groups and
 * scanning codes. onAttach stores the host activity, which createView then needs to build the tab
 * helper and popup. initViews and setListeners use objects made in createView, so they must run
 * after it. Page changes keep the tab highlight in step through selectTab. onActivityResult passes
 * some results on to the contact page and turns scan results into a profile page or a dialog.
 */
package com.app.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltanor.AfterPermissionGranted;
import com.peltanor.EasyPermissions;
import com.rd.customer.R;
import com.rd.ui.BaseActivity;
import com.rd.ui.online.FriInfoActivity;
import com.rd.views.SaoYiSaoDialog;
import com.rd.widget.ViewPagerTabs;
import com.rd.widget.zxing.CaptureActivity;
import com.rongcloud.ConversationListItemAdapter;

import io.rong.imkit.RongContext;
import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;

public class OnlineFragment extends BaseFragment{
     /**
      * Set in onAttach by casting the host; a host that is not a BaseActivity throws there, and
      * createView needs this field set before it runs.
      */
     BaseActivity activity;
    @InjectView(R.id.vp_body) ViewPager mPager;
    @InjectView(R.id.iv_img) ImageView mIvbg;
    @InjectView(R.id.tv_vp_left) TextView mTvLeft;
    @InjectView(R.id.tv_vp_right) TextView mTvRight;

    @InjectView(R.id.iv_search) ImageView mIvSearch;
    @InjectView(R.id.iv_add) ImageView mIvAdd;



    /**
     * Built over the activity window and this fragment's view; it carries the tab click listeners
     * and the two-state selection used by selectTab.
     */
    private ViewPagerTabs barHelper;
    /**
     * Page order is list order: index 0 is the conversation list, index 1 the contact list, which
     * onActivityResult relies on.
     */
    private ArrayList<Fragment> fragments;
    private FragmentListAdapter pagerAdapter;
    PopupWindow popupWindow;
    private View popupView;
    private TextView addFriendText;
    private TextView addGroupText;
    private TextView sweepText;


    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.online,container,false);
        ButterKnife.inject(this, view);
        barHelper=new ViewPagerTabs(activity.getWindow(),view);
        mTvLeft.setText("消息");
        mTvRight.setText("联系人");
        // Inflated once with no parent and reused for every showing; its three menu entries are
        // looked up here so showPopupMenu can attach listeners to them.
        popupView= LayoutInflater.from(activity).inflate(R.layout.popwindow, null);
        addFriendText = (TextView) popupView.findViewById(R.id.tv_add_friend);
        addGroupText= (TextView) popupView.findViewById(R.id.tv_add_group);
        sweepText=(TextView) popupView.findViewById(R.id.tv_sweep);
        // Passing true makes the popup focusable, so it takes key and touch focus while shown.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        return view;
    }

    @Override
    protected void initData() {


    }

    @Override
    protected void initViews(View view) {
        fragments=new ArrayList<Fragment>();
        Fragment msgfragment=createConversationFragment();

        OnlineContactFragment fronfragment = new OnlineContactFragment();


        fragments.add(msgfragment);
        fragments.add(fronfragment);


        // The adapter gets this same list, so page count and page order come from it.
        pagerAdapter = new FragmentListAdapter(getChildFragmentManager(), fragments);
        mPager.setAdapter(pagerAdapter);
        // Setting page 0 before the listener is registered fires no selection callback, so
        // selectTab(0) sets the initial tab highlight by hand.
        mPager.setCurrentItem(0);
        mPager.setOnPageChangeListener(new PageSelectListener());
        selectTab(0);
    }

    @Override
    protected void setListeners() {
        // The dismiss listener is registered once here, while the popup itself is only shown from
        // showPopupMenu.
        barHelper.setLeftClickListener(new OnlineTabFirstListener(this));
        barHelper.setRightClickListener(new OnlineTabSecondListener(this));
        mIvSearch.setOnClickListener(new SearchFriendsClickListener(this));
        mIvAdd.setOnClickListener(new OnlineMenuClickListener(this));
        popupWindow.setOnDismissListener(new OnlineMenuDismissListener(this));
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Contact-related results are passed on only to page 1, and only when at least two pages
        // exist.
        if (requestCode == 1013 && resultCode == 1014) {
            if(fragments.size()>=2)
                fragments.get(1).onActivityResult(requestCode, resultCode, data);
        }
        if (requestCode == 1015    && resultCode == 1016) {
            if(fragments.size()>=2)
                fragments.get(1).onActivityResult(requestCode, resultCode, data);
        }
        // A group-creation result reaches page 1 only when its GROUP_CREAT extra is true.
        if(requestCode==1007&&resultCode==1008){
            if(data.getBooleanExtra("GROUP_CREAT",false)){
                if(fragments.size()>=2)
                    fragments.get(1).onActivityResult(requestCode, resultCode, data);
            }
        }
        // 1017 is the request code used by startScanWithPermission. For a result "abc,1" the split
        // gives two parts, so UUID "abc" and TYPE "1" go to FriInfoActivity; "abc", "a,b,c" and
        // "abc," (the trailing empty part is dropped) all give another count and go to the dialog.
        if (requestCode == 1017 && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            String result = bundle.getString("result");
            // "uuid,type" opens the profile page, anything else is shown in a dialog
            if(result.split(",").length==2){
               String text=result.split(",")[0];
               String testtype=result.split(",")[1];
               Intent infoIntent = new Intent(activity, FriInfoActivity.class);
               infoIntent.putExtra("TYPE", testtype);
               infoIntent.putExtra("UUID",text);
               startActivity(infoIntent);
            }else{

                new SaoYiSaoDialog(activity, true, result).show();
            }

        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (BaseActivity)activity;
    }

    private Fragment createConversationFragment() {
        ConversationListFragment conversationListFragment = ConversationListFragment.getInstance();
        conversationListFragment.setAdapter(new ConversationListItemAdapter(RongContext.getInstance()));

        Uri uri = Uri.parse("rong://" + activity.getApplicationInfo().packageName).buildUpon().appendPath("conversationlist")
                .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false") //设置私聊会话非聚合显示
                .appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "false")//设置群组会话非聚合显示
                .appendQueryParameter(Conversation.ConversationType.DISCUSSION.getName(), "false")//设置讨论组会话非聚合显示
                .appendQueryParameter(Conversation.ConversationType.PUBLIC_SERVICE.getName(), "false")//设置公共服务号会话非聚合显示
                .appendQueryParameter(Conversation.ConversationType.APP_PUBLIC_SERVICE.getName(), "false")//设置订阅号会话非聚合显示
                .appendQueryParameter(Conversation.ConversationType.SYSTEM.getName(), "false")//设置系统会话非聚合显示
                .build();

        conversationListFragment.setUri(uri);


        return conversationListFragment;
    }

    /**
     * Only page selection is acted on; scroll callbacks are left empty.
     */
    private class PageSelectListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int index) {
            selectTab(index);
        }
    }

    /**
     * The tab bar has two states: index 0 selects the left tab with true, any other index passes
     * false.
     */
    void selectTab(int index) {
        if (index == 0) {
            barHelper.setTabSelected(true);
        } else {
            barHelper.setTabSelected(false);
        }
    }

    /**
     * getCount and getItem read the list passed in, so each position always maps to the fragment
     * at that list index.
     */
    private class FragmentListAdapter extends FragmentPagerAdapter {
        ArrayList<Fragment> fragments;
        public FragmentListAdapter(FragmentManager fm,ArrayList<Fragment> fragments) {
            super(fm);
            this.fragments=fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {

            return fragments.get(position);
        }

    }

    private final int REQUEST_CAMERA_RW = 6001;
    /**
     * The annotation ties this method to request code 6001, so the permission library can call it
     * again once camera access is granted. With the permission it opens the scanner for result
     * 1017; without it, it asks for the permission with the camera explanation string.
     */
    @AfterPermissionGranted(REQUEST_CAMERA_RW)
    final void startScanWithPermission(){
        String[] perms = {Manifest.permission.CAMERA};
        if ( EasyPermissions.hasPermissions(activity, perms)) {
            Intent intent = new Intent(activity, CaptureActivity.class);
            startActivityForResult(intent, 1017);
        } else {
            EasyPermissions.requestPermissions(OnlineFragment.this, getString(R.string.permission_camara), REQUEST_CAMERA_RW, perms);

        }
    }
    /**
     * Shows the menu below the anchor, shifted 160 pixels left, and makes mIvbg visible behind it.
     * A background drawable is set so the popup can react to touches outside it. The three menu
     * listeners are created again on every showing.
     */
    final void showPopupMenu(View view){
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(view, -160, 0);
        mIvbg.setVisibility(View.VISIBLE);
        addFriendText.setOnClickListener(new AddFriendsClickListener(this));
        addGroupText.setOnClickListener(new CreateGroupClickListener(this));
        sweepText.setOnClickListener(new OnlinePopupActionListener(this));

    }





}
