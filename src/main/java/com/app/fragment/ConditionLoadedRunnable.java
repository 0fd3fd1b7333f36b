/*
 * Runnable that, when run, reloads the owning map-list fragment's stores for that fragment's
 * current city name and page.
 */
package com.app.fragment;

class ConditionLoadedRunnable implements Runnable {
    final MapListFragment.LoadConditionTask owner;

    ConditionLoadedRunnable(MapListFragment.LoadConditionTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.fragment.loadStores(owner.fragment.cityName, owner.fragment.page);
    }
}
