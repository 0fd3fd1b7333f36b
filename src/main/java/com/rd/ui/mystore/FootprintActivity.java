/*
 * Lists the stores the signed-in member has visited. initData sets up the empty-state view, the
 * title bar and an adapter over an initially empty list. loadData shows the loading dialog and
 * queries the history by member id, with a callback that receives this activity. onDestroy cancels
 * that query if one was started.
 */
package com.rd.ui.mystore;

import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rd.adapter.StoreListAdapter;
import com.rd.customer.R;
import com.rd.request.StoreHistoryRequest;
import com.rd.netdata.bean.StoreNearData;
import com.rd.ui.BaseActivity;
import com.rd.ui.RdApplication;
import com.rd.widget.EmptyView;
import com.rd.widget.TitleBarHelper;

import java.util.ArrayList;

public class FootprintActivity extends BaseActivity {

    StoreListAdapter adapter;
    private TitleBarHelper titleBar;
    private StoreHistoryRequest footprintRequest;
    ArrayList<StoreNearData> stores;
    EmptyView emptyView;
    @InjectView(R.id.lv_listview)
    ListView mListView;

    @Override
    protected void getIntentData() {

    }

    @Override
    protected void initView() {
        setContentView(R.layout.footprint);
        ButterKnife.inject(this);
    }

    @Override
    protected void initData() {
        emptyView = new EmptyView(getWindow());
        emptyView.setEmptyContent(R.drawable.no_history_of_stores, R.string.no_history_store);
        titleBar = new TitleBarHelper(getWindow());
        titleBar.setTitle("我的足迹");
        titleBar.setBackButton(context);
        // The adapter is built over this list, which starts empty and is kept in a field next to
        // the adapter.
        stores = new ArrayList<>();
        adapter = new StoreListAdapter(this, stores);
        mListView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        mListView.setOnItemClickListener(new FootprintItemClickListener(this));
    }

    @Override
    protected void loadData() {
        loadFootprints();
    }

    private void loadFootprints() {
        loadingDialog.show();
        footprintRequest = new StoreHistoryRequest(context);
        footprintRequest.queryStoreHistory(RdApplication.getInstance().loadMember().getID(), new FootprintStoresCallback(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This is null when loadFootprints never ran; otherwise the query is cancelled when the
        // screen is destroyed.
        if (footprintRequest != null) {
            footprintRequest.cancel();
        }
    }

}
