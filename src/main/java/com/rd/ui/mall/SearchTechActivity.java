/*
 * Runs a store search screen on the same search layout: it shows mLvSearch, relabels the cancel
 * button, sets a store-name hint and lists StoreNearData entries through ImTechAdapter.
 * getIntentData reads a serializable list from the launching intent into techList. The adapter,
 * however, is bound to storeList, which starts empty. Clearing, the confirm button and text
 * changes go to separate listener classes, and onDestroy cancels presenter only if one has been
 * assigned.
 */
package com.rd.ui.mall;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.rd.adapter.ListBaseAdapter;
import com.rd.config.ApiUrls;
import com.rd.customer.R;
import com.rd.netdata.bean.StoreNearData;
import com.rd.request.NetRequest;
import com.rd.ui.BaseActivity;
import com.rd.views.TipDialog;
import com.rd.widget.EmptyView;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.loadmore.LoadMoreListViewContainer;

import java.util.ArrayList;

public class SearchTechActivity extends BaseActivity {
    private NetRequest presenter;
    @InjectView(R.id.iv_delete)
    ImageView mIvDelete;
    @InjectView(R.id.b_cancel)
    Button mBCancel;
    @InjectView(R.id.et_key)
    EditText mEtKey;
    @InjectView(R.id.lv_listview)
    ListView mListView;
    @InjectView(R.id.lv_searchlv)
    ListView mLvSearch;

    @InjectView(R.id.ptr_container)
    LoadMoreListViewContainer mPtrContainer;
    @InjectView(R.id.ptr_frame)
    PtrFrameLayout mPtrFrameLayout;
    private int pageIndex = 0;
    private int pageSize = 5;
    private double latitude = 0;
    private double longitude = 0;

    ArrayList<StoreNearData> storeList;
    ArrayList<StoreNearData> techList;
    EmptyView emptyView;
    TipDialog dialog;

    ImTechAdapter adapter;

    @Override
    protected void getIntentData() {
        // Requires extras on the launching intent; the list is cast without checking the type of
        // its elements.
        techList = (ArrayList) getIntent().getExtras().getSerializable("techlist");
    }

    @Override
    protected void initView() {
        setContentView(R.layout.search);
        ButterKnife.inject(this);
    }

    @Override
    protected void initData() {
        emptyView = new EmptyView(getWindow());
        emptyView.setEmptyContent(R.drawable.no_example, R.string.no_store);
        mLvSearch.setVisibility(View.VISIBLE);
        mBCancel.setText("确定");
        storeList = new ArrayList();
        // The adapter keeps this same list object, so its rows show whatever is later added to
        // storeList.
        adapter = new ImTechAdapter(context, storeList);
        mLvSearch.setAdapter(adapter);
        mEtKey.setHint("请输入您想查找的店名");
    }

    @Override
    protected void initListener() {

        mIvDelete.setOnClickListener(new TechSearchClearListener(this));
        mBCancel.setOnClickListener(new TechSearchTextWatcher(this));
        mEtKey.addTextChangedListener(new SearchTextWatcher2(this));
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.cancel();
        }
    }

    public class ImTechAdapter extends ListBaseAdapter<StoreNearData> {
        final SearchTechActivity outer = SearchTechActivity.this;
        /**
         * Same list object as storeList; getView reads rows from it directly.
         */
        private ArrayList<StoreNearData> data;
        private Activity context2;

        public ImTechAdapter(Activity context, ArrayList<StoreNearData> data) {
            super(context, R.layout.techlist_item, data);
            this.context2 = context;
            this.data = data;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                // Rows are inflated without a parent; the holder binds its views once and is
                // cached in the row's tag for reuse.
                convertView = inflater.inflate(resourceId, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final StoreNearData n = data.get(position);

            // Uses the store's first image path, or an empty path when it has none; either way the
            // result goes through ApiUrls.getDataUrlFor, and the default image shows until it
            // loads.
            String image = "";
            if (n.getStoreResourcePathList() != null && n.getStoreResourcePathList().size() > 0)
                image = (String) n.getStoreResourcePathList().get(0);
            Glide.with(SearchTechActivity.this.context).load(ApiUrls.getDataUrlFor(image)).placeholder(R.drawable.image_default).into(holder.ivImg);

            holder.tvName.setText(n.getStoreName());
            holder.tvAddress.setText(n.getAddr());

            // A new listener is set on each bind with this row's store, so a recycled view never
            // acts on the store shown before.
            holder.ivPhone.setOnClickListener(new SearchPhoneClickListener(this, n));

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

            public ViewHolder(View view) {
                ButterKnife.inject(this, view);
            }
        }
    }
}
