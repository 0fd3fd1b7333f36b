/*
 * Logs out locally on click. It calls requestSettings first, then clears the stored member, saves
 * a fresh member that holds only the previous mobile number, and starts MainActivity.
 */
package com.rd.ui.my;

import android.content.Intent;
import android.view.View;

import com.rd.netdata.bean.UserMember;
import com.rd.ui.home.MainActivity;

class SetLogoutClickListener implements View.OnClickListener {
    private final SetActivity activity;

    SetLogoutClickListener(SetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.requestSettings();

        // The mobile number is read before clearMember because it must be carried over into the
        // new member.
        String name = activity.app.loadMember().getMobile();

        activity.app.clearMember();

        // keep only the mobile number of the logged-out user
        UserMember member = new UserMember();
        member.setMobile(name);
        activity.app.saveMember(member);

        // The settings activity is not finished here; MainActivity is started on top of it.
        Intent intent = new Intent(activity.context, MainActivity.class);
        activity.startActivity(intent);

    }
}
