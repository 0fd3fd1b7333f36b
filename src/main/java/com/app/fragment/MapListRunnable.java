package com.app.fragment;

class MapListRunnable implements Runnable {
    final MapListFragment.LoadConditionTask owner;

    MapListRunnable(MapListFragment.LoadConditionTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // When run, this reloads the fragment's current city and page.
        owner.fragment.loadStores(owner.fragment.cityName, owner.fragment.page);
    }
}
