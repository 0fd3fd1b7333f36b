/*
 * Moves the verify-code countdown on by one second on the UI thread, and at zero restores the send
 * button and stops the timer and its task.
 */
package com.rd.ui.my;

import com.rd.customer.R;

class CountdownTick implements Runnable {
    final CountdownTask task;

    CountdownTick(CountdownTask task) {
        this.task = task;
    }

    public void run() {
        // At zero or below, the task and timer are cancelled and their fields nulled once the
        // button text and clickability are back.
        if (task.activity.countdownSeconds <= 0) {
            task.activity.mTvGetCode.setText("发送验证码");
            task.activity.mTvGetCode.setClickable(true);
            if (task.activity.countdownTask != null) {
                task.activity.countdownTask.cancel();
                task.activity.countdownTask = null;
                if (task.activity.countdownTimer != null) {
                    task.activity.countdownTimer.cancel();
                    task.activity.countdownTimer = null;
                }
                return;
            }
            return;
        }
        // The count drops before it is shown: from 1 the label reads 00, and the next tick takes
        // the zero branch.
        task.activity.countdownSeconds--;
        task.activity.mTvGetCode.setClickable(false);
        // zero-pad the remaining seconds to two digits
        String padded = "00" + task.activity.countdownSeconds;
        // Only the last two characters are kept, e.g. 59 gives "0059" and then "59", and 4 gives
        // "004" and then "04".
        task.activity.mTvGetCode.setText(padded.substring(padded.length() - 2, padded.length()) + "秒后重新发送");
        task.activity.mTvGetCode.setTextColor(task.activity.getResources().getColor(R.color.text_lighter_color));
    }
}
