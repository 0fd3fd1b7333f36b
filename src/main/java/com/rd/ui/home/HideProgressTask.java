/*
 * Hides WebActivity's progress bar with INVISIBLE, so it keeps its layout space; WebProgressClient
 * posts this task with a delay once loading reaches 100.
 */
package com.rd.ui.home;

import android.view.View;

class HideProgressTask implements Runnable{
    final WebProgressClient parent;
    HideProgressTask(WebProgressClient parent){
        this.parent = parent;
    }
    @Override
    public void run() {
        parent.activity.progressBar.setVisibility(View.INVISIBLE);
    }
}
