/*
 * Click handler for one entry of MyselfNewFragment's menu grid, bound by MenuAdapter to a fixed
 * position. A user who is not logged in is sent to login whatever the position. Positions 0 to 4
 * open the card, exclusive service, cart, coupons and my-car screens. Position 5 opens a share
 * panel, position 6 starts the scanner, and any other position does nothing.
 */
package com.app.fragment;

import android.content.Intent;
import android.view.View;

import com.rd.ui.my.CardActivity;
import com.rd.ui.my.CartActivity2;
import com.rd.ui.my.ExclusiveServiceActivity;
import com.rd.ui.my.MyCar3Activity;
import com.rd.ui.my.MyCouponsActivity;
import com.umeng.socialize.bean.SHARE_MEDIA;

class MyselfNewMenuClickListener implements View.OnClickListener {
    final MyselfNewFragment.MenuAdapter holder;
    final int position;

    MyselfNewMenuClickListener(MyselfNewFragment.MenuAdapter holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (holder.fragment.isLoggedIn) {
            if (position == 0) {
                Intent intent = new Intent(holder.fragment.activity,
                        CardActivity.class);
                holder.fragment.startActivity(intent);
            } else if (position == 1) {
                Intent intent = new Intent(holder.fragment.activity,
                        ExclusiveServiceActivity.class);
                holder.fragment.startActivity(intent);
            } else if (position == 2) {
                Intent intent = new Intent(holder.fragment.activity,
                        CartActivity2.class);
                holder.fragment.startActivity(intent);
            } else if (position == 3) {
                Intent intent = new Intent(holder.fragment.activity,
                        MyCouponsActivity.class);
                holder.fragment.startActivity(intent);
            } else if (position == 4) {
                Intent intent = new Intent(holder.fragment.activity,
                        MyCar3Activity.class);
                holder.fragment.startActivity(intent);
            } else if (position == 5) {
                // The share controller is created on first use and kept on the fragment, so later
                // clicks reuse it.
                if (holder.fragment.shareController == null) {
                    holder.fragment.shareController = com.umeng.socialize.controller.UMServiceFactory
                            .getUMSocialService("com.rd.customer");
                }
                // The platforms are set again on each click, which limits the panel to WeChat,
                // WeChat Moments, QQ and SMS.
                holder.fragment.shareController
                        .getConfig()
                        .setPlatforms(SHARE_MEDIA.WEIXIN,
                                SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ,
                                SHARE_MEDIA.SMS);
                holder.fragment.shareController.openShare(holder.fragment.activity,
                        false);
            } else if (position == 6) {
                // This calls startScanner directly, while OnlinePopupActionListener goes through
                // startScanWithPermission instead.
                holder.fragment.startScanner();
            }
        } else {
            holder.fragment.activity.navigateToLogin();
        }
    }
}
