/*
 * Shows the user's profile page: name, signature, avatar, a QR code of the user's id, and a set of
 * entries that open orders, cars, coupons, cards, addresses, cart, sharing and a scanner.
 * createView inflates and binds the views, initViews sets up the title bar and fills them through
 * refreshUserInfo, setListeners routes every tap through one ClickHandler, and loadData fetches
 * notices only when logged in. The loggedIn flag is the shared state: ClickHandler sends most taps
 * to login while it is false, and onResume or a Score event re-reads it and redraws.
 * onActivityResult chains a camera or album pick into cropping and then an avatar upload, and also
 * takes the results of the signature editor and the scanner.
 */
package com.app.fragment;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rd.config.AppConfig;
import com.rd.config.PictureConfig;
import com.rd.util.DensityUtil;
import com.rd.util.ImageLoaderUtils;
import com.rd.util.StringUtils;
import com.rd.util.ToastUtils;
import com.rd.customer.R;
import com.rd.event.Score;
import com.rd.netdata.bean.NoticeData;
import com.rd.netdata.bean.UserMember;
import com.rd.request.HeaderUploadRequest;
import com.rd.request.NoticeRequest;
import com.rd.ui.BaseActivity;
import com.rd.ui.RdApplication;
import com.rd.ui.home.AddressActivity;
import com.rd.ui.home.CartActivity;
import com.rd.ui.my.CardActivity;
import com.rd.ui.my.ModifyInfoActivity;
import com.rd.ui.my.MyCar2Activity;
import com.rd.ui.my.MyCouponsActivity;
import com.rd.ui.my.MyOrderActivity;
import com.rd.ui.my.RemarkActivity;
import com.rd.ui.online.FriInfoActivity;
import com.rd.views.PhotoDialog;
import com.rd.views.QrCodeDialog;
import com.rd.views.SaoYiSaoDialog;
import com.rd.widget.SelectableRoundedImageView;
import com.rd.widget.TitleBarHelper;
import com.rd.widget.popup.UserInfoPopup;
import com.rd.widget.zxing.CaptureActivity;
import com.rd.widget.zxing.QrCodeEncoder;
import com.umeng.socialize.bean.SHARE_MEDIA;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
 * 个人中心界面
 */
public class MyselfFragment extends BaseFragment {

    @InjectView(R.id.llyt_myself_info)
    RelativeLayout mLlytInfo;// 用户信息区
    @InjectView(R.id.iv_avatar)
    SelectableRoundedImageView mIvPhoto;// 头像
    @InjectView(R.id.iv_img)
    ImageView mIvBg;// 头像背景图片
    @InjectView(R.id.tv_name)
    TextView mTvName;// 姓名
    @InjectView(R.id.iv_2dcode)
    ImageView mIvCode;// 右侧二维码
    @InjectView(R.id.tv_remark)
    TextView mTvRemark;// 备注

    @InjectView(R.id.ll_my_order)
    LinearLayout mLlMyOrder;// 我的订单
    @InjectView(R.id.ll_my_car)
    LinearLayout mLlMyCar;// 我的车辆
    @InjectView(R.id.ll_cornucopia)
    LinearLayout mLlCornucopia;// 我的优惠券
    @InjectView(R.id.ll_my_membership_card)
    LinearLayout mLlMyMembershipCard;// 我的会员卡
    @InjectView(R.id.ll_my_shipping_adress)
    LinearLayout mLlMyShippingAdress;// 我的收货地址
    @InjectView(R.id.ll_message_center)
    LinearLayout mLlMyMessageCenter;// 消息中心
    @InjectView(R.id.ll_my_share)
    LinearLayout mLlShare; // 我的分享
    @InjectView(R.id.ll_my_cart)
    LinearLayout mLlCart;//我的购物车
    @InjectView(R.id.ll_scan)
    LinearLayout mLlScan;//扫一扫

    @InjectView(R.id.b_logout)
    Button mBtnLogout;//退出账号

    // 分享服务
    private com.umeng.socialize.controller.UMSocialService shareController = com.umeng.socialize.controller.UMServiceFactory.getUMSocialService("com.rd.customer");

    // 顶部栏
    private TitleBarHelper titleBar;

    /**
     * Only assigned when the avatar is tapped or when onCreate restores it; onActivityResult calls
     * it for request codes 1006, 1007 and 1008, so it must be non-null whenever those results
     * arrive.
     */
    private PhotoDialog photoDialog = null;// 用于拍照、从相册获取头像路径
    private File cameraFile = null;// 用于拍照
    private File albumFile = null; // 用于从相册获取头像
    private File avatarFile = null; // 用于裁剪

