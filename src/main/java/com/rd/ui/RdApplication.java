/*
 * Application object that initializes third-party SDKs in each process and acts as the app-wide
 * store for session state. It keeps a static list of live activities for top-of-stack lookup and
 * bulk finishing, a greenDAO database opened on first use, and a cookie store. Through one
 * SharedPreferences file it saves and reads back the member profile, store list, car list, and
 * cached weather and cart JSON. Save methods write through one shared editor and commit
 * synchronously, and load methods rebuild beans from the same keys. Several helpers build image
 * and API URLs from ApiUrls bases.
 */
package com.rd.ui;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.support.multidex.MultiDexApplication;

import cn.jpush.android.api.JPushInterface;

import com.baidu.mapapi.SDKInitializer;
import com.github.lanvetix.anyversion.AnyVersion;
import com.lidroid.xutils.util.PreferencesCookieStore;
import com.rd.config.ApiUrls;
import com.rd.config.AppConfig;
import com.rd.logging.Logger;
import com.rd.util.JsonUtils;
import com.rd.util.StringUtils;
import com.rd.greendao.DaoMaster;
import com.rd.greendao.DaoSession;
import com.rd.netdata.bean.CarData;
import com.rd.netdata.bean.MyCart2Data;
import com.rd.netdata.bean.MyCartJson;
import com.rd.netdata.bean.StoreNearData;
import com.rd.netdata.bean.UserCarListData;
import com.rd.netdata.bean.UserData;
import com.rd.netdata.bean.UserMember;
import com.rd.netdata.bean.UserStoreListData;
import com.rd.netdata.bean.WeatherData;
import com.rd.netdata.bean.WeatherJson;
import com.rongcloud.RongCloudManager;

import io.rong.imkit.RongIM;
import io.rong.imlib.ipc.RongExceptionHandler;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.cookie.Cookie;

public class RdApplication extends MultiDexApplication {
    /**
     * Static and kept in add order, so the last element counts as the top screen in getTopActivity
     * and finishOthersKeepTop.
     */
    public static List<Activity> activities = new ArrayList<Activity>();
    Logger logger = Logger.getLogger(RdApplication.class);

    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    private static DaoMaster daoMaster;
    private static DaoSession daoSession;
    /**
     * Assigned in the constructor, so getInstance returns the application as soon as the framework
     * has created it, even before onCreate runs.
     */
    static RdApplication instance;
    public RdApplication() {
        instance=this;
    }

    /**
     * 取得DaoMaster
     * @param context
     * @return
     */
    public static DaoMaster getDaoMaster(Context context) {
        // Opens the database named "DB_NAME" on the first call and keeps the master for the
        // process; later calls ignore the context argument.
        if (daoMaster == null) {
            DaoMaster.OpenHelper helper = new DaoMaster.DevOpenHelper(context, "DB_NAME", null);
            daoMaster = new DaoMaster(helper.getWritableDatabase());
        }
        return daoMaster;
    }

