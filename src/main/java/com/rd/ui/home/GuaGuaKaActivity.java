/*
 * Shows a full-screen scratch card for a store activity. The store and the activity result arrive
 * as intent extras, and initData chooses the text under the card from the result's status and
 * fills in the rule lines. Listeners handle closing, opening the details and scratching.
 * sendPrizeRequest submits a prize exchange call for the activity, and finish sends the unlock
 * variant while prizeWon is still false.
 */
package com.rd.ui.home;

import android.graphics.Paint;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rd.util.DateUtils;
import com.rd.customer.R;
import com.rd.netdata.bean.ActivityContentData;
import com.rd.netdata.bean.StoreNearData;
import com.rd.request.ActivityExchangeRequest;
import com.rd.ui.BaseActivity;
import com.rd.ui.RdApplication;
import com.rd.widget.GuaGuaKa;

public class GuaGuaKaActivity extends BaseActivity {

	StoreNearData store;
	ActivityContentData activityContent;
	String tipText = "";
	@InjectView(R.id.ggk)
	GuaGuaKa mGgk;

	@InjectView(R.id.tv_storename)
	TextView mTvStoreName;

	@InjectView(R.id.iv_coupons_close)
	ImageView mImClose;

	@InjectView(R.id.tv_coupons_rule_one)
	TextView mRuleOne;

	@InjectView(R.id.tv_coupons_rule_four)
	TextView mRuleFour;

	@InjectView(R.id.tv_details)
	TextView mTvDetails;
	private ActivityExchangeRequest prizeRequest;
	boolean prizeWon = false;

	@Override
	protected void getIntentData() {
		// The "activity" extra holds a StoreNearData, not an activity object.
		store = (StoreNearData) getIntent().getExtras().getSerializable("activity");
		activityContent = (ActivityContentData) getIntent().getExtras().getSerializable("activitycontent");

	}

	@Override
	protected void initView() {
		setContentView(R.layout.guaguaka);
		ButterKnife.inject(this);
		getWindow().setWindowAnimations(R.style.coupon_anim);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

	}

	@Override
	public void finish() {
		super.finish();
		// When no prize was won, leaving sends doUnLockPrize with wonPrize false. The reference is
		// then dropped, so onDestroy does not cancel that request.
		if (!prizeWon && store != null && activityContent != null) {
			sendPrizeRequest("doUnLockPrize", false);
			prizeRequest = null;
		}
	}

	@Override
	protected void initData() {

		if (store != null) {
			mTvStoreName.setText(store.getStoreName());
		}

		if (activityContent != null) {
			// Status 4 or 2 shows the prize name, 9001 shows the activity's repeat tip, and any
			// other status shows its fail tip.
			if (activityContent.getStatus() == 4 || activityContent.getStatus() == 2) {
				tipText = activityContent.getPrize_name();
			} else if (activityContent.getStatus() == 9001) {
				tipText = store.getActivity().getRepeat_tip();
			} else {
				tipText = store.getActivity().getFail_tip();
			}
		}
		mRuleOne.setText("1.活动时间:" + DateUtils.toDatePart(store.getActivity().getStart_timeCn()) + " ~ " + DateUtils.toDatePart(store.getActivity().getEnd_timeCn()) + ";");

		mRuleFour.setText("4.本活动最终解释权归" + store.getStoreName() + "所有;");
		mTvDetails.getPaint().setFlags(mTvDetails.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
		mGgk.setValue(1, tipText);
	}

	@Override
	protected void initListener() {
		mImClose.setOnClickListener(new CloseClickListener(this));
		mTvDetails.setOnClickListener(new ActivityDetailClickListener(this));
		mGgk.setOnTouchListener(new ScratchTouchListener(this));
	}

	/**
	 * Builds string ids from the store's activity, the loaded member and the activity content, so
	 * store and activityContent must both be non-null. Each call replaces prizeRequest.
	 */
	void sendPrizeRequest(String funId, boolean wonPrize) {
		prizeRequest = new ActivityExchangeRequest(context);
		prizeRequest.submitActivityExchange(funId, "" + store.getActivity().getErp_store_id(), "" + RdApplication.getInstance().loadMember().getID(), "" + store.getActivity().getID(), store
				.getActivity().getActivity_type(), "" + activityContent.getID(), new PrizeLockCallback(this, wonPrize));
	}

	@Override
	protected void loadData() {
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (prizeRequest != null) {
			prizeRequest.cancel();
		}
	}

}
