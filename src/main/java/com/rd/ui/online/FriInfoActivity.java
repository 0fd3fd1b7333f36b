/*
 * Profile screen for another user, identified by the UUID extra, shown either as staff (type 1) or
 * as car owner (type 3), with buttons to add, delete or message that user. getIntentData reads the
 * UUID and type. initData looks the UUID up in the local FriendDataDao to choose the friend state
 * and, for a stored friend, the type. loadData then sends the staff query or the member query.
 * showStaffInfo and showMemberInfo fill the shared header views and one of the two detail layouts,
 * and reset userType, which addFriend later submits. Every network result goes to a callback
 * object that holds this activity.
 */
package com.rd.ui.online;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.rd.customer.R;
import com.rd.config.WebUrls;
import com.rd.greendao.FriendData;
import com.rd.greendao.FriendDataDao;
import com.rd.netdata.bean.FriMembData;
import com.rd.netdata.bean.FriStaffData;
import com.rd.request.DeleteFriendRequest;
import com.rd.request.FriendSearchRequest;
import com.rd.request.InsertFriendRequest;
import com.rd.request.MemberByUuidRequest;
import com.rd.ui.BaseActivity;
import com.rd.ui.RdApplication;
import com.rd.util.DensityUtil;
import com.rd.util.ImageLoaderUtils;
import com.rd.util.NumberUtils;
import com.rd.util.PhoneUtils;
import com.rd.util.StringUtils;
import com.rd.widget.SelectableRoundedImageView;
import com.rd.widget.TitleBarHelper;
import com.rd.widget.zxing.QrCodeEncoder;

import java.util.List;

public class FriInfoActivity extends BaseActivity {

    /**
     * Never null after getIntentData, so the equals calls on it in initData and setButtonState
     * cannot hit a null receiver.
     */
    String friendUuid;

    /**
     * Both show methods load the avatar from app.buildUrlWithTimestamp(friendUuid), passing
     * R.drawable.friend_img along.
     */
    @InjectView(R.id.iv_avatar)
    SelectableRoundedImageView mIvAvatar;

    @InjectView(R.id.tv_name)
    TextView mTvName;

    /** 信用等级/员工星级*/
    @InjectView(R.id.tv_info_star)
    TextView mTvInfoStar;

    /**
     * Car owners always get a fixed rating of 5; staff get getStar().
     */
    @InjectView(R.id.rb_star)
    RatingBar mRbStar;

    /** 信用积分*/
    @InjectView(R.id.tv_info_second)
    TextView mTvInfoSecond;

    /**
     * For car owners it is made INVISIBLE, so it still takes its space. For staff it shows
     * getTech_level().
     */
    @InjectView(R.id.rb_level)
    RatingBar mRbLevel;

    /**
     * For car owners it shows a generated QR code of app.getQrCodeContent() plus "," and userType;
     * for staff, the fixed two_code drawable. Clicks go to FriInfoCardClickListener.
     */
    @InjectView(R.id.iv_qrcode)
    ImageView mIvQrcode;


    /** 所属门店 */
    @InjectView(R.id.tv1_storename)
    TextView mTv1Storename;

    /** 工号*/
    @InjectView(R.id.tv1_worknum)
    TextView mTv1Worknum;

    /** 所属部门*/
    @InjectView(R.id.tv1_deptname)
    TextView mTv1Deptname;

    /**
     * Shows the staff mobile number after PhoneUtils.maskPhone.
     */
    @InjectView(R.id.tv1_phone)
    TextView mTv1Phone;

    /** 地址*/
    @InjectView(R.id.tv1_address)
    TextView mTv1Address;

    /** 入职时间*/
    @InjectView(R.id.tv1_time)
    TextView mTv1Time;

    /** 技师资料布局*/
    @InjectView(R.id.ll_for_shop)
    LinearLayout mLlForShop;

    /** 手机*/
    @InjectView(R.id.tv2_phone)
    TextView mTv2Phone;

    /** 生日*/
    @InjectView(R.id.tv2_birth)
    TextView mTv2Birth;

