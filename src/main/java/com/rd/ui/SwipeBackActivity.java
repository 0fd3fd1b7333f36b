/*
 * Base activity that adds a swipe-to-go-back gesture through SwipeBackActivityHelper. The helper
 * is created in onCreate and completed in onPostCreate, so getSwipeBackLayout and setSwipeEnabled
 * work only after onCreate. findViewById falls back to the helper when the normal lookup finds
 * nothing.
 */
package com.rd.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import me.imid.swipebacklayout.lib.SwipeBackLayout;
import me.imid.swipebacklayout.lib.app.SwipeBackActivityHelper;

public class SwipeBackActivity extends AppCompatActivity {

    private SwipeBackActivityHelper swipeHelper;

    public void setSwipeEnabled(boolean enable){
        getSwipeBackLayout().setEnableGesture(enable);
    }

    @Override
    public View findViewById(int resId) {
        View foundView = super.findViewById(resId);
        // The helper lookup is skipped before onCreate, while swipeHelper is still null.
        if (foundView==null && swipeHelper!=null) {
            foundView = swipeHelper.findViewById(resId);
        }
        return foundView;
    }

    /**
     * @return the SwipeBackLayout associated with this activity.
     */
    public SwipeBackLayout getSwipeBackLayout() {
        return swipeHelper.getSwipeBackLayout();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        swipeHelper = new SwipeBackActivityHelper(this);
        swipeHelper.onActivityCreate();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        swipeHelper.onPostCreate();
    }

}
