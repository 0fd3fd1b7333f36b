/*
 * Shows one coupon taken from the launching intent, lets the user confirm an exchange for it, and
 * can open a share sheet. getIntentData reads the store, the activity content and a map flag from
 * the extras. initView inflates and injects the views, initData fills the share content and the
 * labels, and initListener wires the clicks. Confirming sends a lock request with the reminder
 * flag set. finish sends an unlock request without the reminder, but only when both extras are
 * present. The activity registers with EventBus in onCreate and unregisters in onDestroy, where
 * the latest stored lock request is also cancelled.
 */
package com.rd.ui.home;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rd.config.WebUrls;
import com.rd.util.DateUtils;
import com.rd.customer.R;
import com.rd.event.Counter;
import com.rd.netdata.bean.ActivityContentData;
import com.rd.netdata.bean.StoreNearData;
import com.rd.request.ActivityExchangeRequest;
import com.rd.request.ReceiveCouponRequest;
import com.rd.ui.BaseActivity;
import com.rd.ui.RdApplication;
import com.rd.ui.my.MyCouponsActivity;
import de.greenrobot.event.EventBus;

public class CouponsActivity extends BaseActivity {
    @InjectView(R.id.iv_coupons_close)
    ImageView mImClose;
    @InjectView(R.id.but_coupons_look)
    Button mBtnLook;
    @InjectView(R.id.but_coupons_store)
    Button mBtnStore;
    @InjectView(R.id.ll_bglayout)
    LinearLayout mLlyt;//布局
    @InjectView(R.id.tv_coupons_item_tiaojian)
    TextView mTiaojian;//满X元使用
    @InjectView(R.id.tv_coupons_item_price)
    TextView mAmount;//优惠券金额
    @InjectView(R.id.tv_coupons_item_storename)
    TextView mStorename;//适用门店
    @InjectView(R.id.tv_coupons_item_timelimit)
    TextView mTimelimit;//有效期
    @InjectView(R.id.but_coupons_item_sure)
    Button mSure;//确认兑换
    @InjectView(R.id.tv_coupons_rule_one)
    TextView mRuleOne;//活动规则
    @InjectView(R.id.tv_coupons_rule_four)
    TextView mRuleFour;//最终解释权归xxx所有
    @InjectView(R.id.tv_details)
    TextView mTvDetails;//查看详细使用规则

