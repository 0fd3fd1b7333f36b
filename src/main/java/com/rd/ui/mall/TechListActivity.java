/*
 * Lists nearby stores with pull-to-refresh. initView binds the views and wraps the refresh frame
 * in a Refresh helper. initData sets up the empty view, title and adapter and reads saved
 * coordinates. initListener hands refresh events to TechListRefreshListener. loadData starts a
 * refresh. loadStores queries NearServiceRequest with the coordinates and passes results to
 * TechListDataCallback. stores, adapter, emptyView, ptrHandler and phoneDialog are package-visible
 * so those listener classes can share them.
 */
package com.rd.ui.mall;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.rd.adapter.ListBaseAdapter;
import com.rd.config.ApiUrls;
import com.rd.util.NumberUtils;
import com.rd.customer.R;
import com.rd.netdata.bean.StoreNearData;
import com.rd.request.NearServiceRequest;
import com.rd.request.PlaceholderRequest;
import com.rd.ui.BaseActivity;
import com.rd.ui.RdApplication;
import com.rd.views.MorePhoneDialog;
import com.rd.widget.EmptyView;
import com.rd.widget.TitleBarHelper;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;

public class TechListActivity extends BaseActivity {

    @InjectView(R.id.ptr_frame)
    PtrClassicFrameLayout mPtrFrameLayout;
    @InjectView(R.id.lv_listview)
    ListView mListview;

    /**
     * Both coordinates start at 0.0 and are replaced by loadLocation.
     */
    private double latitude = 0.0D;

    private double longitude = 0.0D;

    in.srain.cube.views.ptr.Refresh ptrHandler;
    MorePhoneDialog phoneDialog;

    private TitleBarHelper titleBar;
    ArrayList<StoreNearData> stores;
    ImTechAdapter adapter;

    private PlaceholderRequest storeRequest;

    EmptyView emptyView;
    private NearServiceRequest nearbyRequest;

    /**
     * Reads LATITUDE and LONGITUDE as strings from the app preferences and converts them with
     * NumberUtils.parseDouble. The coordinates must be read before loadStores runs, because it
     * sends the fields as they stand.
     */
    private void loadLocation() {
        latitude = NumberUtils.parseDouble(RdApplication.getInstance().prefs.getString("LATITUDE", ""));
        longitude = NumberUtils.parseDouble(RdApplication.getInstance().prefs.getString("LONGITUDE", ""));
    }

    @Override
    protected void getIntentData() {

    }

    @Override
    protected void initView() {
        setContentView(R.layout.listview_with_head);
        ButterKnife.inject(this);
        // Created after ButterKnife.inject because it needs the bound mPtrFrameLayout.
        ptrHandler = new in.srain.cube.views.ptr.Refresh(context, mPtrFrameLayout);
    }

    @Override
    protected void initData() {
        emptyView = new EmptyView(getWindow());
        emptyView.setEmptyContent(R.drawable.no_example, R.string.no_store);
        titleBar = new TitleBarHelper(getWindow());
        titleBar.setTitle("在线咨询");
        titleBar.setBackButton(this);

        stores = new ArrayList<>();
        // The adapter gets the same stores list, so filling stores and notifying the adapter
        // updates the rows.
        adapter = new ImTechAdapter(context, stores);
        mListview.setAdapter(adapter);
        loadLocation();
    }

    @Override
    protected void initListener() {
        ptrHandler.setRefreshing(mListview, new TechListRefreshListener(this));
    }

    @Override
    protected void loadData() {
        // Starts the refresh through the helper instead of calling loadStores directly.
        ptrHandler.refreshing();
    }

    /**
     * Shows the loading dialog and sends the query. The empty string and 3 are passed through
     * unchanged. Each call replaces nearbyRequest, so onDestroy cancels only the latest request.
     */
    final void loadStores() {
        loadingDialog.show();
        nearbyRequest = new NearServiceRequest(this);
        nearbyRequest.queryServices(latitude, longitude, "", 3, new TechListDataCallback(this));
    }

    /**
     * Keeps its own reference to the list passed to super, and getView reads from it.
     */
    public class ImTechAdapter extends ListBaseAdapter<StoreNearData> {
        final TechListActivity outer = TechListActivity.this;

        private ArrayList<StoreNearData> stores;
        private Activity context3;


        public ImTechAdapter(Activity context, ArrayList<StoreNearData> stores) {
            super(context, R.layout.techlist_item, stores);
            this.context3 = context;
            this.stores = stores;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (convertView == null) {
                // Inflating with a null parent means the row root's layout parameters from XML are
                // not applied.
                convertView = inflater.inflate(resourceId, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            StoreNearData item = stores.get(position);
            // Uses the first resource path, or an empty string when the list is null or empty.
            // ApiUrls.getDataUrlFor builds the URL to load, and image_default is shown until the
            // image arrives.
            String url = item.getStoreResourcePathList() != null && item.getStoreResourcePathList().size() > 0 ? item.getStoreResourcePathList().get(0) : "";
            Glide
                    .with(TechListActivity.this.context)
                    .load(ApiUrls.getDataUrlFor(url))
                    .placeholder(R.drawable.image_default)
                    .into(viewHolder.ivImg);
            viewHolder.tvName.setText(item.getStoreName());
            viewHolder.tvAddress.setText(item.getAddr());
            // Each bind attaches a new phone listener that holds this row's store, so a recycled
            // row never keeps a stale store.
            viewHolder.ivPhone.setOnClickListener(new TechListPhoneClickListener(this, item));

            return convertView;
        }

        class ViewHolder {
            @InjectView(R.id.iv_img)
            ImageView ivImg;
            @InjectView(R.id.tv_name)
            TextView tvName;
            @InjectView(R.id.tv_address)
            TextView tvAddress;
            @InjectView(R.id.iv_tel)
            ImageView ivPhone;

            /**
             * Binds the four annotated fields against the row view passed in.
             */
            public ViewHolder(View view) {
                ButterKnife.inject(this, view);
            }
        }
    }

    /**
     * The null checks cover requests that were never created, for example when loadStores never
     * ran.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (nearbyRequest != null) {
            nearbyRequest.cancel();
        }

        if (storeRequest != null) {
            storeRequest.cancel();
        }
    }
}
