/*
 * Drives a two-tab header: left and right containers, each with a label and a count badge, found
 * once from the window or from a given view. setTabSelected marks one side selected and the other
 * not, so one call switches tabs. The message-count setters show a badge with the number when it
 * is positive and remove it otherwise. Click listeners go on the containers, so the whole tab area
 * responds.
 */
package com.rd.widget;

import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.customer.R;

public class ViewPagerTabs {

	private LinearLayout mLlLeft, mLlRight;
	private TextView mTvLeftPoint, mTvRightPoint;
	private TextView mTvLeft, mTvRight;
	private Window mWindow;

	public ViewPagerTabs(Window window) {
		this.mWindow = window;
		initView();
	}

	public ViewPagerTabs(Window window, View mView) {
		this.mWindow = window;
		initView(mView);
	}

	/**
	 * 初始化UI
	 */
	private void initView() {
		mTvLeft = (TextView) this.findViewById(R.id.tv_vp_left);
		mTvRight = (TextView) this.findViewById(R.id.tv_vp_right);
		mLlLeft = (LinearLayout) this.findViewById(R.id.ll_vp_left);
		mLlRight = (LinearLayout) this.findViewById(R.id.ll_vp_right);
		mTvLeftPoint = (TextView) this.findViewById(R.id.tv_vp_left_point);
		mTvRightPoint = (TextView) this.findViewById(R.id.tv_vp_right_point);
	}

	private void initView(View mView) {
		mTvLeft = (TextView) mView.findViewById(R.id.tv_vp_left);
		mTvRight = (TextView) mView.findViewById(R.id.tv_vp_right);
		mLlLeft = (LinearLayout) mView.findViewById(R.id.ll_vp_left);
		mLlRight = (LinearLayout) mView.findViewById(R.id.ll_vp_right);
		mTvLeftPoint = (TextView) mView.findViewById(R.id.tv_vp_left_point);
		mTvRightPoint = (TextView) mView.findViewById(R.id.tv_vp_right_point);
	}

	/**
	 * Example: true marks the left container and text selected and the right pair unselected;
	 * false does the reverse.
	 */
	public void setTabSelected(boolean b) {
		mLlLeft.setSelected(b);
		mTvLeft.setSelected(b);
		mLlRight.setSelected(!b);
		mTvRight.setSelected(!b);
	}

	/**
	 * 查找View
	 * 
	 * @param id
	 */
	private View findViewById(int id) {
		View v = mWindow.findViewById(id);
		return v;
	}

	public void setLeftClickListener(OnClickListener leftClickListener) {
		mLlLeft.setOnClickListener(leftClickListener);
	}

	public void setRightClickListener(OnClickListener rightClickListener) {
		mLlRight.setOnClickListener(rightClickListener);
	}

	public void setLeftText(String str) {
		mTvLeft.setText(str);
	}

	public void setRightText(String str) {
		mTvRight.setText(str);
	}

	/**
	 * Returns the shown label as a plain String, dropping any styling.
	 */
	public String getLeftText() {
		return mTvLeft.getText().toString();
	}

	public String getRightText() {
		return mTvRight.getText().toString();
	}

	/**
	 * Example: 3 shows "3", 0 or -1 sets GONE so the badge takes no space; there is no upper cap,
	 * so 150 shows "150".
	 */
	public void setLeftMessageNum(int num) {
		if (num > 0) {
			mTvLeftPoint.setVisibility(View.VISIBLE);
			// The number is turned into a String first, because setText(int) would read it as a
			// resource id.
			mTvLeftPoint.setText(num + "");
		} else {
			mTvLeftPoint.setVisibility(View.GONE);
		}
	}

	public void setRightMessageNum(int num) {
		if (num > 0) {
			mTvRightPoint.setVisibility(View.VISIBLE);
			mTvRightPoint.setText(num + "");
		} else {
			// Same rules as the left badge, applied to the right one.
			mTvRightPoint.setVisibility(View.GONE);
		}
	}
}
