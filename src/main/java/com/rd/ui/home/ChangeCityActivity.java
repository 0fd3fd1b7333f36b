/*
 * Lets the user pick a city from a list read from a local city database, with a location row and a
 * recent-cities row on top, a side letter index and a search box. initData builds cityList (two
 * special entries, then all cities sorted by sortComparator), the hot and recent lists, the
 * overlay window and the adapter, and then starts the location client. The location listener
 * records the fix in locateState and currentCity and re-sets the adapter so row 0 is redrawn.
 * Letter taps and user scrolls show a letter in the overlay, which the shared handler hides a
 * second later. searchCity fills searchResults, the same list resultAdapter draws, and geocodeCity
 * stores coordinates in preferences.
 */
package com.rd.ui.home;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.PixelFormat;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.inner.GeoPoint;
import com.rd.customer.R;
import com.rd.netdata.bean.City;
import com.rd.ui.BaseActivity;
import com.rd.widget.TitleBarHelper;
import com.rd.widget.changecity.CityDbHelper;
import com.rd.widget.changecity.MyLetterListView;
import com.rd.widget.changecity.PinyinUtil;
import com.rd.widget.changecity.RecentCityDbHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public class ChangeCityActivity extends BaseActivity implements
        OnScrollListener {

    /**
     * These fields are filled by ButterKnife.inject in initView, so they are null before initView
     * has run.
     */
    @InjectView(R.id.list_view)
    ListView personList;

    @InjectView(R.id.search_result)
    ListView resultList;

    @InjectView(R.id.sh)
    EditText sh;

    @InjectView(R.id.tv_noresult)
    TextView tv_noresult;
    @InjectView(R.id.MyLetterListView01)
    MyLetterListView letterListView;
    @InjectView(R.id.iv_delete)
    ImageView mIvDelete;

    /**
     * Created in initData; loadRecentCities and saveRecentCity both open their database through
     * it.
     */
    private RecentCityDbHelper recentDbHelper;

    BaseAdapter personAdapter;
    SearchResultAdapter resultAdapter;
    /**
     * A single instance is kept so that handler.removeCallbacks can cancel a pending hide before a
     * new one is posted.
     */
    private HideOverlayTask hideOverlayTask;
    /**
     * Set only by addOverlayView; onDestroy removes the overlay from the window only when this is
     * true.
     */
    private boolean overlayShown;
    private TextView overlayView;

    LocationClient locationClient;

    // 百度地图
    private CityLocationListener locationListener;

    private Handler handler;
    /**
     * Maps an index letter to the first list row of that letter. The PersonListAdapter constructor
     * replaces this map, so the one made in initData is never filled.
     */
    private HashMap<String, Integer> letterPositions;
    /**
     * One slot per list row, set only on the first row of each letter group and null elsewhere.
     */
    private String[] letters;

    /**
     * City name from the first location fix, minus its last character; geocodeCity compares the
     * chosen name against it.
     */
    String currentCity;
    private String latitude;
    private String longitude;

    // 1表示正在定位，2表示定位成功，3表示未定位到城市
    int locateState = 1;
    private TitleBarHelper titleBar;
    /** Taps on the title; none is set, so the title does not react. */
    View.OnClickListener titleClickListener;
    boolean locating;
    /**
     * Rows of the main list: index 0 is the location entry, index 1 the recent entry, and all
     * cities follow. It is the same list the adapter draws, so onScroll can index it by
     * firstVisibleItem.
     */
    ArrayList<City> cityList;
    private ArrayList<City> hotCities;
    /**
     * Shared by reference with resultAdapter; performSearch clears and refills it, then notifies
     * the adapter.
     */
    ArrayList<City> searchResults;
    ArrayList<String> recentCities;
    private ArrayList<City> allCities;
    /**
     * Sorts both the full city list in loadAllCities and the search results in searchCity.
     */
    Comparator sortComparator = new CityPinyinComparator(this);


    /**
     * 设置人物适配器
     */
    private void setupPersonAdapter(List<City> cities,
                                    List<City> hotCities, List<String> recentCities) {
        // Building the adapter also rebuilds letterPositions and letters from the cities, so
        // cityList must be complete before this call.
        personAdapter = new PersonListAdapter(this, cities, hotCities,
                recentCities);
        personList.setAdapter(personAdapter);
    }

    final void searchCity(final String character) {

        // Appends matches to searchResults without clearing it first, so callers clear the list
        // beforehand, as performSearch does.
        CityDbHelper dbHelper = new CityDbHelper(this);
        try {
            // prepare may throw IOException; the query is then skipped and the existing results
            // are only re-sorted.
            dbHelper.prepare();
            SQLiteDatabase database = dbHelper.getWritableDatabase();
            // 模糊查询按拼音或者城市名查询
            Cursor cursor = database
                    .rawQuery(
                            "select * from city where name like ? or pinyin like ?",
                            new String[]{"%" + character + "%", "%" + character + "%"});
            Log.e("info", "length = " + cursor.getCount());
            while (cursor.moveToNext()) {
                // Column 1 becomes the name and column 2 the pinyin, the same order loadAllCities
                // reads.
                City city = new City(cursor.getString(1), cursor.getString(2));
                searchResults.add(city);
            }

            cursor.close();
            database.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // 对搜索结果排序
        Collections.sort(searchResults, sortComparator);
    }

    /**
     * 获取字符串拼音的第一个字母。（默认定位与”最近字母在结果的首部“）
     */
    private String getLetter(String pinyin) {
        // Gives the index key for a pinyin: null or blank gives "#". For example, "beijing" gives
        // "B", "0" gives 定位, "1" gives 最近, and "2" (the hot cities) gives "#".
        String letter = "#";
        if (pinyin == null) {
            return letter;
        }

        if (pinyin.trim().length() == 0) {
            return letter;
        }

        letter = pinyin.trim().substring(0, 1);
        char ch = letter.charAt(0);
        // 判断字母是否为A-Z
        if (!Pattern.compile("^[A-Za-z]+$").matcher(letter).matches()) {
            // 单独判断定位和最近的情况
            letter = pinyin.equals("0") ? "定位" : "#";
            // This second test keeps the first result unless the pinyin is exactly "1". Both tests
            // compare the untrimmed string, so " 0" falls through to "#".
            letter = pinyin.equals("1") ? "最近" : letter;
            return letter;

        }

        // Only the first character is kept and upper-cased, so "shanghai" gives "S".
        letter = (ch + "").toUpperCase();

        return letter;
    }

    /**
     * 初始化定位信息。
     */
    final void configureLocation() {
        // Needs locationClient to exist already; initData creates the client just before calling
        // this.
        LocationClientOption option = new LocationClientOption();
        option.setCoorType("bd09ll");
        // Asks for a fix every 10000 ms, but the listener acts only on the first one because it
        // clears locating.
        option.setScanSpan(10000);
        option.setAddrType("all");
        option.setProdName("通过GPS定位我当前的位置");

        option.disableCache(true);
        option.setPriority(1);
        locationClient.setLocOption(option);

    }

    /**
     * 添加定位、最近两个特殊项以及全部城市。
     */
    private void addSpecialCities() {
        // Pinyin "0" and "1" make getLetter return 定位 and 最近, so the letter index points those
        // keys at rows 0 and 1, which getItemViewType also treats as the special rows.
        City currentCity = new City("定位", "0");
        cityList.add(currentCity);

        City recent = new City("最近", "1");
        cityList.add(recent);

        allCities = loadAllCities();
        cityList.addAll(allCities);
    }

    /**
     * 加载最近使用的城市
     */
    private void loadRecentCities() {
        SQLiteDatabase database = recentDbHelper.getReadableDatabase();
        // Newest first by date, limited to four rows; column 1 is taken as the city name.
        Cursor cursor = database.rawQuery("select * from recentcity order by date desc limit 0, 4",
                null);
        while (cursor.moveToNext()) {
            recentCities.add(cursor.getString(1));
        }
        cursor.close();
        database.close();
    }

    /**
     * 取得全部的城市
     */
    private ArrayList<City> loadAllCities() {
        CityDbHelper dbHelper = new CityDbHelper(this);
        ArrayList<City> cities = new ArrayList<City>();

        // When prepare throws, the list returned holds only the rows read so far, which is none.
        try {
            dbHelper.prepare();
            SQLiteDatabase database = dbHelper.getWritableDatabase();
            Cursor cursor = database.rawQuery("select * from city", null);
            while (cursor.moveToNext()) {
                City city = new City(cursor.getString(1), cursor.getString(2));

                cities.add(city);
            }

            cursor.close();
            database.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        Collections.sort(cities, sortComparator);
        return cities;
    }

    /**
     * 添加悬浮窗口
     */

    private void addOverlayView() {

        // Set before the view is added, so onDestroy's removal depends on this flag.
        overlayShown = true;

        LayoutInflater layoutInflater = LayoutInflater.from(this);
        // Inflated with no parent because it is attached straight to the window below, not to the
        // activity layout.
        overlayView = (TextView) layoutInflater.inflate(R.layout.overlay,
                null);
        // Hidden until a letter tap or a user scroll makes it visible.
        overlayView.setVisibility(View.INVISIBLE);

        // Not focusable and not touchable, so the overlay never takes touches or keys away from
        // the list under it.
        LayoutParams lp = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,
                LayoutParams.TYPE_APPLICATION,
                LayoutParams.FLAG_NOT_FOCUSABLE
                        | LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT);

        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        windowManager.addView(overlayView, lp);
    }

    /**
     * 保存最近一次使用过的城市。
     */
    public void saveRecentCity(String cityName) {
        // A name that is already stored is deleted and inserted again with the current time, so it
        // appears once and moves to the top of loadRecentCities' newest-first order; saving 北京
        // twice leaves one 北京 row.
        SQLiteDatabase database = recentDbHelper.getReadableDatabase();

        Cursor cursor = database.rawQuery("select * from recentcity where name = ?",
                new String[]{String.valueOf(cityName)});
        if (cursor.getCount() > 0) {
            database.delete("recentcity", "name = ?", new String[]{cityName});
        }
        cursor.close();

        String sql = "insert into recentcity(name, date) values(?, ?)";
        database.execSQL(sql, new Object[]{String.valueOf(cityName), System.currentTimeMillis()});

        database.close();
    }

    @Override
    protected void getIntentData() {
    }

    @Override
    protected void initView() {
        // Injection needs the content view set first; initData relies on the bound views, so this
        // must run before it.
        setContentView(R.layout.change_city_layout);
        ButterKnife.inject(this);
    }

    @Override
    protected void initData() {
        titleBar = new TitleBarHelper(getWindow());
        titleBar.setTitle("选择城市");
        titleBar.setMiddleClickListener(titleClickListener);

        cityList = new ArrayList<City>();
        hotCities = new ArrayList<City>();
        searchResults = new ArrayList<City>();
        recentCities = new ArrayList<String>();
        recentDbHelper = new RecentCityDbHelper(this);

        // Letter taps from the side index go to LetterSelectListener, which jumps the list and
        // shows the overlay.
        letterListView
                .setOnTouchingLetterChangedListener(new LetterSelectListener());

        letterPositions = new HashMap<String, Integer>();

        // The handler posts hideOverlayTask on the thread that runs initData.
        handler = new Handler();
        hideOverlayTask = new HideOverlayTask();

        // Stays true until the first location callback, and onRestart restarts the client only
        // while it is true.
        locating = true;

        personList.setOnItemClickListener(new ChangeCityItemClickListener(this));
        personList.setOnTouchListener(new ChangeCityTouchListener(this));

        // 初始化定位信息
        locateState = 1;
        // personAdapter is not built yet at this point; setupPersonAdapter sets the real adapter
        // at the end of this method.
        personList.setAdapter(personAdapter);
        personList.setOnScrollListener(this);

        resultAdapter = new SearchResultAdapter(this, searchResults);
        resultList.setAdapter(resultAdapter);
        resultList.setOnItemClickListener(new ChangeCityHotItemClickListener(this));
        resultList.setOnTouchListener(new ChangeCityHotTouchListener(this));
        // The order matters: cityList and the recent names must be filled before
        // setupPersonAdapter, because its constructor builds the letter index only once.
        addOverlayView();
        addSpecialCities();
        addHotCities();
        loadRecentCities();
        setupPersonAdapter(cityList, hotCities, recentCities);
        // 进行定位
        locationClient = new LocationClient(getApplicationContext());
        locationListener = new CityLocationListener();
        locationClient.registerLocationListener(locationListener);
        configureLocation();
        locationClient.start();
    }

    @Override
    protected void initListener() {

        // The delete icon, text changes and editor actions in the search box are all handled by
        // listener classes that receive this activity.
        mIvDelete.setOnClickListener(new ChangeCityClearClickListener(this));
        sh.addTextChangedListener(new CitySearchWatcher(this));
        sh.setOnEditorActionListener(new CitySearchEditorActionListener(this));
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void onStop() {
        // locationClient is created in initData, which must have run before onStop.
        locationClient.stop();
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Only while no fix has been taken yet; after the first fix, a restart does not locate
        // again.
        if (locating) {
            locationClient.start();
        }
    }

    @Override
    protected void onDestroy() {
        // Removes the overlay only if addOverlayView added it, since removing a view that was
        // never added would fail.
        if (overlayShown) {
            WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            windowManager.removeView(overlayView);
        }
        super.onDestroy();
    }

    private class LetterSelectListener implements
            MyLetterListView.LetterSelectListener {
        @Override
        public void onLetterChanged(String letter) {
            // Cleared so that the scroll caused by setSelection does not make onScroll overwrite
            // the tapped letter in the overlay.
            scrolling = false;

            // A letter that no city starts with has no entry, and the tap is ignored.
            if (letterPositions.get(letter) != null) {
                int pos = letterPositions.get(letter);
                personList.setSelection(pos);
                overlayView.setText(letter);
                overlayView.setVisibility(View.VISIBLE);
                handler.removeCallbacks(hideOverlayTask);
                // Cancelling first restarts the one-second timer, so quick taps keep the overlay
                // up until a second after the last one.
                handler.postDelayed(hideOverlayTask, 1000);
            }
        }
    }

    private class HideOverlayTask implements Runnable {
        @Override
        public void run() {
            overlayView.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the letter overlay at once, without waiting for the pending hide.
     */
    void hideOverlay() {
        // Unlike HideOverlayTask, this does not wait, and any hide still posted on the handler
        // simply runs later.
        overlayView.setVisibility(View.GONE);
    }

    /**
     * Runs the search for the text in the search box again, as typing does, and shows the
     * matches.
     */
    void performSearch() {
        // searchCity appends to the list, so it is cleared first to keep earlier matches from
        // piling up.
        searchResults.clear();
        searchCity(sh.getText().toString());
        resultAdapter.notifyDataSetChanged();
    }

    public class PersonListAdapter extends BaseAdapter {
        final ChangeCityActivity activity = ChangeCityActivity.this;
        /**
         * Type 0 is the location row, type 1 the recent row and type 2 every city row.
         */
        final int viewTypeCount = 3;
        private LayoutInflater inflater;
        private List<City> cities;
        private List<City> hotCities;
        private List<String> recentNames;
        private Context context;

        public PersonListAdapter(Context context, List<City> cities,
                                 List<City> hotCities, List<String> recentNames) {
            inflater = LayoutInflater.from(context);
            this.cities = cities;
            this.context = context;
            this.hotCities = hotCities;
            this.recentNames = recentNames;

            // Writes the activity's shared letterPositions and letters fields. For example, rows
            // with pinyin 0, 1, anqing, anshan and beijing give 定位→0, 最近→1, A→2 and B→4.
            letterPositions = new HashMap<String, Integer>();
            letters = new String[cities.size()];

            for (int i = 0; i < cities.size(); i++) {

                String name = getLetter(cities.get(i).getPinyi());

                // Row 0 is compared with " ", which getLetter never returns, so the first row
                // always starts a group.
                String previous = i - 1 >= 0 ? getLetter(cities.get(i - 1).getPinyi()) : " ";
                if (!previous.equals(name)) {
                    String letter = getLetter(cities.get(i).getPinyi());
                    // If a letter appears again after a different one, put overwrites it and the
                    // later position wins.
                    letterPositions.put(letter, i);
                    letters[i] = letter;
                }
            }
        }

        @Override
        public int getCount() {
            return cities.size();
        }

        @Override
        public Object getItem(int position) {
            return cities.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return viewTypeCount;
        }

        @Override
        public int getItemViewType(int position) {
            // Positions 0 and 1 get their own types; every later position gets type 2.
            return position < 2 ? position : 2;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            PersonViewHolder holder = null;

            int type = getItemViewType(position);
            if (type == 0) {
                // Rows 0 and 1 are inflated anew on every call instead of reusing convertView, so
                // they always show the current locateState and recent names.
                convertView = inflater.inflate(R.layout.frist_list_item,
                        null);
                TextView locateHint = (TextView) convertView
                        .findViewById(R.id.locateHint);
                TextView currentCity = (TextView) convertView
                        .findViewById(R.id.lng_city);// 定位

                currentCity.setOnClickListener(new CityItemClickListener(this, currentCity));

                ProgressBar bar = (ProgressBar) convertView
                        .findViewById(R.id.pbLocate);

                // States 1, 2 and 3 mean locating, located and no city found; any other value
                // leaves the layout's default text.
                if (locateState == 1) {
                    locateHint.setText("正在定位");
                    currentCity.setVisibility(View.GONE);
                    bar.setVisibility(View.VISIBLE);
                } else if (locateState == 2) {
                    locateHint.setText("定位城市");
                    currentCity.setVisibility(View.VISIBLE);
                    currentCity.setText(ChangeCityActivity.this.currentCity);
                    // Drawing the located state also stops the client, so no further fixes are
                    // requested.
                    locationClient.stop();
                    bar.setVisibility(View.GONE);
                } else if (locateState == 3) {
                    locateHint.setText("未定位到城市,请选择");
                    currentCity.setVisibility(View.VISIBLE);
                    currentCity.setText("重新选择");
                    bar.setVisibility(View.GONE);
                }

            } else if (type == 1) {
                convertView = inflater.inflate(R.layout.recent_city, null);
                GridView gridView = (GridView) convertView.findViewById(R.id.recent_city);
                LinearLayout recentLayout = (LinearLayout) convertView.findViewById(R.id.layout);
                // The whole recent block is hidden while no recent city is stored.
                if (recentCities.size() > 0) {
                    recentLayout.setVisibility(View.VISIBLE);
                } else {
                    recentLayout.setVisibility(View.GONE);
                }

                // recentNames is the same list as the activity's recentCities, as passed from
                // initData.
                gridView.setAdapter(new CityNameAdapter(context, recentNames));
                gridView.setOnItemClickListener(new CityListItemClickListener(this));
                TextView recentHint = (TextView) convertView.findViewById(R.id.recentHint);
                recentHint.setText("最近访问城市");

            } else if (convertView == null) {
                convertView = inflater.inflate(R.layout.list_item,
                        null);
                holder = new PersonViewHolder();
                holder.alphaView = (TextView) convertView
                        .findViewById(R.id.alpha);
                holder.nameView = (TextView) convertView
                        .findViewById(R.id.name);
                convertView.setTag(holder);
            } else {
                holder = (PersonViewHolder) convertView.getTag();
            }

            // holder is null for rows 0 and 1, and this guard keeps them from reaching it.
            if (position > 1) {
                holder.nameView.setText(cities.get(position).getName());
                String name = getLetter(cities.get(position).getPinyi());

                String previous = position - 1 >= 0 ? getLetter(cities.get(position - 1).getPinyi()) : " ";
                // The letter header appears only on the first row of each group, using the same
                // rule as the constructor. Row 2 is compared with 最近, so the first city row always
                // shows its letter.
                if (!previous.equals(name)) {
                    holder.alphaView.setVisibility(View.VISIBLE);
                    holder.alphaView.setText(name);
                } else {
                    holder.alphaView.setVisibility(View.GONE);
                }
            }

            return convertView;
        }

        private class PersonViewHolder {
            TextView alphaView;
            TextView nameView;
        }
    }

    /**
     * Shows plain names in the recent grid; getItem returns the position rather than the name.
     */
    class CityNameAdapter extends BaseAdapter {
        private Context context;
        private List<String> names;
        private LayoutInflater inflater;

        public CityNameAdapter(Context context, List<String> names) {
            this.context = context;
            inflater = LayoutInflater.from(this.context);
            this.names = names;
        }

        @Override
        public int getCount() {
            return names.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new view is inflated for every call with no recycling; the grid holds at most four
            // recent names.
            convertView = inflater.inflate(R.layout.item_city, null);
            TextView textView = (TextView) convertView.findViewById(R.id.city);
            textView.setText(names.get(position));

            return convertView;
        }

    }

    /**
     * Draws the list passed in, which initData sets to searchResults, so refilling that list and
     * notifying is enough to update the results.
     */
    class SearchResultAdapter extends BaseAdapter {
        private ArrayList<City> cities = new ArrayList<City>();
        private LayoutInflater inflater;

        public SearchResultAdapter(Context ctx, ArrayList<City> cities) {
            inflater = LayoutInflater.from(ctx);
            // Replaces the empty list from the field initializer with the caller's list, so both
            // refer to the same object.
            this.cities = cities;
        }

        @Override
        public int getCount() {
            return cities.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            SearchViewHolder holder = null;

            if (convertView == null) {
                convertView = inflater.inflate(R.layout.list_item,
                        null);

                holder = new SearchViewHolder();
                holder.nameView = (TextView) convertView
                        .findViewById(R.id.name);
                convertView.setTag(holder);
            } else {
                holder = (SearchViewHolder) convertView.getTag();
            }

            holder.nameView.setText(cities.get(position).getName());
            return convertView;
        }

        class SearchViewHolder {
            TextView nameView;
        }
    }

    /**
     * Appends eleven fixed cities, each with pinyin "2", so getLetter files them under "#". Each
     * call appends again; initData calls it once.
     */
    public void addHotCities() {
        City hotCity;

        hotCity = new City("上海", "2");
        hotCities.add(hotCity);
        hotCity = new City("北京", "2");
        hotCities.add(hotCity);
        hotCity = new City("广州", "2");
        hotCities.add(hotCity);
        hotCity = new City("深圳", "2");
        hotCities.add(hotCity);
        hotCity = new City("武汉", "2");
        hotCities.add(hotCity);
        hotCity = new City("天津", "2");
        hotCities.add(hotCity);
        hotCity = new City("西安", "2");
        hotCities.add(hotCity);
        hotCity = new City("南京", "2");
        hotCities.add(hotCity);
        hotCity = new City("杭州", "2");
        hotCities.add(hotCity);
        hotCity = new City("成都", "2");
        hotCities.add(hotCity);
        hotCity = new City("重庆", "2");
        hotCities.add(hotCity);
    }

    /**
     * Set by a touch scroll or fling in onScrollStateChanged and cleared only by a letter tap, so
     * it stays true after a scroll ends.
     */
    private boolean scrolling = false;

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {

        // Acts only on scrolls the user started, not on jumps from the letter index.
        if (scrolling) {
            if (overlayShown) {
                String name = cityList.get(firstVisibleItem).getName();
                String pinyin = cityList.get(firstVisibleItem).getPinyi();
                // Rows 0 and 1 show their names (定位, 最近); other rows show the first character of
                // PinyinUtil.toInitials for the pinyin, upper-cased.
                String str = firstVisibleItem < 2 ? name : PinyinUtil
                        .toInitials(pinyin).substring(0, 1).toUpperCase();
                overlayView.setText(str);
                overlayView.setVisibility(View.VISIBLE);

                handler.removeCallbacks(hideOverlayTask);
                handler.postDelayed(hideOverlayTask, 1000);
            }
        }
    }

    /**
     * 百度city监听
     */

    public class CityLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {

            Log.e("info", "city = " + location.getCity());

            // Only the first callback acts; the fixes repeated every 10 s by configureLocation are
            // ignored once locating is false.
            if (locating) {
                locating = false;
                if (location.getCity() == null) {
                    // A fix without a city becomes state 3, which row 0 shows as a prompt to
                    // choose a city.
                    locateState = 3;
                    personList.setAdapter(personAdapter);
                    personAdapter.notifyDataSetChanged();
                } else {
                    // Drops the last character of the city name, so "武汉市" becomes "武汉", the form
                    // used in the hot-city list.
                    currentCity = location.getCity().substring(0,
                            location.getCity().length() - 1);
                    latitude = String.valueOf(location.getLatitude());
                    longitude = String.valueOf(location.getLongitude());
                    locateState = 2;
                    // Setting the adapter again makes the list rebuild row 0 so it shows the new
                    // state.
                    personList.setAdapter(personAdapter);
                    personAdapter.notifyDataSetChanged();
                }
            }
        }

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // The idle state is not handled, so scrolling is not cleared when the list stops.
        if (scrollState == SCROLL_STATE_TOUCH_SCROLL || scrollState == SCROLL_STATE_FLING) {
            scrolling = true;
        }
    }

    public GeoPoint geocodeCity(String cityName) {
        // Returns null for a null name, for the current city, when no address matches, and when
        // the geocoder throws IOException.
        GeoPoint gp = null;
        if (cityName == null) {
            return gp;
        }
        //如果是当前城市
        if (cityName.equals(currentCity)) {
            // This branch runs only after a fix has set currentCity, and the same fix also set
            // latitude and longitude. It stores them and returns null.
            app.prefsEditor.putString("LATITUDE", latitude + "");
            app.prefsEditor.putString("LONGITUDE",
                    longitude + "");
            app.prefsEditor.commit();
        } else {// 如果是选中的城市
            // Takes only the first match for the name, looked up with the Chinese locale.
            Geocoder geocoder = new Geocoder(this, Locale.CHINA);
            try {
                // 该方法返回的是一个List集合
                // 得到这个集合之后我们再来取经纬度
                List<Address> addressList = geocoder.getFromLocationName(
                        cityName, 1);
                if (!addressList.isEmpty()) {
                    Address address = addressList.get(0);
                    // 获取纬度
                    double latitude = address.getLatitude();
                    // 获取经度
                    double longitude = address.getLongitude();
                    System.out.println("经度：" + latitude);
                    System.out.println("纬度：" + longitude);
                    app.prefsEditor.putString("LATITUDE",
                            latitude + "");
                    app.prefsEditor.putString("LONGITUDE",
                            longitude + "");
                    app.prefsEditor.commit();
                    // Converts to microdegrees with truncation toward zero, so 30.5 becomes
                    // 30500000.
                    gp = new GeoPoint((int) (latitude * 1E6), (int) (longitude * 1E6));
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return gp;
    }

}
