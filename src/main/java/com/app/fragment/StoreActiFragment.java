/*
 * Shows a store's activities in a vertical RecyclerView and lets a row start a prize claim. The
 * store comes from the constructor, from the arguments after the fragment is recreated, or from a
 * StoreInfo event posted on the EventBus; that event swaps the store, empties the list and
 * reloads. loadData fetches activities only when a member was logged in at view setup, while the
 * event handler reloads on every store event. Both network requests are kept in fields so
 * onDestroyView can cancel the latest of each, and the EventBus registration made in onCreate is
 * undone in onDestroy.
 */
package com.app.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rd.adapter.CouponAdapter;
import com.rd.customer.R;
import com.rd.event.StoreInfo;
import com.rd.netdata.bean.ActivityData;
import com.rd.netdata.bean.StoreNearData;
import com.rd.request.PrizeRequest;
import com.rd.request.StoreActivityRequest;
import com.rd.ui.RdApplication;
import com.rd.views.LoadingDialog;
import com.rd.widget.EmptyView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class StoreActiFragment extends BaseFragment {

    EmptyView emptyView;

    @InjectView(R.id.recyclerview) RecyclerView mRecyclerView;
    Activity activity;
    public LoadingDialog loadingDialog;
    List<ActivityData> activities;
    CouponAdapter adapter;


    private PrizeRequest prizeRequest;
    private StoreActivityRequest activityRequest;

    private boolean loggedIn = false;
    StoreNearData storeNear;
    /**
     * Id sent to the server; it keeps its last value, starting at 0, when no store is known at
     * load time.
     */
    int storeId;
    int pageIndex = 0;

    public StoreActiFragment() {
    }

    public StoreActiFragment(StoreNearData storeNear) {
        this.storeNear = storeNear;
        // Also kept in the arguments, which the system hands on to the fragment it recreates.
        Bundle arguments = new Bundle();
        arguments.putSerializable("store", storeNear);
        setArguments(arguments);
    }

    // Lets the item click listener start a prize claim for the given store data.
    static void startPrizeClaim(StoreActiFragment fragment, StoreNearData data) {
        fragment.claimPrize(data);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.recyclerview, container, false);
        ButterKnife.inject(this, view);
        // Uses the activity saved in onAttach, so the fragment must be attached before its view is
        // created.
        loadingDialog = new LoadingDialog(activity, true);

        return view;
    }

    @Override
    protected void initViews(View view) {
        loggedIn = RdApplication.getInstance().isLoggedIn();
        emptyView = new EmptyView(activity.getWindow(), view);
        emptyView.setEmptyContent(R.drawable.no_gonggao, R.string.no_activity);


        mRecyclerView.setHasFixedSize(true);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);

        // Created here, so the store event handler and the adapter rely on initViews having run
        // first.
        activities = new ArrayList<ActivityData>();
        adapter = new CouponAdapter(activity,activities);
        mRecyclerView.setAdapter(adapter);
        adapter.setItemClickListener(new ActivityItemClickListener(this));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void loadData() {
        if(loggedIn) {
            loadActivities();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // A store passed to the constructor wins; the argument copy is read only when that field
        // is still null.
        if (storeNear == null && getArguments() != null) {
            storeNear = (StoreNearData) getArguments().getSerializable("store");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(prizeRequest !=null)prizeRequest.cancel();
        if(activityRequest !=null)activityRequest.cancel();
    }

    /**
     * EventBus delivers this on the main thread; unlike loadData, it does not check the login
     * state.
     */
    public void onEventMainThread(StoreInfo info) {
        storeNear =  info.getStore();
        activities.clear();
        loadActivities();
    }

    private void loadActivities(){
        loadingDialog.show();

        activityRequest = new StoreActivityRequest(activity);
        if(storeNear!=null) {
            storeId = storeNear.getErp_store_id();
            // An ERP id of 0 means none, so the store's own ID is used: ERP 0 and ID 17 send "17".
            if(storeId==0)storeId =storeNear.getID();
        }
        // Each call overwrites activityRequest, so onDestroyView can cancel only the newest
        // request; the fixed 0 and 100 make every load ask for the same range.
        activityRequest.queryActivities(""+storeId,0,100,new StoreActivityLoadListener(this));
    }

    private void claimPrize(StoreNearData data){
        loadingDialog.show();
        prizeRequest = new PrizeRequest(activity);

        // The member ID and the store and activity ids all go as text; the store id here comes
        // from the row's activity, not from storeNear.
        prizeRequest.requestPrize(""+RdApplication.getInstance().loadMember().getID(),
                ""+data.getActivity().getErp_store_id(),""+data.getActivity().getID(),data.getActivity().getActivity_type(), new ActivityContentListener(this, data));
    }
}
