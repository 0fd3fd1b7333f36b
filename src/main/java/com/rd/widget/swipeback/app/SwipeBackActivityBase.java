package com.rd.widget.swipeback.app;

import com.rd.widget.swipeback.SwipeBackLayout;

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
