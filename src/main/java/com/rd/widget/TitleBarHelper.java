/*
 * Wraps a shared title bar: ten views are found once by id, from the window or from a given view,
 * and the setters then make one view visible and fill it. Listeners go on the left, middle and
 * right containers and on the two right icons. Views that are never set keep the layout's own
 * visibility. setBackButton combines the left-icon and left-click setters, and setExpanded spins
 * the centre image by half a turn.
 */
package com.rd.widget;

import android.app.Activity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.customer.R;

public class TitleBarHelper {

	private LinearLayout mLlLeft, mLlRight, mLlCenter;
	private ImageView mIvLeft;
	private TextView mTvLeft, mTvRight,tvTitle;
	private ImageView mIvRight1, mIvRight2, mIvCenterImg;

	private Window mWindow;

	/**
	 * Must be built after the window's content is set, since every view is found once here and a
	 * missing id leaves that field null.
	 */
	public TitleBarHelper(Window window) {
		this.mWindow = window;
		initView();
	}

	/**
	 * Same lookups, scoped to mView.
	 */
	public TitleBarHelper(Window window, View mView) {
		this.mWindow = window;
		initView(mView);
	}

	/**
	 * 初始化UI
	 */
	private void initView() {
		mLlLeft = (LinearLayout) this.findViewById(R.id.ll_head_left);
		mLlRight = (LinearLayout) this.findViewById(R.id.ll_head_right);
		mLlCenter = (LinearLayout) this.findViewById(R.id.ll_head_middle);
		tvTitle = (TextView) this.findViewById(R.id.tv_head_title);
		mIvLeft = (ImageView) this.findViewById(R.id.iv_head_left);
		mTvLeft = (TextView) this.findViewById(R.id.tv_head_left);
		mTvRight = (TextView) this.findViewById(R.id.tv_head_right);
		mIvRight1 = (ImageView) this.findViewById(R.id.iv_head_right1);
		mIvRight2 = (ImageView) this.findViewById(R.id.iv_head_right2);
		mIvCenterImg = (ImageView) this.findViewById(R.id.iv_head_centerimg);
	}
	
	private void initView(View mView) {
		mLlLeft = (LinearLayout) mView.findViewById(R.id.ll_head_left);
		mLlRight = (LinearLayout) mView.findViewById(R.id.ll_head_right);
		mLlCenter = (LinearLayout) mView.findViewById(R.id.ll_head_middle);
		tvTitle = (TextView) mView.findViewById(R.id.tv_head_title);
		mIvLeft = (ImageView) mView.findViewById(R.id.iv_head_left);
		mTvLeft = (TextView) mView.findViewById(R.id.tv_head_left);
		mTvRight = (TextView) mView.findViewById(R.id.tv_head_right);
		mIvRight1 = (ImageView) mView.findViewById(R.id.iv_head_right1);
		mIvRight2 = (ImageView) mView.findViewById(R.id.iv_head_right2);
		mIvCenterImg = (ImageView) mView.findViewById(R.id.iv_head_centerimg);
	}

