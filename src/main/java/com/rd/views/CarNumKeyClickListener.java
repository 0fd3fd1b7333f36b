/*
 * Handles a tap on one key of the plate keyboard. It either refuses the key with a toast or
 * appends the first character of the key label. Once seven non-space characters are shown, it
 * hands the displayed text to the dialog's listener and dismisses.
 */
package com.rd.views;

import android.view.View;

import com.rd.util.ToastUtils;

class CarNumKeyClickListener implements View.OnClickListener {

    final CarNumDialog.CarNumKeyboard keyboard;
    final int index;

    CarNumKeyClickListener(CarNumDialog.CarNumKeyboard keyboard, int index) {
        this.keyboard = keyboard;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // A key is refused only when countChars gives at least 4 for the shown text and
        // isInvalidInput flags that key.
        if (keyboard.dialog.countChars(keyboard.dialog.mTvCarNum.getText().toString()) >= 4
                && keyboard.dialog.isInvalidInput(keyboard.dialog.currentKeys[index])) {
            ToastUtils.showShortToast(keyboard.dialog.context, "车牌格式不对哦");
        } else {
            keyboard.dialog.appendKey(keyboard.dialog.mTvCarNum.getText().toString(),
                    keyboard.dialog.currentKeys[index].substring(0, 1));

            // The length check ignores spaces, but the string passed to onCarNumSelected keeps
            // them.
            if (keyboard.dialog.mTvCarNum.getText().toString().replaceAll(" ", "").length() == 7) {
                keyboard.dialog.listener.onCarNumSelected(keyboard.dialog.mTvCarNum.getText().toString());
                keyboard.dialog.dismiss();
            }
        }
    }
}
