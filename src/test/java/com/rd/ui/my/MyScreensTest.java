/*
 * Each test logs a different mobile in through mainAs, opens the "me" tab with meTab and walks
 * into screens by tapping views. Each new screen is taken either with next or from the shadow's
 * record of started intents. The helpers share this chain: clickMenu taps a grid cell by position,
 * pick drives a car picker that was started for a result and hands its answer back to the host,
 * typePlate presses the plate dialog's keys, and regionOf takes the first region row. Results are
 * read back from RdApplication's stored member and car list. Server data that a screen loads is
 * first seeded by calling requests such as BuyCardRequest directly.
 */
package com.rd.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;
import android.view.ViewGroup;

import com.app.fragment.MyselfNewFragment;
import com.rd.AppTestCase;
import com.rd.customer.R;
import com.rd.netdata.bean.InfoData;
import com.rd.netdata.bean.StoreNearData;
import com.rd.netdata.result.AppointResult;
import com.rd.netdata.result.IntResult;
import com.rd.request.BuyCardRequest;
import com.rd.request.CartActionRequest;
import com.rd.request.ReceiveCouponRequest;
import com.rd.ui.home.StoreDetailActivity2;
import com.rd.ui.RdApplication;
import com.rd.ui.home.MainActivity;
import com.rd.views.CarNumDialog;
import com.rd.widget.zxing.CaptureActivity;
import com.rd.views.PhotoDialog;
import com.rd.views.QrCodeDialog;

import org.junit.Test;

import java.time.Duration;

import server.ApiServer;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

/** The "me" tab and the screens it opens, each driven from the app's start against the server. */
public class MyScreensTest extends AppTestCase {

    /**
     * Returns the MainActivity started at the end of the login chain for this mobile; every test
     * passes its own number.
     */
    static MainActivity mainAs(String mobile) throws Exception {
        logIn(mobile, true);
        return next(MainActivity.class);
    }

