package com.rd.widget.swipeback.app;

import me.imid.swipebacklayout.lib.SwipeBackLayout;

public interface SwipeBackActivityBase {
    /**
     * @return the SwipeBackLayout associated with this activity.
     */
     SwipeBackLayout getSwipeBackLayout();

     /**
      * Turns the swipe gesture that finishes this activity on or off.
      */
     void setSwipeBackEnable(boolean enable);

    /**
     * Scroll out contentView and finish the activity
     */
     void scrollToFinishActivity();

}
