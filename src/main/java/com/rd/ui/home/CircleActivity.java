/*
 * Runs a lucky-wheel screen where a pointer image spins over a LuckyPanView whose slots alternate
 * between prize names and a thanks label, and the pointer stops on a slot chosen before the tap.
 * getIntentData reads the store, its prize items and the activity content; initData builds the
 * slot labels, colours and angles and picks the target slot; tapping the centre text calls spin.
 * When the rotation ends, the listener sends a doLockPrize request, and finishing without
 * prizeClaimed set sends doUnLockPrize. A Timer posts to the Blink handler every 500 ms to flash
 * the light image.
 */
package com.rd.ui.home;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rd.customer.R;
import com.rd.netdata.bean.ActivityContentData;
import com.rd.netdata.bean.PrizeItems;
import com.rd.netdata.bean.StoreNearData;
import com.rd.request.ActivityExchangeRequest;
import com.rd.ui.BaseActivity;
import com.rd.ui.RdApplication;
import com.rd.widget.LuckyPanView;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 
 * 大转盘活动
 * 
 */

public class CircleActivity extends BaseActivity {

    @InjectView(R.id.iv_coupons_close)
    ImageView mIvClose;                                       // 关闭
    @InjectView(R.id.iv_light)
    ImageView mIvLight;                                       // 背景
    @InjectView(R.id.iv_point)
    ImageView mIvPoint;                                       // 指针
    @InjectView(R.id.iv_circletext)
    ImageView mIvText;
    @InjectView(R.id.tv_coupons_rule_one)
    TextView mRuleOne;                                        // 活动时间
    @InjectView(R.id.tv_coupons_rule_four)
    TextView mRuleFour;                                       // 商家
    @InjectView(R.id.tv_details)
    TextView mTvDetails;                                      // 详情
    @InjectView(R.id.id_luckypan)
    LuckyPanView mLuckView;                                   // 转盘
    @InjectView(R.id.iv_replace)
    ImageView mIvReplace;                                     // 替换栏

    StoreNearData store;
    private List<PrizeItems> prizeItems;
    private ActivityContentData activityContent;
    private ActivityExchangeRequest prizeRequest; // 兑换奖品的请求
    private final String thanksText = "谢谢参与"; // 谢谢参与
    private final String missedText = "手气稍微差了点, 下次再来吧"; // 没中奖的自拟文本
    private final int colorOne = 0xFFFFEE75;
    private final int colorTwo = 0xFFFFCD46;
    /**
     * Cleared when a spin starts so that extra taps are ignored, restored when the rotation ends,
     * and then cleared again if the lock request is sent.
     */
    boolean canSpin = true;
    /**
     * Full turns made before the pointer settles, picked at random for each spin; each turn adds
     * 500 ms to the animation, so 5 gives 2.5 s and 15 gives 7.5 s.
     */
    private int[] spinMultipliers = new int[] { 5, 7, 9, 11, 13, 15 };
    /**
     * Default eight-slot layout with prizes on even slots and thanks on odd slots. initData
     * replaces it with one prize slot and one thanks slot per prize item.
     */
    String[] prizeLabels = new String[] { "一等奖", thanksText, "二等奖", thanksText, "三等奖", thanksText, "四等奖", thanksText };
    /**
     * angleOffset moves every stop by half a sector plus 90 degrees; currentRotation is the
     * pointer's absolute angle after the last spin.
     */
    private int angleOffset = 0, currentRotation = 0;
    private int[] sectorAngles;
    /**
     * -1 means no target. initData sets the even slot of the matched prize or a random odd thanks
     * slot, and the end listener resets it to -1.
     */
    int selectedIndex = -1;
    boolean firstRun = true;
    boolean prizeUsable = false;                              // 奖品可用
    boolean prizeClaimed = false;                             // 该券已经被领取
    /**
     * Built on the activity's thread, so messages sent from the Timer thread are handled on the
     * thread where views may be touched.
     */
    Handler handler = new Blink();
    private Timer timer;                                      // 灯光闪烁, 销毁时取消

