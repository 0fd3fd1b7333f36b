package com.rd.widget.toggle.rebound;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Keeps the springs that are moving and advances them together on each loop. The looper runs
 * only while some spring is moving.
 */
public class BaseSpringSystem {

  private final SpringLooper mLooper;
  private final CopyOnWriteArraySet<Spring> mActiveSprings = new CopyOnWriteArraySet<Spring>();
  private boolean mIdle = true;
  private long mLastTime = -1;

  public BaseSpringSystem(SpringLooper looper) {
    mLooper = looper;
    mLooper.setSpringSystem(this);
  }

  public Spring createSpring() {
    return new Spring(this);
  }

  public boolean getIsIdle() {
    return mIdle;
  }

  void activateSpring(Spring spring) {
    mActiveSprings.add(spring);
    if (mIdle) {
      mIdle = false;
      mLastTime = -1;
      mLooper.start();
    }
  }

  /**
   * Advances every moving spring to the given time, in milliseconds on the looper's clock. The
   * first call after a start only sets the clock.
   */
  public void loop(long currentTimeMillis) {
    long elapsed = mLastTime < 0 ? 0 : currentTimeMillis - mLastTime;
    mLastTime = currentTimeMillis;
    for (Spring spring : mActiveSprings) {
      if (!spring.advance(elapsed / 1000.0)) {
        mActiveSprings.remove(spring);
      }
    }
    if (mActiveSprings.isEmpty()) {
      mIdle = true;
      mLooper.stop();
    }
  }
}
