/*
 * Shows the member's profile header and a grid of menu entries, and handles avatar replacement, QR
 * scanning and remark editing through activity results. createView injects the views; initViews
 * then reads the login state, fills the header through refreshUserInfo and builds the menu list
 * before attaching MenuAdapter. setListeners sends header taps to ClickHandler. An avatar change
 * goes through photoDialog: a picked or captured image is cropped to a 60 dp square, and the
 * cropped bitmap is saved as a png under the AppConfig.userId directory and sent by uploadAvatar.
 * Login state is cached in isLoggedIn, which is refreshed in initViews, in onResume and on each
 * Score event.
 */
package com.app.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltanor.AfterPermissionGranted;
import com.peltanor.EasyPermissions;
import com.rd.config.AppConfig;
import com.rd.config.PictureConfig;
import com.rd.util.DensityUtil;
import com.rd.util.ImageLoaderUtils;
import com.rd.util.StringUtils;
import com.rd.customer.R;
import com.rd.event.Score;
import com.rd.netdata.bean.NoticeData;
import com.rd.netdata.bean.UserMember;
import com.rd.request.HeaderUploadRequest;
import com.rd.request.NoticeRequest;
import com.rd.ui.BaseActivity;
import com.rd.ui.RdApplication;
import com.rd.ui.my.ModifyInfoActivity;
import com.rd.ui.my.RemarkActivity;
import com.rd.ui.online.FriInfoActivity;
import com.rd.views.PhotoDialog;
import com.rd.views.QrCodeDialog;
import com.rd.views.SaoYiSaoDialog;
import com.rd.widget.SelectableRoundedImageView;
import com.rd.widget.TitleBarHelper;
import com.rd.widget.VideoImageView;
import com.rd.widget.popup.UserInfoPopup;
import com.rd.widget.zxing.CaptureActivity;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Profile screen with the user header, a seven-entry menu grid, avatar change, QR scanning and
 * remark editing. Header clicks and server loads happen only while logged in.
 */
public class MyselfNewFragment extends BaseFragment implements EasyPermissions.PermissionCallbacks {

    /**
     * Assigned by MyselfNewFragment$$ViewInjector during createView and set back to null by its
     * reset, so these fields must stay writable from that class in the same package.
     */
    @InjectView(R.id.llyt_myself_info) RelativeLayout mLlytInfo;
    @InjectView(R.id.iv_avatar) SelectableRoundedImageView mIvPhoto;
    @InjectView(R.id.iv_img) ImageView mIvBg;

    @InjectView(R.id.bg_img)VideoImageView mIvBg2;

    @InjectView(R.id.tv_name) TextView mTvName;
    @InjectView(R.id.iv_2dcode) ImageView mIvCode;
    /**
     * Converts dp to whole pixels through the display density and truncates the result: 130 dp at
     * density 2.75 gives 357.5, returned as 357. refreshUserInfo uses it for the height of the
     * background popup.
     */
    public static int dpToPx(Context context, int dp) {
        Resources r = context.getResources();
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
        return px;
    }
    @InjectView(R.id.tv_remark) TextView mTvRemark;
    @InjectView(R.id.gv_gridview) GridView mGridView;

    /**
     * Set in onAttach. The views, dialogs and requests created here all take it, so none of them
     * may be built before the fragment is attached.
     */
    BaseActivity activity;
    private final int permissionRequestCode = 6001;
    /**
     * Reloaded from the application on each refreshUserInfo call. initViews reads it for the title
     * before that call, and ClickHandler reads its uuid for the QR dialog.
     */
    UserMember userMember;
    List<NoticeData> notices;
    private MenuAdapter adapter;
    private List<MenuItem> menuItems;

