/*
 * Removes the animated view held by its RemoveViewAnimatorListener from the fragment's mRlLayout
 * when run.
 */
package com.app.fragment;

class RemoveViewRunnable implements Runnable {
    final RemoveViewAnimatorListener listener;

    RemoveViewRunnable(RemoveViewAnimatorListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.fragment.mRlLayout.removeView(listener.view);
    }
}
