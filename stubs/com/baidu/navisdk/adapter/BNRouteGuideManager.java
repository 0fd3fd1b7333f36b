/*
 * Stand-in for the Baidu navigation SDK (com.baidu.navisdk), which no registry serves: the
 * route guide of the navigation engine, which is not rebuilt. It has no guide screen, so there
 * is no customized layer to show or hide.
 */
package com.baidu.navisdk.adapter;

public class BNRouteGuideManager {

    public interface OnNavigationListener {
        void onNaviGuideEnd();

        void notifyOtherAction(int actionType, int arg1, int arg2, Object obj);
    }

    private static final BNRouteGuideManager INSTANCE = new BNRouteGuideManager();

    public static BNRouteGuideManager getInstance() {
        return INSTANCE;
    }

    public void showCustomizedLayer(boolean show) {
    }
}
