/*
 * Maps each bottom-bar radio button to a tab key string and passes it to MainActivity.switchTab.
 */
package com.rd.ui.home;

import android.widget.RadioGroup;

import com.rd.customer.R;

/**
 * 底部选择监听器
 */
class FooterCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final MainActivity activity;
    
    FooterCheckedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The keys do not follow button order: home is "3", shop "1", interaction "2", myself "4"
        // and setting "5". Any other id is ignored.
        switch (checkedId) {
            case R.id.footer_main_home:

                activity.switchTab("3");

                break;
            case R.id.footer_main_shop:
                //切换tab
                activity.switchTab("1");
                break;
            case R.id.footer_main_interaction:
                //切换tab
                activity.switchTab("2");
                break;
            case R.id.footer_main_myself:

                 activity.switchTab("4");
                break;
            case R.id.footer_main_setting:

                activity.switchTab("5");

                break;

            default:
                break;
        }
    }
}