    UMSocialService shareController = UMServiceFactory.getUMSocialService("com.rd.customer");
    private TitleBarHelper titleBar;
    /**
     * Holds the member's im label, or "" when it is blank, and is shown as the remark text.
     */
    private String imLabel;
    /**
     * Replaced on each avatar tap and restored in onCreate. The 1006, 1007 and 1008 result
     * branches all call into it.
     */
    private PhotoDialog photoDialog = null;
    /**
     * The captured photo, the album pick and the saved crop, each reassigned in its own
     * onActivityResult branch.
     */
    private File photoFile = null;
    private File pickedFile = null;
    private File resultFile = null;

    private HeaderUploadRequest avatarUploader;
    private NoticeRequest userInfoLoader;

    /**
     * Cached login flag. Header taps, loadData and refreshUserInfo check this copy rather than the
     * application, so it must be re-read wherever the login state may have changed.
     */
    boolean isLoggedIn = false;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.myself_new, container, false);
        ButterKnife.inject(this, view);
        return view;
    }

    //个人中心菜单适配器
    class MenuAdapter extends BaseAdapter {
        final MyselfNewFragment fragment = MyselfNewFragment.this;
        private MenuAdapter() {}

        public MenuItem getMenuItem(int position){
            return menuItems.get(position);
        }
        @Override public int getCount() { return menuItems.size(); }
        @Override public Object getItem(int position) { return getMenuItem(position); }
        @Override public long getItemId(int position) { return position; }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemHolder holder;
            if (convertView == null) {
                holder = new ItemHolder();
                convertView = LayoutInflater.from(activity).inflate(R.layout.my_self_item, parent, false);
                holder.layout = (LinearLayout) convertView.findViewById(R.id.ll_layout);
                holder.icon = (ImageView) convertView.findViewById(R.id.iv_img);
                holder.title = (TextView) convertView.findViewById(R.id.tv_title);

                //动态设置个人信息列表的高度，确保六个Menu都能在中央位置固定排列
                holder.layout.getLayoutParams().height = (AppConfig.currentPage - DensityUtil.dpToPx(activity, 240) - AppConfig.totalCount) / 3;

                convertView.setTag(holder);
            } else {
                holder = (ItemHolder) convertView.getTag();
            }

            MenuItem item = menuItems.get(position);

            holder.icon.setImageResource(item.getIconRes());
            holder.title.setText(item.getTitle());

            //单个menu的响应事件
            holder.layout.setOnClickListener(new MyselfNewMenuClickListener(this, position));
            return convertView;
        }

        //缓存item中的控件
        class ItemHolder{
            LinearLayout layout;
            TextView title;
            ImageView icon;
        }
    }
    /**
     * An immutable pair of a drawable id and a title. The order of the list in initViews fixes
     * both the grid order and the position handed to the menu listener.
     */
    private class MenuItem {
        String title;
        int iconRes;

        public MenuItem(int iconRes, String title){
            this.iconRes = iconRes;
            this.title = title;
        }

        public int getIconRes() {
            return iconRes;
        }
        public String getTitle(){
            return title;
        }
    }



    @AfterPermissionGranted(permissionRequestCode)
    final void startScanner() {
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(activity, perms)) {
            Intent intent = new Intent(activity, CaptureActivity.class);
            startActivityForResult(intent, 1017);
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_camara),
                    permissionRequestCode, perms);
        }
    }

    @Override
    protected void initViews(View view) {
        // Read first because refreshUserInfo, a few steps later, branches on it.
        isLoggedIn = RdApplication.getInstance().isLoggedIn();

        titleBar = new TitleBarHelper(activity.getWindow(), view);
        if (userMember == null) {
            titleBar.setTitle("我的");
        } else {
            titleBar.setTitle(userMember.getName());
        }
        titleBar.setLeftIcon(R.drawable.horm);
        // Both title bar listeners receive the fragment itself, so they act on this instance.
        titleBar.setLeftClickListener(new MyselfNewNoticeClickListener(this));
        titleBar.setRightIcon1(R.drawable.setting);
        titleBar.setRightClickListener(new MyselfNewSettingClickListener(this));



        refreshUserInfo();
        activity.initShare();

        mIvPhoto.setBorderColor(this.getResources().getColor(R.color.common_bg_color));
        mIvPhoto.setBorderWidthDP(2);

        // setAlpha takes a value from 0 to 255, so 100 leaves the background drawable at about 39%
        // opacity.
        mIvBg.getBackground().setAlpha(100);

        // The insertion order gives positions 0 to 6, with the scanner entry last at 6. Reordering
        // these entries changes which position each menu tap reports.
        menuItems = new ArrayList<MenuItem>();
        menuItems.add(new MenuItem(R.drawable.my_card2, "我的会员卡"));
        menuItems.add(new MenuItem(R.drawable.myself_service, "我的专属客服"));
        menuItems.add(new MenuItem(R.drawable.my_shopp2, "我的购物车"));
        menuItems.add(new MenuItem(R.drawable.my_money2, "我的抵用券"));
        menuItems.add(new MenuItem(R.drawable.my_car2, "我的车辆"));
        menuItems.add(new MenuItem(R.drawable.my_share2, "分享给好友"));
        menuItems.add(new MenuItem(R.drawable.two_code, "扫一扫"));

        // Created only after the list is filled, because getCount reads menuItems.
        adapter = new MenuAdapter();
        mGridView.setAdapter(adapter);
    }

    /**
     * When logged in, the name field shows the member name, or the mobile number when the name is
     * blank. The remark shows the im label or "". The avatar and the background popup load from a
     * URL built from the member uuid, and the popup is sized to the display width by 130 dp. This
     * branch requires loadMember to return a member. When logged out, it shows fixed placeholder
     * texts and the default avatar.
     */
    private void refreshUserInfo() {
        userMember = RdApplication.getInstance().loadMember();
        if (isLoggedIn) {
            if (!StringUtils.isBlank(userMember.getName())) {
                mTvName.setText(userMember.getName());
            } else {
                mTvName.setText(userMember.getMobile());
            }
            DensityUtil.dpToPx(activity, 40);
            mIvCode.setImageResource(R.drawable.two_code);
            imLabel = StringUtils.isBlank(userMember.getIm_label()) ? "" : userMember.getIm_label();
            mTvRemark.setText(imLabel);
            ImageLoaderUtils.displayImage2(activity, RdApplication.getInstance().buildUrlWithTimestamp(userMember.getUuid()), mIvPhoto, R.drawable.avatar);
            UserInfoPopup.show(activity, mIvBg2, RdApplication.getInstance().buildUrlWithTimestamp(userMember.getUuid()),
                    activity.getWindowManager().getDefaultDisplay().getWidth(), dpToPx(activity,130));
        } else {
            mTvName.setText("用户名");
            mTvRemark.setText("签名");
            mIvPhoto.setImageResource(R.drawable.avatar);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListeners() {
        // One handler serves all four header views and tells them apart by view id.
        ClickHandler clickHandler = new ClickHandler();
        mIvCode.setOnClickListener(clickHandler);
        mLlytInfo.setOnClickListener(clickHandler);
        mIvPhoto.setOnClickListener(clickHandler);
        mTvRemark.setOnClickListener(clickHandler);
    }

    @Override
    protected void loadData() {
        // The notice query runs only if the user is logged in at this point. A later login picked
        // up by onResume or a Score event refreshes the header but does not call fetchUserInfo.
        if (isLoggedIn) fetchUserInfo();
    }



    //上传头像
    private void uploadAvatar(File resultImage, final String avatarName) {
        activity.loadingDialog.show();
        avatarUploader = new HeaderUploadRequest(activity);
        avatarUploader.uploadHeader(avatarName, resultImage, new MyselfNewAvatarCallback(this));
    }

    //截取头像
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request codes are checked with separate ifs, but they are distinct, so at most one
        // branch runs. Codes 1007, 1006 and 1008 use photoDialog, which is set when the avatar is
        // clicked, and again when the fragment is recreated.
        super.onActivityResult(requestCode, resultCode, data);
        String path = null;
        // Width and height of the square crop, in pixels.
        int dp_60 = DensityUtil.dpToPx(activity, 60);
        if (1007 == requestCode && Activity.RESULT_OK == resultCode) {
            // With a "data" extra, the named file is cropped directly. Without the extra, the crop
            // runs only if the file already exists under AppConfig.userId.
            if (data != null && data.hasExtra("data")) {
                PictureConfig.pictureTmpUrl = photoDialog.getPhotoName();
                photoFile = new File(AppConfig.userId, PictureConfig.pictureTmpUrl);
                photoDialog.cropImage(photoFile, dp_60, dp_60);
            } else {
                PictureConfig.pictureTmpUrl = photoDialog.getPhotoName();
                photoFile = new File(AppConfig.userId, PictureConfig.pictureTmpUrl);
                if (photoFile != null && photoFile.exists()) {
                    photoDialog.cropImage(photoFile, dp_60, dp_60);
                }
            }
        }

        if (1006 == requestCode && Activity.RESULT_OK == resultCode) {

            // A fresh random name for the picked image, used as fileId + ".png".
            String fileId = UUID.randomUUID().toString();
            Uri uri = data.getData();
            // A file URI gives its path directly. A content URI is resolved by querying the media
            // DATA column of the first row, and the cursor is closed in finally even if reading
            // throws. Any other scheme, a missing column or an empty cursor leaves path null, and
            // nothing is cropped.
            if ("file".equals(uri.getScheme())) {
                path = uri.getPath();
            } else if ("content".equals(uri.getScheme())) {
                ContentResolver resolver = activity.getContentResolver();
                Cursor cursor = resolver.query(uri, null, null, null, null);
                if (cursor != null) {
                    try {
                        int column = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                        if (column >= 0 && cursor.moveToFirst()) {
                            path = cursor.getString(column);
                        }
                    } finally {
                        cursor.close();
                    }
                }
            }
            if(path != null && path.length() > 0) {
                // The new name is stored in PictureConfig and on the dialog, but the crop reads
                // the original file at path.
                PictureConfig.pictureTmpUrl = fileId + ".png";
                photoDialog.setPhotoName(PictureConfig.pictureTmpUrl);
                pickedFile = new File(AppConfig.userId, PictureConfig.pictureTmpUrl);
                pickedFile = new File(path);
                if (pickedFile != null && pickedFile.exists()) {
                    photoDialog.cropImage(pickedFile, dp_60, dp_60);
                }
            }

        }
        if (1008 == requestCode && Activity.RESULT_OK == resultCode) {
            // Runs only when extras exist. The "data" bitmap is saved as <uuid>.png under the
            // AppConfig.userId directory and uploaded under the same uuid.
            if (data.getExtras() != null) {
                Bitmap bitmap = data.getParcelableExtra("data");
                String avatarName = RdApplication.getInstance().getUuid();
                resultFile = new File(AppConfig.userId, avatarName + ".png");
                photoDialog.saveBitmap(bitmap, resultFile);
                uploadAvatar(resultFile, avatarName);
            }
        }
        // RemarkActivity is started with 1011, and its 1012 result carries the edited text in
        // "REMARK_BACK". The text is shown directly; userMember is not updated here.
        if (requestCode == 1011 && resultCode == 1012) {
            String remarkStr = data.getStringExtra("REMARK_BACK");
            mTvRemark.setText(remarkStr);
        }
        // A code with exactly two comma-separated parts, such as
        // "abc,2", opens FriInfoActivity with UUID "abc" and TYPE "2". Any other shape goes to
        // SaoYiSaoDialog. String.split drops trailing empty parts, so "abc," counts as one part.
        if (requestCode == 1017 && resultCode == Activity.RESULT_OK) {
            String code = data.getExtras().getString("result");
            if (code.split(",").length == 2) {
                String friendId = code.split(",")[0];
                String type = code.split(",")[1];
                Intent intent = new Intent(activity, FriInfoActivity.class);
                intent.putExtra("TYPE", type);
                intent.putExtra("UUID", friendId);
                startActivity(intent);
            } else {
                SaoYiSaoDialog dialog = new SaoYiSaoDialog(activity, true, code);
                dialog.show();
            }
        }
    }

    /**
     * Queries with the activity token and 10, and the result goes to MyselfNewNoticeCallback. The
     * loader is kept so that onDestroyView can cancel it.
     */
    private void fetchUserInfo() {
        userInfoLoader = new NoticeRequest(activity);
        String token = activity.getToken();
        userInfoLoader.queryNotices(token, 10, new MyselfNewNoticeCallback(this));
    }

    @Override
    public void onAttach(Activity act) {
        super.onAttach(act);
        // A host that is not a BaseActivity fails here with a ClassCastException.
        activity = (BaseActivity) act;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered once per fragment instance and removed in onDestroy, so Score events reach
        // onEventMainThread for the fragment's whole life.
        EventBus.getDefault().register(this);
        // Recreated while the camera, album or cropper was open: their results need the dialog.
        if (savedInstanceState != null) {
            photoDialog = PhotoDialog.restore(activity, this, savedInstanceState);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves state only if a dialog was created; onCreate restores it only when a bundle is
        // present.
        if (photoDialog != null) {
            photoDialog.saveState(outState);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so pending requests are cancelled when the view goes.
        // The null checks cover requests that never started.
        if(avatarUploader != null) avatarUploader.cancel();
        if(userInfoLoader != null) userInfoLoader.cancel();
    }

    /**
     * EventBus calls a method with this name on the main thread, where the view updates in
     * refreshUserInfo have to run. The login state is re-read first, so a logout reported this way
     * also resets the header.
     */
    public void onEventMainThread(Score score) {
        isLoggedIn = RdApplication.getInstance().isLoggedIn();
        refreshUserInfo();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which dispatches it to the callbacks below and to
        // the annotated startScanner.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reacts only to a change from logged out to logged in. A logout is not detected here. The
        // share content is then set with all nulls.
        if (!isLoggedIn && RdApplication.getInstance().isLoggedIn()) {
            isLoggedIn = true;
            refreshUserInfo();
        }
        activity.setShareContent(shareController, null, null, null, null, null);
    }

    private class ClickHandler implements OnClickListener {
        @Override
        public void onClick(View v) {
            // Logged-out taps do nothing.
            if (!isLoggedIn) {
                return;
            }
            switch (v.getId()) {
                // Ids without a case open the share panel. Each of the four views registered in
                // setListeners has its own case below.
                default:
                	activity.openShare();
                    break;

                case R.id.iv_2dcode:
                    // Shows the member's uuid in a QR dialog.
                    QrCodeDialog qrCodeDialog = new QrCodeDialog(activity, true,3, userMember.getUuid());
                    qrCodeDialog.show();
                    break;

                case R.id.llyt_myself_info:
                    Intent intent = new Intent(activity, ModifyInfoActivity.class);
                    startActivity(intent);
                    break;

                case R.id.iv_avatar:
                    // A new dialog on every tap replaces the previous one. onActivityResult and
                    // onSaveInstanceState then use this latest instance.
                    photoDialog = new PhotoDialog(activity, MyselfNewFragment.this, true);
                    photoDialog.show();
                    break;

                case R.id.tv_remark:
                    Intent intent1 = new Intent(activity, RemarkActivity.class);
                    // Sends the current remark text in, and the 1011 result is handled in
                    // onActivityResult.
                    intent1.putExtra("REMARK", mTvRemark.getText().toString());
                    startActivityForResult(intent1, 1011);
                    break;
            }
        }
    }
}
