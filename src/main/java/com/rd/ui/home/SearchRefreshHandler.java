/*
 * Loads search results for pull-to-refresh. Pull-down restarts at offset 0, and pull-up advances
 * the offset by PAGE_STEP. Both then pick the request from searchType (0 goods, 1 services, 2
 * stores) and the category or platform flags. Keyword searches reuse lastKeyword.
 */
package com.rd.ui.home;

/**
 * 刷新回调
 */
class SearchRefreshHandler implements in.srain.cube.views.ptr.Refresh.SetRefreshHandler2 {
    /**
     * Added to the offset on each pull-up, so pages start at 0, 40, 80 and so on.
     */
    static final int PAGE_STEP = 40;
    
    final MainSearchActivity activity;

    SearchRefreshHandler(MainSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDown() {
        // Resetting to 0 also makes GoodSearchCallback replace its list rather than append to it.
        activity.offset = 0;
        if (activity.searchType == 0) {
            //搜索商品
            activity.goodResults.clear();
            // Category mode takes precedence over the keyword search, and for services it also
            // takes precedence over platform mode.
            if (activity.isCategory) {
                //如果是品类中进入的
                activity.searchCategoryItems();
            } else {
                activity.searchGoods(activity.lastKeyword);
            }
        } else if (activity.searchType == 1) {
            //搜索服务
            activity.itemResults.clear();
            if (activity.isCategory) {
                //如果是品类中进入的
                activity.searchCategoryStores();
            } else if (activity.isPlatform) {
                activity.searchPlatformStores();
            } else {
                activity.searchItems(activity.lastKeyword);
            }
        } else if (activity.searchType == 2) {
            //搜索商家
            activity.storeResults.clear();
            activity.searchStores(activity.lastKeyword);
        }
    }

    @Override
    public void onPullUp() {
        // Pull-up clears no list here; only the offset moves before the same request is repeated.
        activity.offset += PAGE_STEP;
        if (activity.searchType == 0) {
            //搜索商品
            if (activity.isCategory) {
                //如果是品类中进入的
                activity.searchCategoryItems();
            } else {
                activity.searchGoods(activity.lastKeyword);
            }
        } else if (activity.searchType == 1) {
            //搜索服务
            if (activity.isCategory) {
                //如果是品类中进入的
                activity.searchCategoryStores();
            } else if (activity.isPlatform) {
                activity.searchPlatformStores();
            } else {
                activity.searchItems(activity.lastKeyword);
            }
        } else if (activity.searchType == 2) {
            //搜索商家
            activity.searchStores(activity.lastKeyword);
        }
    }
}
