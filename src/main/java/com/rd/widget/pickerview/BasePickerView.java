/*
 * Builds one Dialog when the picker is constructed, inflates the shared bar-and-wheels layout and
 * wires 取消 to dismiss and 确定 to onSubmit then dismiss. Subclasses add their wheels with addWheel
 * in their constructors. show and dismiss play the enter and exit animation that
 * PickerViewAnimateUtil gives for the gravity, or none when it returns -1.
 */
package com.rd.widget.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.customer.R;
import com.rd.widget.pickerview.utils.PickerViewAnimateUtil;
import com.rd.widget.wheel.views.WheelView;

/**
 * The dialog the pickers share: a bar with 取消, the title and 确定 over a row of wheels. At the
 * bottom (the default) it slides in and out; 确定 hands the choice to the subclass.
 */
public abstract class BasePickerView {

	protected final Context context;
	private final Dialog dialog;
	private final View contentView;
	private final int gravity;
	private final TextView titleView;
	private final LinearLayout wheelsLayout;

	protected BasePickerView(Context context, int gravity) {
		this.context = context;
		this.gravity = gravity;
		dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		contentView = LayoutInflater.from(context).inflate(R.layout.pickerview_layout, null);
		titleView = (TextView) contentView.findViewById(R.id.tv_title);
		wheelsLayout = (LinearLayout) contentView.findViewById(R.id.ll_wheels);
		contentView.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		contentView.findViewById(R.id.tv_complete).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// onSubmit runs first, so the listener reads the wheels as they are when 确定 is
				// pressed.
				onSubmit();
				dismiss();
			}
		});
		dialog.setContentView(contentView);
		Window window = dialog.getWindow();
		// Transparent so only the inflated layout's own background shows.
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setGravity(gravity);
		// Full width at the bottom; otherwise 90% of the screen width, e.g. 1080 pixels give 972.
		window.setLayout(gravity == Gravity.BOTTOM ? ViewGroup.LayoutParams.MATCH_PARENT
				: (int) (context.getResources().getDisplayMetrics().widthPixels * 0.9f), ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	protected abstract void onSubmit();

	/**
	 * Adds a wheel to the row; the wheels share the row's width equally.
	 */
	protected WheelView addWheel() {
		WheelView wheel = new WheelView(context);
		wheel.setVisibleItems(5);
		// Width 0 with weight 1 gives every wheel an equal share.
		wheelsLayout.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		return wheel;
	}

	public void setTitle(String title) {
		titleView.setText(title);
	}

	/**
	 * Whether the back key and a tap outside close the picker.
	 */
	public void setCancelable(boolean cancelable) {
		dialog.setCancelable(cancelable);
		dialog.setCanceledOnTouchOutside(cancelable);
	}

	public void show() {
		dialog.show();
		int animation = PickerViewAnimateUtil.getAnimationResource(gravity, true);
		if (animation != -1) {
			contentView.startAnimation(AnimationUtils.loadAnimation(context, animation));
		}
	}

	public void dismiss() {
		int animation = PickerViewAnimateUtil.getAnimationResource(gravity, false);
		if (animation == -1) {
			dialog.dismiss();
			return;
		}
		// The dialog stays up while the exit animation plays and closes after the system short
		// animation time.
		contentView.startAnimation(AnimationUtils.loadAnimation(context, animation));
		contentView.postDelayed(new Runnable() {
			@Override
			public void run() {
				dialog.dismiss();
			}
		}, context.getResources().getInteger(android.R.integer.config_shortAnimTime));
	}
}
