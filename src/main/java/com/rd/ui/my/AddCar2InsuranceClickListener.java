/*
 * Opens the insurance date picker with no title and records tv_car_insurance in unusedIndex, so
 * the later date selection is written into that view.
 */
package com.rd.ui.my;

import android.view.View;

import com.rd.customer.R;

class AddCar2InsuranceClickListener implements View.OnClickListener {
	final AddCar2Activity activity;

	AddCar2InsuranceClickListener(AddCar2Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.insuranceDatePicker.setTitle((String) null);
		activity.insuranceDatePicker.show();
		activity.unusedIndex = R.id.tv_car_insurance;
	}
}
