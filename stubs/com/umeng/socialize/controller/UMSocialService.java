/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry serves. The share
 * service itself is not rebuilt: openShare hands the share text to the system's own share sheet
 * (ACTION_SEND), whatever targets were configured.
 */
package com.umeng.socialize.controller;

import android.app.Activity;
import android.content.Intent;

import com.umeng.socialize.bean.SocializeConfig;

public class UMSocialService {

    private final SocializeConfig config = new SocializeConfig();
    private String shareContent = "";

    public SocializeConfig getConfig() {
        return config;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void openShare(Activity activity, boolean forceLogin) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, shareContent);
        activity.startActivity(Intent.createChooser(send, "分享"));
    }
}