    /** 车牌号*/
    @InjectView(R.id.tv2_carnum)
    TextView mTv2Carnum;

    /** 车品牌类型*/
    @InjectView(R.id.tv2_car_brand)
    TextView mTv2Carbrand;

    /**
     * Filled only from the first entry of the member's getMciList, and only when that list is
     * non-empty.
     */
    @InjectView(R.id.tv2_car_series)
    TextView mTv2Carseries;

    /**
     * Both show methods hide this layout.
     */
    @InjectView(R.id.llyt_fri_info_add)
    LinearLayout mLlytAdd;

    /** 地址*/
    @InjectView(R.id.tv2_addr)
    TextView mTv2Addr;

    /** 车主资料布局*/
    @InjectView(R.id.ll_for_member)
    LinearLayout mLlForMember;

    // 底部按钮
    @InjectView(R.id.btn_delete)
    Button mBtnRed;     // 删除好友

    /**
     * Its label, send message or add friend, is chosen by setButtonState.
     */
    @InjectView(R.id.btn_add)
    Button mBtnBlue;    // 发消息/加好友

    /** 底部按钮父布局*/
    @InjectView(R.id.ll_for_button)
    LinearLayout mLlForButton;

    /** 好友签名*/
    @InjectView(R.id.tv_signature)
    TextView mTvSignature;

    /** 好友性别*/
    @InjectView(R.id.tv2_sex)
    TextView mTvSex;

    /**
     * Gets the male icon only when getSex() is exactly "1". Any other value, null included, shows
     * the female icon.
     */
    @InjectView(R.id.iv_sex)
    ImageView mIvSex;

    /**
     * Created in initData. The show methods set its title, so they depend on initData having run
     * first.
     */
    private TitleBarHelper titleBar;

    /**
     * A scratch record that addFriend and deleteFriend fill just before their requests. It starts
     * empty in initData and is never saved to friendDataDao in this class.
     */
    FriendData friendData;
    /**
     * No code in this class assigns staffData or memberData. addFriend uses whichever is non-null
     * with memberData checked first; deleteFriend checks staffData first.
     */
    FriStaffData staffData;     // 店员资料
    FriMembData memberData;     // 车主资料

    /**
     * These requests are kept in fields so onDestroy can cancel them. Each new call replaces the
     * previous reference.
     */
    private MemberByUuidRequest friendQueryTask;            // 查询车主资料
    private InsertFriendRequest friendAddTask;              // 添加好友
    private DeleteFriendRequest friendDeleteTask;           // 删除好友

    FriendDataDao friendDataDao;

    /**
     * Starts from the TYPE extra. initData replaces it with a stored friend's type, and the show
     * methods set it to 1 or 3.
     */
    int userType = 0;           //  1:店员 3:车主

    /** 好友状态
     * 0:自己, 2:好友, 3:非好友
     */
    int friendState = -1;

    /**
     * initData only ever passes 0, 2 or 3. State 1 shows just the send-message button. Any other
     * value shows that layout only when friendUuid is the current member; otherwise the buttons
     * keep their current state.
     */
    void setButtonState(int state) {
        if (state == 0) {
            // 自己
            mLlForButton.setVisibility(View.GONE);
        } else if (state == 1) {
            mLlForButton.setVisibility(View.VISIBLE);
            mBtnRed.setVisibility(View.GONE);
            mBtnBlue.setText(getString(R.string.send_message));
        } else if (state == 2) {
            // 好友
            mLlForButton.setVisibility(View.VISIBLE);
            mBtnRed.setVisibility(View.VISIBLE);
            mBtnBlue.setText(getString(R.string.send_message));
        } else if (state == 3) {
            // 非好友
            mLlForButton.setVisibility(View.VISIBLE);
            mBtnRed.setVisibility(View.GONE);
            mBtnBlue.setText(getString(R.string.add_friends));
        } else {
            // This branch reads the member through RdApplication.loadMember(), while initData
            // compares against app.loadMember().
            if (friendUuid.equals(RdApplication.getInstance().loadMember().getUuid())) {
                // 自己
                mLlForButton.setVisibility(View.VISIBLE);
                mBtnRed.setVisibility(View.GONE);
                mBtnBlue.setText(getString(R.string.send_message));
            }
        }
    }