    /**
     * Set in onAttach by casting the host, so this fragment can only be attached to a
     * BaseActivity; the other methods use it for context, dialogs and navigation.
     */
    BaseActivity activity;
    /**
     * Cached login state, read in initViews and updated by onResume and the Score event;
     * ClickHandler and loadData branch on this copy instead of asking RdApplication each time.
     */
    boolean loggedIn = false;// 是否已经登录
    private HeaderUploadRequest uploader;
    private NoticeRequest noticeLoader;// 公告请求
    private String imLabel;//个人签名
    List<NoticeData> notices;//公告数据
    /**
     * Reloaded on every refreshUserInfo call. initViews reads it before that call, so a fragment
     * created for the first time shows the fixed title rather than the user's name.
     */
    UserMember user = null;//当前登陆用户

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.myself, container, false);
        // Injecting here fills the @InjectView fields from the inflated view; initViews,
        // setListeners and refreshUserInfo all read those fields and assume this has already run.
        ButterKnife.inject(this, view);

        return view;
    }

    @Override
    protected void initViews(View view) {
        // Read before refreshUserInfo below, which branches on it.
        loggedIn = RdApplication.getInstance().isLoggedIn();

        // 顶部栏
        titleBar = new TitleBarHelper(activity.getWindow(), view);

        // user is still null at this point on a fresh fragment, because refreshUserInfo runs
        // further down; the name is used only when the views are rebuilt after an earlier refresh.
        if (user == null) {
            titleBar.setTitle("我的");
        } else {
            titleBar.setTitle(user.getName());
        }

        titleBar.setLeftIcon(R.drawable.horm);

        titleBar.setLeftClickListener(new MyselfNoticeClickListener(this));

        titleBar.setRightIcon1(R.drawable.setting);

        titleBar.setRightClickListener(new MyselfSettingClickListener(this));

        // 加载完成后更新数据
        refreshUserInfo();


        activity.selectMyselfTab();
        mIvPhoto.setBorderColor(getResources().getColor(R.color.common_bg_color));
        mIvPhoto.setBorderWidthDP(3.0F);

        // 100 out of 255 leaves the background about 39% opaque. getBackground() must return a
        // drawable, so the iv_img view needs a background set in the layout.
        mIvBg.getBackground().setAlpha(100);// 0~255透明度值

    }

    /**
     * dp转px
     */
    static public int dpToPx(Context context, int dpValue) {

        // applyDimension multiplies by the display density, and the int cast truncates rather than
        // rounds: 130dp at density 2.0 gives 260px, while 45dp at density 1.33 gives 59.85, which
        // becomes 59.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());

    }

    /**
     * One listener shared by every bound entry, dispatching on the tapped view's id. When logged
     * in, each id opens its screen or dialog. When logged out, only sharing works, and every other
     * tap, including the avatar and the logout button, goes to activity.navigateToLogin.
     */
    private class ClickHandler implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (loggedIn) {
                switch (v.getId()) {
                    case R.id.iv_avatar:// 更换头像
                        photoDialog = new PhotoDialog(activity, MyselfFragment.this, true);
                        photoDialog.show();
                        break;
                    case R.id.tv_remark:// 个人签名
                        Intent remarkIntent = new Intent(activity, RemarkActivity.class);
                        remarkIntent.putExtra("REMARK", mTvRemark.getText().toString());
                        // Request code 1011 pairs with the branch in onActivityResult that expects
                        // result code 1012 and the extra REMARK_BACK.
                        startActivityForResult(remarkIntent, 1011);
                        break;
                    case R.id.iv_2dcode:// 我的2维码
                        // Passes 3 together with the user's uuid, the same pair that
                        // refreshUserInfo encodes as "uuid,3" into mIvCode.
                        QrCodeDialog dialog = new QrCodeDialog(activity, true, 3, user.getUuid());
                        dialog.show();
                        break;
                    case R.id.llyt_myself_info:// 用户信息
                        Intent personIntent = new Intent(activity,
                                ModifyInfoActivity.class);
                        startActivity(personIntent);
                        break;
                    case R.id.ll_my_order:// 我的订单
                        Intent myOrderIntent = new Intent(activity, MyOrderActivity.class);
                        startActivity(myOrderIntent);
                        break;
                    case R.id.ll_my_car:// 我的车辆
                        Intent carIntent = new Intent(activity, MyCar2Activity.class);
                        startActivity(carIntent);
                        break;
                    case R.id.ll_cornucopia:// 我的优惠券
                        Intent couponsIntent = new Intent(activity, MyCouponsActivity.class);
                        startActivity(couponsIntent);
                        break;
                    case R.id.ll_my_membership_card:// 我的会员卡
                        Intent cardIntent = new Intent(activity, CardActivity.class);
                        startActivity(cardIntent);
                        break;
                    case R.id.ll_my_shipping_adress:// 我的收货地址
                        Intent adIntent = new Intent(activity, AddressActivity.class);
                        startActivity(adIntent);
                        break;
                    case R.id.ll_my_share:// 我的分享
                        // The field is set when the fragment is constructed, so this recreates the
                        // service only if it has been set to null since.
                        if (shareController == null) {
                            shareController = com.umeng.socialize.controller.UMServiceFactory.getUMSocialService("com.rd.customer");
                        }
                        shareController.getConfig().setPlatforms(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.SMS);
                        shareController.openShare(activity, false);
                        break;
                    case R.id.ll_my_cart://购物车
                        Intent cartIntent = new Intent(activity, CartActivity.class);
                        startActivity(cartIntent);
                        break;
                    case R.id.b_logout:
                        // The logout entry only shows a short toast; it does not change loggedIn
                        // or clear the stored user.
                        ToastUtils.showShortToast(activity, "退出账号");
                        break;
                    case R.id.ll_scan://扫描二维码
                        Intent scanIntent = new Intent(activity, CaptureActivity.class);
                        // Request code 1017 matches the scanner branch of onActivityResult, which
                        // reads a "result" string from the returned extras.
                        startActivityForResult(scanIntent, 1017);
                        break;
                    default:
                        break;
                }
            } else {
                switch (v.getId()) {
                    case R.id.ll_my_share:// 我的分享
                        shareController.getConfig().setPlatforms(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.SMS);
                        shareController.openShare(activity, false);
                        break;
                    default:
                        // Catches every id except sharing, so a logged-out user can share but
                        // reaches nothing else.
                        activity.navigateToLogin();
                        break;
                }
            }
        }
    }

    @Override
    protected void setListeners() {
        // A single handler serves all fourteen views, and it reads loggedIn at the moment of the
        // tap, so a change in login state takes effect without registering the listeners again.
        ClickHandler handler = new ClickHandler();
        mIvCode.setOnClickListener(handler);// 右侧二维码
        mLlytInfo.setOnClickListener(handler);
        mIvPhoto.setOnClickListener(handler);
        mLlMyOrder.setOnClickListener(handler);
        mLlMyCar.setOnClickListener(handler);
        mLlCornucopia.setOnClickListener(handler);
        mLlMyMembershipCard.setOnClickListener(handler);
        mLlMyShippingAdress.setOnClickListener(handler);
        mLlMyMessageCenter.setOnClickListener(handler);
        mBtnLogout.setOnClickListener(handler);
        mTvRemark.setOnClickListener(handler);
        mLlShare.setOnClickListener(handler);
        mLlCart.setOnClickListener(handler);
        mLlScan.setOnClickListener(handler);

    }

    @Override
    protected void initData() {

    }


    @Override
    protected void loadData() {
        // Notices need the activity token, so they are fetched only for a logged-in user. A login
        // that happens later goes through onResume, which refreshes the user info but does not
        // call this.
        if (loggedIn) {// 如果已经登录则加载公告数据
            // 加载公告
            loadNotices();
        }
    }

    /**
     * 上传用户头像
     *
     * @param avatarFile 头像文件
     */
    private void uploadAvatar(File avatarFile, String uuid) {
        // The loading dialog is shown before the request starts. The result goes to
        // AvatarUploadCallback, which is given this fragment. The uploader is kept in a field so
        // that onDestroyView can cancel it.
        activity.loadingDialog.show();

        uploader = new HeaderUploadRequest(activity);
        uploader.uploadHeader(uuid, avatarFile, new AvatarUploadCallback(this));
    }

    /**
     * 刷新用户信息
     */
    private void refreshUserInfo() {
        // loadMember is called even when logged out; user is then read only inside the loggedIn
        // branch below, which assumes that a member was returned.
        user = RdApplication.getInstance().loadMember();

        if (loggedIn) {
            // Falls back to the mobile number when the name is blank.
            if (StringUtils.isBlank(user.getName())) {
                mTvName.setText(user.getMobile());
            } else {
                mTvName.setText(user.getName());
            }

            // 显示自己的二维码（用户uuid + ",3"）
            int userCodeWidth = DensityUtil.dpToPx(activity, 40.0F);
            // The encoded text is the uuid followed by ",3". The scanner branch of
            // onActivityResult splits on the comma and expects exactly two parts, so scanning this
            // code opens FriInfoActivity with TYPE "3".
            QrCodeEncoder.createQrCode(user.getUuid() + ",3", userCodeWidth, userCodeWidth, mIvCode);

            // 签名
            imLabel = StringUtils.isBlank(user.getIm_label()) ? this.getString(R.string.signature) : user.getIm_label();

            mTvRemark.setText(imLabel);
            // The avatar and the popup both load from buildUrlWithTimestamp(uuid). The popup is as
            // wide as the display and 130dp tall, converted with dpToPx.
            ImageLoaderUtils.displayImage2(activity, RdApplication.getInstance().buildUrlWithTimestamp(user.getUuid()),
                    mIvPhoto, R.drawable.avatar);
            UserInfoPopup.show(activity, mLlytInfo, RdApplication.getInstance().buildUrlWithTimestamp(user.getUuid()), activity.getWindowManager().getDefaultDisplay().getWidth(), dpToPx(activity, 130));

        } else {
            // Logged-out placeholders; the avatar is reset to the default drawable so a previous
            // user's photo does not stay on screen.
            mTvName.setText("用户名");
            mTvRemark.setText("签名");
            mIvPhoto.setImageResource(R.drawable.avatar);
        }
    }

    /**
     * 加载公告
     */
    private void loadNotices() {
        // The loader is kept so that onDestroyView can cancel it. The activity token is passed as
        // the user id, along with 10 and a NoticeLoadCallback that is given this fragment.
        noticeLoader = new NoticeRequest(activity);
        String userId = activity.getToken();// 用户ID

        noticeLoader.queryNotices(userId, 10, new NoticeLoadCallback(this));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Computed for every result, whatever the request code. For example, 60dp at density 3.0
        // gives a 180 by 180 pixel crop. This uses DensityUtil's converter, not this class's
        // dpToPx.
        int cropSize = DensityUtil.dpToPx(activity, 60.0F);// 剪裁尺寸60dp对应的px

        // 拍照完成后
        if (1007 == requestCode && BaseActivity.RESULT_OK == resultCode) {
            // Both branches rebuild cameraFile from the dialog's photo name under
            // AppConfig.userId. When a thumbnail came back, the file is cropped without an
            // existence check; otherwise it is cropped only if the file exists.
            if (null != data && data.hasExtra("data")) {// 有缩略图
                PictureConfig.pictureTmpUrl = photoDialog.getPhotoName();
                cameraFile = new File(AppConfig.userId, PictureConfig.pictureTmpUrl);

                photoDialog.cropImage(cameraFile, cropSize, cropSize);
            } else {
                PictureConfig.pictureTmpUrl = photoDialog.getPhotoName();
                cameraFile = new File(AppConfig.userId, PictureConfig.pictureTmpUrl);

                if (null != cameraFile && cameraFile.exists()) {
                    photoDialog.cropImage(cameraFile, cropSize, cropSize);
                }
            }
        }

        // 从相册选择后
        if (1006 == requestCode && BaseActivity.RESULT_OK == resultCode) {
            // This random id only names the picked album photo; the crop result (1008) is named
            // with a separate id taken from RdApplication.
            String uuid = UUID.randomUUID().toString();
            Uri originalUri = data.getData(); // 获得图片的uri
            String picturePath = null;// 图片的实际路径

            // A file: URI gives the path directly, and a content: URI is queried for the _data
            // column of its first row. Any other scheme, or an empty cursor, leaves picturePath
            // null, and the pick is then ignored.
            if ("file".equals(originalUri.getScheme())) {
                picturePath = originalUri.getPath();// file类型的Uri直接获取图片对应的路径
            } else if ("content".equals(originalUri.getScheme())) {// content类型的Uri从媒体库查询路径
                ContentResolver resolver = activity.getContentResolver();
                Cursor cursor = resolver.query(originalUri, null, null, null, null);

                if (null != cursor) {
                    try {
                        if (cursor.moveToFirst()) {
                            picturePath = cursor.getString(cursor.getColumnIndex("_data"));
                        }
                    } finally {
                        // Closed in finally so the cursor is released even if getColumnIndex or
                        // getString throws.
                        cursor.close();
                    }
                }
            }

            if (null != picturePath && picturePath.length() > 0) {
                // 重命名从系统相册返回的头像名称
                PictureConfig.pictureTmpUrl = uuid + ".png";
                photoDialog.setPhotoName(PictureConfig.pictureTmpUrl); // 头像文件名称
                albumFile = new File(AppConfig.userId, PictureConfig.pictureTmpUrl);

                // Cropping reads the picked image at its own path under the media store.
                albumFile = new File(picturePath);
                if (null != albumFile && albumFile.exists()) {
                    photoDialog.cropImage(albumFile, cropSize, cropSize);
                }
            }
        }

        // 剪裁完成后，进行头像上传
        if (1008 == requestCode && BaseActivity.RESULT_OK == resultCode) {
            // Expects the cropped image as a Bitmap in the "data" extra. Missing extras or a
            // missing bitmap leave bitmap null, and the save and upload are skipped.
            Bitmap bitmap = (null != data && null != data.getExtras()) ? (Bitmap) data.getParcelableExtra("data") : null;
            if (null != bitmap) { // 防止没有返回数据的情况

                // One id both names the saved file and is passed to uploadAvatar as its uuid; for
                // example, the id "abc" writes abc.png under AppConfig.userId and uploads it as
                // "abc".
                String reqId = RdApplication.getInstance().getUuid(); // 请求唯一ID

                avatarFile = new File(AppConfig.userId, reqId + ".png"); // 以请求ID命名头像文件

                // 将头像图片写入SD卡
                photoDialog.saveBitmap(bitmap, avatarFile);

                // 上传头像
                uploadAvatar(avatarFile, reqId);
            }
        }

        // 来自个性签名界面的返回
        if (requestCode == 1011 && resultCode == 1012) {
            // Result code 1012 is the signature editor's own code; data is assumed to be non-null
            // with the text under REMARK_BACK.
            String remark = data.getStringExtra("REMARK_BACK");
            mTvRemark.setText(remark);
        }

        // 来自扫一扫界面的返回
        if (requestCode == 1017 && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            String scanResult = bundle.getString("result");
            // Exactly two comma-separated parts are treated as a code in this page's format:
            // "u1,3" opens FriInfoActivity with UUID u1 and TYPE 3. Any other text, such as a link
            // without commas or "a,b,c", is shown raw in SaoYiSaoDialog.
            if (scanResult.split(",").length == 2) {

                String uuid = scanResult.split(",")[0];

                String type = scanResult.split(",")[1];

                //前往详情界面

                Intent info = new Intent(activity, FriInfoActivity.class);

                info.putExtra("TYPE", type);
                info.putExtra("UUID", uuid);
                startActivity(info);
            } else {

                SaoYiSaoDialog dialog = new SaoYiSaoDialog(activity, true, scanResult);

                dialog.show();
            }


        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Every later use of activity relies on this assignment, including PhotoDialog.restore in
        // onCreate, which runs after onAttach.
        this.activity = (BaseActivity) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, matching the unregister below, so Score
        // events are delivered for the fragment's whole life.
        EventBus.getDefault().register(this);
        // Recreated while the camera, album or cropper was open: their results need the dialog.
        if (savedInstanceState != null) {
            // restore is called whenever a saved bundle exists, even if onSaveInstanceState had no
            // dialog to save.
            photoDialog = PhotoDialog.restore(activity, this, savedInstanceState);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (photoDialog != null) {
            // Pairs with PhotoDialog.restore in onCreate; if no dialog was ever created, nothing
            // is written here.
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

        // 关闭上传任务
        if (null != uploader) {
            // The request holds a callback that was given this fragment, so it is cancelled
            // together with the views. The null check covers a fragment that never uploaded an
            // avatar.
            uploader.cancel();
        }

        // 关闭公告查询任务
        if (null != noticeLoader) {
            // noticeLoader stays null when loadData ran while logged out.
            noticeLoader.cancel();
        }
    }

    /**
     * EventBus calls onEventMainThread on the main thread for each posted Score. Unlike onResume,
     * it re-reads the login state in both directions and always redraws.
     */
    public void onEventMainThread(Score score) {
        loggedIn = RdApplication.getInstance().isLoggedIn();
        refreshUserInfo();
    }

    @Override
    public void onResume() {
        super.onResume();

        // 如果登录后返回此界面则刷新用户信息
        if (!loggedIn && RdApplication.getInstance().isLoggedIn()) {
            loggedIn = true;

            refreshUserInfo();
        }

        // Runs on every resume, passing shareController and five nulls to the activity.
        activity.setShareContent(shareController, null, null, null, null, null);
    }
}
