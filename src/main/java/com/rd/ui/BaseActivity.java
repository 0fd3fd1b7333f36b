package com.rd.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.baidu.navisdk.adapter.BaiduNaviManager;
import com.rd.netdata.bean.ImFriendsAddData;
import com.rd.netdata.bean.UserMember;
import com.rd.netdata.result.ImFriendsAddResult;
import com.rd.netdata.result.LoginResult;
import com.rd.request.FriendSearchRequest;
import com.rd.request.TokenRequest;
import com.rd.ui.home.BNDemoGuideActivity;
import com.rd.ui.home.MainActivity;
import com.rd.ui.my.AddCar2Activity;
import com.rd.ui.my.LoginActivity;
import com.rd.views.LoadingDialog;
import com.rd.views.TipSimpleDialog;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;

import io.rong.imkit.RongIM;

/**
 * Base of every screen. onCreate runs the five steps in a fixed order: read the intent, set the
 * layout and inject the views, set up the title bar and widgets, attach the listeners, load the
 * data. It also holds what the screens share: the activity itself, the application, the loading
 * dialog, the login prompt, and the login chain (save the user, fetch the IM token, connect to IM,
 * go on to the next screen).
 */
public abstract class BaseActivity extends SwipeBackActivity {

    /** This activity, for the screens and their listeners. */
    public BaseActivity context;
    public RdApplication app;
    public LoadingDialog loadingDialog;
    /** Created by AutoWashReceiver on its first broadcast. */
    TipSimpleDialog tipDialog;
    /** The logged-in member, set by the login chain. */
    UserMember member;

    private ForceLogoutReceiver forceLogoutReceiver;
    private AutoWashReceiver autoWashReceiver;
    private UMSocialService shareService;
    /** The flags handleLoginResult was given, read once IM is connected. */
    private boolean loginFromLoading;
    private boolean loginAddCar;

    protected abstract void getIntentData();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initListener();

    protected abstract void loadData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        app = (RdApplication) getApplication();
        loadingDialog = new LoadingDialog(this, true);
        forceLogoutReceiver = new ForceLogoutReceiver(this);
        autoWashReceiver = new AutoWashReceiver(this);
        app.addActivity(this);
        getIntentData();
        initView();
        initData();
        initListener();
        loadData();
    }

    /**
     * The receivers are registered only while the screen is in front, so a broadcast reaches the
     * screen the user sees.
     */
    @Override
    protected void onResume() {
        super.onResume();
        register(forceLogoutReceiver, ForceLogoutReceiver.ACTION);
        register(autoWashReceiver, AutoWashReceiver.ACTION);
    }

    /** From Android 13 a receiver of the app's own broadcasts says it is not exported. */
    private void register(BroadcastReceiver receiver, String action) {
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, new IntentFilter(action), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, new IntentFilter(action));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(forceLogoutReceiver);
        unregisterReceiver(autoWashReceiver);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        app.removeActivity(this);
    }

    public void setTitleBarVisible(boolean visible) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            if (visible) {
                actionBar.show();
            } else {
                actionBar.hide();
            }
        }
    }

    public void setBackVisible(boolean visible) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(visible);
        }
    }

    /** Turns the swipe-back gesture on or off. */
    public void setBackEnabled(boolean enabled) {
        setSwipeEnabled(enabled);
    }

    public void setToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    /** Opens the login screen; after the login it comes back here. */
    public void navigateToLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("FROM_LOADING", false);
        startActivity(intent);
    }

    /** Checks the footer's "me" tab; only the main screen has the footer (MainActivity). */
    public void selectMyselfTab() {
    }

    public void hideSoftKeyboard() {
        View focus = getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /** The stored member's token. */
    public String getToken() {
        return app.loadMember().getToken();
    }

    /**
     * Saves the user, then fetches the IM token (TokenCallback), connects to IM
     * (RongConnectCallback) and goes on as the flags say: to AddCar2Activity if isAddCar, else to
     * MainActivity if fromLoading, else back to the screen below.
     */
    public void handleLoginResult(LoginResult result, boolean fromLoading, boolean isAddCar) {
        loginFromLoading = fromLoading;
        loginAddCar = isAddCar;
        app.saveUser(result.getData());
        member = app.loadMember();
        new TokenRequest(this).requestToken(member.getUuid(), member.getName(),
                app.buildUrlWithTimestamp(member.getUuid()), new TokenCallback(this));
    }

    static void onTokenReceived(BaseActivity activity, String token) {
        activity.connectIm(token);
    }

    static void onRongConnected(BaseActivity activity) {
        activity.finishLogin();
    }

    static void onNaviReady(BaseActivity activity) {
        activity.loadingDialog.dismiss();
    }

    private void connectIm(String token) {
        RongIM.setUserInfoProvider(new UserInfoProviderImpl(this), true);
        RongIM.setGroupInfoProvider(new GroupInfoProviderImpl(this), true);
        RongIM.connect(token, new RongConnectCallback(this));
    }

    private void finishLogin() {
        loadingDialog.dismiss();
        if (loginAddCar) {
            startActivity(new Intent(this, AddCar2Activity.class));
        } else if (loginFromLoading) {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }

    /**
     * Looks a user up on the server by uuid. It waits for the answer, so it runs off the main
     * thread (IM asks for user info on its own thread). Null when nobody is found.
     */
    ImFriendsAddData findImFriend(String uuid) {
        ImFriendsAddResult result = new FriendSearchRequest(this).searchFriendSync("2", uuid, "", "", 0);
        if (result == null || result.getData() == null || result.getData().isEmpty()) {
            return null;
        }
        return result.getData().get(0);
    }

    /** Starts the navigation engine; once it is ready, startNavi opens the route guide. */
    public void startNavigation(double startLat, double startLng, double endLat, double endLng) {
        BaiduNaviManager.getInstance().init(this, Environment.getExternalStorageDirectory().getPath(),
                getPackageName(), new NaviInitCallback(this, startLat, startLng, endLat, endLng),
                new TtsHandler(this));
    }

    void startNavi(double startLat, double startLng, double endLat, double endLng) {
        Intent intent = new Intent(this, BNDemoGuideActivity.class);
        intent.putExtra("START_LAT", startLat);
        intent.putExtra("START_LNG", startLng);
        intent.putExtra("END_LAT", endLat);
        intent.putExtra("END_LNG", endLng);
        startActivity(intent);
    }

    public void initShare() {
        shareService = UMServiceFactory.getUMSocialService("com.rd.customer");
        shareService.getConfig().setPlatforms(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
                SHARE_MEDIA.QQ, SHARE_MEDIA.SMS);
    }

    public void openShare() {
        shareService.openShare(this, false);
    }

    /**
     * The share text is the given parts that are not empty, one a line; with none, the
     * application's name.
     */
    public void setShareContent(UMSocialService service, String title, String content, String url,
                                String imageUrl, String extra) {
        StringBuilder text = new StringBuilder();
        for (String part : new String[]{title, content, url, imageUrl, extra}) {
            if (!TextUtils.isEmpty(part)) {
                text.append(text.length() > 0 ? "\n" : "").append(part);
            }
        }
        if (text.length() == 0) {
            text.append(getApplicationInfo().loadLabel(getPackageManager()));
        }
        service.setShareContent(text.toString());
    }
}