    /**
     * 显示车主信息
     */
    void showMemberInfo(FriMembData memberData) {
        // Set before the QR code is built below, so its content ends in ",3".
        userType = 3;
        titleBar.setTitle("车主信息");
        // 显示车主界面
        mLlForMember.setVisibility(View.VISIBLE);
        ImageLoaderUtils.displayImage2(context, app.buildUrlWithTimestamp(friendUuid), mIvAvatar, R.drawable.friend_img);

        // A null or empty name falls back to the unknown-user text. A name made only of spaces is
        // shown as it is.
        if (memberData.getName() != null && !memberData.getName().equals("")) {
            mTvName.setText(memberData.getName());
        } else {
            mTvName.setText("未知用户");
        }

        mTvInfoStar.setText("信用等级");
        mRbStar.setRating(5f);

        mTvInfoSecond.setVisibility(View.VISIBLE);
        // These credit texts are fixed strings, not values taken from memberData.
        mTvInfoSecond.setText("信用积分：100 积分");
        mRbLevel.setVisibility(View.INVISIBLE); // 隐藏车主的星级

        mTvSignature.setVisibility(View.VISIBLE);
        String signature = "";
        // When StringUtils.isBlank reports the label as blank, the generic R.string.signature text
        // is shown instead.
        if (StringUtils.isBlank(memberData.getIm_label())) {
            signature = getString(R.string.signature);
        } else {
            signature = memberData.getIm_label();
        }
        mTvSignature.setText(signature);

        // 显示二维码
        int dimension = DensityUtil.dpToPx(context, 40);
        // For example, QR content "abc" becomes "abc,3". The width and height are both 40dp
        // converted to pixels.
        QrCodeEncoder.createQrCode(app.getQrCodeContent() + "," + userType, dimension, dimension, mIvQrcode);

        mTv2Phone.setText(PhoneUtils.maskPhone(memberData.getMobile()));
        mTv2Birth.setText(memberData.getBirthCn());
        mLlytAdd.setVisibility(View.GONE);
        mTv2Addr.setText(memberData.getAddr());

        if ("1".equals(memberData.getSex())) {
            mTvSex.setText("男");
            mIvSex.setBackgroundResource(R.drawable.male);
        } else {
            mTvSex.setText("女");
            mIvSex.setBackgroundResource(R.drawable.female);
        }

        // Only the first car is shown. With a null or empty list the three car fields keep their
        // layout text.
        if (memberData.getMciList() != null && memberData.getMciList().size() > 0) {
            mTv2Carnum.setText(memberData.getMciList().get(0).getCar_no() + "");
            mTv2Carbrand.setText(memberData.getMciList().get(0).getBrandName() + "");
            mTv2Carseries.setText(memberData.getMciList().get(0).getSeriesName() + "");
        }
    }

