/*
 * Hosts a map fragment and a list fragment in one animated layout and switches between them with a
 * two-stage 3D flip. initViews sets up the title bar, creates both child fragments and adds them
 * with only the map visible. startFlip rotates the layout toward edge-on. When that animation
 * ends, FlipListener posts a FlipRunnable, which swaps which child is shown and rotates the layout
 * back to 0 degrees. Both stages share depth, duration and the layout's centre as pivot.
 */
package com.app.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rd.animation.Flip3dAnimation;
import com.rd.customer.R;
import com.rd.ui.BaseActivity;
import com.rd.widget.TitleBarHelper;

public class HomeFragment extends BaseFragment {


    MapListFragment listFragment;
    MapFragment mapFragment;

    @InjectView(R.id.rl_animlayout)
    RelativeLayout mRlAnimLayout;

    /**
     * Depth value passed to every Flip3dAnimation, so both halves of a flip match.
     */
    private final float depth = 780;
    BaseActivity activity;

    TitleBarHelper titleBar;
    /**
     * Duration in milliseconds of each half, so a full flip takes about 300 ms.
     */
    private final int duration = 150;

    /**
     * Starts true to match initFragments, which shows the map first.
     */
    boolean isMapShown = true;

    private void initFragments() {
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Both children are added once, into separate containers, and their visibility is only
        // toggled afterwards. This way neither is recreated when the user flips.
        ft.add(R.id.fragment_content, mapFragment);
        ft.add(R.id.fragment_content2, listFragment);
        ft.hide(listFragment);
        ft.show(mapFragment);
        ft.commit();
    }

    @Override
    protected View createView(LayoutInflater inflater,
                              ViewGroup c, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.home, c, false);
        ButterKnife.inject(this, v);
        return v;
    }


    @Override
    protected void initData() {
    }

    @Override
    protected void initViews(View v) {
        // Needs activity, which onAttach sets before the view exists.
        titleBar = new TitleBarHelper(activity.getWindow(), v);
        titleBar.setTitle("驿点");
        titleBar.setRightIcon1(R.drawable.storelist);
        titleBar.setRightIcon1Listener(new HomeFragmentToggleListener(this));
        titleBar.setLeftIcon(R.drawable.head_search);
        titleBar.setRightClickListener(new HomeChangeCityClickListener(this));
        // Both children must exist before initFragments adds them and before any flip reads them.
        listFragment = new MapListFragment();
        mapFragment = new MapFragment();
        initFragments();
    }


    public void startFlip(boolean showMap, Fragment target, float fromDeg, float toDeg) {
        // The pivot is the layout's centre. For a 720 by 1280 layout that gives cx 360 and cy 640.
        // A layout not yet measured yields 0 and 0.
        float cx = mRlAnimLayout.getWidth() / 2f;
        float cy = mRlAnimLayout.getHeight() / 2f;
        final Flip3dAnimation rotation = new Flip3dAnimation(fromDeg, toDeg, cx, cy, depth, true);
        rotation.setDuration(duration);
        rotation.setFillAfter(true);
        // Accelerating into the first half pairs with the decelerating second half in
        // FlipRunnable, which gives one smooth motion.
        rotation.setInterpolator(new AccelerateInterpolator());
        // Chains the second half: only this listener's end callback triggers the swap.
        rotation.setAnimationListener(new FlipListener(showMap, target));
        mRlAnimLayout.startAnimation(rotation);
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void loadData() {


    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        this.activity = (BaseActivity) activity;
    }

    /**
     * This class listens for the end of the first half of the animation. It then
     * posts a new action that effectively swaps the views when the container is
     * rotated 90 degrees and thus invisible.
     */
    private final class FlipListener implements Animation.AnimationListener {

        private final boolean showMap;
        private final Fragment target;

        private FlipListener(boolean showMap, Fragment target) {
            this.showMap = showMap;
            this.target = target;
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Posting runs the swap and the second animation on a later pass of the UI thread's
            // message queue instead of inside the running animation's end callback.
            mRlAnimLayout.post(new FlipRunnable(showMap, target));
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }

    private final class FlipRunnable implements Runnable {
        private final boolean showMap;
        private final Fragment target;

        public FlipRunnable(boolean showMap, Fragment target) {
            this.showMap = showMap;
            this.target = target;
        }

        public void run() {
            // The centre is read again because the layout size may have changed since startFlip.
            float cx = mRlAnimLayout.getWidth() / 2f;
            float cy = mRlAnimLayout.getHeight() / 2f;
            Flip3dAnimation rotation;
            FragmentManager fm = getFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            // showMap picks which child becomes visible and the side the layout returns from. The
            // map comes back from -90 degrees and the list from 90.
            if (showMap) {
                rotation = new Flip3dAnimation(-90, 0, cx, cy, depth, false);
                ft.show(mapFragment);
                ft.hide(listFragment);
            } else {
                rotation = new Flip3dAnimation(90, 0, cx, cy, depth, false);
                ft.show(listFragment);
                ft.hide(mapFragment);
            }
            // The transaction is committed before the return rotation starts, so the newly shown
            // child is the one that rotates into view.
            ft.commit();
            rotation.setDuration(duration);
            rotation.setFillAfter(true);
            rotation.setInterpolator(new DecelerateInterpolator());
            mRlAnimLayout.startAnimation(rotation);

        }
    }
}