    public static RdApplication getInstance(){
        return instance;
    }
    /**
     * 取得DaoSession
     * @param context
     * @return
     */
    public static DaoSession getDaoSession(Context context) {
        // Creates one session from the shared master on first use; every later call returns that
        // same session, so all callers share its DAOs.
        if (daoSession == null) {
            if (daoMaster == null) {
                daoMaster = getDaoMaster(context);
            }
            daoSession = daoMaster.newSession();
        }
        return daoSession;
    }
    /**
     * Finds this process's name by matching its pid against the running app processes; returns
     * null when no entry matches.
     */
    public static String getProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return null;
    }

    private PreferencesCookieStore cookieStore;

    private boolean infoUpdated;

    /**
     * 初始化屏幕大小及存储文件夹
     */
    private void initDisplayAndDirs(){
        // Screen height goes into AppConfig.currentPage, width into totalPage and status bar
        // height into totalCount.
        AppConfig.currentPage = this.getResources().getDisplayMetrics().heightPixels;
        AppConfig.totalPage = this.getResources().getDisplayMetrics().widthPixels;
        AppConfig.totalCount = getStatusBarHeight();
        Logger.defaultLogger.debug("Settings.DISPLAY_HEIGHT",String.valueOf(AppConfig.currentPage));
        String cacheDir;
        // Uses a folder named after the package on external storage when it is mounted, otherwise
        // one under the data directory. For package p with storage mounted at /sdcard, the tmp
        // folder is /sdcard/p/tmp.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())){
            cacheDir = Environment.getExternalStorageDirectory().getPath()+ File.separator+getPackageName();
        } else {
            cacheDir = Environment.getDataDirectory().getPath()+ "/data/"+ getPackageName();
        }
        AppConfig.token = cacheDir;
        AppConfig.userId = AppConfig.token +"/tmp";
        AppConfig.shopId =  AppConfig.token +"/pic";
        //创建目录
        File dirTmp = new File(AppConfig.userId);
        File dirPic = new File(AppConfig.shopId);
        // mkdirs also creates the package folder and does nothing for folders that already exist;
        // its result is not checked.
        dirTmp.mkdirs();
        dirPic.mkdirs();
    }

    /**
     * 获取上方状态栏高度
     * @return
     */
    private int getStatusBarHeight(){
        Class<?> c = null;
        Object obj = null;
        Field field = null;
        int x = 0, sbar = 0;
        try {
            // Reads the framework's internal status_bar_height resource id by reflection and
            // converts it to pixels; any exception leaves the result at 0.
            c = Class.forName("com.android.internal.R$dimen");
            obj = c.newInstance();
            field = c.getField("status_bar_height");
            x = Integer.parseInt(field.get(obj).toString());
            sbar = this.getResources().getDimensionPixelSize(x);
        } catch (Exception e1) {
        }
        return sbar;
    }

    /**
     * @return the cookieStore
     */
    public PreferencesCookieStore getCookieStoreEx() {
        return cookieStore;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // Cookie store and preferences are created first because isLoggedIn, loadMember and the
        // save methods use them.
        cookieStore = new PreferencesCookieStore(this);
        prefs = this.getSharedPreferences("PREFS_NAME", Context.MODE_PRIVATE);
        prefsEditor= prefs.edit();
        // This handler stays the process-wide default unless the main-process branch below
        // replaces it with Rong's handler.
        CrashHandler catchHandler = new CrashHandler(this);
        Thread.setDefaultUncaughtExceptionHandler(catchHandler);
        //融云app初始化
        if (getApplicationInfo().packageName.equals(getProcessName(getApplicationContext())) || "io.rong.push".equals(getProcessName(getApplicationContext()))) {
            /**
             * IMKit SDK调用第一步 初始化
             */
            RongIM.init(this);
            // Within that branch, only the main process also initializes RongCloudManager and
            // swaps in RongExceptionHandler; the io.rong.push process gets RongIM.init alone.
            if (getApplicationInfo().packageName.equals(getProcessName(getApplicationContext()))) {
                RongCloudManager.init(this);
                Thread.setDefaultUncaughtExceptionHandler(new RongExceptionHandler(this));
            }
        }

        // Everything from here on runs in every process of the app, not just the main one.
        initDisplayAndDirs();
        // 在使用SDK各组件之前初始化context信息，传入ApplicationContext
        SDKInitializer.initialize(getApplicationContext());
        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);
        /**
         * 设置免打扰时段 00:00 到 23:59
         */
        JPushInterface.setSilenceTime(this, 0, 0, 23, 59);
        AnyVersion.init(this, new AppVersionParser(this));

    }

    public String resolveBaseUrl(String relativeUrl) {
        // Plain concatenation: a relative url of "a/b" yields the data base followed by "a/b",
        // with no separator added.
        return ApiUrls.getDataUrl()+ relativeUrl;
    }
    public void addActivity(Activity activity) {
        if(activity!=null) {
            activities.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        if(activity!=null) {
            activities.remove(activity);
        }
    }
   /**
    * 返回最上层acitvity
    */
    public Activity getTopActivity() {
        // Returns null when no activity is recorded.
        Activity act = null;
        if (activities.size() >= 1) {
            act = activities.get(activities.size() - 1);
        }
        return act;
    }

    public void finishOthersKeepTop() {
        // Finishes every activity except the last, then resets the list to hold only that one; for
        // [A, B, C], A and B are finished and the list becomes [C].
        if (activities.size() >= 1) {
            Activity topActivity = activities.get(activities.size() - 1);
            for (int i = 0; i < activities.size() - 1; i++) {
                Activity activity = activities.get(i);
                if (activity!=null) {
                    activity.finish();
                }
            }
            activities.clear();
            activities.add(topActivity);
        }
    }

    public void finishExtraActivities() {
        // Acts only with three or more entries, then finishes and drops the second one, so [A, B,
        // C] becomes [A, C].
        if (activities != null && activities.size() > 2) {
            Activity activity2 = activities.get(1);
            if (activity2!=null) {
                activity2.finish();
            }
            activities.remove(activity2);
        }
    }


    /**
     * Writes each member field under its own key (the random code under "WQNMLGBD") and commits.
     * The car list is not written here; saveUser and saveCarList hold it.
     */
    public void        saveMember(UserMember member) {
        prefsEditor.putString("token", member.getToken());
        prefsEditor.putString("addr", member.getAddr());
        prefsEditor.putString("birth", member.getBirth());
        prefsEditor.putString("car_no", member.getCar_no());
        prefsEditor.putString("device_id", member.getDevice_id());
        prefsEditor.putString("email", member.getEmail());
        prefsEditor.putInt("erp_car_brand_id", member.getErp_car_brand_id());
        prefsEditor.putInt("erp_car_model_id", member.getErp_car_model_id());
        prefsEditor.putInt("erp_car_series_id", member.getErp_car_series_id());
        prefsEditor.putInt("ID", member.getID());
        prefsEditor.putString("im_label", member.getIm_label());
        prefsEditor.putString("kilometers", member.getKilometers());
        prefsEditor.putString("mobile", member.getMobile());
        prefsEditor.putString("name", member.getName());
        prefsEditor.putString("nick", member.getNick());
        prefsEditor.putString("sex", member.getSex());
        prefsEditor.putString("uuid", member.getUuid());
        prefsEditor.putString("vehicle_id", member.getVehicle_id());
        prefsEditor.putInt("WQNMLGBD", member.getRandom_code());
        prefsEditor.putInt("primary_car", member.getPrimary_car());

        prefsEditor.commit();
    }

    /**
     * 更新用户店铺列表
     * @param data
     */
    public void saveUserStores(UserData data){
        // Same member and store-list handling as saveUser, but leaves the stored car list
        // unchanged.
        if (data.getMember()!=null) {
            saveMember(data.getMember());
        }

        if (data.getStoreList() != null && data.getStoreList().size() > 0) {
            UserStoreListData storeListData = new UserStoreListData();
            storeListData.setList(data.getStoreList());
            String json = JsonUtils.toJson(storeListData);
            prefsEditor.putString("storelist",json);

        } else {
            // A null value removes the key, so an empty or missing store list clears any earlier
            // one, and loadStoreList then returns an empty list.
            prefsEditor.putString("storelist",null);
        }

        prefsEditor.commit();
    }
    /**
     * Updates only plate number and name, leaving the other stored member fields as they were.
     */
    public void saveMemberCarNameAndName(UserMember member){

        prefsEditor.putString("car_no", member.getCar_no());
        prefsEditor.putString("name", member.getName());
        prefsEditor.commit();
    }
    /**
     * 保存用户信息
     * @param data
     */
    public void saveUser(UserData data) {
        if (data.getMember()!=null) {
            saveMember(data.getMember());
        }

        if (data.getStoreList() != null && data.getStoreList().size() > 0) {
            UserStoreListData storeListData = new UserStoreListData();
            storeListData.setList(data.getStoreList());
            String json = JsonUtils.toJson(storeListData);
            prefsEditor.putString("storelist",json);

        } else {
            prefsEditor.putString("storelist",null);
        }

        // The car list is taken from the member's mciList; a null member or an empty list removes
        // the stored carlist.
        if (data.getMember() != null && data.getMember().getMciList() != null && data.getMember().getMciList().size() > 0) {
            UserCarListData carListData = new UserCarListData();
            carListData.setList(data.getMember().getMciList());
            String json = JsonUtils.toJson(carListData);
            prefsEditor.putString("carlist",json);

        } else {
            prefsEditor.putString("carlist",null);
        }
        prefsEditor.commit();
    }

    /**
     * 保存车辆列表
     * @param member
     */
    public void saveCarList(UserMember member) {
        if (member.getMciList() != null && member.getMciList().size() > 0) {
            UserCarListData carListData = new UserCarListData();
            carListData.setList(member.getMciList());
            String json = JsonUtils.toJson(carListData);
            prefsEditor.putString("carlist",json);

        } else {
            prefsEditor.putString("carlist",null);
        }
        prefsEditor.commit();
    }


    public void saveWeathers(Map<String, WeatherData> weatherDataMap) {

        // Each map key becomes a preferences key holding the value wrapped in WeatherJson, and a
        // null value removes that key. loadWeather reads the same key back.
        for(Map.Entry<String, WeatherData > entry:weatherDataMap.entrySet()){

            if (entry.getValue() ==null) {
                prefsEditor.putString(entry.getKey(), null);
            } else {
                WeatherJson weatherJson = new  WeatherJson();
                weatherJson.setData(entry.getValue());
                prefsEditor.putString(entry.getKey(), JsonUtils.toJson(weatherJson));
            }
        }

        prefsEditor.commit();
    }

    public void saveMyCarts(Map<String,MyCart2Data> mycarts2Datas){

        // Same scheme as saveWeathers, with MyCartJson wrappers that loadMyCart reads back.
        for(Map.Entry<String, MyCart2Data> entry:mycarts2Datas.entrySet()){

            if (entry.getValue() ==null) {
                prefsEditor.putString(entry.getKey(), null);
            } else {
                MyCartJson myCartJson = new MyCartJson();
                myCartJson.setData(entry.getValue());
                prefsEditor.putString(entry.getKey(), JsonUtils.toJson(myCartJson));
            }
        }

        prefsEditor.commit();
    }

    /**
     * 清除用户数据
     */
    public void clearMember() {
        // Resets every key that saveMember, saveUser and saveCarList write. Afterwards loadMember
        // yields ID 0, so isLoggedIn returns false.
        prefsEditor.putString("token", null);
        prefsEditor.putString("addr", null);
        prefsEditor.putString("birth", null);
        prefsEditor.putString("car_no", null);
        prefsEditor.putString("device_id", null);
        prefsEditor.putString("email", null);
        prefsEditor.putInt("erp_car_brand_id", 0);
        prefsEditor.putInt("erp_car_model_id", 0);
        prefsEditor.putInt("erp_car_series_id", 0);
        prefsEditor.putInt("ID", 0);
        prefsEditor.putString("im_label", null);
        prefsEditor.putString("kilometers", null);
        prefsEditor.putString("mobile", null);
        prefsEditor.putString("name", null);
        prefsEditor.putString("nick", null);
        prefsEditor.putString("sex", null);
        prefsEditor.putString("uuid", null);
        prefsEditor.putString("vehicle_id", null);
        prefsEditor.putString("storelist",null);
        prefsEditor.putString("carlist",null);
        prefsEditor.putInt("WQNMLGBD", 0);
        prefsEditor.putInt("primary_car", 0);
        prefsEditor.commit();
    }
    public UserMember loadMember() {
        UserMember member = new UserMember();
        member.setToken(prefs.getString("token", null));
        member.setAddr(prefs.getString("addr", null));
        member.setBirth(prefs.getString("birth", null));
        member.setCar_no(prefs.getString("car_no", null));
        member.setDevice_id(prefs.getString("device_id", null));
        member.setEmail(prefs.getString("email", null));
        member.setErp_car_brand_id(prefs.getInt("erp_car_brand_id", 0));
        member.setErp_car_model_id(prefs.getInt("erp_car_model_id", 0));
        member.setErp_car_series_id(prefs.getInt("erp_car_series_id", 0));
        member.setID(prefs.getInt("ID", 0));
        member.setIm_label(prefs.getString("im_label", null));
        member.setKilometers(prefs.getString("kilometers", null));
        member.setMobile(prefs.getString("mobile", null));
        member.setName(prefs.getString("name", null));
        member.setNick(prefs.getString("nick", null));
        member.setSex(prefs.getString("sex", null));
        member.setUuid(prefs.getString("uuid", null));
        member.setVehicle_id(prefs.getString("vehicle_id", null));

        // The car list comes from the separate carlist key through loadCarList, so it is an empty
        // list, never null, when nothing was saved.
        member.setMciList(loadCarList());

        member.setRandom_code(prefs.getInt("WQNMLGBD", 0));
        member.setPrimary_car(prefs.getInt("primary_car",0));

        return member;
    }
    public WeatherData loadWeather(String city) {
        WeatherData weatherData = new WeatherData();
        // When JsonUtils yields null, a fresh empty WeatherData is returned; otherwise the stored
        // data is returned, which may itself be null.
        WeatherJson weatherJson =  JsonUtils.fromJson(prefs.getString(city, ""), WeatherJson.class);
        if (weatherJson!=null) {
            weatherData = weatherJson.getData();
        }
        return weatherData;
    }
    public MyCart2Data loadMyCart(String openId) {
        MyCart2Data mycart2Data = new MyCart2Data();
        // Same fallback as loadWeather: an empty MyCart2Data when nothing parses.
        MyCartJson myCartJson =  JsonUtils.fromJson(prefs.getString(openId, ""), MyCartJson.class);
        if (myCartJson !=null) {
            mycart2Data = myCartJson.getData() ;
        }
        return mycart2Data;
    }
    /**
     * 获取用户店铺列表
     * @return
     */
    public List<StoreNearData> loadStoreList(){

        // Always returns a new list, empty when the key is missing or the parsed list is null or
        // empty.
        UserStoreListData storeListData =JsonUtils.fromJson(prefs.getString("storelist", ""),  UserStoreListData.class);
        List<StoreNearData> storeNearDataList = new ArrayList<>();

        if(storeListData !=null && storeListData.getList()!=null && storeListData.getList().size()>0){
            storeNearDataList.addAll(storeListData.getList());
        }
        return storeNearDataList;

    }
    /**
     * 获取车辆列表
     * @return
     */
    public List<CarData> loadCarList(){
        List<CarData> carList = new ArrayList<>();
        // Blank or missing JSON skips parsing and yields an empty list.
        if (!StringUtils.isBlank(prefs.getString("carlist", ""))) {
            UserCarListData carListData = JsonUtils.fromJson(prefs.getString("carlist", ""), UserCarListData.class);
            if(carListData !=null && carListData.getList()!=null && carListData.getList().size()>0){
                carList.addAll(carListData.getList());
            }
        }
        return carList;
    }

    public String getUuid(){
        return prefs.getString("uuid","");
    }


    /**
     * 获取品牌车型图片地址
     * @param id
     * @return
     */
    public String getPngUrl(String id) {
        // An id of "12" yields the car base followed by "12.png".
        return ApiUrls.getCarUrl() + id + ".png";
    }
    /**
     * 获取分类图片地址
     * @param id
     * @return
     */
    public String getPicUrl2x(String id) {
        return ApiUrls.getCateUrl() + id + "@2x.png";
    }
    /**
     * 检测当前用户登录状态
     * @return boolean true:已登录;false:未登录
     */
    public boolean isLoggedIn() {
        boolean flag = false;
        // Logged in means a cookie store exists, the stored member ID is above 0 and a JSESSIONID
        // cookie is present.
        if(cookieStore!=null && loadMember().getID()>0 && cookieStore.getCookie("JSESSIONID")!=null) {
            List<Cookie> cookies = cookieStore.getCookies();
            if(cookies!=null) {
                int size = cookies.size();
            }
            flag = true;
        }
        return flag;
    }

    /**
     * 标记用户资料已修改
     */
    public void setInfoUpdated(boolean infoUpdated) {
        this.infoUpdated = infoUpdated;
    }

    /**
     * 分享用的完整地址
     * @param url 数据目录下的相对地址
     */
    public String getShareUrl(String url) {
        return resolveBaseUrl(url);
    }

    /**
     * 当前用户二维码内容：用户 uuid
     */
    public String getQrCodeContent() {
        return loadMember().getUuid();
    }

    /**
     * 退出：关闭所有记录的页面
     */
    public void exit() {
        // Unlike finishOthersKeepTop, this also finishes the top activity, leaving the list empty.
        for (Activity activity : activities) {
            if (activity != null) {
                activity.finish();
            }
        }
        activities.clear();
    }

    /**
     * 获取图片地址
     * @param id
     * @return
     */
    public String buildUrlWithTimestamp(String id){
       // The current time in milliseconds is appended as ts, so calls in different milliseconds
       // give different URL strings for the same id. For example, id "7" gives the picture URL
       // followed by "?ts=123456".
       return ApiUrls.getPictureUrl(id)+"?ts=" + System.currentTimeMillis();

    }


    public  String buildTimestampUrl(String id,long timestamp){
        // Takes the timestamp from the caller, so the same id and timestamp always give the same
        // URL.
        return ApiUrls.getPictureUrl(id)+"?ts=" + timestamp;

    }

}