    /**
     * 显示店员信息
     */
    void showStaffInfo(FriStaffData staffData) {
        // 1 is the type that addFriend will submit for a staff friend.
        userType = 1;
        titleBar.setTitle("技师信息");
        // 显示技师界面
        mLlForShop.setVisibility(View.VISIBLE);
        ImageLoaderUtils.displayImage2(context, app.buildUrlWithTimestamp(friendUuid), mIvAvatar, R.drawable.friend_img);

        if (staffData.getName() != null && !staffData.getName().equals("")) {
            mTvName.setText(staffData.getName());
        } else {
            mTvName.setText("未知用户");
        }

        mTvInfoStar.setText("员工星级");
        mRbStar.setRating(staffData.getStar());

        // The second info line is made visible, but no text is set for it in this method.
        mTvInfoSecond.setVisibility(View.VISIBLE);
        mRbLevel.setVisibility(View.VISIBLE);
        mRbLevel.setRating(staffData.getTech_level());

        //  好友签名
        String signature = "";
        if (StringUtils.isBlank(staffData.getIm_label())) {
            signature = getString(R.string.signature);
        } else {
            signature = staffData.getIm_label();
        }
        mTvSignature.setText(signature);

        // 显示二维码
        int dimension = DensityUtil.dpToPx(context, 40);
        mIvQrcode.setImageResource(R.drawable.two_code);

        mTv1Storename.setText(staffData.getStoreName());
        mTv1Worknum.setText(staffData.getWork_no());

        mTv1Deptname.setText(staffData.getDept_name());
        mTv1Phone.setText(PhoneUtils.maskPhone(staffData.getMobile()));
        mLlytAdd.setVisibility(View.GONE);
        mTv1Address.setText(staffData.getAddr());
        // Keeps the text before the first space of enter_date, or the whole value if it has no space.
        String enterDate = staffData.getEnter_date();
        // A null enter_date gives -1 here, so setText receives null unchanged.
        int space = enterDate == null ? -1 : enterDate.indexOf(" ");
        mTv1Time.setText(space >= 0 ? enterDate.substring(0, space) : enterDate);

        // For staff only the icon changes; mTvSex is not set.
        if ("1".equals(staffData.getSex())) {
            mIvSex.setBackgroundResource(R.drawable.male);
        } else {
            mIvSex.setBackgroundResource(R.drawable.female);
        }
    }

    /**
     * The arguments are passed exactly as written, with the result going to FriInfoLookupCallback.
     * Its only caller here is initData, for a UUID not stored as a friend whose TYPE was neither 1
     * nor 3.
     */
    private void loadFriendInfo() {
        FriendSearchRequest request = new FriendSearchRequest(context);
        request.searchFriends("2", friendUuid, "", "", 0, new FriInfoLookupCallback(this));
    }

    /**
     * 根据UUID查询资料
      */
    private void queryFriendByUuid() {
        // The loading dialog is shown here and is not dismissed anywhere in this class.
        loadingDialog.show();
        RequestParams params = new RequestParams();
        // Both the action name and the UUID travel as query-string parameters, even though the
        // request is a POST.
        params.addQueryStringParameter("method", "doQueryByUuid");
        params.addQueryStringParameter("uuid", friendUuid);

        HttpUtils httpUtils = new HttpUtils();
        // Uses the application's shared cookie store, so this request sends the same cookies as
        // the app's other requests.
        httpUtils.configCookieStore(RdApplication.getInstance().getCookieStoreEx());
        httpUtils.send(HttpRequest.HttpMethod.POST, WebUrls.getStaffUrl(), params, new FriInfoStaffRequestCallback(this));
    }

    /**
     * 查询车主资料
     */
    final void queryFriend() {
        loadingDialog.show();
        friendQueryTask = new MemberByUuidRequest(context);
        friendQueryTask.queryMemberByUuid(friendUuid, new FriInfoMemberCallback(this));
    }

    /**
     * 添加好友
     */
    final void addFriend() {
        loadingDialog.show();
        String signature = "";
        // memberData wins when both are set. When both are null, friendData keeps its earlier
        // contents and the request is still sent with whatever name it holds.
        if (memberData != null) {
            // 如果添加车主
            friendData.setID(memberData.getID());
            friendData.setFriend_id(friendUuid);
            friendData.setFriend_name(memberData.getName());
            signature = memberData.getIm_label();
        } else if (staffData != null) {
            // 如果添加店员
            friendData.setID((long) staffData.getID());
            friendData.setFriend_id(friendUuid);
            friendData.setFriend_name(staffData.getName());
            signature = staffData.getIm_label();
        }
        friendAddTask = new InsertFriendRequest(context);
        // Sends the current member's UUID, the friend's UUID and name, the label, userType as text
        // (for example "3") and the avatar URL.
        friendAddTask.submit(app.loadMember().getUuid(),
                friendUuid,
                friendData.getFriend_name(),
                signature, "" + userType, app.buildUrlWithTimestamp(friendUuid),
                new FriendAddCallback(this));
    }

