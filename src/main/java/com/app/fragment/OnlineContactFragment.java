/*
 * Shows the member's friends and groups in two lists inside a scroll view, and each list is filled
 * by a request keyed on the member uuid. createView sets the static AppConfig.reloadContacts flag,
 * so onResume reloads both lists while that flag stays true. loadData adds a friends load when the
 * user is logged in. Result codes from other screens reload one list, and onDestroyView cancels
 * any request still running.
 */
package com.app.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rd.adapter.ImFriendsAdapter;
import com.rd.adapter.ImGroupAdapter;
import com.rd.config.AppConfig;
import com.rd.customer.R;
import com.rd.greendao.FriendData;
import com.rd.greendao.FriendDataDao;
import com.rd.greendao.GroupData;
import com.rd.greendao.GroupDataDao;
import com.rd.request.ImFriendsRequest;
import com.rd.request.ImGroupRequest;
import com.rd.ui.BaseActivity;
import com.rd.ui.RdApplication;
import com.rd.widget.UnscrollableListView;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;

public class OnlineContactFragment extends BaseFragment {
	/**
	 * Assigned by OnlineContactFragment$$ViewInjector in createView and set to null by its reset.
	 */
	@InjectView(R.id.sv_layout) ScrollView mScrollView;
    @InjectView(R.id.lv_friend) UnscrollableListView mLvFriend;
    @InjectView(R.id.ll_friend) LinearLayout mLlFriend;
    @InjectView(R.id.iv_friend) ImageView mIvFriend;
    @InjectView(R.id.lv_group) UnscrollableListView mLvGroup;
    @InjectView(R.id.ll_group) LinearLayout mLlGroup;
    @InjectView(R.id.iv_group) ImageView mIvGroup;
    @InjectView(R.id.ptr_frame) PtrFrameLayout mPtrFrameLayout;

    private BaseActivity activity;
    
    /**
     * Created in initViews together with the lists they are given.
     */
    ImFriendsAdapter friendsAdapter;
    ImGroupAdapter groupsAdapter;
    ArrayList<FriendData> friends;
    ArrayList<GroupData> groups;
    
    /**
     * Taken from the application's greenDAO session in initViews.
     */
    FriendDataDao friendDao;
    GroupDataDao groupDao;
    
    private ImFriendsRequest friendListLoader;
    private ImGroupRequest groupListLoader;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.online_contact, container, false);
        ButterKnife.inject(this, view);

        // Both header icons start in the selected state.
        mIvFriend.setSelected(true);
        mIvGroup.setSelected(true);

        // Makes the next onResume reload both lists.
        AppConfig.reloadContacts = true;

        return view;
    }

    @Override
    protected void initViews(View view) {

    	friends = new ArrayList<FriendData>();
    	groups = new ArrayList<GroupData>();
    
    	friendsAdapter = new ImFriendsAdapter(activity, friends);
    	groupsAdapter = new ImGroupAdapter(activity,this, groups);
    
    	
    	mLvFriend.setAdapter(friendsAdapter);
    	mLvGroup.setAdapter(groupsAdapter);
    
    	friendDao = RdApplication.getDaoSession(activity).getFriendDataDao();
    	groupDao = RdApplication.getDaoSession(activity).getGroupDataDao();
        mLlFriend.setFocusable(true);
        mLlFriend.setFocusableInTouchMode(true);
        mLlFriend.requestFocus();
    }

    @Override
    protected void initData() {
    	
    }

    @Override
    protected void setListeners() {
        mLlFriend.setOnClickListener(new OnlineFriendsToggleListener(this));
        mLlGroup.setOnClickListener(new OnlineGroupToggleListener(this));
    }

    @Override
    protected void loadData() {
        if(RdApplication.getInstance().isLoggedIn()) {
            reloadFriends();
        }
    }


   

    /**
     * Builds a new request on each call and replaces the field, so onDestroyView cancels only the
     * latest one. The uuid is used without the emptiness check that reloadGroups applies.
     */
    private void reloadFriends() {
        friendListLoader = new ImFriendsRequest(activity);
        String uuid = RdApplication.getInstance().loadMember().getUuid();
        friendListLoader.queryFriends(uuid,new FriendsLoadCallback(this));
    }

    /**
     * Skips the request when the uuid is null or empty, so groupListLoader can stay null. The
     * callback receives the uuid as well as the fragment.
     */
    private void reloadGroups() {
    	String uuid = RdApplication.getInstance().loadMember().getUuid();
       if(!TextUtils.isEmpty(uuid)) {
           groupListLoader = new ImGroupRequest(activity);
           groupListLoader.queryGroups(uuid, new GroupLoadCallback(this,uuid));
       }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 1007 && resultCode == 1008) {
        	if (data.getBooleanExtra("GROUP_CREAT",false)){
        			reloadGroups();
        	}
        }
        if(requestCode == 1013 && resultCode == 1014) {
        	reloadFriends();
        }
        if(requestCode == 1015 && resultCode == 1016) {
        	reloadGroups();
        }
    }

    @Override
    public void onAttach(Activity act) {
        super.onAttach(act);
        // A host that is not a BaseActivity fails here with a ClassCastException.
        activity = (BaseActivity) act;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null checks cover loaders that were never created, for example when the user is
        // logged out or the uuid is empty.
        if(friendListLoader != null) friendListLoader.cancel();
        if(groupListLoader != null) groupListLoader.cancel();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is static and is set on every view creation, so both lists reload on every
        // resume while it stays true.
        if (AppConfig.reloadContacts) {
        	reloadFriends();
            reloadGroups();
        }
    }
}
