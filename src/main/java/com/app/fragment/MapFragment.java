/*
 * Shows stores as price or activity markers on a map under a two-row category menu, and tracks the
 * user's location. createView inflates and injects the views, then initViews sets the query
 * rectangle, builds the map and location client, and fills both menu rows. Listener and callback
 * objects are built with this fragment. Store queries send the screen corners screenMin and
 * screenMax, projected to lat/lng, plus a saved center point, all as "longitude,latitude" strings.
 * shownStores and markers are filled in step by showStores and addMarkers, and replaceMarker
 * relies on them sharing indexes.
 */
package com.app.fragment;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Projection;
import com.baidu.mapapi.model.LatLng;
import com.peltanor.AfterPermissionGranted;
import com.peltanor.EasyPermissions;
import com.rd.config.AppConfig;
import com.rd.util.DensityUtil;
import com.rd.util.JsonUtils;
import com.rd.util.NumberUtils;
import com.rd.customer.R;
import com.rd.event.Counter;
import com.rd.netdata.bean.CarData;
import com.rd.netdata.bean.ServiceData;
import com.rd.netdata.bean.StoreNearData;
import com.rd.netdata.bean.WorkHoursLeveData;
import com.rd.request.NearStoreActivityRequest;
import com.rd.request.PrizeRequest;
import com.rd.request.StoreInRegionRequest;
import com.rd.ui.RdApplication;
import com.rd.ui.home.MainActivity;
import com.rd.views.LoadingDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MapFragment extends BaseFragment implements EasyPermissions.PermissionCallbacks {

    /**
     * Filled by the generated injector in createView and nulled by its reset. mMapView is also set
     * to null in onDestroy, and the location listener checks for that.
     */
    @InjectView(R.id.mv_bmapView)
    MapView mMapView;
    @InjectView(R.id.rv_item)
    RecyclerView mRvLevel1;
    @InjectView(R.id.rv_item2)
    RecyclerView mRvLevel2;
    @InjectView(R.id.iv_location)
    ImageView mIvLocation;

    /**
     * Set in onAttach by casting the host, so attaching to any activity that is not a MainActivity
     * throws. Inflation, requests and dp conversion use it as their Context.
     */
    MainActivity activity;

    /**
     * A single info-window view reused for every store; bindInfoWindow rebinds its texts and click
     * listeners each time.
     */
    View infoView;

    BaiduMap baiduMap;

    /**
     * Handed to showStores on each Counter event. When serviceFilter is not 0 or 1, showStores
     * removes service-less stores from this list in place.
     */
    List<StoreNearData> nearStores;
    /**
     * Stores currently drawn. replaceMarker assumes that a store's index here is the index of its
     * marker in markers.
     */
    List<StoreNearData> shownStores;
    List<Marker> markers;

    boolean pendingFlag = false;

    /**
     * Read from preferences once, in loadHomeMenu, and sent as the center point of store queries.
     * The location listener writes only the preferences, never these fields.
     */
    private double latitude = 0.0, longitude = 0.0;
    /**
     * Screen-pixel corners of the query rectangle; each search projects them to lat/lng through
     * the map's current projection.
     */
    private Point screenMin;
    private Point screenMax;

    /**
     * One group per string in the home_menu array, holding the code-label items parsed in
     * loadHomeMenu.
     */
    List<MenuGroup> menuGroups;
    private CategoryAdapter level1Adapter;
    SubMenuAdapter level2Adapter;
    private List<MenuEntry> homeEntries;

    /**
     * Backs the second-row list; initRecyclerViews fills it with one TYPE_NORMAL and one TYPE_AUTO
     * item.
     */
    List<MenuItem> level1Items;

    private LocationClient locationClient;

    /**
     * True until a location fix recenters the camera. startLocation sets it back to true, so the
     * first fix after each call recenters again.
     */
    private boolean firstLocate = true;

    /**
     * Chooses the coupon icon in showActivityMarkers: "2", "5" and "6" each have an icon, and any
     * other value keeps the layout's default background.
     */
    String activityType = "";
    /**
     * Price of the member's primary car, or of the first car if none matches, as set in initData.
     * It keeps its previous value, initially 0.0, when the car list is empty, and 0 or less shows
     * timed services at 0.
     */
    double carPrice = 0.0;
    private boolean primaryCarMatched = false;
    private List<CarData> cars;
    int selectedMarkerIndex = -1;
    Marker selectedMarker = null;

    private final int searchRadius = 300;
    private final int permissionRequestCode = 6000;

    /**
     * showStores compares currentSelected with previousSelected to choose between appending only
     * new stores and redrawing everything. selectedLevel1 is the first-row tab drawn with the big
     * icon.
     */
    int previousSelected = -1, currentSelected = -1, selectedLevel1 = 0;
    String currentCategoryId = "";
    /**
     * 0 keeps stores with autowork type "0" services and 1 keeps type "1". Any other value keeps
     * every store that has services, and -1 also enables incremental drawing in showStores.
     */
    int serviceFilter = 0;

    public LoadingDialog loadingDialog;

    private PrizeRequest activityRequest;
    private StoreInRegionRequest nearbySearch;
    private NearStoreActivityRequest storeSearch;
    boolean isFirstLoad = true;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_map, container, false);
        ButterKnife.inject(this, view);

        // activity is already set here, because a fragment is attached before its view is created.
        loadingDialog = new LoadingDialog(activity, true);
        return view;
    }

    /**
     * Builds one first-row tab. loadHomeMenu makes the first entry's categoryId the current
     * category.
     */
    private MenuEntry createEntry(int categoryId, int iconSrc, int iconSelected, String label) {
        MenuEntry entry = new MenuEntry();
        entry.setCategoryId(categoryId);
        entry.setIcon(iconSrc);
        entry.setSelectedIcon(iconSelected);
        entry.setTitle(label);
        return entry;
    }

    /**
     * Returns a new list holding only stores that still have at least one service of the given
     * autowork type. Each store is copied, and non-matching services are removed from the copy's
     * service list, so the passed stores keep them for the other filter. Each store's service list
     * must be non-null.
     */
    private List<StoreNearData> filterByService(String autoworkType, List<StoreNearData> stores) {
        List<StoreNearData> filtered = new ArrayList<StoreNearData>();
        filtered.addAll(stores);

        // Walks backwards so that removing index i never shifts an index still to be visited.
        for (int i = filtered.size() - 1; i >= 0; i--) {
            // The copy is made by serializing the store to JSON and parsing it back, which also
            // gives the copy its own service list.
            filtered.set(i, JsonUtils.parseOrNull(JsonUtils.toJson(filtered.get(i)), StoreNearData.class));
            List<ServiceData> services = filtered.get(i).getServiceList();
            for (int j = services.size() - 1; j >= 0; j--) {
                if (!autoworkType.equals(services.get(j).getAutowork_type())) {
                    services.remove(j);
                }
            }
            // A store left with no matching services is dropped. For example, services of types
            // "0", "1", "0" filtered by "1" leave one service, and filtered by "2" they leave
            // none, so the store goes.
            if (services.size() == 0) {
                filtered.remove(i);
            }
        }
        return filtered;
    }

    @Override
    protected void initData() {
        cars = RdApplication.getInstance().loadCarList();
        if (cars == null) {
            cars = new ArrayList<>();
        }
        if (cars != null && cars.size() > 0) {
            primaryCarMatched = false;
            // Every car is checked and the last one whose id equals the member's primary car wins;
            // if none matches, the first car's price is used. For example, cars priced 80000 and
            // 150000 with the primary id on the second give 150000.
            for (int i = 0; i < cars.size(); i++) {
                if (RdApplication.getInstance().loadMember().getPrimary_car() == cars.get(i).getId()) {
                    carPrice = cars.get(i).getCar_price();
                    primaryCarMatched = true;
                }
            }
            if (!primaryCarMatched) {
                carPrice = cars.get(0).getCar_price();
            }
        }
    }

    @Override
    protected void initViews(View view) {
        // screenMin is the top-left pixel. screenMax takes AppConfig.totalPage as x and, for y,
        // subtracts 151 dp and AppConfig.totalCount from AppConfig.currentPage, which raises the
        // bottom edge of the queried area by that much.
        screenMin = new Point();
        screenMax = new Point();
        screenMin.x = 0;
        screenMin.y = 0;
        screenMax.x = AppConfig.totalPage;
        screenMax.y = AppConfig.currentPage - DensityUtil.dpToPx(activity, 151.0F) - AppConfig.totalCount;

        shownStores = new ArrayList<StoreNearData>();
        nearStores = new ArrayList<StoreNearData>();
        // Inflated with mMapView as parent only for layout params; the false argument leaves it
        // unattached.
        infoView = LayoutInflater.from(activity).inflate(R.layout.map_info, mMapView, false);

        // initMap must run first because it creates markers and baiduMap. loadHomeMenu must follow
        // initRecyclerViews, which creates the homeEntries list and level1Adapter that it fills
        // and notifies.
        initMap();
        initRecyclerViews();
        loadHomeMenu();

    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void setListeners() {
        // Uses baiduMap, so initMap must already have run.
        mIvLocation.setOnClickListener(new MapRefreshClickListener(this));
        baiduMap.setOnMarkerClickListener(new MapMarkerClickListener(this));
        baiduMap.setOnMapClickListener(new MapBlankClickListener(this));
        baiduMap.setOnMapStatusChangeListener(new MapStatusChangeListener(this));
    }

    /**
     * Redraws one store's marker in place: a new marker of the requested color is put at the same
     * index of markers, then the old one is removed from the map. An out-of-range index does
     * nothing and leaves the old marker.
     */
    void replaceMarker(Marker marker, int markerIndex, boolean highlight) {

        if (shownStores.size() > markerIndex && markerIndex >= 0) {
            StoreNearData store = shownStores.get(markerIndex);
            addPriceMarker(store, markerIndex, highlight);
            marker.remove();
        }

    }

    private class InfoWindowHolder {
        TextView nameView;
        TextView addrView;
        TextView orderView;
    }

    /**
     * The holder is created on the first bind and kept as the view's tag, so later binds skip the
     * findViewById lookups.
     */
    void bindInfoWindow(StoreNearData store) {
        InfoWindowHolder holder;
        if (infoView.getTag() == null) {
            holder = new InfoWindowHolder();
            holder.nameView = (TextView) infoView.findViewById(R.id.tv_name);
            holder.addrView = (TextView) infoView.findViewById(R.id.tv_addr);
            holder.orderView = (TextView) infoView.findViewById(R.id.tv_order);
            infoView.setTag(holder);
        } else {
            holder = (InfoWindowHolder) infoView.getTag();
        }

        holder.nameView.setText(store.getName());
        holder.addrView.setText(store.getAddr());
        // Copies name and ID into storeName and erp_store_id on the store object itself, before
        // the store is handed to the click listeners.
        store.setStoreName(store.getName());
        store.setErp_store_id(store.getID());
        // The order label depends only on the first service: autowork type "1" gets 购买 and
        // anything else 预约. With no services the label keeps the text of the previous bind.
        if (store.getServiceList() != null && store.getServiceList().size() > 0) {
            if ("1".equals(store.getServiceList().get(0).getAutowork_type())) {
                holder.orderView.setText("购买");
            } else {
                holder.orderView.setText("预约");
            }
        }

        // Since infoView is shared, each bind replaces the previous store's listeners.
        holder.orderView.setOnClickListener(new BookClickListener(this, store));
        infoView.setOnClickListener(new StoreDetailClickListener(this, store));
    }

    /**
     * Inflates a marker view, colors it orange when highlighted and blue otherwise, writes the
     * first service's price and renders the view into the marker bitmap. The service list must be
     * non-null and non-empty, because its first element is read unconditionally.
     */
    private void addPriceMarker(StoreNearData store, int markerIndex, boolean highlight) {
        LatLng point = new LatLng(store.getLatitude(), store.getLongitude());
        View view = LayoutInflater.from(activity).inflate(R.layout.home_level1, mMapView, false);
        TextView priceView = (TextView) view.findViewById(R.id.tv_price);

        if (highlight) {
            priceView.setBackgroundResource(R.drawable.home_orange);
        } else {
            priceView.setBackgroundResource(R.drawable.home_blue);
        }

        // Sorts the store's own list in place by ServiceData's natural ordering, so that ordering
        // decides which service is priced.
        Collections.sort(store.getServiceList());
        // Price type 2 looks up an hourly rate from the car price; any other type shows the
        // service's fixed price.
        if (store.getServiceList().get(0).getPrice_type() == 2) {
            // 计时计费
            double displayPrice = 0;
            // Without a positive car price the timed price shows as 0, and so it does when the
            // service has no hour tiers.
            if (carPrice <= 0) {
                displayPrice = 0;
            } else {

                List<WorkHoursLeveData> hours = new ArrayList<WorkHoursLeveData>();
                if (store.getServiceList().get(0).getWorkHourLeveItems() != null
                        && store.getServiceList().get(0).getWorkHourLeveItems().size() > 0) {

                    hours = store.getServiceList().get(0).getWorkHourLeveItems();
                    // The tiers are read as ascending by car price. A price above the last bound
                    // takes the last rate, otherwise the rate of the last tier whose bound is not
                    // above carPrice. For example, bounds 0, 100000 and 200000 with rates 50, 60
                    // and 80 give 60 for 150000, 60 for exactly 100000 and 80 for 250000. A price
                    // below the first bound leaves 0.
                    if (carPrice > hours.get(hours.size() - 1).getCar_price()) {
                        displayPrice = hours.get(hours.size() - 1).getYuanPerHour();
                    } else {
                        for (int j = 0; j < hours.size(); j++) {
                            if (carPrice < hours.get(j).getCar_price()) {
                                break;
                            } else {
                                displayPrice = hours.get(j).getYuanPerHour();
                            }
                        }
                    }
                }

            }
            priceView.setText(activity.getString(R.string.rmb_sign) + NumberUtils.formatSmart(displayPrice));
        } else {
            // 计次计费
            priceView.setText(activity.getString(R.string.rmb_sign)
                    + NumberUtils.formatSmart(Double.valueOf(store.getServiceList().get(0).getPrice())));
        }

        // Price markers hide the coupon icon, the reverse of showActivityMarkers; both use the
        // home_level1 layout.
        ImageView couponView = (ImageView) view.findViewById(R.id.iv_coupons);
        couponView.setVisibility(View.GONE);
        priceView.setVisibility(View.VISIBLE);

        OverlayOptions options = new MarkerOptions().position(point)
                .icon(BitmapDescriptorFactory.fromView(view)).zIndex(9).draggable(false);
        Marker addedMarker = (Marker) baiduMap.addOverlay(options);
        selectedMarker = addedMarker;
        // An in-range index replaces that slot, keeping the index of the replaced marker; -1 or
        // any other out-of-range index appends.
        if (markerIndex >= 0 && markerIndex <= markers.size() - 1) {
            markers.remove(markerIndex);
            markers.add(markerIndex, addedMarker);
            selectedMarker = addedMarker;
        } else {
            markers.add(addedMarker);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each request field stays null until its first request, hence the checks before
        // cancelling.
        if (storeSearch != null) {
            storeSearch.cancel();
        }
        if (nearbySearch != null) {
            nearbySearch.cancel();
        }
        if (activityRequest != null) {
            activityRequest.cancel();
        }
    }

    /**
     * Cancels any earlier activity query, clears the map overlays and markers, and asks for
     * activity stores inside the current screen rectangle.
     */
    void searchStores(String activityType) {
        if (storeSearch != null) {
            storeSearch.cancel();
        }

        baiduMap.clear();
        markers.clear();
        baiduMap.hideInfoWindow();
        // The corners are projected on every call, so the query follows the map's current pan and
        // zoom.
        LatLng minLatLng = mMapView.getMap().getProjection().fromScreenLocation(screenMin);
        String point1 = minLatLng.longitude + "," + minLatLng.latitude;

        LatLng maxLatLng = mMapView.getMap().getProjection().fromScreenLocation(screenMax);
        String point2 = maxLatLng.longitude + "," + maxLatLng.latitude;
        storeSearch = new NearStoreActivityRequest(activity);
        String point3 = longitude + "," + latitude;
        storeSearch.queryActivitiesNear(point1, point2, point3, activityType, 0, 100,
                new StoreNearFailureCallback(this));
    }

    /**
     * Applies the service filter, then either appends only unseen stores or redraws from scratch,
     * and finally draws markers for what was added.
     */
    void showStores(List<StoreNearData> tempStores) {

        List<StoreNearData> workList = new ArrayList<StoreNearData>();
        if (serviceFilter == 0) {
            // 只看提供洗车
            workList.addAll(filterByService("0", tempStores));
        } else if (serviceFilter == 1) {
            // 只看提供自动洗车
            workList.addAll(filterByService("1", tempStores));
        } else {
            // 全部
            for (int i = tempStores.size() - 1; i >= 0; i--) {
                List<ServiceData> services = tempStores.get(i).getServiceList();
                if (services == null || services.size() == 0) {
                    tempStores.remove(i);
                }
            }
            // Stores without services were removed from tempStores itself, not from a copy, so the
            // caller's list shrinks as well.
            workList.addAll(tempStores);
        }

        // Incremental mode applies only when the tab did not change and serviceFilter is -1:
        // stores whose ID is already in shownStores are dropped so they are not drawn twice. For
        // example, shown IDs 1 and 2 with new IDs 2 and 3 add only 3. In any other case the map,
        // shownStores and markers are cleared first.
        if (currentSelected == previousSelected && serviceFilter == -1) {

            for (int i = workList.size() - 1; i >= 0; i--) {
                int id = workList.get(i).getID();

                for (int j = shownStores.size() - 1; j >= 0; j--) {
                    if (id == shownStores.get(j).getID()) {
                        workList.remove(i);
                        break;
                    }
                }
            }

        } else {
            baiduMap.clear();
            shownStores.clear();
            markers.clear();
        }

        // Added in the same order to shownStores and, through addMarkers, to markers.
        shownStores.addAll(workList);
        addMarkers(workList);

    }

    /**
     * Shows the loading dialog and requests the prize for the store's activity as the current
     * member. store.getActivity() must be non-null, and the callback also receives the store.
     */
    void loadActivityDetail(StoreNearData store) {
        loadingDialog.show();
        activityRequest = new PrizeRequest(activity);
        String member_id = RdApplication.getInstance().loadMember().getID() + "";
        String store_id = store.getActivity().getErp_store_id() + "";
        String activity_id = store.getActivity().getID() + "";
        String activity_type = store.getActivity().getActivity_type();
        activityRequest.requestPrize(member_id, store_id, activity_id, activity_type,
                new ActivityPrizeCallback(this, store));
    }

    private void addMarkers(List<StoreNearData> stores) {

        for (int i = 0; i < stores.size(); i++) {

            StoreNearData store = stores.get(i);
            double lat = store.getLatitude();
            double lng = store.getLongitude();

            // A store whose coordinates equal an earlier store's is shifted by 0.0001 in both
            // latitude and longitude, and the shift is written back to the store. For example,
            // three stores at (30.0, 120.0) end at offsets 0, 0.0001 and 0.0002: the third matches
            // the first, and after shifting it matches the already-shifted second.
            for (int j = 0; j < i; j++) {
                if (lat == stores.get(j).getLatitude() && lng == stores.get(j).getLongitude()) {
                    lat += 0.0001;
                    lng += 0.0001;
                    store.setLatitude(lat);
                    store.setLongitude(lng);
                }
            }

            addPriceMarker(store, -1, false);
        }

    }

    /**
     * Replaces shownStores with only the stores that carry an activity and draws a coupon-icon
     * marker for each. The map's existing overlays are not cleared here.
     */
    final void showActivityMarkers(List<StoreNearData> stores) {
        shownStores.clear();
        markers.clear();
        int size = stores.size();
        for (int i = 0; i < size; i++) {
            if (stores.get(i).getActivity() != null) {
                shownStores.add(stores.get(i));
            }
        }
        if (shownStores.size() > 0 && shownStores != null) {

            for (int i = 0; i < shownStores.size(); i++) {
                StoreNearData store = shownStores.get(i);

                LatLng markLatLng = new LatLng(store.getLatitude(), store.getLongitude());

                View dianView = LayoutInflater.from(activity).inflate(R.layout.home_level1, mMapView, false);
                TextView priceView = (TextView) dianView.findViewById(R.id.tv_price);

                ImageView couponView = (ImageView) dianView.findViewById(R.id.iv_coupons);
                // 设置红包
                if (activityType.equals("2")) {

                    couponView.setBackgroundResource(R.drawable.ggk_icon);

                } else if (activityType.equals("5")) {

                    couponView.setBackgroundResource(R.drawable.coupon_icon);

                } else if (activityType.equals("6")) {

                    couponView.setBackgroundResource(R.drawable.dzp_icon);

                }

                couponView.setVisibility(View.VISIBLE);
                priceView.setVisibility(View.GONE);

                // If the view cannot be rendered to a bitmap, the plain ggk_icon resource is used
                // so the marker still appears.
                BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(dianView);
                if (bitmap == null) {
                    bitmap = BitmapDescriptorFactory.fromResource(R.drawable.ggk_icon);
                }
                OverlayOptions option = new MarkerOptions().position(markLatLng).icon(bitmap).zIndex(9)
                        .draggable(false);
                Marker marker = (Marker) baiduMap.addOverlay(option);
                markers.add(marker);

            }

        }
    }

    /**
     * Starts location updates when all three location permissions are held, and otherwise requests
     * them under permissionRequestCode. The annotation lets EasyPermissions call this method again
     * after a grant.
     */
    @AfterPermissionGranted(permissionRequestCode)
    final void startLocation() {
        String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS};
        if (EasyPermissions.hasPermissions(activity, perms)) {

            // The client is started only while firstLocate is true. Resetting firstLocate
            // afterwards makes the next fix recenter the camera even when the client was already
            // running.
            if (firstLocate) {
                locationClient.start();
            }
            firstLocate = true;
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_location), permissionRequestCode, perms);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
    }

    private void initRecyclerViews() {
        // homeEntries starts empty and level1Adapter keeps the same list, so loadHomeMenu's
        // additions appear after notifyDataSetChanged.
        homeEntries = new ArrayList<MenuEntry>();
        level1Adapter = new CategoryAdapter(homeEntries);

        level1Items = new ArrayList<MenuItem>();
        level1Items.add(new MenuItem(MenuItem.TYPE_NORMAL));
        level1Items.add(new MenuItem(MenuItem.TYPE_AUTO));

        level2Adapter = new SubMenuAdapter();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL,
                false);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL,
                false);

        mRvLevel1.setHasFixedSize(true);
        mRvLevel2.setHasFixedSize(false);
        mRvLevel1.setLayoutManager(layoutManager);
        mRvLevel1.setAdapter(level1Adapter);
        mRvLevel2.setLayoutManager(layoutManager2);
        mRvLevel2.setAdapter(level2Adapter);
        mRvLevel2.setVisibility(View.VISIBLE);
    }

    private void loadHomeMenu() {

        // Reads back the last location MyLocationListener stored; these values become the center
        // point of later store queries.
        latitude = NumberUtils.parseDouble(RdApplication.getInstance().prefs.getString("LATITUDE", ""));
        longitude = NumberUtils.parseDouble(RdApplication.getInstance().prefs.getString("LONGITUDE", ""));

        menuGroups = new ArrayList<MenuGroup>();

        String[] menuItems = getResources().getStringArray(R.array.home_menu);
        for (int i = 0; i < menuItems.length; i++) {
            MenuGroup group = new MenuGroup();
            List<MenuItem> items = new ArrayList<MenuItem>();
            // Each array string is a space-separated list of code-label tokens. Empty tokens from
            // repeated spaces are skipped, and only tokens with exactly one hyphen become items.
            // For example, "01-A  02-B x-y-z" yields items 01/A and 02/B.
            String[] subitems = menuItems[i].split(" ");
            for (int j = 0; j < subitems.length; j++) {
                if (subitems[j].length() > 0) {
                    String[] codeLabels = subitems[j].split("-");
                    if (codeLabels.length == 2) {
                        MenuItem menuItem = new MenuItem();
                        menuItem.setCode(subitems[j].split("-")[0]);
                        menuItem.setLabel(subitems[j].split("-")[1]);
                        items.add(menuItem);
                    }
                }
            }
            group.setItems(items);
            menuGroups.add(group);
        }

        // Five entries, matching the fifth-of-width tab size in CategoryAdapter; the last has
        // category id 0.
        homeEntries.add(createEntry(100000001, R.drawable.home_car_wash, R.drawable.home_car_wash2, "洗车"));
        homeEntries.add(createEntry(110000001, R.drawable.home_beauty, R.drawable.home_beauty2, "美容"));

        homeEntries.add(createEntry(130000001, R.drawable.home_maintenance, R.drawable.home_maintenance2, "保养"));

        homeEntries.add(createEntry(150000001, R.drawable.home_service, R.drawable.home_service2, "维修"));
        homeEntries.add(createEntry(0, R.drawable.home_preferential, R.drawable.home_preferential2, "活动"));

        level1Adapter.notifyDataSetChanged();
        // The first tab's category becomes the current one and is also written to
        // AppConfig.appKey.
        currentCategoryId = String.valueOf(homeEntries.get(0).getCategoryId());
        AppConfig.appKey = currentCategoryId;

    }

    private void initMap() {

        markers = new ArrayList<Marker>();
        baiduMap = mMapView.getMap();
        mMapView.showZoomControls(false);
        BitmapDescriptor mCurrentMarker = BitmapDescriptorFactory.fromResource(R.drawable.map_dian);
        // The location layer shows the user's position with the map_dian icon in NORMAL mode;
        // MyLocationListener feeds it positions.
        baiduMap.setMyLocationConfigeration(new MyLocationConfiguration(
                MyLocationConfiguration.LocationMode.NORMAL, true, mCurrentMarker));
        baiduMap.setMyLocationEnabled(true);
        locationClient = new LocationClient(activity);

        locationClient.registerLocationListener(locationListener);
        LocationClientOption option = new LocationClientOption();
        // GPS on, bd09ll coordinates, address lookup and a fix every 1000 ms once started;
        // startLocation does the starting.
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);
        option.setScanSpan(1000);
        locationClient.setLocOption(option);

        Handler handler = new Handler();
        // RefreshRunnable gets this fragment and runs 100 ms later on the thread that created the
        // Handler.
        handler.postDelayed(new RefreshRunnable(this), 100);
    }

    /**
     * Field initializers run at construction, so the listener exists before initMap registers it.
     */
    private MyLocationListener locationListener = new MyLocationListener();

    /**
     * Queries stores of currentCategoryId inside the current screen rectangle. When the projection
     * is null it returns without querying, after the info window is already hidden.
     */
    final void searchStoresInView() {

        baiduMap.hideInfoWindow();
        Projection projection = baiduMap.getProjection();
        if (projection == null) {
            return;
        }
        LatLng minLatLng = projection.fromScreenLocation(screenMin);

        String point1 = minLatLng.longitude + "," + minLatLng.latitude;

        LatLng maxLatLng = projection.fromScreenLocation(screenMax);

        String point2 = maxLatLng.longitude + "," + maxLatLng.latitude;

        String center = longitude + "," + latitude;

        nearbySearch = new StoreInRegionRequest(activity);
        nearbySearch.queryStoresInRegion(point1, point2, (currentCategoryId), null, center,
                new StoreNearCallback(this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (MainActivity) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * onResume, onPause and onDestroy forward the lifecycle to the map view, which the MapView API
     * needs.
     */
    @Override
    public void onResume() {
        mMapView.onResume();
        super.onResume();
    }

    @Override
    public void onDestroy() {

        // The map view is destroyed and nulled first. MyLocationListener checks for null, so a fix
        // that still arrives is ignored, and then the listener is unregistered and the client
        // stopped.
        mMapView.onDestroy();
        mMapView = null;
        locationClient.unRegisterLocationListener(locationListener);
        locationClient.stop();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Each time the page becomes visible the car list is reloaded, so a changed primary car
        // changes the timed prices of markers drawn afterwards.
        if (isVisibleToUser) {
            activity.hideSelectBackground();
            initData();

        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            activity.hideSelectBackground();
            activity.fadeOutSelectBackground();
        }
    }

    public class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // Each fix updates the location layer and saves the coordinates as strings under
            // LATITUDE and LONGITUDE, which loadHomeMenu reads back.
            if (location != null && mMapView != null) {
                MyLocationData data = new MyLocationData.Builder().accuracy(location.getRadius())
                        // 此处设置开发者获取到的方向信息，顺时针0-360
                        .direction(0).latitude(location.getLatitude()).longitude(location.getLongitude()).build();
                baiduMap.setMyLocationData(data);

                RdApplication.getInstance().prefsEditor.putString("LATITUDE", location.getLatitude() + "");
                RdApplication.getInstance().prefsEditor.putString("LONGITUDE", location.getLongitude() + "");
                RdApplication.getInstance().prefsEditor.commit();
                LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());

                // Only the first fix after firstLocate was set moves the camera; later fixes move
                // only the location icon.
                if (firstLocate) {
                    firstLocate = false;
                    MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(ll);
                    baiduMap.animateMapStatus(update);
                }

            }
        }

    }

    class MenuGroup {
        List<MenuItem> items;

        private MenuGroup() {
        }

        public List<MenuItem> getItems() {
            return items;
        }

        public void setItems(List<MenuItem> items) {
            this.items = items;
        }
    }

    /**
     * Typed constructors give TYPE_NORMAL and TYPE_AUTO a fixed label. Items from the no-arg
     * constructor keep TYPE_OTHER and take code and label from the parsed menu.
     */
    class MenuItem {
        public final static int TYPE_NORMAL = 0;
        public final static int TYPE_AUTO = 1;
        public final static int TYPE_OTHER = 2;
        String label;
        String code;
        int type = TYPE_OTHER;

        public MenuItem() {
        }

        public MenuItem(int type) {
            this.type = type;
            if (type == TYPE_NORMAL) {
                this.label = "普通洗车";
            } else if (type == TYPE_AUTO) {
                this.label = "自动洗车";
            }

        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }
    }

    /**
     * One first-row tab: category id, title, and the normal and selected icon resources.
     */
    class MenuEntry {
        String title;
        int categoryId;
        int selectedIconRes;
        int iconRes;

        private MenuEntry() {
        }

        public int getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getSelectedIcon() {
            return selectedIconRes;
        }

        public void setSelectedIcon(int selectedIconRes) {
            this.selectedIconRes = selectedIconRes;
        }

        public int getIcon() {
            return iconRes;
        }

        public void setIcon(int iconRes) {
            this.iconRes = iconRes;
        }

        public String getTitle() {
            return title;
        }

    }

    public class CategoryAdapter extends RecyclerView.Adapter {
        final MapFragment fragment = MapFragment.this;

        List<MenuEntry> entries;

        public CategoryAdapter(List<MenuEntry> entries) {
            this.entries = entries;
        }

        @Override
        public int getItemCount() {
            return entries.size();
        }

        /**
         * Edge tabs hide their outer divider. The tab at selectedLevel1 shows the big icon and
         * text, and the big icon's selected state follows direction: true when currentSelected
         * lies left of it, false when right of it, and cleared when they are equal.
         */
        public void bindHolder(final CategoryHolder holder, final int position) {

            if (position == 0) {
                holder.leftLine.setVisibility(View.INVISIBLE);
                holder.rightLine.setVisibility(View.VISIBLE);
            } else if (position == homeEntries.size() - 1) {
                holder.leftLine.setVisibility(View.VISIBLE);
                holder.rightLine.setVisibility(View.INVISIBLE);
            } else {
                holder.leftLine.setVisibility(View.VISIBLE);
                holder.rightLine.setVisibility(View.VISIBLE);
            }
            MenuEntry entry = entries.get(position);
            holder.bigIcon.setImageResource(entry.getSelectedIcon());
            holder.smallIcon.setImageResource(entry.getIcon());
            holder.smallText.setText(entry.getTitle());
            holder.bigText.setText(entry.getTitle());

            // Each tab is a fifth of AppConfig.totalPage, for example 1080 / 5 = 216 px, so the
            // five entries fill one row.
            holder.container.getLayoutParams().width = AppConfig.totalPage / 5;

            if (selectedLevel1 == position) {
                holder.smallIcon.setVisibility(View.INVISIBLE);

                if (currentSelected < position) {
                    // 从左滑动到右边
                    holder.bigIcon.setSelected(true);
                } else if (currentSelected > position) {
                    // 从右滑动到左边
                    holder.bigIcon.setSelected(false);
                } else {
                    if (holder.bigIcon.isSelected()) {
                        holder.bigIcon.setSelected(false);
                    }
                }

                holder.bigIcon.setVisibility(View.VISIBLE);
                holder.smallText.setVisibility(View.INVISIBLE);
                holder.bigText.setVisibility(View.VISIBLE);

            } else {
                holder.smallIcon.setVisibility(View.VISIBLE);
                holder.bigIcon.setVisibility(View.INVISIBLE);
                holder.smallText.setVisibility(View.VISIBLE);
                holder.bigText.setVisibility(View.INVISIBLE);
            }

            holder.container.setOnClickListener(new CategoryTabClickListener(this, position));
        }

        public CategoryHolder createHolder(ViewGroup parent, int type) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_item, parent, false);

            return new CategoryHolder(view);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
            return createHolder(parent, type);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindHolder((CategoryHolder) holder, position);
        }

        public class CategoryHolder extends RecyclerView.ViewHolder {
            ImageView bigIcon;
            ImageView smallIcon;
            ImageView leftLine;
            ImageView rightLine;
            TextView smallText;
            TextView bigText;
            RelativeLayout container;

            public CategoryHolder(View itemView) {
                super(itemView);

                container = (RelativeLayout) itemView.findViewById(R.id.rl_layout);
                leftLine = (ImageView) itemView.findViewById(R.id.iv_line_left);
                rightLine = (ImageView) itemView.findViewById(R.id.iv_line_right);
                smallIcon = (ImageView) itemView.findViewById(R.id.iv_small);
                bigIcon = (ImageView) itemView.findViewById(R.id.iv_big);
                smallText = (TextView) itemView.findViewById(R.id.tv_smalltext);
                bigText = (TextView) itemView.findViewById(R.id.tv_bigtext);
            }

        }

    }

    /**
     * The second row's items come from level1Items, not from menuGroups.
     */
    public class SubMenuAdapter extends RecyclerView.Adapter {
        final MapFragment fragment = MapFragment.this;

        public SubMenuAdapter() {
        }

        @Override
        public int getItemCount() {
            return level1Items.size();
        }

        public void bindHolder(final SubMenuHolder holder, final int position) {

            int padding = DensityUtil.dpToPx(activity, 5.0F);
            // The first item gets 5 dp on both sides and the others only on the right, so every
            // gap is 5 dp.
            if (position == 0) {
                holder.container.setPadding(padding, 0, padding, 0);
            } else {
                holder.container.setPadding(0, 0, padding, 0);
            }

            // Up to four items share the full width, for example two items at 1080 px get 540 px
            // each. With more items each gets 100 dp and the row scrolls.
            if (level1Items.size() <= 4) {
                holder.container.getLayoutParams().width = AppConfig.totalPage / level1Items.size();
            } else {
                holder.container.getLayoutParams().width = DensityUtil.dpToPx(activity, 100.0F);
            }

            holder.label.setText(level1Items.get(position).getLabel());
            holder.label.setOnClickListener(new CategorySubItemClickListener(this, position));
        }

        public SubMenuHolder createHolder(ViewGroup parent, int type) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_item2, parent, false);
            return new SubMenuHolder(view);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
            return createHolder(parent, type);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindHolder((SubMenuHolder) holder, position);
        }

        public class SubMenuHolder extends RecyclerView.ViewHolder {
            TextView label;
            LinearLayout container;

            public SubMenuHolder(View itemView) {
                super(itemView);
                container = (LinearLayout) itemView.findViewById(R.id.ll_layout);
                label = (TextView) itemView.findViewById(R.id.tv_name);
            }
        }
    }

    /**
     * Makes the second row visible, then slides it up from 35 dp below into place over 300 ms.
     */
    final void showLevel2() {
        mRvLevel2.setVisibility(View.VISIBLE);
        final int translation = DensityUtil.dpToPx(activity, 35.0F);
        ObjectAnimator animator = ObjectAnimator.ofFloat(mRvLevel2, "TranslationY", translation, 0).setDuration(300);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    /**
     * Reverse slide down by 35 dp. HideLevel2AnimListener gets this fragment and receives the
     * animator's callbacks; visibility is not changed here.
     */
    final void hideLevel2() {
        final int translation = DensityUtil.dpToPx(activity, 35.0F);
        ObjectAnimator animator = ObjectAnimator.ofFloat(mRvLevel2, "TranslationY", 0, translation).setDuration(300);
        animator.addListener(new HideLevel2AnimListener(this));
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();

    }

    /**
     * Every Counter event redraws nearStores through showStores.
     */
    public void onEventMainThread(Counter counter) {

        if (counter.getCount() == 0) {
            showStores(nearStores);
        } else {
            showStores(nearStores);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