    /**
     * 删除好友
     */
    final void deleteFriend() {
        loadingDialog.show();
        // The reverse of addFriend's precedence: staffData is checked before memberData.
        if (staffData != null) {
            // 如果是店员
            friendData.setID((long) staffData.getID());
            friendData.setFriend_name(staffData.getName());
            friendData.setFriend_id(friendUuid);
        } else if (memberData != null) {
            // 如果是车主
            friendData.setID(memberData.getID());
            friendData.setFriend_name(memberData.getName());
            friendData.setFriend_id(friendUuid);
        }
        // 删除好友（剔除）

        friendDeleteTask = new DeleteFriendRequest(context);
        // The empty-string concatenation turns the member UUID into text; a null value becomes
        // "null".
        friendDeleteTask.requestDeleteFriend("" + app.loadMember().getUuid(), friendUuid,
                new FriendDeleteCallback(this));
    }

    /**
     * A missing UUID becomes the empty string, which keeps the equals calls on friendUuid from
     * running on null. TYPE is read as a string and converted with NumberUtils.parseInt.
     */
    @Override
    protected void getIntentData() {
        friendUuid = getIntent().getStringExtra("UUID");
        friendUuid = friendUuid == null ? "" : friendUuid;
        userType = NumberUtils.parseInt(getIntent().getStringExtra("TYPE"));
    }

    @Override
    protected void initView() {
        // The layout must be set before ButterKnife.inject, because inject looks up every
        // annotated id inside it.
        setContentView(R.layout.fri_info);
        ButterKnife.inject(this);
    }

    @Override
    public void finish() {
        // Every exit through finish reports result code 1010, whatever happened on the screen.
        setResult(1010);
        super.finish();
    }

    @Override
    protected void initData() {
        titleBar = new TitleBarHelper(getWindow());
        titleBar.setTitle("信息");
        titleBar.setLeftIcon(R.drawable.title_back);
        titleBar.setLeftClickListener(new TitleBackClickListener(this));

        friendData = new FriendData();
        friendDataDao = RdApplication.getDaoSession(
                (Context) context).getFriendDataDao();

        // Looks for stored friends whose Friend_id equals the UUID. Only the first match is read
        // below.
        List<FriendData> selectList = friendDataDao.queryBuilder().where(
                FriendDataDao.Properties.Friend_id.eq(friendUuid)).list();
        if (selectList != null && selectList.size() > 0) {
            // 如果包含好友UUID
            friendState = 2;
            // A stored type overrides the TYPE extra. For example, TYPE "1" with a stored type "3"
            // leaves userType at 3, so loadData sends the member query.
            userType = NumberUtils.parseInt(selectList.get(0).getType());
        } else {
            friendState = 3;
            if (userType != 1 && userType != 3) {
                // 既不是店员也不是车主时查询
                loadFriendInfo();
            }
        }

        // This check runs last, so the user's own UUID always ends at state 0, even when it is
        // stored as a friend.
        if (friendUuid.equals(app.loadMember().getUuid())) {
            // 自己
            friendState = 0;
        }
        setButtonState(friendState);
    }

    @Override
    protected void initListener() {
        // 好友按钮点击事件：红色删除按钮，蓝色发消息/加好友按钮
        mBtnRed.setOnClickListener(new FriInfoStaffClickListener(this));
        mBtnBlue.setOnClickListener(new FriInfoChatClickListener(this));
        // 二维码点击事件
        mIvQrcode.setOnClickListener(new FriInfoCardClickListener(this));
    }

    @Override
    protected void loadData() {
        // Reads userType as set by getIntentData or replaced in initData; any value other than
        // 3 takes the staff query.
        if (userType == 1) {
            // 如果是店员UUID
            queryFriendByUuid();
        } else if (userType == 3) {
            // 如果是车主UUID
            queryFriend();
        } else {
            // Unknown types fall back to the staff query, the same as type 1.
            queryFriendByUuid();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each request is cancelled only if it was started. The HttpUtils call in
        // queryFriendByUuid is not kept, so it is not cancelled here.
        if (friendQueryTask != null) {
            friendQueryTask.cancel();
        }
        if (friendAddTask != null) {
            friendAddTask.cancel();
        }
        if (friendDeleteTask != null) {
            friendDeleteTask.cancel();
        }
    }
}