    /**
     * 开始旋转
     */
    void spin(int id) {

        // 映射成转盘中的位置
        int index = id % prizeLabels.length;

        // The previous resting pose differs from this value only by whole turns, so starting here
        // looks the same and keeps the sums from growing spin after spin.
        currentRotation = currentRotation % 360;

        // 获取随机的转数 该值越大转的越远
        int multiple = spinMultipliers[(int) (Math.random() * spinMultipliers.length)];
        int sectorAngle = sectorAngles[index];

        int newDegree = multiple * 360 + sectorAngle;
        int oldDegree = currentRotation;

        // 需要转动的角度
        int degrees = newDegree + (360 - currentRotation) + angleOffset;

        // 动画 从当前currentRotation角度转到currentRotation + degrees
        RotateAnimation rotate = new RotateAnimation(oldDegree, currentRotation + degrees, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        currentRotation += degrees;
        // 动画时长
        long duration = (sectorAngle / 360 + multiple) * 500L;
        rotate.setDuration(duration);
        // 保存动画状态
        rotate.setFillAfter(true);
        rotate.setInterpolator(this, android.R.anim.accelerate_decelerate_interpolator);
        rotate.setAnimationListener(animationListener);
        mIvPoint.startAnimation(rotate);

    }

    /**
     * 转盘指针动画监听
     */
    private AnimationListener animationListener = new AnimationListener() {
        public void onAnimationEnd(Animation animation) {
            canSpin = true;
            if (selectedIndex > -1) {

                // 是否奖品可用 或者 是否谢谢参与
                if (prizeUsable || selectedIndex % 2 != 0) {
                    // 只能兑奖一次
                    prizeUsable = false;
                    // 调用后台兑换奖品
                    requestPrize("doLockPrize", true);
                    // 禁止旋转
                    canSpin = false;
                }

                // Resetting the target means a later animation end only restores canSpin.
                selectedIndex = -1;
            }
        }
        public void onAnimationRepeat(Animation animation) {
        }
        public void onAnimationStart(Animation animation) {
        }
    };

    /**
     * 请求兑换奖品
     * 
     * @param urlId 接口
     * @param bToast 是否显示消息提示
     */
    void requestPrize(String urlId, final boolean bToast) {

        // Kept in a field so that onDestroy can cancel it; ids are sent as strings, and the member
        // id comes from RdApplication's loadMember.
        prizeRequest = new ActivityExchangeRequest(context);
        prizeRequest.submitActivityExchange(urlId, "" + store.getActivity().getErp_store_id(), "" + RdApplication.getInstance().loadMember().getID(),
                "" + store.getActivity().getID(), store.getActivity().getActivity_type(), "" + activityContent.getID(),
                new CircleLockPrizeCallback(this, bToast, urlId));
    }

    @Override
    protected void getIntentData() {
        store = (StoreNearData) getIntent().getExtras().getSerializable("PRIZE_ITEMS");
        prizeItems = store.getActivity().getPrizeItems();
        activityContent = (ActivityContentData) getIntent().getExtras().getSerializable("activitycontent");
        // A status of 9000 disables spinning; any other status leaves the prize usable.
        prizeUsable = activityContent.getStatus() == 9000 ? false : true;
    }

    @Override
    protected void initView() {
        setContentView(R.layout.circle_layout);

        // Must follow setContentView, because injection finds the ids in the layout that was just
        // set.
        ButterKnife.inject(this);

        getWindow().setWindowAnimations(R.style.coupon_anim);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); // 去掉状态栏
    }

    @Override
    public void finish() {
        super.finish();

        // 关闭了就释放优惠券状态
        if (!prizeClaimed) {
            requestPrize("doUnLockPrize", false);
            // Clearing the field keeps onDestroy from cancelling this unlock request.
            prizeRequest = null;
        }
    }

