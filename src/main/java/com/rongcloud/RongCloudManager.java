package com.rongcloud;

import android.content.Context;

/**
 * The app's link to the Rong IM kit: made once by RdApplication in the main process, and told by
 * RongConnectCallback when the chat connection is up.
 */
public class RongCloudManager {

    private static RongCloudManager instance;

    public static void init(Context context) {
        instance = new RongCloudManager();
    }

    public static RongCloudManager getInstance() {
        return instance;
    }

    /**
     * Called once the connection is up. Nothing in the app shows a progress through the manager,
     * so there is none to dismiss.
     */
    public void dismissProgress() {
    }
}
