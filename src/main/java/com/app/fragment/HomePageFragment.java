/*
 * Drives a car-service home screen: binds its views, shows the selected car with mileage and
 * purchase month, lists maintenance suggestions, pages a banner whose images open nearby stores,
 * and shows today's weather. refreshCarInfo reads city, coordinates, login state and stored cars,
 * picks the primary car, then either requests a server maintenance list or shows the fixed
 * MaintainItem list, and requests nearby stores. The fields cars, currentCarIndex, carId and
 * kilometer are shared by refreshCarInfo and the change-car click and decide which maintenance
 * path runs. Weather comes from a per-city, per-day cache or WeatherFetchThread; EventBus events
 * rerun location or car refreshes.
 */
package com.app.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.rd.animation.AutoScrollBanner;
import com.rd.config.ApiUrls;
import com.rd.util.DateUtils;
import com.rd.util.ImageLoaderUtils;
import com.rd.util.NumberUtils;
import com.rd.util.StringUtils;
import com.rd.customer.R;
import com.rd.event.Badge;
import com.rd.event.Label;
import com.rd.netdata.bean.CarData;
import com.rd.netdata.bean.MaintainData;
import com.rd.netdata.bean.StoreNearData;
import com.rd.netdata.bean.WeatherData;
import com.rd.request.MaintainMatchRequest;
import com.rd.request.StoreSuggestSearch;
import com.rd.ui.RdApplication;
import com.rd.ui.home.ChangeCityActivity;
import com.rd.ui.home.MainActivity;
import com.rd.ui.home.MainSearchActivity;
import com.rd.ui.home.OnlineActivity;
import com.rd.ui.home.QuickSearchActivity;
import com.rd.ui.home.ServiceAndGoodActivity;
import com.rd.ui.home.StoreDetailActivity2;
import com.rd.ui.my.AddCar2Activity;
import com.rd.ui.my.LoginActivity;
import com.rd.widget.SelectableRoundedImageView;
import com.rd.widget.changecity.PinyinUtil;

import de.greenrobot.event.EventBus;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnGestureListener so the GestureDetector built in createView reports to this
 * fragment; only onFling acts, and the other callbacks return false or do nothing.
 */
public class HomePageFragment extends BaseFragment implements GestureDetector.OnGestureListener {

    /**
     * Kept so onDestroy can cancel the request; each requestMaintainList call replaces it with a
     * new request object.
     */
    private MaintainMatchRequest maintainRequest;
    /**
     * Kept for cancellation in onDestroy like maintainRequest, and replaced on each
     * requestNearStores call.
     */
    private StoreSuggestSearch storeRequest;

    private List<WeatherData> weatherList = new ArrayList<>();

    /**
     * loadWeather builds it as the city's pinyin followed by today's date, so each city gets one
     * cache entry per day.
     */
    String locationKey = "";//天气城市key

    /**
     * refreshCarInfo replaces this list with the stored car list; after that call it is never
     * null, because a null load becomes an empty list.
     */
    private List<CarData> cars = new ArrayList<>();
    private int pageIndex = 0;
    /**
     * Index into cars of the car on screen; refreshCarInfo points it at the primary car, and the
     * change-car click advances it and wraps to 0.
     */
    private int currentCarIndex = 0;
    private boolean hasPrimaryCar = false;
    /**
     * Id of the car on screen, 0 when there is none; refreshCarInfo asks the server for
     * maintenance data only when the user is logged in and this is above 0.
     */
    private int carId = 0;
    /**
     * Mileage string from the shown car's last mileage entry. The change-car click fetches server
     * maintenance when it is not blank; refreshCarInfo sets "0" when the car has no entries.
     */
    private String kilometer = "";

    /**
     * These fields are filled by ButterKnife.inject in createView and nulled by the injector's
     * reset; they stay package-visible so that injector can write them.
     */
    @InjectView(R.id.tv_address)
    TextView mTvLoction;
    @InjectView(R.id.tv_search)
    TextView mTvSearch;
    @InjectView(R.id.iv_online)
    ImageView mIvOnline;
    @InjectView(R.id.iv_message)
    ImageView mIvMessage;
    @InjectView(R.id.iv_weather)
    ImageView mIvWeather;
    @InjectView(R.id.tv_weather)
    TextView mTvWeather;
    @InjectView(R.id.tv_temperture)
    TextView mTvTempture;
    @InjectView(R.id.llyt_car_type)
    LinearLayout mLLytCarType;
    @InjectView(R.id.iv_car_logo)
    ImageView mIvCarLogo;
    @InjectView(R.id.tv_car_brand)
    TextView mTvCarBrand;
    @InjectView(R.id.tv_car_type)
    TextView mTvCarType;
    @InjectView(R.id.tv_kilometers)
    TextView mTvKilometer;
    @InjectView(R.id.tv_car_time)
    TextView mTvCarTime;
    @InjectView(R.id.iv_changecar)
    ImageView mIvChange;
    @InjectView(R.id.tv_wash_car)
    TextView mTvWashCar;
    @InjectView(R.id.tv_beauty_car)
    TextView mTvBeautyCar;
    @InjectView(R.id.tv_maintain_car)
    TextView mTvMaintainCar;
    @InjectView(R.id.tv_tyre)
    TextView mTvTyre;
    @InjectView(R.id.llyt_car)
    LinearLayout mLlytCar;
    @InjectView(R.id.llyt_online)
    LinearLayout mLlytOnline;
    @InjectView(R.id.llyt_ggk)
    LinearLayout mLlytGgk;
    @InjectView(R.id.llyt_yhq)
    LinearLayout mLlytYhq;
    @InjectView(R.id.llyt_dzp)
    LinearLayout mLlytDzp;
    @InjectView(R.id.vp_viewpage)
    ViewPager mImageVp;
    @InjectView(R.id.ll_point)
    LinearLayout mPointContainLi;
    @InjectView(R.id.llyt_maintain)
    LinearLayout mLlytMainTain;
    @InjectView(R.id.llyt_smart_maintain)
    LinearLayout mLlytSmartMaintain;
    @InjectView(R.id.tv_smart_maintain)
    TextView mTvSmartMaintain;
    @InjectView(R.id.llyt_big_maintain)
    LinearLayout mLlytBigMaintain;
    @InjectView(R.id.tv_big_maintain)
    TextView mTvBigMaintain;