	/**
	 * 设置返回功能
	 * 
	 * @param activity
	 */
	public void setBackButton(final Activity activity) {
		// The icon goes on the left image, but the click is on the whole left container, so
		// tapping anywhere in it finishes the activity.
		setLeftIcon(R.drawable.title_back);
		setLeftClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				activity.finish();
			}
		});
	}

	/**
	 * 显示中间按钮
	 */
	public void showCenterImage() {
		// Only changes visibility; the image set in the layout is kept.
		mIvCenterImg.setVisibility(View.VISIBLE);
	}

	/**
	 * 设置中间按钮图标
	 * 
	 * @param resId
	 */
	public void setCenterImg(int resId) {
		mIvCenterImg.setVisibility(View.VISIBLE);
		mIvCenterImg.setImageResource(resId);
	}

	/**
	 * true turns the centre image from 0 to 180 degrees about its centre in 250 ms; false turns it
	 * from 180 to 360, which looks like 0. setFillAfter keeps the end angle after the animation.
	 * Each call starts from its own fixed angle, so calling false first jumps to 180 before
	 * turning.
	 */
	public void setExpanded(boolean b) {
		if (b) {
			RotateAnimation myAnimation_Alpha = new RotateAnimation(0f, 180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
			myAnimation_Alpha.setFillAfter(true);
			myAnimation_Alpha.setDuration(250);
			mIvCenterImg.startAnimation(myAnimation_Alpha);
		} else {
			RotateAnimation myAnimation_Alpha = new RotateAnimation(180f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
			myAnimation_Alpha.setFillAfter(true);
			myAnimation_Alpha.setDuration(250);
			mIvCenterImg.startAnimation(myAnimation_Alpha);
		}
	}

	/**
	 * 设置中间点击事件
	 * 
	 * @param centerClickListener
	 */
	public void setMiddleClickListener(OnClickListener centerClickListener) {
		// The listener is on the middle container, not on the title text or centre image.
		mLlCenter.setOnClickListener(centerClickListener);
	}

	/**
	 * 设置左边点击事件
	 * 
	 * @param leftClickListener
	 */
	public void setLeftClickListener(OnClickListener leftClickListener) {
		mLlLeft.setOnClickListener(leftClickListener);
	}

	/**
	 * 设置右边点击事件
	 * 
	 * @param rightClickListener
	 */
	public void setRightClickListener(OnClickListener rightClickListener) {
		mLlRight.setOnClickListener(rightClickListener);
	}

	/**
	 * 设置右边1图片点击事件
	 * 
	 * @param rightClickListener
	 */
	public void setRightIcon1Listener(OnClickListener rightClickListener) {
		// This listener is on the icon itself, separate from setRightClickListener on the right
		// container.
		mIvRight1.setOnClickListener(rightClickListener);
	}

	/**
	 * 设置右边2图片点击事件
	 * 
	 * @param rightClickListener
	 */
	public void setRightIcon2Listener(OnClickListener rightClickListener) {
		mIvRight2.setOnClickListener(rightClickListener);
	}

	/**
	 * 设置标题内容
	 * 
	 * @param title
	 */
	public void setTitle(String title) {
		// Each setTitle overload forces the title visible before setting text, so a title hidden
		// in the layout still appears.
		tvTitle.setVisibility(View.VISIBLE);
		tvTitle.setText(title);
	}

	/**
	 * 设置标题内容
	 * 
	 * @param title
	 */
	public void setTitle(CharSequence title) {
		tvTitle.setVisibility(View.VISIBLE);
		tvTitle.setText(title);
	}

	/**
	 * 设置标题内容
	 * 
	 * @param resid
	 */
	public void setTitle(int resid) {
		tvTitle.setVisibility(View.VISIBLE);
		// resid is a string resource id.
		tvTitle.setText(resid);
	}

	/**
	 * 设置左边功能图标
	 * 
	 * @param resId
	 */
	public void setLeftIcon(int resId) {
		mIvLeft.setVisibility(View.VISIBLE);
		mIvLeft.setImageResource(resId);
	}

	/**
	 * 设置后退图标
	 */
	public void setLeftBack() {
		// Same drawable as setBackButton but with no click handling; a left listener must be added
		// separately.
		mIvLeft.setVisibility(View.VISIBLE);
		mIvLeft.setImageResource(R.drawable.title_back);
	}

	/**
	 * 设置左边功能文字
	 * 
	 * @param txt
	 */
	public void setLeftTxt(String txt) {
		mTvLeft.setVisibility(View.VISIBLE);
		mTvLeft.setText(txt);
	}

	/**
	 * 设置左边功能文字
	 * 
	 * @param resid
	 */
	public void setLeftTxt(int resid) {
		mTvLeft.setVisibility(View.VISIBLE);
		mTvLeft.setText(resid);
	}

	/**
	 * 设置左边功能图标和文字
	 * 
	 * @param imgResId
	 * @param txtResId
	 */
	public void setLeftImg(int imgResId, int txtResId) {
		// Both ids are resources: an image and a string.
		mIvLeft.setVisibility(View.VISIBLE);
		mTvLeft.setVisibility(View.VISIBLE);
		mIvLeft.setImageResource(imgResId);
		mTvLeft.setText(txtResId);
	}

	/**
	 * 设置右边功能图标
	 * 
	 * @param resId
	 */
	public void setRightIcon1(int resId) {
		mIvRight1.setVisibility(View.VISIBLE);
		mIvRight1.setImageResource(resId);
	}

	/**
	 * 设置右边功能图标
	 * 
	 * @param resId
	 */
	public void setRightIcon2(int resId) {
		mIvRight2.setVisibility(View.VISIBLE);
		mIvRight2.setImageResource(resId);
	}

	/**
	 * 设置右边功能文字
	 * 
	 * @param resId
	 */
	public void setRightText(int resId) {
		mTvRight.setVisibility(View.VISIBLE);
		mTvRight.setText(resId);
	}

	/**
	 * 设置右边功能文字
	 * 
	 * @param txt
	 */
	public void setRightText(String txt) {
		mTvRight.setVisibility(View.VISIBLE);
		mTvRight.setText(txt);
	}

	/**
	 * 设置右边是否隐藏
	 * 
	 * @param flag
	 */
	public void setRightVisiable(boolean flag) {
		// INVISIBLE keeps the right container's width in the bar, unlike GONE.
		if (flag)
			mLlRight.setVisibility(View.VISIBLE);
		else
			mLlRight.setVisibility(View.INVISIBLE);
	}

	/**
	 * 查找View
	 * 
	 * @param id
	 */
	private View findViewById(int id) {
		// Looks up the whole window each time; used only during construction.
		View v = mWindow.findViewById(id);
		return v;
	}
}
