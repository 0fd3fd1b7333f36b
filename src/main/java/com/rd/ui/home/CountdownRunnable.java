/*
 * Runs one tick of the registration code button's countdown. At zero it restores the button text
 * and clickability, then cancels and clears the timer task and the timer. Otherwise it decrements
 * the counter and shows the seconds left.
 */
package com.rd.ui.home;

class CountdownRunnable implements Runnable {
    final CountdownTimerTask task;

    CountdownRunnable(CountdownTimerTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (task.activity.countdown <= 0) {
            task.activity.mTvGetCode.setText("发送验证码");
            task.activity.mTvGetCode.setClickable(true);
            if (task.activity.timerTask != null) {
                task.activity.timerTask.cancel();
                task.activity.timerTask = null;
                if (task.activity.timer != null) {
                    task.activity.timer.cancel();
                    task.activity.timer = null;
                }
            }
        } else {
            task.activity.countdown--;
            task.activity.mTvGetCode.setClickable(false);
            String sj = "00" + task.activity.countdown;
            // Keeps the last two characters: 9 gives "009", then "09", and 59 gives "0059", then
            // "59".
            sj = sj.substring(sj.length() - 2, sj.length());
            task.activity.mTvGetCode.setText(sj + "秒后重新发送");
        }
    }
}
