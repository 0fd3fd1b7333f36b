/*
 * Ends BNDemoGuideActivity when Baidu route guidance finishes, after setting the static
 * AppConfig.autoRefresh flag to true. Any other navigation action reported by the SDK is ignored.
 */
package com.rd.ui.home;

import com.baidu.navisdk.adapter.BNRouteGuideManager;
import com.rd.config.AppConfig;

class NavigationEndListener implements BNRouteGuideManager.OnNavigationListener{
    final BNDemoGuideActivity activity;
    NavigationEndListener(BNDemoGuideActivity activity){
        this.activity =activity;
    }
    @Override
    public void notifyOtherAction(int actionType, int arg1, int arg2, Object obj) {
    }

    @Override
    public void onNaviGuideEnd() {
        AppConfig.autoRefresh =true;
        activity.finish();
    }
}
