/*
 * Builds a service screen with three header rows (film, tyre, paint) of tappable text options and
 * two grids of service and maintenance entries, and turns a tap into a launch of
 * MainSearchActivity. createView inflates the layout and has ButterKnife bind the annotated
 * fields. initViews and setListeners dereference those fields, so they must run after that
 * binding. initViews fills two lists of ServiceItem and gives each one to its own
 * ServiceItemAdapter. setListeners routes the text options through ServiceOptionClickListener,
 * which maps a view id to a numeric code and calls startCategorySearch or startPlatformSearch. The
 * activity stored in onAttach is the Context for both the intents and the grid cell inflation.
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

public class ServiceFragment extends BaseFragment {
    /**
     * These fields are filled by ServiceFragment$$ViewInjector from the ids in the annotations.
     * They are package-private so the injector in this package can assign them directly.
     */
    @InjectView(R.id.llyt_film)
    LinearLayout mLlytFilm;
    @InjectView(R.id.llyt_film_content)
    LinearLayout mLlytFilmContent;
    @InjectView(R.id.iv_down1)
    ImageView mIvFilm;
    @InjectView(R.id.tv_film_window)
    TextView mTvFilmWindow;
    @InjectView(R.id.tv_film_body)
    TextView mTvFilmBody;
    @InjectView(R.id.llyt_tyre)
    LinearLayout mLlytTyre;
    @InjectView(R.id.llyt_tyre_content1)
    LinearLayout mLlytTyreContent1;
    @InjectView(R.id.llyt_tyre_content2)
    LinearLayout mLlytTyreContent2;
    @InjectView(R.id.iv_down2)
    ImageView mIvTyre;
    @InjectView(R.id.tv_tyre)
    TextView mTvTyre;
    @InjectView(R.id.tv_tyre_balance)
    TextView mTvTyreBalance;
    @InjectView(R.id.tv_tyre_position)
    TextView mTvTyrePosition;
    @InjectView(R.id.tv_tyre_nitrogen)
    TextView mTvTyreNitrogen;
    @InjectView(R.id.tv_tyre_tire)
    TextView mTvTyreTire;
    @InjectView(R.id.tv_tyre_hub)
    TextView mTvTyreHub;
    @InjectView(R.id.tv_tyre_repair)
    TextView mTvTyreRepair;
    @InjectView(R.id.tv_tyre_change_color)
    TextView mTvChangeColor;
    @InjectView(R.id.llyt_paint)
    LinearLayout mLlytPaint;
    @InjectView(R.id.llyt_paint_content)
    LinearLayout mLlytPaintContent;
    @InjectView(R.id.iv_down3)
    ImageView mIvPaint;
    @InjectView(R.id.tv_paint_sheet_metal)
    TextView mTvPaintSheetMetal;
    @InjectView(R.id.tv_paint)
    TextView mTvPaint;
    @InjectView(R.id.gv_service)
    MyGridView mGvService;
    @InjectView(R.id.gv_maintain)
    MyGridView mGvMaintain;

    /**
     * Set in onAttach and used as the Context when building search intents and inflating grid
     * cells. Those paths therefore need the fragment to be attached.
     */
    private BaseActivity activity;

    private ServiceItemAdapter serviceAdapter, maintainAdapter;
    /**
     * Each adapter keeps a reference to the same list object it was given. Changing one of these
     * lists changes what its grid shows, once the adapter is told to refresh.
     */
    private List<ServiceItem> serviceItems, maintainItems;

    @Override
    protected View createView(LayoutInflater layoutInflater, ViewGroup group, Bundle bundle) {
        // With attachToRoot false, inflate returns the layout's own root. The group only supplies
        // layout parameters, and the fragment framework attaches the view itself.
        View view = layoutInflater.inflate(R.layout.main_service_list_layout, group, false);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    protected void initViews(View rootView) {

        // All three indicator images start in the selected state before any header row has been
        // tapped.
        mIvFilm.setSelected(true);
        mIvTyre.setSelected(true);
        mIvPaint.setSelected(true);

        serviceItems = new ArrayList<ServiceItem>();
        // The arguments are drawable, title, type and code. Service entries use types 1 to 8,
        // which keeps them at or below 10 and so at the default text size in getView.
        serviceItems.add(new ServiceItem(R.drawable.main_service_car_wash, "洗车", 1, 100000001));
        serviceItems.add(new ServiceItem(R.drawable.main_service_beauty, "汽车美容", 2, 110000001));
        serviceItems.add(new ServiceItem(R.drawable.service_repair, "汽车快修", 3, 150000001));
        serviceItems.add(new ServiceItem(R.drawable.service_modification, "汽车改装", 4, 190000001));
        serviceItems.add(new ServiceItem(R.drawable.service_appliances, "汽车电器", 5, 170000001));
        serviceItems.add(new ServiceItem(R.drawable.service_decoration, "汽车装潢", 6, 180000001));
        serviceItems.add(new ServiceItem(R.drawable.service_value_added, "增值项目", 7, 200000001));
        serviceItems.add(new ServiceItem(R.drawable.service_unconventional_projects, "非常规项目", 8, 210000001));

        serviceAdapter = new ServiceItemAdapter(serviceItems);
        mGvService.setAdapter(serviceAdapter);

        maintainItems = new ArrayList<ServiceItem>();
        // Maintenance entries use types 12 to 41 in list order, all above 10. Their codes are not
        // in list order: the oil filter entry carries code 2 at the fifth position, and the last
        // entry carries code 6.
        maintainItems.add(new ServiceItem(R.drawable.maintenance_oil_change, "更换机油", 12, 1));
        maintainItems.add(new ServiceItem(R.drawable.maintain_air_filter, "更换空气滤清器", 13, 3));
        maintainItems.add(new ServiceItem(R.drawable.maintenance_gasoline_filter, "更换汽油滤清器", 14, 4));
        maintainItems.add(new ServiceItem(R.drawable.maintenance_air_conditioning_filter, "更换空调滤清器", 15, 5));
        maintainItems.add(new ServiceItem(R.drawable.maintain_the_oil_filter, "更换机油滤清器", 16, 2));
        maintainItems.add(new ServiceItem(R.drawable.maintenance_wiper_blade, "更换雨刮片", 17, 7));
        maintainItems.add(new ServiceItem(R.drawable.maintenance_antifreeze, "更换防冻液", 18, 8));
        maintainItems.add(new ServiceItem(R.drawable.maintenance_brake_oil, "更换刹车油", 19, 9));
        maintainItems.add(new ServiceItem(R.drawable.maintenance_spark_plug, "更换火花塞", 20, 10));
        maintainItems.add(new ServiceItem(R.drawable.maintenance_of_fuel_filter, "更换内置燃油滤", 21, 11));
        maintainItems.add(new ServiceItem(R.drawable.maintenance_front_brake_disc, "更换前刹车盘", 22, 12));
        maintainItems.add(new ServiceItem(R.drawable.maintenance_front_brake_pad, "更换前刹车片", 23, 13));
        maintainItems.add(new ServiceItem(R.drawable.maintenance_after_brake_disc, "更换后刹车盘", 24, 14));
        maintainItems.add(new ServiceItem(R.drawable.maintenance_after_brake_pad, "更换后刹车片", 25, 15));
        maintainItems.add(new ServiceItem(R.drawable.maintenance_storage_battery, "更换蓄电池", 26, 16));
        maintainItems.add(new ServiceItem(R.drawable.maintenance_assist_oil, "更换转身助力油", 27, 17));
        maintainItems.add(new ServiceItem(R.drawable.maintenance_gearbox, "更换变速箱油", 28, 18));
        maintainItems.add(new ServiceItem(R.drawable.maintenance_timing_belt, "正时皮带", 29, 19));
        maintainItems.add(new ServiceItem(R.drawable.maintenance_throttle_valve_cleaning, "节气门清洗", 30, 20));
        maintainItems.add(new ServiceItem(R.drawable.maintenance_engine_cleaning, "发动机清洗", 31, 21));
        maintainItems.add(new ServiceItem(R.drawable.maintenance_air_conditioning_pipeline_cleaning, "空调管路清洗", 32, 22));
        maintainItems.add(new ServiceItem(R.drawable.maintenance_of_fuel_system, "燃油系统养护", 33, 23));
        maintainItems.add(new ServiceItem(R.drawable.maintenance_brake_system, "刹车系统养护", 34, 24));
        maintainItems.add(new ServiceItem(R.drawable.maintenance_cooling_system, "冷却系统养护", 35, 25));
        maintainItems.add(new ServiceItem(R.drawable.maintenance_tank_cleaning, "水箱清洗", 36, 26));
        maintainItems.add(new ServiceItem(R.drawable.maintenance_intake_and_exhaust_valve, "进排气门清洗", 37, 27));
        maintainItems.add(new ServiceItem(R.drawable.maintenance_air_intake_system, "进气系统清洗", 38, 28));
        maintainItems.add(new ServiceItem(R.drawable.maintenance_of_three_yuan_catalyst, "三元催化清洗", 39, 29));
        maintainItems.add(new ServiceItem(R.drawable.maintenance_nozzle, "喷油嘴清洗", 40, 30));
        maintainItems.add(new ServiceItem(R.drawable.maintenance_of_fuel_additives, "燃油添加剂", 41, 6));

        maintainAdapter = new ServiceItemAdapter(maintainItems);
        mGvMaintain.setAdapter(maintainAdapter);
    }

    @Override
    protected void setListeners() {
        // One listener instance serves all twelve text options. It tells them apart only by view
        // id, so a new option needs both this registration and a case in its switch.
        ServiceOptionClickListener serviceOptionClickListener = new ServiceOptionClickListener();
        mTvFilmWindow.setOnClickListener(serviceOptionClickListener);
        mTvFilmBody.setOnClickListener(serviceOptionClickListener);

        mTvTyre.setOnClickListener(serviceOptionClickListener);
        mTvTyreBalance.setOnClickListener(serviceOptionClickListener);
        mTvTyrePosition.setOnClickListener(serviceOptionClickListener);
        mTvTyreNitrogen.setOnClickListener(serviceOptionClickListener);
        mTvTyreTire.setOnClickListener(serviceOptionClickListener);
        mTvTyreHub.setOnClickListener(serviceOptionClickListener);
        mTvTyreRepair.setOnClickListener(serviceOptionClickListener);
        mTvChangeColor.setOnClickListener(serviceOptionClickListener);
        mTvPaintSheetMetal.setOnClickListener(serviceOptionClickListener);
        mTvPaint.setOnClickListener(serviceOptionClickListener);

        // Each toggle listener receives the fragment itself, so it can reach the fragment's
        // fields.
        mLlytFilm.setOnClickListener(new FilmToggleListener(this));
        mLlytTyre.setOnClickListener(new TyreToggleListener(this));
        mLlytPaint.setOnClickListener(new PaintToggleListener(this));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onAttach(Activity activity) {
        // The cast fails with ClassCastException unless the hosting activity is a BaseActivity.
        super.onAttach(activity);
        this.activity = (BaseActivity) activity;
    }

    private class ServiceOptionClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_film_window:
                    startCategorySearch(120200002);
                    break;
                case R.id.tv_film_body:
                    startCategorySearch(120100002);
                    break;
                case R.id.tv_tyre:
                    startPlatformSearch(50);
                    break;
                case R.id.tv_tyre_hub:
                    startPlatformSearch(55);
                    break;
                case R.id.tv_tyre_balance:
                    startPlatformSearch(51);
                    break;
                case R.id.tv_tyre_position:
                    startPlatformSearch(52);
                    break;
                case R.id.tv_tyre_nitrogen:
                    startPlatformSearch(53);
                    break;
                case R.id.tv_tyre_tire:
                    startPlatformSearch(54);
                    break;
                case R.id.tv_tyre_repair:
                    startPlatformSearch(56);
                    break;
                case R.id.tv_tyre_change_color:
                    startPlatformSearch(57);
                    break;
                case R.id.tv_paint_sheet_metal:
                    startCategorySearch(160100002);
                    break;
                case R.id.tv_paint:
                    startCategorySearch(160200002);
                    break;
            }
        }
    }


    /**
     * Holds a grid entry's drawable id, title, type and code. The adapter reads the type to choose
     * the title size, and the whole item is handed to ServiceItemClickListener when its cell is
     * bound.
     */
    class ServiceItem {

        public ServiceItem(int imageRes, String title, int type, int code) {
            this.imageRes = imageRes;
            this.title = title;
            this.type = type;
            this.code = code;
        }

        int imageRes;
        String title;
        int type;
        int code;

        public int getImageRes() {
            return imageRes;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public int getCode() {
            return code;
        }
    }

    /**
     * Backs both grids, with the list passed in fixing the count and the order of cells. Positions
     * map straight onto list indexes.
     */
    class ServiceItemAdapter extends BaseAdapter {
        final ServiceFragment fragment = ServiceFragment.this;

        List<ServiceItem> items;

        public ServiceItemAdapter(List<ServiceItem> items) {
            this.items = items;
        }

        /**
         * Caches the three child views of a cell so a recycled cell skips the findViewById
         * lookups.
         */
        class ItemViewHolder {
            ImageView image;

            TextView titleView;

            LinearLayout layout;
        }

        public ServiceItem getItemAt(int i) {
            return items.get(i);
        }


        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int i) {
            return getItemAt(i);
        }

        @Override
        public long getItemId(int i) {
            // The position doubles as the id, so ids are only unique within one list and shift if
            // the list changes.
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemViewHolder holder;
            if (convertView == null) {
                holder = new ItemViewHolder();
                convertView = LayoutInflater.from(activity).inflate(R.layout.main_service_item, parent, false);
                holder.layout = (LinearLayout) convertView.findViewById(R.id.ll_layout);
                holder.image = (ImageView) convertView.findViewById(R.id.iv_img);
                holder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
                convertView.setTag(holder);
            } else {
                holder = (ItemViewHolder) convertView.getTag();
            }
            // The image and title are set on every call, because a recycled cell still shows the
            // previous item's content. An item of type 12 passes the size check below, while type
            // 8 does not.
            ServiceItem item = items.get(position);
            holder.image.setImageResource(item.getImageRes());
            holder.titleView.setText(item.getTitle());
            // Items of the maintenance grid get a smaller title
            if (item.getType() > 10)
                holder.titleView.setTextSize(12);
            // A new listener is created on every bind, so a recycled cell's tap always refers to
            // the item now at this position.
            holder.layout.setOnClickListener(new ServiceItemClickListener(this, item));
            return convertView;
        }
    }

    /**
     * Opens MainSearchActivity with search type 1, history hidden, and the category code as an int
     * extra flagged by ISCATEGORY. It uses the stored activity, so it must be called while the
     * fragment is attached.
     */
    public void startCategorySearch(int category) {
        Intent intent = new Intent(activity, MainSearchActivity.class);
        intent.putExtra("SEARCH_TYPE", 1);
        intent.putExtra("SHOW_HISTORY", false);
        intent.putExtra("CATEGORY", category);
        intent.putExtra("ISCATEGORY", true);
        startActivity(intent);
    }

    /**
     * Same launch as startCategorySearch, but the code is sent as a String under PLATFORM and
     * flagged by ISPLATFORM. For example, 55 becomes "55", so the receiver has to read this extra
     * as a string.
     */
    public void startPlatformSearch(int platform) {
        Intent intent = new Intent(activity, MainSearchActivity.class);
        intent.putExtra("SEARCH_TYPE", 1);
        intent.putExtra("SHOW_HISTORY", false);
        intent.putExtra("PLATFORM", platform + "");
        intent.putExtra("ISPLATFORM", true);
        startActivity(intent);
    }
}