    static MyselfNewFragment meTab(MainActivity main) throws Exception {
        main.findViewById(R.id.footer_main_myself).performClick();
        // The fragment is added under tag "4" after the footer tap, possibly later, so the lookup
        // waits for it to appear.
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("4") != null);
        return (MyselfNewFragment) main.getSupportFragmentManager().findFragmentByTag("4");
    }

    static void clickMenu(MyselfNewFragment me, int position) {
        GridView grid = me.getView().findViewById(R.id.gv_gridview);
        // The cell's view is built fresh from the adapter rather than taken from the grid, so no
        // layout pass is needed. Positions are adapter positions: the first test expects 0 to open
        // CardActivity and 4 to open MyCar3Activity.
        grid.getAdapter().getView(position, null, grid).findViewById(R.id.ll_layout).performClick();
    }

    /** Lets the delayed tasks run (the pull-to-refresh lists start their first load 150 ms late). */
    static void later() {
        // One second is well past the 150 ms delay, so one call releases those first loads.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
    }

    static String toast() {
        // Reads the app's own toast layout through tv_content; ShadowToast.getLatestToast is null
        // before any toast, which is why callers such as the avatar wait check for null first.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_content)).getText().toString();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static <T extends Activity> T open(Class<T> type) {
        // Builds the screen straight from an explicit intent, set up and visible, without the tap
        // that would normally start it.
        return Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)).setup().visible().get();
    }

    /**
     * Covers the member row, the QR and photo dialogs, the avatar upload, the notice list, the
     * menu cells, a scan result, and a crop that arrives after the tab is rebuilt.
     */
    @Test
    public void meTabShowsTheMemberAndOpensItsMenu() throws Exception {
        MainActivity main = mainAs("13900001202");
        MyselfNewFragment me = meTab(main);
        // A new member's name row shows the mobile.
        assertEquals("13900001202", ((TextView) me.getView().findViewById(R.id.tv_name)).getText().toString());

        me.getView().findViewById(R.id.iv_2dcode).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof QrCodeDialog);

        me.getView().findViewById(R.id.iv_avatar).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PhotoDialog);
        // Delivers a 60 by 60 bitmap under "data" as the crop result the tab takes for the avatar;
        // the success toast comes only after the upload, hence waitFor.
        me.onActivityResult(1008, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888)));
        waitFor(() -> ShadowToast.getLatestToast() != null && "修改头像成功".equals(toast()));

        main.findViewById(R.id.ll_head_left).performClick();
        NoticeActivity notices = next(NoticeActivity.class);
        AdapterView<?> list = (AdapterView<?>) notices.findViewById(R.id.lv_listview);
        // The notice list fills from the server after the screen opens, so the test waits for at
        // least two rows.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() >= 2);

        clickMenu(me, 0);
        // Each menu tap is checked by the next intent started: 0 and 4 open their screens, 5
        // starts a chooser, and 6 starts the scanner for a result.
        assertEquals(CardActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        clickMenu(me, 4);
        assertEquals(MyCar3Activity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        clickMenu(me, 5);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).getNextStartedActivity().getAction());
        // The camera permission is granted before cell 6, and the next line expects
        // CaptureActivity to have been started for a result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        clickMenu(me, 6);
        Intent scan = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // The scanned text "u1202,1" is split on the comma, and its first part, "u1202", comes
        // back as the "UUID" extra of the screen started next.
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result", "u1202,1"));
        assertEquals("u1202", shadowOf(main).getNextStartedActivity().getStringExtra("UUID"));

        // Made again by the system while the cropper was open, the tab still takes the crop.
        FragmentManager fragments = main.getSupportFragmentManager();
        // saveFragmentInstanceState and setInitialSavedState give the new instance the old one's
        // saved state, the way the system restores a fragment. commitNow does the swap
        // synchronously, so the new instance is attached before its onActivityResult. It keeps tag
        // "4".
        MyselfNewFragment again = new MyselfNewFragment();
        again.setInitialSavedState(fragments.saveFragmentInstanceState(me));
        fragments.beginTransaction().remove(me).add(R.id.fl_main_content, again, "4").commitNow();
        // Clears the earlier success toast, so the wait below cannot pass on the old one.
        ShadowToast.reset();
        again.onActivityResult(1008, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888)));
        waitFor(() -> ShadowToast.getLatestToast() != null && "修改头像成功".equals(toast()));
    }

    /** Opens the picker the host just started for a result, taps its first entry, hands the answer back. */
    static String pick(Activity host, Class<? extends Activity> type) throws Exception {
        // Fails at once if the host started a picker other than the one expected.
        Intent started = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(type.getName(), started.getComponent().getClassName());
        Activity picker = Robolectric.buildActivity(type, started).setup().visible().get();
        later();
        AdapterView<?> list = (AdapterView<?>) picker.findViewById(
                type == CarBrandActivity.class ? R.id.lv_pinnedListView : R.id.lv_listview);
        // The brand list needs one row before a tap, the other lists more than one.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > (type == CarBrandActivity.class ? 0 : 1));
        if (type == CarBrandActivity.class) {
            // Walks the brand rows until tapping the row named "大众" finishes the picker; rows
            // without tv_content are passed over by the null check.
            for (int i = 0; !picker.isFinishing(); i++) {
                View name = list.getAdapter().getView(i, null, list).findViewById(R.id.tv_content);
                if (name != null && "大众".equals(((TextView) name).getText().toString())) {
                    name.performClick();
                }
            }
        } else {
            list.performItemClick(null, 0, 0);
        }
        Intent result = shadowOf(picker).getResultIntent();
        // Passes the picker's result code and intent to the host's onActivityResult, as the system
        // would when the picker closes.
        shadowOf(host).receiveResult(started, shadowOf(picker).getResultCode(), result);
        // The returned name comes from the extra that matches the picker: brand, series, and
        // otherwise model.
        return result.getStringExtra(type == CarBrandActivity.class ? "CAR_BRAND_NAME"
                : type == CarSeriesActivity.class ? "CAR_SERIES_NAME" : "CAR_MODEL_NAME");
    }

    /** Types a plate such as 京A12345 on the plate dialog's keys. */
    static void typePlate(String plate) {
        // The plate dialog must be the latest dialog shown, that is, the one opened by the tap
        // just before this call.
        CarNumDialog dialog = (CarNumDialog) ShadowDialog.getLatestDialog();
        GridView keys = dialog.findViewById(R.id.gv_keys);
        for (char c : plate.toCharArray()) {
            // Each character taps the first key whose item equals it, so "京A12345" takes seven
            // taps; a character with no key is skipped.
            for (int i = 0; i < keys.getAdapter().getCount(); i++) {
                if (String.valueOf(c).equals(keys.getAdapter().getItem(i))) {
                    keys.getAdapter().getView(i, null, keys).performClick();
                    break;
                }
            }
        }
    }

    /**
     * Edits the profile and checks that it reloads, completes the info with a car, then sets the
     * remark shown on the tab.
     */
    @Test
    public void profileIsEditedAndCompletedWithACar() throws Exception {
        MainActivity main = mainAs("13900001203");
        MyselfNewFragment me = meTab(main);
        RdApplication app = RdApplication.getInstance();

        me.getView().findViewById(R.id.llyt_myself_info).performClick();
        ModifyInfoActivity modify = next(ModifyInfoActivity.class);
        // The loaded phone number must appear before the first save, so the empty-name refusal
        // comes from the form.
        waitFor(() -> "13900001203".equals(text(modify, R.id.tv_phone)));
        modify.findViewById(R.id.ll_head_right).performClick();
        assertEquals("请输入您的真实名字", toast());
        ((EditText) modify.findViewById(R.id.et_name)).setText("王小明");
        modify.findViewById(R.id.ll_male).performClick();
        modify.findViewById(R.id.ll_birthday).performClick();
        // Confirming the date dialog without moving it keeps its preset date, which is then read
        // back from the row.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_complete).performClick();
        String birthday = text(modify, R.id.tv_change_birthday);
        // Region rows are chosen in the order province, city, district, each taking the first
        // entry of the shared list.
        String province = regionOf(modify, R.id.ll_address1);
        String city = regionOf(modify, R.id.ll_address2);
        String district = regionOf(modify, R.id.ll_address3);
        modify.findViewById(R.id.ll_head_right).performClick();
        waitFor(modify::isFinishing);
        assertEquals("王小明", app.loadMember().getName());
        assertTrue(app.isLoggedIn());
        // The reopened screen reloads from the server. Its three region rows joined together must
        // equal the names separated by single spaces, so the two spaces have to be part of the
        // rows' texts.
        ModifyInfoActivity again = open(ModifyInfoActivity.class);
        waitFor(() -> "王小明".equals(text(again, R.id.tv_name)));
        assertEquals(birthday, text(again, R.id.tv_change_birthday));
        assertEquals(province + " " + city + " " + district, text(again, R.id.tv_province1)
                + text(again, R.id.tv_province2) + text(again, R.id.tv_province3));

        Intent perfect = new Intent(main, PerfectInfoActivity.class);
        PerfectInfoActivity info = Robolectric.buildActivity(PerfectInfoActivity.class, perfect).setup().visible().get();
        info.findViewById(R.id.tv_car_num).performClick();
        typePlate("浙A12303");
        info.findViewById(R.id.ll_brand).performClick();
        String brand = pick(info, CarBrandActivity.class);
        info.findViewById(R.id.ll_series).performClick();
        pick(info, CarSeriesActivity.class);
        info.findViewById(R.id.ll_model).performClick();
        pick(info, CarModelActivity.class);
        info.findViewById(R.id.ll_head_right).performClick();
        waitFor(info::isFinishing);
        // The typed plate becomes the first car of the stored list.
        assertEquals("浙A12303", app.loadCarList().get(0).getCar_no());
        assertEquals("王小明", app.loadMember().getName());
        // The picked brand is the assertion's message, so a failure shows which brand was chosen.
        assertTrue(brand, app.loadCarList().get(0).getBrandName().length() > 0);

        me.getView().findViewById(R.id.tv_remark).performClick();
        // The remark screen was started for a result; it is built from that same intent so its
        // reply is addressed to the tab.
        Intent started = shadowOf(main).getNextStartedActivityForResult().intent;
        RemarkActivity remark = Robolectric.buildActivity(RemarkActivity.class, started).setup().get();
        ((EditText) remark.findViewById(R.id.et_feedback)).setText("周末洗车");
        remark.findViewById(R.id.btn_confirm).performClick();
        waitFor(remark::isFinishing);
        // The saved remark ends up as the stored member's im_label.
        assertEquals("周末洗车", app.loadMember().getIm_label());
    }

    static String regionOf(Activity screen, int row) throws Exception {
        screen.findViewById(row).performClick();
        AdapterView<?> list = (AdapterView<?>) screen.findViewById(R.id.lv_listview);
        // The list is shared by the three region rows, so it must be visible and filled for the
        // row just tapped before the first item is read.
        waitFor(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getCount() > 0);
        // The name is read before the tap, because the tap may change the list.
        String name = String.valueOf(list.getAdapter().getItem(0));
        list.performItemClick(null, 0, 0);
        return name;
    }

    /**
     * Fills the add-car form in the order plate, brand, series, model, then confirms and waits for
     * the screen to finish after its save.
     */
    static void addCar(AddCar2Activity add, String plate) throws Exception {
        add.findViewById(R.id.tv_car_num).performClick();
        typePlate(plate);
        add.findViewById(R.id.ll_car_brand).performClick();
        pick(add, CarBrandActivity.class);
        add.findViewById(R.id.ll_car_xi).performClick();
        pick(add, CarSeriesActivity.class);
        add.findViewById(R.id.ll_car_type).performClick();
        pick(add, CarModelActivity.class);
        add.findViewById(R.id.but_car_sure).performClick();
        waitFor(add::isFinishing);
    }

    @Test
    public void carsAreAddedSwitchedEditedAndMadePrimary() throws Exception {
        MainActivity main = mainAs("13900001204");
        clickMenu(meTab(main), 4);
        MyCar3Activity cars = next(MyCar3Activity.class);
        cars.findViewById(R.id.tv_info3).performClick();
        AddCar2Activity add = next(AddCar2Activity.class);
        // Confirming with no plate is refused before anything else is checked.
        add.findViewById(R.id.but_car_sure).performClick();
        assertEquals("请输入车牌号", toast());
        addCar(add, "浙A12341");
        // Back on the screen, the car's fields lie over the no-car placeholder.
        View car = cars.findViewById(R.id.llyt_car);
        waitFor(() -> car.getVisibility() == View.VISIBLE);
        ViewGroup body = (ViewGroup) car.getParent();
        // Being its parent's last child puts the car block over the placeholder, and a background
        // keeps the placeholder from showing through.
        assertTrue(body.getChildAt(body.getChildCount() - 1) == car && car.getBackground() != null);
        // The second car is added on a screen opened directly rather than from the car screen.
        addCar(open(AddCar2Activity.class), "浙A12342");
        RdApplication app = RdApplication.getInstance();
        assertEquals(2, app.loadCarList().size());

        MyCar3Activity mine = open(MyCar3Activity.class);
        mine.findViewById(R.id.ll_head_middle).performClick();
        AdapterView<?> plates = (AdapterView<?>) mine.findViewById(R.id.lv_select);
        assertEquals(2, plates.getAdapter().getCount());
        // The select list's order is not assumed: "second" is the index holding 浙A12342, 1 if item
        // 1 is that plate and otherwise 0. The same index is used later in the stored car list.
        int second = "浙A12342".equals(String.valueOf(plates.getAdapter().getItem(1))) ? 1 : 0;
        plates.performItemClick(null, second, 0);
        // The plate may be shown with spaces, so they are removed before comparing.
        waitFor(() -> text(mine, R.id.tv_car_num).replace(" ", "").equals("浙A12342")
                && text(mine, R.id.tv_carbrand).length() > 0);
        ((EditText) mine.findViewById(R.id.et_carframe)).setText("LSVAB2BR1EN123456");
        mine.findViewById(R.id.ll_car_buytime).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_complete).performClick();
        String bought = text(mine, R.id.tv_car_buytime);
        mine.findViewById(R.id.ll_car_insurance).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_complete).performClick();
        String insured = text(mine, R.id.tv_car_insurance);
        ((EditText) mine.findViewById(R.id.tv_car_kilmetor)).setText("12000");
        mine.findViewById(R.id.but_car_sure).performClick();
        // The save runs behind the loading dialog; the primary switch is tapped only once the
        // dialog is gone.
        waitFor(() -> !mine.loadingDialog.isShowing());
        mine.findViewById(R.id.is_primary).performClick();
        int carId = app.loadCarList().get(second).getId();
        // Making the car primary is seen in the stored member's primary_car, which must equal that
        // car's id.
        waitFor(() -> app.loadMember().getPrimary_car() == carId);

        MyCar3Activity again = open(MyCar3Activity.class);
        again.findViewById(R.id.ll_head_middle).performClick();
        ((AdapterView<?>) again.findViewById(R.id.lv_select)).performItemClick(null, second, 0);
        waitFor(() -> text(again, R.id.et_carframe).equals("LSVAB2BR1EN123456"));
        assertEquals(bought, text(again, R.id.tv_car_buytime));
        assertEquals(insured, text(again, R.id.tv_car_insurance));
        // Mileage typed as "12000" comes back as "12000.0".
        assertEquals("12000.0", text(again, R.id.tv_car_kilmetor));
        // Saved again as the primary car, the home tab shows its mileage and the maintenance due.
        again.findViewById(R.id.but_car_sure).performClick();
        waitFor(again::isFinishing);
        ViewGroup due = (ViewGroup) main.findViewById(R.id.llyt_maintain);
        // The home tab formats the same mileage with two decimals, "里程：12000.00KM", and must list
        // the maintenance item "更换机油机滤" first.
        waitFor(() -> "里程：12000.00KM".equals(text(main, R.id.tv_kilometers)) && due.getChildCount() > 0
                && "更换机油机滤".equals(((TextView) due.getChildAt(0).findViewById(R.id.tv_name)).getText().toString()));
    }

    /** Buys the card types at the counter: the app's order, then the store marks it paid. */
    static void buyCards(String... types) throws Exception {
        // Orders each card type in turn and waits for the server's order id before setting that
        // order's status, so every card is bought before the card screen loads.
        for (String type : types) {
            // A one-element array lets the anonymous callback write the id that the wait reads.
            int[] order = {0};
            new BuyCardRequest(RdApplication.getInstance()).submit(type, "0", new BuyCardRequest.Callback() {
                public void onSuccess(AppointResult bean) { order[0] = bean.getData().getID(); }
                public void onFailure() { }
            });
            waitFor(() -> order[0] > 0);
            ApiServer.setOrderStatus(order[0], "3");
        }
    }

    /**
     * Seeds two cards, two coupons and two collected stores, then checks what the card, coupon and
     * consultant screens load.
     */
    @Test
    public void cardsCouponsAndConsultantComeFromTheServer() throws Exception {
        MainActivity main = mainAs("13900001205");
        MyselfNewFragment me = meTab(main);
        buyCards("1", "3");
        clickMenu(me, 0);
        CardActivity cards = next(CardActivity.class);
        ViewGroup stack = (ViewGroup) cards.findViewById(R.id.cardview);
        // Buying types "1" and "3" gives two cards in the stack.
        waitFor(() -> stack.getChildCount() == 2);
        ViewGroup sections = (ViewGroup) stack.getChildAt(0).findViewById(R.id.ll_addlayout);
        assertEquals("项目(1)", ((TextView) sections.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        int[] received = {0};
        // Asks for coupons 1 and 2 of store 1; only successful replies count, so the wait needs
        // both to be received.
        for (long coupon = 1; coupon <= 2; coupon++) {
            new ReceiveCouponRequest(main).submit(1, coupon, new ReceiveCouponRequest.Callback() {
                public void onSuccess(InfoData bean) { received[0]++; }
                public void onFailure() { }
            });
        }
        waitFor(() -> received[0] == 2);
        clickMenu(me, 3);
        MyCouponsActivity coupons = next(MyCouponsActivity.class);
        // The coupon list is a pull-to-refresh list, so its delayed first load has to be released.
        later();
        AdapterView<?> list = (AdapterView<?>) coupons.findViewById(R.id.lv_listview);
        waitFor(() -> list.getAdapter().getCount() == 2);

        clickMenu(me, 1);
        ExclusiveServiceActivity consultant = next(ExclusiveServiceActivity.class);
        waitFor(() -> text(consultant, R.id.tv_name).length() > 0);
        AdapterView<?> stores = (AdapterView<?>) consultant.findViewById(R.id.lv_select);
        // The consultant screen's select list must hold two stores.
        assertEquals(2, stores.getAdapter().getCount());
    }

    /**
     * Visits each settings screen, then logs out and checks what the stored member keeps.
     */
    @Test
    public void settingsScreensWorkAndLogoutKeepsOnlyThePhone() throws Exception {
        MainActivity main = mainAs("13900001206");
        meTab(main);
        main.findViewById(R.id.ll_head_right).performClick();
        SetActivity set = next(SetActivity.class);
        set.findViewById(R.id.ll_about_us).performClick();
        next(AboutUsActivity.class);
        set.findViewById(R.id.ll_version).performClick();
        assertTrue(text(next(VersionActivity.class), R.id.tv_version).contains("1.2.5"));
        set.findViewById(R.id.ll_feedback).performClick();
        FeedBackActivity feedback = next(FeedBackActivity.class);
        feedback.findViewById(R.id.ll_head_right).performClick();
        // Sending an empty feedback is refused.
        assertEquals("请输入反馈内容", toast());
        ((EditText) feedback.findViewById(R.id.et_feedback)).setText("洗车很干净");
        feedback.findViewById(R.id.ll_head_right).performClick();
        waitFor(feedback::isFinishing);
        set.findViewById(R.id.ll_wipe_cache).performClick();
        WipeCacheActivity wipe = next(WipeCacheActivity.class);
        wipe.findViewById(R.id.iv_wipe_cache).performClick();
        // Wiping the cache finishes the screen at once, with no wait.
        assertTrue(wipe.isFinishing());

        set.findViewById(R.id.b_logout).performClick();
        RdApplication app = RdApplication.getInstance();
        // After logout the stored member keeps the mobile, while its ID and random code read 0 and
        // the app is no longer logged in.
        assertEquals("13900001206", app.loadMember().getMobile());
        assertEquals(0, app.loadMember().getID());
        assertEquals(0, app.loadMember().getRandom_code());
        assertTrue(!app.isLoggedIn());
        // Logging out leads to MainActivity.
        next(MainActivity.class);
    }

    @Test
    public void myStoresTabListsTheMembersStoresAndOpensOne() throws Exception {
        MainActivity main = mainAs("13900001207");
        int[] collected = {0};
        for (String store : new String[] {"1", "3"}) {
            // Collects stores 1 and 3 on the server through the "doInsertOneCollectStore" action;
            // the counter goes up only on success.
            new CartActionRequest(main).requestCartAction("doInsertOneCollectStore", store, "",
                    new CartActionRequest.CartActionListener() {
                        public void onSuccess(IntResult result) { collected[0]++; }
                        public void onFailure() { }
                    });
        }
        waitFor(() -> collected[0] == 2);
        main.findViewById(R.id.footer_main_setting).performClick();
        // The settings footer shows the fragment tagged "5", added possibly later, so the lookup
        // waits for it.
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("5") != null);
        AdapterView<?> list = (AdapterView<?>) main.getSupportFragmentManager().findFragmentByTag("5")
                .getView().findViewById(R.id.lv_pinnedListView);
        java.util.List<View> rows = new java.util.ArrayList<>();
        // Rows are rebuilt on every poll and only those with an iv_store view count, so other rows
        // of the pinned list are left out until two store rows exist.
        waitFor(() -> {
            rows.clear();
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                View row = list.getAdapter().getView(i, null, list);
                if (row.findViewById(R.id.iv_store) != null) {
                    rows.add(row);
                }
            }
            return rows.size() == 2;
        });
        String first = ((TextView) rows.get(0).findViewById(R.id.tv_name)).getText().toString();
        String second = ((TextView) rows.get(1).findViewById(R.id.tv_name)).getText().toString();
        // The two names are put into a fixed order, the "安途" store first, so the check does not
        // depend on the list's order.
        assertEquals("安途汽车服务中心(西湖店) 速驰汽车养护(拱墅店)", first.startsWith("安途") ? first + " " + second : second + " " + first);
        // Taps the row of the "速驰" store, the one expected to carry ID 3.
        rows.get(first.startsWith("速驰") ? 0 : 1).findViewById(R.id.llyt_layout).performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(StoreDetailActivity2.class.getName(), store.getComponent().getClassName());
        // The started store page receives the tapped store as a StoreNearData under "store".
        assertEquals(3, ((StoreNearData) store.getSerializableExtra("store")).getID());
    }
}
