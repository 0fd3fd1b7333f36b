/*
 * Removes the listener's animated view from the fragment's mRlLayout; ViewRemoveAnimatorListener
 * posts it after the animation ends.
 */
package com.app.fragment;

class ViewRemoveRunnable implements Runnable {
    final ViewRemoveAnimatorListener listener;

    ViewRemoveRunnable(ViewRemoveAnimatorListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.fragment.mRlLayout.removeView(listener.view);
    }
}