    List<MaintainData> maintainList = new ArrayList<>();
    /**
     * Fixed fallback list, filled in initViews and shown whenever no car data is matched against
     * the server.
     */
    List<MaintainItem> maintainItems = new ArrayList<>();

    //轮播广告条
    AutoScrollBanner weatherController;
    List<String> imageUrls;

    /**
     * Set in onAttach and used for intents, inflation, the loading dialog and login navigation, so
     * the host must be a MainActivity.
     */
    MainActivity activity;
    /**
     * Copied from RdApplication in refreshCarInfo; click handlers read this copy, so it is only as
     * fresh as the last refresh.
     */
    private boolean loggedIn = false;
    /**
     * Read from preferences in refreshCarInfo and on Badge events and sent with the nearby-store
     * request.
     */
    double latitude = 0;
    double longitude = 0;

    /**
     * Inflates the layout, binds the fields, then hands MainActivity a TouchEventListener that
     * wraps a GestureDetector whose callbacks are this fragment.
     */
    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.new_main_layout, container, false);
        // Must run before any bound field is used, since it is what fills them.
        ButterKnife.inject(this, view);
        GestureDetector detector = new GestureDetector(getActivity(),this);
        TouchEventListener listener = new TouchEventListener(this,detector);
        ((MainActivity) getActivity()).addTouchListener(listener);
        return view;
    }

    /**
     * Starts the unread-count task, builds the banner controller and the fallback maintenance
     * list, then calls refreshCarInfo, which needs the bound views and the filled list.
     */
    @Override
    protected void initViews(View view) {

        // Unread counts are requested only when the messaging client instance exists; the task is
        // posted half a second later on a Handler tied to the current thread's looper.
        if (RongIM.getInstance() != null){
            // These six conversation types are passed to the task together.
            Conversation.ConversationType[] types = new Conversation.ConversationType[]{
                    Conversation.ConversationType.PRIVATE,
                    Conversation.ConversationType.DISCUSSION,
                    Conversation.ConversationType.GROUP,
                    Conversation.ConversationType.SYSTEM,
                    Conversation.ConversationType.PUBLIC_SERVICE,
                    Conversation.ConversationType.APP_PUBLIC_SERVICE
            };
            new Handler().postDelayed(new UnreadCountTask(this, types), 500L);
        }

        // Needs activity from onAttach plus the bound pager and dot container; showBanners later
        // uses this controller for the dots and auto-scroll.
        weatherController = new AutoScrollBanner(activity, mImageVp, mPointContainLi);
        imageUrls = new ArrayList<String>();
        // Display order follows insertion order, not the type code: 更换机油 is 1, 更换机油滤清器 is 2 but
        // listed fifth, 燃油添加剂 is 6 but listed last, so read the code with getType rather than from
        // the position.
        maintainItems.add(new MaintainItem("更换机油", 1));
        maintainItems.add(new MaintainItem("更换空气滤清器", 3));
        maintainItems.add(new MaintainItem("更换汽油滤清器", 4));
        maintainItems.add(new MaintainItem("更换空调滤清器", 5));
        maintainItems.add(new MaintainItem("更换机油滤清器", 2));
        maintainItems.add(new MaintainItem("更换雨刮片", 7));
        maintainItems.add(new MaintainItem("更换防冻液", 8));
        maintainItems.add(new MaintainItem("更换刹车油", 9));
        maintainItems.add(new MaintainItem("更换火花塞", 10));
        maintainItems.add(new MaintainItem("更换内置燃油滤", 11));
        maintainItems.add(new MaintainItem("更换前刹车盘", 12));
        maintainItems.add(new MaintainItem("更换前刹车片", 13));
        maintainItems.add(new MaintainItem("更换后刹车盘", 14));
        maintainItems.add(new MaintainItem("更换后刹车片", 15));
        maintainItems.add(new MaintainItem("更换蓄电池", 16));
        maintainItems.add(new MaintainItem("更换转身助力油", 17));
        maintainItems.add(new MaintainItem("更换变速油箱", 18));
        maintainItems.add(new MaintainItem("正时皮带", 19));
        maintainItems.add(new MaintainItem("节气门清洗", 20));
        maintainItems.add(new MaintainItem("发动机清洗", 21));
        maintainItems.add(new MaintainItem("空调管路清洗", 22));
        maintainItems.add(new MaintainItem("燃油系统养护", 23));
        maintainItems.add(new MaintainItem("刹车系统养护", 24));
        maintainItems.add(new MaintainItem("冷却系统养护", 25));
        maintainItems.add(new MaintainItem("水箱清洗", 26));
        maintainItems.add(new MaintainItem("进排气门清洗", 27));
        maintainItems.add(new MaintainItem("进气系统清洗", 28));
        maintainItems.add(new MaintainItem("三元催化清洗", 29));
        maintainItems.add(new MaintainItem("喷油嘴清洗", 30));
        maintainItems.add(new MaintainItem("燃油添加剂", 6));

        // Called last because it may render maintainItems directly, which must already be full.
        refreshCarInfo();
    }

    /**
     * Builds one add_main_view row per server maintenance entry, labelled with its name; each
     * row's listener gets the whole list and its index. A null or empty list leaves the layout
     * empty.
     */
    final void addMaintainViews(List<MaintainData> maintainDatas, LinearLayout layout) {
        // Clearing first stops repeated calls from stacking duplicate rows.
        layout.removeAllViews();
        if (maintainDatas != null && maintainDatas.size() > 0) {
            for (int i = 0; i < maintainDatas.size(); i++) {
                View content = LayoutInflater.from(activity).inflate(R.layout.add_main_view, layout, false);
                TextView v1 = (TextView) content.findViewById(R.id.tv_name);
                v1.setText(maintainDatas.get(i).getName());
                v1.setOnClickListener(new MaintainSearchClickListener(this, maintainDatas, i));
                layout.addView(content);
            }
        }
    }

    /**
     * Same row building as addMaintainViews but for the fixed MaintainItem list, with a listener
     * that also gets the list and index; the parameter hides the field of the same name.
     */
    final void addMaintainItemViews(List<MaintainItem> maintainItems, LinearLayout layout) {
        layout.removeAllViews();
        if (maintainItems != null && maintainItems.size() > 0) {
            for (int i = 0; i < maintainItems.size(); i++) {
                View content = LayoutInflater.from(activity).inflate(R.layout.add_main_view, layout, false);
                TextView v1 = (TextView) content.findViewById(R.id.tv_name);
                v1.setText(maintainItems.get(i).getText());
                v1.setOnClickListener(new PlatformSearchClickListener(this, maintainItems, i));
                layout.addView(content);
            }
        }
    }

    /**
     * Pairs a display label with the numeric type code sent on for that maintenance item.
     */
    class MaintainItem {

        String text;
        int type;

        public MaintainItem(String text, int type) {
            this.text = text;
            this.type = type;
        }

        public String getText() {
            return text;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * 请求保养列表
     */
    private void requestMaintainList() {
        // The dialog is shown before the request; this method does not hide it.
        activity.loadingDialog.show();
        maintainRequest = new MaintainMatchRequest(activity);
        // carId goes as a string, so 42 becomes "42"; kilometer is the last mileage string, which
        // may be "0".
        maintainRequest.queryAutoWorkMatch(carId + "", kilometer, new MaintainCallback(this));
    }

    /**
     * 请求附近的门店
     */
    private void requestNearStores() {
        activity.loadingDialog.show();
        storeRequest = new StoreSuggestSearch(activity);
        // Coordinates go as decimal strings, longitude first; Java formats a zero double as "0.0".
        storeRequest.suggestStores(longitude + "", latitude + "", "0", "3", new FootPrintCallback(this));
    }

    /**
     * 获取附近店铺的信息
     */
    List<StoreNearData> nearStores = new ArrayList<>();

    /**
     * Pages over image URLs in a loop: with more than one URL it reports Integer.MAX_VALUE pages
     * and maps each position back to a URL with a modulo.
     */
    private class BannerAdapter extends PagerAdapter {
        private List<String> imageUrls;

        public BannerAdapter(List<String> imageUrls) {
            this.imageUrls = imageUrls;
        }

        @Override
        public int getCount() {
            // One URL gives 1 page, so there is no wrapping; three URLs give Integer.MAX_VALUE
            // pages, and position 7 shows URL 7 % 3 = 1. showBanners never passes an empty list.
            return imageUrls.size() == 1 ? 1 : Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Each page object is its image view, so identity is enough.
            return arg0 == arg1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            String data = new String();
            if (imageUrls != null && imageUrls.size() > 0) {
                data = imageUrls.get(position % imageUrls.size());
            }
            SelectableRoundedImageView iv = new SelectableRoundedImageView(activity);
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            // Rounds all four corners by 4 dp.
            iv.setCornerRadiiDP(4, 4, 4, 4);

            // Only a null entry in the list takes the default-image branch.
            if (data != null) {
                ApiUrls.getDataUrlFor(data);
                // Loads the full URL built from the stored path, with default_store as
                // placeholder.
                ImageLoaderUtils.displayImage2(activity, ApiUrls.getDataUrlFor(data), iv, R.drawable.default_store);
                if (imageUrls != null && imageUrls.size() > 0) {
                    // The listener gets the wrapped index used to pick the URL, so page 7 of three
                    // images clicks as index 1.
                    iv.setOnClickListener(new StoreClickListener(position % imageUrls.size()));
                }
            } else {
                iv.setImageResource(R.drawable.default_store);
            }

            // The pager needs the page added to the container here; the returned view is what
            // isViewFromObject and destroyItem receive.
            container.addView(iv);
            return iv;
        }

        /**
         * Removes the view instantiateItem added, so the pager only holds pages near the current
         * one.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }
    }


    /**
     * 轮播广告图的点击监听器
     */
    class StoreClickListener implements View.OnClickListener {
        /**
         * Wrapped banner index, also used as the index into nearStores.
         */
        int position = -1;

        public StoreClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Logged-out users go to login instead of the store page.
            if (loggedIn) {
                if (nearStores != null && nearStores.size() > 0 && nearStores.get(position) != null) {
                    StoreNearData footPrint = nearStores.get(position);
                    // A new object is filled from the clicked entry: the name becomes the store
                    // name and the id fills both ID and the ERP store id.
                    StoreNearData store = new StoreNearData();
                    store.setStoreName(footPrint.getName());
                    store.setAddr(footPrint.getAddr());
                    store.setTel(footPrint.getTel());
                    store.setID(footPrint.getID());
                    store.setErp_store_id(footPrint.getID());
                    store.setLatitude(footPrint.getLatitude());
                    store.setLongitude(footPrint.getLongitude());
                    store.setDistance(footPrint.getDistance());
                    store.setStar(footPrint.getStar());
                    store.setStoreResourcePathList(footPrint.getStoreResourcePathList());
                    Intent intent = new Intent(activity, StoreDetailActivity2.class);
                    // Passed under the "store" key, which requires StoreNearData to be storable in
                    // an Intent extra.
                    intent.putExtra("store", store);
                    startActivity(intent);
                }
            } else {
                activity.navigateToLogin();
            }
        }
    }

    /**
     * With images, installs a looping adapter, shows the dots, sizes them for the image count and
     * starts auto-scroll; with none, hides the dots and shows one placeholder page.
     */
    void showBanners(List<String> imageUrls) {
        if (imageUrls != null && imageUrls.size() > 0) {
            mImageVp.setAdapter(new BannerAdapter(imageUrls));
            mPointContainLi.setVisibility(View.VISIBLE);
            // The dot count is the number of real images, not the adapter's page count.
            weatherController.initPoints(10, imageUrls.size(), R.drawable.main_point_select_icon, R.drawable.home_point_normal_icon);
            weatherController.refresh();
            weatherController.startAutoScroll();
        } else {
            mPointContainLi.setVisibility(View.INVISIBLE);
            // A one-element list makes getCount return 1, so the placeholder cannot be swiped and
            // no auto-scroll starts.
            List<String> placeHolder = new ArrayList<String>();
            placeHolder.add("ddddd");
            mImageVp.setAdapter(new BannerAdapter(placeHolder));
        }
    }

    /**
     * 首页各入口的点击监听器
     */
    private class HomeClickListener implements View.OnClickListener {

        /**
         * One instance serves every home entry; it dispatches on view id, so an id wired in
         * setListeners but missing here does nothing.
         */
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_address: //选择城市
                    Intent cityIntent = new Intent(activity, ChangeCityActivity.class);
                    startActivity(cityIntent);
                    break;
                case R.id.tv_search: //查找
                    Intent intent = new Intent(activity, MainSearchActivity.class);
                    intent.putExtra("SEARCH_TYPE", 0);
                    intent.putExtra("SHOW_HISTORY", true);
                    startActivity(intent);
                    break;
                case R.id.iv_online: //在线
                    // The online entry needs login; otherwise MainActivity's login navigation
                    // runs.
                    if (loggedIn) {
                        Intent onlineIntent = new Intent(activity, OnlineActivity.class);
                        activity.startActivity(onlineIntent);
                    } else {
                        activity.navigateToLogin();
                    }
                    break;
                case R.id.llyt_car_type: //车辆
                    // Logged in with no cars opens add-car, and with cars the tap does nothing;
                    // logged out opens login with IS_ADDCAR set.
                    if (loggedIn) {
                        if (cars.size() <= 0) {
                            Intent addCarIntent = new Intent(activity, AddCar2Activity.class);
                            startActivity(addCarIntent);
                        }
                    } else {
                        Intent loginIntent = new Intent();
                        loginIntent.putExtra("IS_ADDCAR",true);
                        loginIntent.setClass(activity, LoginActivity.class);
                        startActivity(loginIntent);
                    }
                    break;
                case R.id.iv_changecar: //切换车辆
                    // Advances and wraps: with 3 cars, index 2 becomes 3 and is reset to 0. With
                    // no cars the index becomes 0 and the rendering block is skipped, so kilometer
                    // keeps its old value.
                    currentCarIndex += 1;
                    if (currentCarIndex >= cars.size()) {
                        currentCarIndex = 0;
                    }
                    if (cars.size() > 0) {
                        carId = cars.get(currentCarIndex).getId();
                        if (StringUtils.isBlank(cars.get(currentCarIndex).getSeriesName())) {
                            mTvCarType.setText("暂无信息");
                        } else {
                            mTvCarType.setText(cars.get(currentCarIndex).getSeriesName());
                        }
                        if (StringUtils.isBlank(cars.get(currentCarIndex).getBrandName())) {
                            mTvCarBrand.setText("暂无信息");
                        } else {
                            mTvCarBrand.setText(cars.get(currentCarIndex).getBrandName());
                        }
                        // The mileage shown is the last entry of the car's mileage list.
                        if (cars.get(currentCarIndex).getKilometersMap() != null && cars.get(currentCarIndex).getKilometersMap().size() > 0) {
                            if (StringUtils.isBlank(cars.get(currentCarIndex).getKilometersMap().get(cars.get(currentCarIndex).getKilometersMap().size() - 1).getKilometer())) {
                                mTvKilometer.setText("里程：暂无信息");
                            } else {
                                double tempKilometer = NumberUtils.parseDouble(cars.get(currentCarIndex).getKilometersMap().get(cars.get(currentCarIndex).getKilometersMap().size() - 1).getKilometer());
                                // Above 10000 km the value is shown in units of ten thousand:
                                // 25000 becomes 2.5 before two-decimal formatting with 万公里; 10000
                                // or less is formatted as is with 公里.
                                if (tempKilometer > 10000) {
                                    mTvKilometer.setText("里程：" + NumberUtils.formatTwoDecimals(tempKilometer / 10000) + "万公里");
                                } else {
                                    mTvKilometer.setText("里程：" + NumberUtils.formatTwoDecimals(tempKilometer) + "公里");
                                }
                            }
                            kilometer = cars.get(currentCarIndex).getKilometersMap().get(cars.get(currentCarIndex).getKilometersMap().size() - 1).getKilometer();
                        } else {
                            mTvKilometer.setText("里程：暂无信息");
                            // A blank value sends the step below to the fixed list.
                            kilometer = "";
                        }
                        if (StringUtils.isBlank(cars.get(currentCarIndex).getBuy_time())) {
                            mTvCarTime.setText("启程：暂无信息");
                        } else {
                            mTvCarTime.setText("启程：" + DateUtils.toYearMonth(cars.get(currentCarIndex).getBuy_time()));
                        }
                        Glide.with(activity).load(RdApplication.getInstance().getPngUrl(cars.get(currentCarIndex).getLogo())).placeholder(R.drawable.e_logo).into(mIvCarLogo);
                    }
                    // Blank mileage shows the fixed list; any other value fetches matched
                    // maintenance for carId from the server.
                    if (StringUtils.isBlank(kilometer)) {
                        addMaintainItemViews(maintainItems, mLlytMainTain);
                    } else {
                        requestMaintainList();
                    }
                    break;
                case R.id.tv_wash_car: //洗车
                    // The four service entries open the same search screen and differ only in the
                    // CATEGORY code sent with ISCATEGORY true.
                    Intent washIntent = new Intent(activity, MainSearchActivity.class);
                    washIntent.putExtra("SEARCH_TYPE", 1);
                    washIntent.putExtra("SHOW_HISTORY", false);
                    washIntent.putExtra("CATEGORY", 100000001);
                    washIntent.putExtra("ISCATEGORY", true);
                    startActivity(washIntent);
                    break;
                case R.id.tv_beauty_car: // 美容
                    Intent beautyIntent = new Intent(activity, MainSearchActivity.class);
                    beautyIntent.putExtra("SEARCH_TYPE", 1);
                    beautyIntent.putExtra("SHOW_HISTORY", false);
                    beautyIntent.putExtra("CATEGORY", 110000001);
                    beautyIntent.putExtra("ISCATEGORY", true);
                    startActivity(beautyIntent);
                    break;
                case R.id.tv_maintain_car: // 保养
                    Intent maintainIntent = new Intent(activity, MainSearchActivity.class);
                    maintainIntent.putExtra("SEARCH_TYPE", 1);
                    maintainIntent.putExtra("SHOW_HISTORY", false);
                    maintainIntent.putExtra("CATEGORY", 130000001);
                    maintainIntent.putExtra("ISCATEGORY", true);
                    startActivity(maintainIntent);
                    break;
                case R.id.tv_tyre: // 轮胎
                    Intent tyreIntent = new Intent(activity, MainSearchActivity.class);
                    tyreIntent.putExtra("SEARCH_TYPE", 1);
                    tyreIntent.putExtra("SHOW_HISTORY", false);
                    tyreIntent.putExtra("CATEGORY", 140000001);
                    tyreIntent.putExtra("ISCATEGORY", true);
                    startActivity(tyreIntent);
                    break;
                case R.id.llyt_car:
                    Intent goodsIntent = new Intent(activity, ServiceAndGoodActivity.class);
                    goodsIntent.putExtra("SELECT",1);
                    activity.startActivity(goodsIntent);
                    break;
                case R.id.llyt_online: // 在线
                    if (loggedIn) {
                        Intent onLineIntent = new Intent(activity, OnlineActivity.class);
                        activity.startActivity(onLineIntent);
                    } else {
                        activity.navigateToLogin();
                    }
                    break;
                case R.id.llyt_ggk:
                    // The three quick-search entries differ only in SEARCH_TYPE: 2, 5 or 6.
                    Intent ggkIntent = new Intent(activity,QuickSearchActivity.class);
                    ggkIntent.putExtra("SEARCH_TYPE", 2);
                    ggkIntent.putExtra("ISTYPE",true);
                    startActivity(ggkIntent);
                    break;
                case R.id.llyt_yhq:
                    Intent yhqIntent = new Intent(activity,QuickSearchActivity.class);
                    yhqIntent.putExtra("SEARCH_TYPE", 5);
                    yhqIntent.putExtra("ISTYPE",true);
                    startActivity(yhqIntent);
                    break;
                case R.id.llyt_dzp:
                    Intent dzpIntent = new Intent(activity,QuickSearchActivity.class);
                    dzpIntent.putExtra("SEARCH_TYPE", 6);
                    dzpIntent.putExtra("ISTYPE",true);
                    startActivity(dzpIntent);
                    break;
                case R.id.tv_smart_maintain: // 智能保养
                    // Smart and big maintenance search by platform list, "1,2" against "1,2,3,4",
                    // with MAINTAIN 1 or 2.
                    Intent pIntent = new Intent(activity, MainSearchActivity.class);
                    pIntent.putExtra("SEARCH_TYPE", 1);
                    pIntent.putExtra("SHOW_HISTORY", false);
                    pIntent.putExtra("PLATFORM", "1,2");
                    pIntent.putExtra("ISPLATFORM", true);
                    pIntent.putExtra("MAINTAIN", 1);
                    startActivity(pIntent);
                    break;
                case R.id.tv_big_maintain: //大保养
                    Intent maintainIntents = new Intent(activity, MainSearchActivity.class);
                    maintainIntents.putExtra("SEARCH_TYPE", 1);
                    maintainIntents.putExtra("SHOW_HISTORY", false);
                    maintainIntents.putExtra("PLATFORM", "1,2,3,4");
                    maintainIntents.putExtra("ISPLATFORM", true);
                    maintainIntents.putExtra("MAINTAIN", 2);
                    startActivity(maintainIntents);
                    break;
            }
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * Puts the shared click listener on sixteen entry views and a page-change listener on the
     * banner pager; a new clickable entry needs a line here and a case in HomeClickListener.
     */
    @Override
    protected void setListeners() {
        HomeClickListener homeClickListener = new HomeClickListener();
        mTvLoction.setOnClickListener(homeClickListener); //选择城市
        mTvSearch.setOnClickListener(homeClickListener); //查询
        mIvOnline.setOnClickListener(homeClickListener); //在线
        mIvChange.setOnClickListener(homeClickListener); //切换车辆
        mTvWashCar.setOnClickListener(homeClickListener); //洗车
        mTvBeautyCar.setOnClickListener(homeClickListener); //美容
        mTvMaintainCar.setOnClickListener(homeClickListener); //保养
        mTvTyre.setOnClickListener(homeClickListener); //轮胎
        mLlytCar.setOnClickListener(homeClickListener);
        mLlytOnline.setOnClickListener(homeClickListener); // 在线
        mLlytGgk.setOnClickListener(homeClickListener);
        mLlytYhq.setOnClickListener(homeClickListener);
        mLlytDzp.setOnClickListener(homeClickListener);
        mLLytCarType.setOnClickListener(homeClickListener); // 车辆

        mTvSmartMaintain.setOnClickListener(homeClickListener); // 智能保养
        mTvBigMaintain.setOnClickListener(homeClickListener); //大保养

        mImageVp.setOnPageChangeListener(new HomePageChangeListener(this));
    }

    /**
     * Only weather loads here; cars, maintenance and stores come from refreshCarInfo in initViews.
     */
    @Override
    protected void loadData() {
        loadWeather();
    }

    /**
     * Re-reads location, login state and cars, renders the primary or first car, picks the
     * maintenance source and requests nearby stores; Label events also run it.
     */
    public void refreshCarInfo() {
        mTvLoction.setText(RdApplication.getInstance().prefs.getString("CITY", ""));
        // Coordinates are kept in preferences as strings and parsed for the store request.
        latitude = NumberUtils.parseDouble(RdApplication.getInstance().prefs.getString("LATITUDE", ""));
        longitude = NumberUtils.parseDouble(RdApplication.getInstance().prefs.getString("LONGITUDE", ""));

        loggedIn = RdApplication.getInstance().isLoggedIn();
        cars.clear();
        // Reset so that with no cars the maintenance step below uses the fixed list.
        carId = 0;
        cars = RdApplication.getInstance().loadCarList();
        if (cars == null) {
            cars = new ArrayList<>();
        }
        // The change-car button only shows with two or more cars.
        if (cars.size() <= 1) {
            mIvChange.setVisibility(View.GONE);
        } else {
            mIvChange.setVisibility(View.VISIBLE);
        }
        // 设置车系和车型
        if (loggedIn) {
            // Logged in without cars, or logged out, the type text invites adding a car and the
            // brand is hidden.
            if (cars.size() <= 0) {
                mTvCarBrand.setVisibility(View.GONE);
                mTvCarType.setText("添加车辆");
            } else {
                mTvCarBrand.setVisibility(View.VISIBLE);
                mTvCarType.setText("暂无信息");
            }
        } else {
            mTvCarBrand.setVisibility(View.GONE);
            mTvCarType.setText("添加车辆");
        }
        if (cars.size() > 0) {
            // The scan keeps the last car whose id equals the member's primary car; with no match
            // the first car is shown.
            hasPrimaryCar = false;
            for (int i = 0; i < cars.size(); i++) {
                if (RdApplication.getInstance().loadMember().getPrimary_car() == cars.get(i).getId()) {
                    currentCarIndex = i;
                    hasPrimaryCar = true;
                }
            }
            if (!hasPrimaryCar) {
                currentCarIndex = 0;
            }
            for (int i = 0; i < cars.size(); i++) {
                carId = cars.get(currentCarIndex).getId();
                if (StringUtils.isBlank(cars.get(currentCarIndex).getSeriesName())) {
                    mTvCarType.setText("暂无信息");
                } else {
                    mTvCarType.setText(cars.get(currentCarIndex).getSeriesName());
                }
                if (StringUtils.isBlank(cars.get(currentCarIndex).getBrandName())) {
                    mTvCarBrand.setText("暂无信息");
                } else {
                    mTvCarBrand.setText(cars.get(currentCarIndex).getBrandName());
                }

                if (cars.get(currentCarIndex).getKilometersMap() != null && cars.get(currentCarIndex).getKilometersMap().size() > 0) {
                    if (StringUtils.isBlank(cars.get(currentCarIndex).getKilometersMap().get(cars.get(currentCarIndex).getKilometersMap().size() - 1).getKilometer())) {
                        mTvKilometer.setText("里程：暂无信息");
                    } else {
                        double tempKilometer = NumberUtils.parseDouble(cars.get(currentCarIndex).getKilometersMap().get(cars.get(currentCarIndex).getKilometersMap().size() - 1).getKilometer());
                        // Unlike the change-car click, this shows the raw value with a KM suffix
                        // and no ten-thousand scaling, so 25000 is shown formatted as 25000 with
                        // KM.
                        mTvKilometer.setText("里程：" + NumberUtils.formatTwoDecimals(tempKilometer) + "KM");
                    }
                    kilometer = cars.get(currentCarIndex).getKilometersMap().get(cars.get(currentCarIndex).getKilometersMap().size() - 1).getKilometer();
                } else {
                    mTvKilometer.setText("里程：暂无信息");
                    // No entries gives "0", not blank, so a logged-in user with a car still gets
                    // the server request below.
                    kilometer = "0";
                }
                if (StringUtils.isBlank(cars.get(currentCarIndex).getBuy_time())) {
                    mTvCarTime.setText("启程：暂无信息");
                } else {
                    mTvCarTime.setText("启程：" + DateUtils.toYearMonth(cars.get(currentCarIndex).getBuy_time()));
                }
                Glide.with(activity).load(RdApplication.getInstance().getPngUrl(cars.get(currentCarIndex).getLogo())).placeholder(R.drawable.e_logo).into(mIvCarLogo);
            }
        }
        // 设置维护
        if (loggedIn && carId > 0) {
            // Reached only when logged in with a car id above 0.
            requestMaintainList();
        } else {
            addMaintainItemViews(maintainItems, mLlytMainTain);
        }
        // 设置附近
        requestNearStores();
    }

    /**
     * Today's weather for the city, set by loadWeather from the cache and read by refreshWeather.
     */
    WeatherData weather;

    String weatherResult;

    /**
     * Created with the fragment and bound to the looper of the thread that constructs it.
     */
    Handler handler = new WeatherHandler(this);

    /**
     * Renders the first daily forecast: text, an icon picked by its day code and the low to high
     * range; with no daily entries nothing changes.
     */
    public void refreshWeather() {
        if (weather.getDaily() != null && weather.getDaily().size() > 0) {
            if (StringUtils.isBlank(weather.getDaily().get(0).getText_day())) {
                mTvWeather.setText("暂无信息");
            } else {
                mTvWeather.setText(weather.getDaily().get(0).getText_day());
            }

            //天气状况代码
            if (Integer.valueOf(weather.getDaily().get(0).getCode_day()) <= 3) {
                // Code 3 or below picks the sunny image, 4 to 9 overcast, 10 and up rain; code 7
                // fails the first test and passes 4 <= 7 <= 9.
                mIvWeather.setImageResource(R.drawable.sunny_bg);
            } else if (4 <= Integer.valueOf(weather.getDaily().get(0).getCode_day()) && Integer.valueOf(weather.getDaily().get(0).getCode_day()) <= 9) {
                mIvWeather.setImageResource(R.drawable.overcast_bg);
            } else if (10 <= Integer.valueOf(weather.getDaily().get(0).getCode_day())) {
                mIvWeather.setImageResource(R.drawable.rain_bg);
            }
            // A low of 12 and a high of 20 show as 12~20ºC.
            mTvTempture.setText(weather.getDaily().get(0).getLow() + "~" + weather.getDaily().get(0).getHigh() + "ºC");
        }
    }

    /**
     * A new city or a new day gives a new key; a cache miss starts WeatherFetchThread, and a hit
     * renders at once.
     */
    public void loadWeather() {
        locationKey = PinyinUtil.toPinyin(RdApplication.getInstance().prefs.getString("CITY", "")) + DateUtils.today();
        weather = RdApplication.getInstance().loadWeather(locationKey);
        if (weather == null) {
            new WeatherFetchThread(this).start();
        } else {
            refreshWeather();
        }
    }

    /**
     * The cast throws ClassCastException for any other host; onAttach runs before the view is
     * created, so activity is set before initViews uses it.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (MainActivity) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered from onCreate until onDestroy; EventBus finds the onEventMainThread methods
        // by name and runs them on the main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters and cancels whichever requests were started.
        EventBus.getDefault().unregister(this);
        if (maintainRequest != null) {
            maintainRequest.cancel();
        }
        if (storeRequest != null) {
            storeRequest.cancel();
        }
    }

    /**
     * Re-reads city and coordinates, then reloads weather and nearby stores; car and maintenance
     * data stay as they are.
     */
    public void onEventMainThread(Badge event) {
        mTvLoction.setText(RdApplication.getInstance().prefs.getString("CITY", ""));
        latitude = NumberUtils.parseDouble(RdApplication.getInstance().prefs.getString("LATITUDE", ""));
        longitude = NumberUtils.parseDouble(RdApplication.getInstance().prefs.getString("LONGITUDE", ""));
        loadWeather();
        requestNearStores();
    }

    /**
     * Reruns the whole car refresh, which also requests stores again.
     */
    public void onEventMainThread(Label event) {
        refreshCarInfo();
    }

    /**
     * Makes a blocking GET for a one-day forecast and returns the body with each line ended by
     * CRLF, or null on any failure; being blocking, it must not run on the main thread.
     */
    public static String fetchSuggestion(String cityName) {
        BufferedReader reader = null;
        HttpURLConnection connection = null;
        String result = null;
        StringBuffer sbf = new StringBuffer();
        // 天气服务地址：系统属性 rd.weather.host，默认本机的服务器（rd.api.host:rd.api.port）
        String host = System.getProperty("rd.weather.host", System.getProperty("rd.api.host", "127.0.0.1") + ":" + Integer.getInteger("rd.api.port", 8080));
        // cityName is appended as given, so the caller must pass text the URL accepts.
        String httpUrl = "http://" + host + "/thinkpage/weather_api/suggestion?location=" + cityName + "&language=zh-Hans&unit=c&start=0&days=1";
        try {
            URL url = new URL(httpUrl);
            connection = (HttpURLConnection) url
                    .openConnection();
            connection.setRequestMethod("GET");
            // 填入apikey对应的值
            connection.setRequestProperty("apikey", "YOUR_API_KEY");
            connection.connect();
            InputStream is = connection.getInputStream();
            reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            String strRead = null;
            // Lines are joined with CRLF, so a non-empty body ends with a trailing CRLF.
            while ((strRead = reader.readLine()) != null) {
                sbf.append(strRead);
                sbf.append("\r\n");
            }
            // Closed on success; the finally block closes again, which BufferedReader allows.
            reader.close();
            result = sbf.toString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        // Null when any step threw, including error statuses of 400 and up, for which
        // getInputStream throws.
        return result;
    }


    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                           float velocityY) {
        try {
            // x is start minus end: a finger moving right by 120 px gives -120, below -89, and
            // calls onSwipeLeft; moving left by 120 gives 120 and calls onSwipeRight. Moves within
            // 89 px are not consumed.
            float x = e1.getX() - e2.getX();
            if (x < -89) {
                onSwipeLeft();
                return true;
            } else if (x > 89) {
                onSwipeRight();
                return true;
            }
        } catch (Exception ex) {
        }
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                            float distanceY) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    /**
     * Left swipes are accepted but do nothing.
     */
    public void onSwipeLeft() {

    }

    /**
     * Only when MainActivity reports tab "3" does a right swipe open the services screen with
     * SELECT 0; the llyt_car entry opens it with SELECT 1.
     */
    public void onSwipeRight() {
        if(activity.getCurrentTab().equals("3")){
            Intent goodsIntent = new Intent(activity, ServiceAndGoodActivity.class);
            goodsIntent.putExtra("SELECT",0);
            activity.startActivity(goodsIntent);
        }
    }

    /**
     * On becoming visible, only the city label and weather refresh; cars and stores do not.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden){
           mTvLoction.setText(RdApplication.getInstance().prefs.getString("CITY", ""));
            loadWeather();
        }
    }

}
