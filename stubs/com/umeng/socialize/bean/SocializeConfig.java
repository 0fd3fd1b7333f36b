/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry serves: the share
 * settings. The system share sheet that stands in for Umeng's offers its own targets, so the
 * targets set here change nothing.
 */
package com.umeng.socialize.bean;

public class SocializeConfig {

    public void setPlatforms(SHARE_MEDIA... platforms) {
    }
}
