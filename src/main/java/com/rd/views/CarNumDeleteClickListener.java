/*
 * Removes the last non-space character from the plate number shown in the dialog, then redisplays
 * it with two spaces after the first two characters.
 */
package com.rd.views;

import android.view.View;

class CarNumDeleteClickListener implements View.OnClickListener {

    final CarNumDialog.CarNumKeyboard keyboard;

    CarNumDeleteClickListener(CarNumDialog.CarNumKeyboard keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public void onClick(View v) {
        String text = keyboard.dialog.mTvCarNum.getText().toString().replaceAll(" ", "");
        // nothing left to delete
        if (text.isEmpty()) {
            return;
        }
        text = text.substring(0, text.length() - 1);
        // For example, "AB  12" strips to "AB12", becomes "AB1" and shows as "AB  1"; one
        // character left is shown with no spaces.
        if(text.length()>=2){
            keyboard.dialog.mTvCarNum.setText(text.substring(0, 2) + "  " + text.substring(2, text.length()));
        }else{
            keyboard.dialog.mTvCarNum.setText(text);
        }
    }
}
