/*
 * Drives the spring system by explicit calls instead of real time: start resets a virtual clock to
 * zero.
 */
package com.rd.widget.toggle.rebound;

/**
 * The SteppingLooper performs a single SpringSystem loop step per call to step.
 */
public class SteppingLooper extends SpringLooper {

  private boolean mStarted;
  private long mLastTime;

  @Override public void start() {
    mStarted = true;
    mLastTime = 0;
  }

  /**
   * Advances the clock by timeStepMs and runs one loop, returning idleness; returns false without
   * looping when stopped or unattached.
   */
  public boolean step(long timeStepMs) {
    boolean canStep = mSpringSystem != null && mStarted;
    if (canStep) {
      long newTime = mLastTime + timeStepMs;
      mSpringSystem.loop(newTime);
      mLastTime = newTime;
      return mSpringSystem.getIsIdle();
    }
    return false;
  }

  @Override public void stop() {
    mStarted = false;
  }

}
