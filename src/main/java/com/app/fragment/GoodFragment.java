/*
 * Shows a home screen of services: a grid of eight service tiles and eight fixed text filters,
 * each of which opens MainSearchActivity for a numeric category. createView inflates the layout
 * and injects the annotated view fields. initViews builds the service list and hands it to
 * ServiceAdapter, which renders the grid rows. setListeners attaches one shared
 * FilterClickListener to the text filters, and that listener and startSearch both depend on the
 * activity reference stored in onAttach.
 */
package com.app.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rd.customer.R;
import com.rd.ui.BaseActivity;
import com.rd.ui.home.MainSearchActivity;
import com.rd.widget.changecity.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class GoodFragment extends BaseFragment {

    /**
     * Set in onAttach, which runs before any view is created. ServiceAdapter.getView and
     * startSearch use it as their Context.
     */
    BaseActivity activity;

    @InjectView(R.id.gv_service)
    MyGridView mGvService;
    @InjectView(R.id.tv_fastprotection_accessories)
    TextView mTvFastAccessories;
    @InjectView(R.id.tv_fast_electronic_equipment)
    TextView mTvFastEquipment;
    @InjectView(R.id.tv_fast_protection_chassis)
    TextView mTvFastChassis;
    @InjectView(R.id.tv_fast_protection_engine)
    TextView mTvFastEngine;
    @InjectView(R.id.tv_tyre_hub)
    TextView mTvTyreHub;
    @InjectView(R.id.tv_tyre)
    TextView mTvTyre;
    @InjectView(R.id.tv_film_body)
    TextView mTvFilmBody;
    @InjectView(R.id.tv_film_window)
    TextView mTvFilmWindow;

    private List<ServiceItem> services;
    private ServiceAdapter adapter;

    /**
     * One instance is shared by all eight filter views and tells them apart by view id.
     */
    private class FilterClickListener implements android.view.View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Each known id maps to a fixed category number passed to startSearch. Any other id
            // does nothing, so a new filter view needs a case here as well as a listener in
            // setListeners.
            switch (v.getId()){
                case R.id.tv_tyre:
                    startSearch(310100002);
                    break;
                case R.id.tv_tyre_hub:
                    startSearch(310200002);
                    break;
                case R.id.tv_fast_protection_engine:
                    startSearch(300100002);
                    break;
                case R.id.tv_fast_protection_chassis:
                    startSearch(300200002);
                    break;
                case R.id.tv_fast_electronic_equipment:
                    startSearch(300300002);
                    break;
                case R.id.tv_fastprotection_accessories:
                    startSearch(300400002);
                    break;
                case R.id.tv_film_window:
                    startSearch(190100002);
                    break;
                case R.id.tv_film_body:
                    startSearch(190200002);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected View createView(LayoutInflater inflater,
                              ViewGroup c, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.main_good_layout, c, false);
        // Fills every @InjectView field through the generated injector, which throws if an id is
        // missing from the layout. It must run before initViews and setListeners, which
        // dereference those fields.
        ButterKnife.inject(this, v);
        return v;
    }

    /**
     * Immutable row data for one grid tile: a drawable resource id, a display title and a numeric
     * code.
     */
    class ServiceItem {
        int imageRes;
        String title;
        int code;

        public ServiceItem(int imageRes, String title, int code) {
            this.imageRes = imageRes;
            this.title = title;
            this.code = code;
        }

        public int getImageRes() {
            return imageRes;
        }

        public String getTitle() {
            return title;
        }

        public int getCode() {
            return code;
        }
    }

    /**
     * Backs the service grid with the list from initViews. Item ids are simply positions, so they
     * are only stable while that list is unchanged.
     */
    class ServiceAdapter extends BaseAdapter {
        final GoodFragment fragment = GoodFragment.this;

        List<ServiceItem> items;

        class ViewHolder {
            LinearLayout container;
            ImageView icon;
            TextView titleView;
        }

        public ServiceAdapter(List<ServiceItem> items) {
            this.items = items;
        }

        public ServiceItem getServiceAt(int position) {
            return items.get(position);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int arg0) {
            return getServiceAt(arg0);
        }

        @Override
        public long getItemId(int arg0) {
            return arg0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder h = null;
            // A null convertView means no row can be recycled. The row is inflated once and its
            // child lookups are cached in a ViewHolder stored as the tag, so recycled rows skip
            // findViewById.
            if (convertView == null) {
                h = new ViewHolder();
                convertView = LayoutInflater.from(activity)
                        .inflate(R.layout.main_service_item, parent, false);

                h.container = (LinearLayout) convertView.findViewById(R.id.ll_layout);
                h.icon = (ImageView) convertView.findViewById(R.id.iv_img);
                h.titleView = (TextView) convertView.findViewById(R.id.tv_title);

                convertView.setTag(h);
            } else {
                h = (ViewHolder) convertView.getTag();
            }
            ServiceItem item = items.get(position);
            h.icon.setImageResource(item.getImageRes());
            h.titleView.setText(item.getTitle());
            // Every code in the list built by initViews exceeds 10 (for example 200000001), so
            // every tile title gets size 12 there.
            if (item.getCode() > 10) {
                h.titleView.setTextSize(12);
            }
            // A fresh listener is attached on each bind because a recycled row may now show a
            // different item.
            h.container.setOnClickListener(new SearchCategoryClickListener(ServiceAdapter.this, item));
            return convertView;
        }
    }

    /**
     * Extras are keyed by literal strings. The category number travels under "CATEGORY", with
     * "ISCATEGORY" set to true and history off.
     */
    public void startSearch(int category) {
        Intent intent = new Intent(activity, MainSearchActivity.class);
        intent.putExtra("SEARCH_TYPE", 0);
        intent.putExtra("SHOW_HISTORY", false);
        intent.putExtra("CATEGORY", category);
        intent.putExtra("ISCATEGORY", true);
        startActivity(intent);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews(View v) {
        // The list is rebuilt on every view creation, so a reused cached view receives a new
        // adapter each time.
        services = new ArrayList<ServiceItem>();
        services.add(new ServiceItem(R.drawable.main_service_car_wash, "清洁美容", 200000001));
        services.add(new ServiceItem(R.drawable.service_decoration, "汽车装潢", 180000001));
        services.add(new ServiceItem(R.drawable.service_appliances, "汽车电子", 220000001));
        services.add(new ServiceItem(R.drawable.service_spray_paint, "钣金油漆", 320000001));
        services.add(new ServiceItem(R.drawable.service_modification, "汽车改装", 230000001));
        services.add(new ServiceItem(R.drawable.commodity_outdoor_products, "户外用品", 260000001));
        services.add(new ServiceItem(R.drawable.commodity_equipment_tools, "设备工具", 250000001));
        services.add(new ServiceItem(R.drawable.commodity_fixed_assets, "固定资产", 280000001));
        adapter = new ServiceAdapter(services);
        // This runs after ButterKnife.inject in createView, so mGvService is already bound.
        mGvService.setAdapter(adapter);
    }

    @Override
    protected void setListeners() {
        FilterClickListener listener = new FilterClickListener();
        mTvFilmWindow.setOnClickListener(listener);
        mTvFilmBody.setOnClickListener(listener);
        mTvTyre.setOnClickListener(listener);
        mTvTyreHub.setOnClickListener(listener);
        mTvFastAccessories.setOnClickListener(listener);
        mTvFastChassis.setOnClickListener(listener);
        mTvFastEngine.setOnClickListener(listener);
        mTvFastEquipment.setOnClickListener(listener);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the hosting activity is not a BaseActivity.
        this.activity = (BaseActivity) activity;
    }
}
