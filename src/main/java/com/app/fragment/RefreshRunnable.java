/*
 * Task that calls the map fragment's startLocation when run.
 */
package com.app.fragment;

class RefreshRunnable implements Runnable {
    final MapFragment fragment;

    RefreshRunnable(MapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.startLocation();
    }
}
