/*
 * Shows the store's sales staff in a pull-to-refresh list with one row pre-selected. getIntentData
 * reads the store id and the selected position, and initView injects the views and wraps the frame
 * in a refresh controller. initData attaches the adapter, and loadData starts loading by
 * triggering a refresh, whose listener receives this activity.
 */
package com.rd.ui.mystore;

import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rd.adapter.HeaderListAdapter;
import com.rd.customer.R;
import com.rd.request.StaffByStoreRequest;
import com.rd.netdata.bean.SalesData;
import com.rd.ui.BaseActivity;
import com.rd.widget.TitleBarHelper;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 销售人员列表
 */
public class SalesListActivity extends BaseActivity {

    @InjectView(R.id.lv_listview)
    ListView mListview;
    @InjectView(R.id.ptr_frame)
    PtrClassicFrameLayout mPtrFrameLayout;
    private in.srain.cube.views.ptr.Refresh ptrController;
    private TitleBarHelper titleBar;
    private HeaderListAdapter salesAdapter;
    private StaffByStoreRequest salesRequest;
    private String storeId;
    ArrayList<String> staffNames = new ArrayList<>();
    private List<SalesData> salesList = new ArrayList<>();
    private int position;//点击了哪一个sales

    @Override
    protected void getIntentData() {
        storeId = getIntent().getStringExtra("storid");
        // The position extra arrives as text and must be a plain integer, because Integer.valueOf
        // throws if it is missing or non-numeric; the parsed value becomes the adapter's selected
        // row.
        position = Integer.valueOf(getIntent().getStringExtra("mpostion"));
    }

    @Override
    protected void initView() {
        setContentView(R.layout.listview_with_head);
        ButterKnife.inject(this);
        // Created after inject because it needs the injected frame layout; initListener and
        // loadData both use it.
        ptrController = new in.srain.cube.views.ptr.Refresh(context, mPtrFrameLayout);
    }

    @Override
    protected void initData() {
        titleBar = new TitleBarHelper(getWindow());
        titleBar.setTitle("销售人员");
        titleBar.setBackButton(context);
        staffNames = new ArrayList<>();
        salesAdapter = new HeaderListAdapter(context, staffNames, true);
        salesAdapter.setSelectedPosition(position);
        mListview.setAdapter(salesAdapter);
    }

    @Override
    protected void initListener() {
        ptrController.setRefreshing(mListview, new SalesListRefreshListener(this));
        mListview.setOnItemClickListener(new SalesItemClickListener(this));
    }

    @Override
    protected void loadData() {
        ptrController.refreshing();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the staff request if this field holds one when the screen is destroyed.
        if (salesRequest != null) {
            salesRequest.cancel();
        }
    }

}
