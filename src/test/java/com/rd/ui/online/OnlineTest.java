package com.rd.ui.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.rd.AppTestCase;
import com.rd.config.AppConfig;
import com.rd.customer.R;
import com.rd.greendao.FriendData;
import com.rd.greendao.GroupDataDao;
import com.rd.netdata.result.LoginResult;
import com.rd.request.MemberInfoRequest;
import com.rd.ui.RdApplication;
import com.rd.ui.home.MainActivity;
import com.rd.ui.home.OnlineActivity;
import com.rd.views.QrCodeDialog;
import com.rd.widget.wheel.views.WheelView;
import com.rd.widget.zxing.CaptureActivity;
import com.rd.widget.zxing.QrCodeEncoder;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationListFragment;

/** The IM screens from OnlineActivity, against the server stand-in and the IM stand-in. */
public class OnlineTest extends AppTestCase {

    /** The online screen opened last, paused while the screens it starts are in front. */
    private static ActivityController<OnlineActivity> screen;

    /** Logs in with the given number and returns the member's uuid. */
    private static String member(String mobile) throws Exception {
        logIn(mobile, false);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return RdApplication.getInstance().loadMember().getUuid();
    }

    /** The online screen as HomePageFragment opens it, on its contacts page. */
    private static OnlineActivity online() {
        screen = Robolectric.buildActivity(OnlineActivity.class).setup().visible();
        OnlineActivity online = screen.get();
        online.findViewById(R.id.tv_vp_right).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return online;
    }

    /** Clicks the view with the id in the window shown last (a popup menu or a dialog). */
    private static void clickShown(int id) {
        ArrayList<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        windows.get(windows.size() - 1).findViewById(id).performClick();
    }