    /**
     * nearStore and content are set only by getIntentData, from the "activity" and
     * "activitycontent" extras. bindData, prepareData and requestPrize use both without null
     * checks, while finish checks them first.
     */
    StoreNearData nearStore;
    ActivityContentData content;
    /**
     * The share service is given its content in prepareData and is opened each time a Counter
     * event arrives.
     */
    private final com.umeng.socialize.controller.UMSocialService shareService = com.umeng.socialize.controller.UMServiceFactory.getUMSocialService("com.rd.customer");
    /**
     * Holds only the latest lock request. A later lock replaces it, and only that one is
     * cancelled in onDestroy. The unlock sent from finish is not kept, so it can complete.
     */
    private ActivityExchangeRequest request;
    private ReceiveCouponRequest cancelable;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here lets onEventMainThread receive Counter events until onDestroy
        // unregisters this activity.
        EventBus.getDefault().register(this);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (request != null) {
            request.cancel();
        }
        if (cancelable != null) {
            cancelable.cancel();
        }
    }
    public void onEventMainThread( Counter event ) {
        // The platform list is reset to these four before every open, so the sheet only offers
        // them.
        shareService.getConfig().setPlatforms(com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN,
                com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN_CIRCLE, com.umeng.socialize.bean.SHARE_MEDIA.QQ,
                com.umeng.socialize.bean.SHARE_MEDIA.SMS);
        shareService.openShare(context, false);
    }

    private class ButtonClickListener implements View.OnClickListener {

        @Override
        public void onClick( View v ) {
            switch (v.getId()) {
                case R.id.iv_coupons_close://x按钮
                    finish();
                    break;
                case R.id.but_coupons_look://查看所有优惠券
                    Intent intent1 = new Intent(CouponsActivity.this, MyCouponsActivity.class);
                    startActivity(intent1);
                    break;
                case R.id.but_coupons_store://进店使用
                    // fromMap comes from the ISMAP extra. When it is false, this button only
                    // closes the screen.
                    if (fromMap) {
                        Intent intent2 = new Intent(CouponsActivity.this, StoreDetailActivity2.class);
                        Bundle b2 = new Bundle();
                        // A fresh StoreNearData is built here instead of passing nearStore on.
                        // Both its ID and its erp_store_id take the activity's erp store id, and
                        // the other fields are copied from nearStore.
                        StoreNearData data = new StoreNearData();
                        data.setID(nearStore.getActivity().getErp_store_id());
                        data.setErp_store_id(nearStore.getActivity().getErp_store_id());
                        data.setStoreName(nearStore.getStoreName());
                        data.setAddr(nearStore.getAddr());
                        data.setLatitude(nearStore.getLatitude());
                        data.setLongitude(nearStore.getLongitude());
                        data.setStoreResourcePathList(nearStore.getStoreResourcePathList());
                        data.setTel(nearStore.getTel());
                        data.setDistance(nearStore.getDistance());
                        data.setStar(nearStore.getStar());
                        b2.putSerializable("store", data);
                        intent2.putExtras(b2);
                        intent2.putExtra("SELECT", 3);
                        startActivity(intent2);
                        // finish also sends the unlock request, so the coupon is released even
                        // after moving on to the store screen.
                        finish();
                    } else {
                        finish();
                    }
                    break;
                case R.id.but_coupons_item_sure://确认兑换按钮
                    // Only the confirm button sends a lock request, and it passes reminder as
                    // true.
                    requestPrize("doLockPrize", true);
                    break;
                default:
                    break;
            }
        }
    }

    private boolean fromMap = false;

    /**
     * Each call replaces the request field. All ids are turned into strings with "" + value, and
     * the member id comes from the member loaded by the application.
     */
    private void requestPrize( String reqType, boolean reminder ) {
        // 提交优惠券锁定/解锁请求
        request = new ActivityExchangeRequest(context);
        request.submitActivityExchange(reqType, "" + nearStore.getActivity().getErp_store_id(), "" + RdApplication.getInstance().loadMember().getID(), "" + nearStore.getActivity().getID()
                , nearStore.getActivity().getActivity_type(), "" + content.getID(), new CouponsExchangeCallback(CouponsActivity.this, reminder));
    }

    boolean finishing = false;

    @Override
    public void finish() {
        // super.finish runs first, and the unlock request is sent after it. The null check guards
        // requestPrize, which dereferences both content and nearStore.
        super.finish();
        if (!finishing) {
            if (content != null && nearStore != null) {
                requestPrize("doUnLockPrize", false);
                request = null;
            }
        }
    }

    private void bindData() {
        // For example, if getMin_money() returns 50, the label is the first fixed prefix, then 50,
        // then the fixed suffix. If it returns 0, the label is a second fixed text with no amount.
        if (content.getMin_money() != 0) {
            mTiaojian.setText("\u6d88\u8d39\u6ee1" + content.getMin_money() + "\u5143\u4f7f\u7528");
        } else {
            mTiaojian.setText("\u65e0\u6d88\u8d39\u9650\u5236");
        }
        // The amount label shows the activity's name rather than a number taken from content.
        mAmount.setText(nearStore.getActivity().getName());//优惠券金额
        mStorename.setText("");//适用门店
        mTimelimit.setText(DateUtils.toDatePart(nearStore.getActivity().getEnd_timeCn()));//有效期
        // Rule one shows the start and end dates joined by " ~ ", both passed through
        // DateUtils.toDatePart just like the validity label.
        mRuleOne.setText("1.\u6d3b\u52a8\u65f6\u95f4:"+DateUtils.toDatePart(nearStore.getActivity().getStart_timeCn())+" ~ "+DateUtils.toDatePart(nearStore.getActivity().getEnd_timeCn())+";");
        mRuleFour.setText("4.\u672c\u6d3b\u52a8\u6700\u7ec8\u89e3\u91ca\u6743\u5f52" + nearStore.getStoreName() + "\u6240\u6709;");
    }

    /**
     * What the share sheet (opened on a Counter event) hands on: the coupon's name, its store and
     * the coupon's share page.
     */
    private void prepareData() {
        // The share link is built from the activity's erp store id and its id, both as strings.
        // The last two arguments are passed as null.
        setShareContent(shareService, nearStore.getActivity().getName(), nearStore.getStoreName(),
                WebUrls.getCouponShareUrl("" + nearStore.getActivity().getErp_store_id(), "" + nearStore.getActivity().getID()),
                null, null);
    }

    /**
     * Left empty because all of the data comes from the intent extras.
     */
    @Override
    protected void loadData() {
    }

    @Override
    protected void initView() {
        setContentView(R.layout.coupons);
        ButterKnife.inject(this);
        getWindow().setWindowAnimations(R.style.coupon_anim);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // OR-ing in UNDERLINE_TEXT_FLAG keeps the paint's existing flags and adds the underline.
        mTvDetails.getPaint().setFlags(mTvDetails.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    protected void initData() {
        // Both calls need nearStore and content to be set, so getIntentData must already have run.
        prepareData();
        bindData();
    }

    @Override
    protected void initListener() {
        ButtonClickListener buttonClickListener = new ButtonClickListener();
        mBtnLook.setOnClickListener(buttonClickListener);
        mImClose.setOnClickListener(buttonClickListener);
        mSure.setOnClickListener(buttonClickListener);
        mBtnStore.setOnClickListener(buttonClickListener);
        // The details label is handled by CouponsWebClickListener and not by ButtonClickListener.
        mTvDetails.setOnClickListener(new CouponsWebClickListener(this));
    }

    @Override
    protected void getIntentData() {
        // getExtras() is dereferenced directly, so the launching intent must carry extras.
        nearStore = (StoreNearData)getIntent().getExtras().getSerializable("activity");
        content = (ActivityContentData)getIntent().getExtras().getSerializable("activitycontent");
        // getBoolean returns false when ISMAP is absent, which gives the close-only store button.
        fromMap = getIntent().getExtras().getBoolean("ISMAP");
    }
}
