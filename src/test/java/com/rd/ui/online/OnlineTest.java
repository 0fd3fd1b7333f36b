package com.rd.ui.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.rd.AppTestCase;
import com.rd.customer.R;
import com.rd.ui.RdApplication;
import com.rd.ui.home.OnlineActivity;
import com.rd.widget.wheel.views.WheelView;
import com.rd.widget.zxing.CaptureActivity;
import com.rd.widget.zxing.QrCodeEncoder;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import de.greenrobot.dao.AbstractDao;

/** The IM screens from OnlineActivity, against the server stand-in and the IM stand-in. */
public class OnlineTest extends AppTestCase {

    /** Logs in with the given number and returns the member's uuid. */
    private static String member(String mobile) throws Exception {
        logIn(mobile, false);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return RdApplication.getInstance().loadMember().getUuid();
    }

    /** The online screen as HomePageFragment opens it, on its contacts page. */
    private static OnlineActivity online() {
        OnlineActivity online = Robolectric.buildActivity(OnlineActivity.class).setup().visible().get();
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
    private static ListView rows(Activity activity, View root, int id) {
        ListView list = (ListView) root.findViewById(id);
        shadowOf(list).populateItems();
        return list;
    }

    /** Hands the result a finished screen set back to the screen that started it. */
    private static void giveBack(Activity child, Activity parent) {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(),
                shadowOf(child).getResultIntent());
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

    private static long count(AbstractDao<?, ?> dao) {
        return dao.count();
    }

    /** Creates a group from the "+" menu with every friend as a member; returns the group's id. */
    private static String createGroup(OnlineActivity online, String name) throws Exception {
        online.findViewById(R.id.iv_add).performClick();
        clickShown(R.id.tv_add_group);
        CreateGroupActivity create = next(CreateGroupActivity.class);
        ((EditText) create.findViewById(R.id.et_name)).setText(name);
        create.findViewById(R.id.btn_confirm).performClick();
        SearchFriendsActivity search = next(SearchFriendsActivity.class);
        waitFor(() -> search.friends.size() >= 2);
        ListView list = rows(search, search.getWindow().getDecorView(), R.id.lv_friend);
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
    public void findAddAndDeleteFriends() throws Exception {
        String first = member("13900001301");
        String second = member("13900001302");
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
        ((EditText) add.findViewById(R.id.et_searchtext)).setText("13900001301");
        add.findViewById(R.id.btn_search).performClick();
        FriendsListActivity list = next(FriendsListActivity.class);
        waitFor(() -> list.friends.size() == 1);
        rows(list, list.getWindow().getDecorView(), R.id.lv_listview).getChildAt(0)
                .findViewById(R.id.ll_layout).performClick();
        FriInfoActivity info = next(FriInfoActivity.class);
        assertEquals(first, info.friendUuid);
        waitFor(() -> info.memberData != null);
        info.findViewById(R.id.btn_add).performClick();
        waitFor(() -> info.friendDataDao.count() == 1);

        // The second friend by the QR code on the profile, read with the scan from the menu.
        info.findViewById(R.id.iv_qrcode).performClick();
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
        assertEquals(second, ((com.rd.greendao.FriendData) shown(after, R.id.lv_friend).getItem(0)).getFriend_id());
    }

    /** The rows of a list (R.id.lv_friend or R.id.lv_group) on the contacts page. */
    private static android.widget.ListAdapter shown(OnlineActivity online, int id) {
        for (android.support.v4.app.Fragment f : online.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.app.fragment.OnlineContactFragment && f.getView() != null) {
                return ((ListView) f.getView().findViewById(id)).getAdapter();
            }
        }
        throw new AssertionError("no contacts page");
    }
}