    @Override
    protected void initData() {

        mTvDetails.getPaint().setFlags(mTvDetails.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG); // 下划线

        // Matched against each prize item's id to find the slot to stop on.
        int iID = activityContent.getErp_prize_id();
        if (prizeItems != null) {

            final int size = prizeItems.size();

            // Two slots per prize: prize i goes to slot 2i and a thanks label goes to slot 2i+1.
            prizeLabels = new String[size * 2];
            // Integer division: three prizes give six 60-degree slots, and four give eight
            // 45-degree slots.
            int len = 360 / (size * 2); // 每个扇区的角度
            final int colors[] = new int[size * 2];
            sectorAngles = new int[size * 2];

            // 偏移半个扇区, 使指针停在扇区中间
            angleOffset = len / 2 + 90;

            for (int i = 0; i < size; i++) {

                // If several items share the id, the last match wins.
                if (iID == prizeItems.get(i).getID()) {
                    selectedIndex = i * 2;
                }

                prizeLabels[i * 2] = prizeItems.get(i).getPrize_name(); // 奖品
                prizeLabels[i * 2 + 1] = thanksText; // 谢谢参与
                colors[i * 2] = colorOne;
                colors[i * 2 + 1] = colorTwo;

                sectorAngles[i * 2] = i * 2 * len;
                sectorAngles[i * 2 + 1] = (i * 2 + 1) * len;
            }

            mLuckView.initData(context, prizeLabels, colors, new CircleLuckyPanListener(this));

            // 没有中奖索引或者不可以兑换了 随机停在一个谢谢参与的位置
            if (selectedIndex < 0 || prizeUsable == false) {
                // Picks a random odd slot from 1 to 2·size−1; with four prizes this is 1, 3, 5 or
                // 7.
                selectedIndex = (int) (Math.random() * size) * 2 + 1;

            }

        } else {
            // Without a prize list the wheel is hidden and selectedIndex stays -1.
            mLuckView.setVisibility(View.GONE);
        }

        startTimer();

        mRuleOne.setText("1.活动时间:" + store.getActivity().getStart_timeCn() + "—" + store.getActivity().getEnd_timeCn() + ";");
        mRuleFour.setText("4.本活动最终解释权归" + store.getStoreName() + "所有;");

    }

    /**
     * 间隔闪烁
     */
    private void startTimer() {
        timer = new Timer();
        timer.schedule(new LightTimerTask(), 0, 500);
    }

    /**
     * 灯光闪烁用的定时线程任务
     */
    private class LightTimerTask extends TimerTask {

        @Override
        public void run() {
            handler.sendMessage(Message.obtain());
        }
    }

    /**
     * 闪烁灯光
     */
    protected class Blink extends Handler {

        @Override
        public void handleMessage(Message msg) {
            // Flips visibility on each tick, which makes the light blink.
            mIvLight.setVisibility(mIvLight.getVisibility() == View.INVISIBLE ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    protected void initListener() {

        // 关闭
        mIvClose.setOnClickListener(new OnClickListener() {

            public void onClick(View v) {
                finish();
            }
        });

        // 开奖 一点到中间的文字 就转动指针
        mIvText.setOnClickListener(new OnClickListener() {

            public void onClick(View v) {

                // 如果可以点击并且可以旋转
                if (prizeUsable && canSpin) {
                    // 禁止旋转
                    canSpin = false;
                    spin(selectedIndex);
                }
            }
        });

        // 查看详情
        mTvDetails.setOnClickListener(new CircleWebClickListener(this));
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops the rotation, the blink timer and any pending lock request so that none of them
        // outlives the screen.
        if (mIvPoint != null) {
            mIvPoint.clearAnimation();
        }

        if (timer != null) {
            timer.cancel();
        }

        if (prizeRequest != null) {
            prizeRequest.cancel();
        }
    }
}