    /** Picks a row in the picker dialog that is showing and confirms it. */
    private static void pick(int row) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((WheelView) ((LinearLayout) dialog.findViewById(R.id.ll_wheels)).getChildAt(0)).setCurrentItem(row);
        dialog.findViewById(R.id.tv_complete).performClick();
    }

    /** The rows a list shows, laid out. */
    private static ListView rows(View root, int id) {
        ListView list = (ListView) root.findViewById(id);
        shadowOf(list).populateItems();
        return list;
    }

    /** Hands the result a finished screen set back to the screen that started it. */
    private static void giveBack(Activity child, Activity parent) {
        boolean online = screen != null && parent == screen.get();
        if (online) {
            screen.pause();
        }
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(),
                shadowOf(child).getResultIntent());
        if (online) {
            screen.resume();
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Opens a member's profile as a search result row does, and adds the member as a friend. */
    private static void befriend(String uuid) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FriInfoActivity.class)
                .putExtra("UUID", uuid).putExtra("TYPE", "3");
        FriInfoActivity info = Robolectric.buildActivity(FriInfoActivity.class, intent).setup().get();
        waitFor(() -> info.memberData != null);
        info.findViewById(R.id.btn_add).performClick();
        waitFor(() -> info.friendState == 2 && !info.loadingDialog.isShowing());
    }

    /** In the photo dialog: the album, a picture picked there, then the system's crop. */
    private static void chooseAvatar(Activity activity) throws Exception {
        clickShown(R.id.tv_album);
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent pick = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Intent crop = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", bitmap));
    }

    /** Creates a group from the "+" menu with every friend as a member; returns the group's id. */
    private static String createGroup(OnlineActivity online, String name) throws Exception {
        online.findViewById(R.id.iv_add).performClick();
        clickShown(R.id.tv_add_group);
        CreateGroupActivity create = next(CreateGroupActivity.class);
        ((EditText) create.findViewById(R.id.et_name)).setText(name);
        create.findViewById(R.id.iv_avatar).performClick();
        chooseAvatar(create);
        create.findViewById(R.id.btn_confirm).performClick();
        SearchFriendsActivity search = next(SearchFriendsActivity.class);
        waitFor(() -> search.friends.size() >= 2);
        ListView list = rows(search.getWindow().getDecorView(), R.id.lv_friend);
        for (int i = 0; i < list.getChildCount(); i++) {
            list.getChildAt(i).findViewById(R.id.iv_select).performClick();
        }
        search.findViewById(R.id.ll_head_right).performClick();
        waitFor(search::isFinishing);
        giveBack(search, create);
        assertTrue(create.isFinishing());
        giveBack(create, online);
        return search.getIntent().getStringExtra("GROUP_ID");
    }

    @Test
    public void onlineScreenFromTheHomeTab() throws Exception {
        String first = member("13900001311");
        name("张三");
        String second = member("13900001312");
        logIn("13900001310", true);
        MainActivity main = next(MainActivity.class);
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("3") != null);
        main.getSupportFragmentManager().findFragmentByTag("3").getView().findViewById(R.id.iv_online).performClick();
        OnlineActivity online = next(OnlineActivity.class);

        // Friends added meanwhile (from a search result's profile) are on the contacts page when
        // the menu's "add friend" screen returns.
        befriend(first);
        befriend(second);
        online.findViewById(R.id.iv_add).performClick();
        clickShown(R.id.tv_add_friend);
        AddFriendsActivity add = next(AddFriendsActivity.class);
        add.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        giveBack(add, online);
        waitFor(() -> shown(online, R.id.lv_friend).getCount() == 2);
        assertEquals(2, RdApplication.getDaoSession(online).getFriendDataDao().count());

        // A friend's profile from the contacts page, and a message to the friend: the conversation
        // page lists the chat under the friend's name.
        rowOf(online, R.id.lv_friend, 0).findViewById(R.id.iv_avatar).performClick();
        FriInfoActivity info = next(FriInfoActivity.class);
        waitFor(() -> info.memberData != null);
        assertEquals(getString(R.string.send_message), ((TextView) info.findViewById(R.id.btn_add)).getText().toString());
        info.findViewById(R.id.btn_add).performClick();
        online.findViewById(R.id.tv_vp_left).performClick();
        ListView conversations = conversations(online);
        assertEquals(1, conversations.getChildCount());
        assertEquals("张三", ((TextView) conversations.getChildAt(0)).getText().toString());
    }

    @Test
    public void findAddAndDeleteFriends() throws Exception {
        String first = member("13900001301");
        String second = member("13900001302");
        member("13900001303");
        member("13900001300");
        OnlineActivity online = online();
        online.findViewById(R.id.iv_add).performClick();
        clickShown(R.id.tv_add_friend);
        AddFriendsActivity add = next(AddFriendsActivity.class);
        add.findViewById(R.id.ll_sex).performClick();
        pick(0);
        add.findViewById(R.id.ll_species).performClick();
        pick(2);
        assertEquals("车主", ((TextView) add.findViewById(R.id.tv_species)).getText().toString());
        ((EditText) add.findViewById(R.id.et_searchtext)).setText("车主130");
        add.findViewById(R.id.btn_search).performClick();
        // Two results a page: the list loads the next page once a scroll rests at its end.
        int pageSize = AppConfig.pageSize;
        AppConfig.pageSize = 2;
        FriendsListActivity list;
        try {
            list = next(FriendsListActivity.class);
            settle(() -> list.friends.size() == 2);
            scrollToEnd((ListView) list.findViewById(R.id.lv_listview));
            waitFor(() -> list.friends.size() == 3);
        } finally {
            AppConfig.pageSize = pageSize;
        }
        int at = 0;
        while (!list.friends.get(at).getUuid().equals(first)) {
            at++;
        }
        rows(list.getWindow().getDecorView(), R.id.lv_listview).getChildAt(at)
                .findViewById(R.id.ll_layout).performClick();
        FriInfoActivity info = next(FriInfoActivity.class);
        assertEquals(first, info.friendUuid);
        waitFor(() -> info.memberData != null);
        info.findViewById(R.id.btn_add).performClick();
        waitFor(() -> info.friendDataDao.count() == 1);

        // The profile's QR code; the second friend by the scan from the menu of such a code.
        info.findViewById(R.id.iv_qrcode).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof QrCodeDialog);
        ImageView code = new ImageView(online);
        QrCodeEncoder.createQrCode(second + ",3", 300, 300, code);
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "qr.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            ((BitmapDrawable) code.getDrawable()).getBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        online.findViewById(R.id.iv_add).performClick();
        clickShown(R.id.tv_sweep);
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class,
                scan.putExtra("image", picture.getPath())).setup().get();
        giveBack(capture, online);
        FriInfoActivity scanned = next(FriInfoActivity.class);
        assertEquals(second, scanned.friendUuid);
        waitFor(() -> scanned.memberData != null);
        scanned.findViewById(R.id.btn_add).performClick();
        waitFor(() -> scanned.friendDataDao.count() == 2);

        // Both on the contacts page, from the server; then the first is deleted from its profile.
        giveBack(scanned, online);
        OnlineActivity again = online();
        waitFor(() -> shown(again, R.id.lv_friend).getCount() == 2);
        info.findViewById(R.id.btn_delete).performClick();
        waitFor(() -> info.friendDataDao.count() == 1);
        assertEquals(View.GONE, info.findViewById(R.id.btn_delete).getVisibility());
        OnlineActivity after = online();
        waitFor(() -> shown(after, R.id.lv_friend).getCount() == 1);
        assertEquals(second, ((FriendData) shown(after, R.id.lv_friend).getItem(0)).getFriend_id());
    }

    @Test
    public void createAndManageAGroup() throws Exception {
        String first = member("13900001321");
        String second = member("13900001322");
        String me = member("13900001320");
        befriend(first);
        befriend(second);
        OnlineActivity online = online();

        // An empty name is refused before anything is sent.
        online.findViewById(R.id.iv_add).performClick();
        clickShown(R.id.tv_add_group);
        CreateGroupActivity empty = next(CreateGroupActivity.class);
        empty.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请输入群名称", toast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        String groupId = createGroup(online, "车友群");
        waitFor(() -> shown(online, R.id.lv_group).getCount() == 1);
        GroupDataDao groups = RdApplication.getDaoSession(online).getGroupDataDao();
        assertEquals("车友群", groups.loadAll().get(0).getName());
        assertEquals(groupId, groups.loadAll().get(0).getMaster_id());

        // The group's screen from its row: three members, the creator first.
        View row = rowOf(online, R.id.lv_group, 0);
        row.findViewById(R.id.iv_set).performClick();
        GroupInfoActivity info = next(GroupInfoActivity.class);
        waitFor(() -> info.members.size() == 3);
        assertEquals(me, info.members.get(0).getUuid());

        // Rename: the same name is refused; a new one goes to the server.
        info.findViewById(R.id.ll_groupname).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_name)).setText("车友群");
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertEquals("与原群名称相同", toast());
        ((EditText) dialog.findViewById(R.id.et_name)).setText("洗车群");
        dialog.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> "洗车群".equals(info.mTvName.getText().toString()));
        info.findViewById(R.id.iv_avatar).performClick();
        chooseAvatar(info);
        waitFor(() -> "上传群头像成功".equals(toast()));

        // Remove a member: the server answers, and two stay.
        ListView members = rows(info.getWindow().getDecorView(), R.id.lv_listview);
        int at = info.members.get(1).getUuid().equals(first) ? 1 : 2;
        members.getChildAt(at).findViewById(R.id.iv_delete).performClick();
        waitFor(() -> info.members.size() == 2);
        giveBack(info, online);
        waitFor(() -> "洗车群".equals(groups.loadAll().get(0).getName()));

        // Dismiss: gone from the server and the local table.
        info.findViewById(R.id.button).performClick();
        clickShown(R.id.tv_confirm);
        waitFor(info::isFinishing);
        online();
        waitFor(() -> groups.count() == 0);
    }

    @Test
    public void privateAndGroupChatsAreNamedFromTheLocalTables() throws Exception {
        String first = member("13900001331");
        String second = member("13900001332");
        name("李四");
        member("13900001330");
        befriend(first);
        befriend(second);
        createGroup(online(), "聊天群");

        // The app starts again: the IM kit's memory is empty, the local tables are kept; the
        // conversations opened from the contacts page are named by the app's info providers.
        RongIM.init(RuntimeEnvironment.getApplication());
        OnlineActivity online = online();
        waitFor(() -> shown(online, R.id.lv_friend).getCount() == 2 && shown(online, R.id.lv_group).getCount() == 1);
        for (int i = 0; i < 2; i++) {
            rowOf(online, R.id.lv_friend, i).findViewById(R.id.ll_layout).performClick();
        }
        rowOf(online, R.id.lv_group, 0).findViewById(R.id.ll_layout).performClick();
        assertEquals(3, RongIM.getInstance().getConversationList().size());
        online.findViewById(R.id.tv_vp_left).performClick();
        ListView list = conversations(online);
        ArrayList<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        assertEquals(Arrays.asList("聊天群", "李四", "未知用户"), names);
    }

    /** The logged-in member fills in a name, as the profile screen sends it. */
    private static void name(String name) throws Exception {
        boolean[] done = {false};
        new MemberInfoRequest(RuntimeEnvironment.getApplication()).submit(null, name, null, null, null, null,
                null, 0, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null,
                new MemberInfoRequest.Callback() {
                    public void onSuccess(LoginResult bean) {
                        done[0] = true;
                    }

                    public void onFailure() {
                    }
                });
        waitFor(() -> done[0]);
    }

    /** The conversation page's rows, laid out as on a return to the screen. */
    private static ListView conversations(OnlineActivity online) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (android.support.v4.app.Fragment f : online.getSupportFragmentManager().getFragments()) {
            if (f instanceof ConversationListFragment) {
                ListView list = (ListView) f.getView();
                ((android.widget.BaseAdapter) list.getAdapter()).notifyDataSetChanged();
                shadowOf(list).populateItems();
                return list;
            }
        }
        throw new AssertionError("no conversation page");
    }

    private static String getString(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** The text of the app's last toast (ToastUtils shows its own view). */
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_content)).getText().toString();
    }

    /** The contacts page's list (R.id.lv_friend or R.id.lv_group). */
    private static ListView contacts(OnlineActivity online, int id) {
        for (android.support.v4.app.Fragment f : online.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.app.fragment.OnlineContactFragment && f.getView() != null) {
                return (ListView) f.getView().findViewById(id);
            }
        }
        throw new AssertionError("no contacts page");
    }

    private static android.widget.ListAdapter shown(OnlineActivity online, int id) {
        return contacts(online, id).getAdapter();
    }

    private static View rowOf(OnlineActivity online, int id, int position) {
        ListView list = contacts(online, id);
        shadowOf(list).populateItems();
        return list.getChildAt(position);
    }
}
