package com.rd.widget.toggle.rebound;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * A damped spring pulling a value towards its end value. Its listeners hear each step, the start
 * of a move and the moment it comes to rest.
 */
public class Spring {

  private static final double TENSION = 230;
  private static final double FRICTION = 22;
  private static final double REST_THRESHOLD = 0.005;
  private static final double MAX_STEP = 0.001;

  private final BaseSpringSystem mSpringSystem;
  private final CopyOnWriteArraySet<SpringListener> mListeners = new CopyOnWriteArraySet<SpringListener>();
  private double mCurrentValue;
  private double mEndValue;
  private double mVelocity;

  Spring(BaseSpringSystem springSystem) {
    mSpringSystem = springSystem;
  }

  public Spring addListener(SpringListener listener) {
    mListeners.add(listener);
    return this;
  }

  public double getCurrentValue() {
    return mCurrentValue;
  }

  public Spring setEndValue(double endValue) {
    if (endValue == mEndValue && isAtRest()) {
      return this;
    }
    mEndValue = endValue;
    for (SpringListener listener : mListeners) {
      listener.onSpringEndStateChange(this);
      listener.onSpringActivate(this);
    }
    mSpringSystem.activateSpring(this);
    return this;
  }

  public boolean isAtRest() {
    return Math.abs(mVelocity) <= REST_THRESHOLD && Math.abs(mEndValue - mCurrentValue) <= REST_THRESHOLD;
  }

  /**
   * Moves the spring on by the given seconds in small fixed steps. Returns false once it rests.
   */
  boolean advance(double seconds) {
    while (seconds > 0) {
      double step = Math.min(seconds, MAX_STEP);
      double acceleration = TENSION * (mEndValue - mCurrentValue) - FRICTION * mVelocity;
      mVelocity += acceleration * step;
      mCurrentValue += mVelocity * step;
      seconds -= step;
    }
    boolean rest = isAtRest();
    if (rest) {
      mCurrentValue = mEndValue;
      mVelocity = 0;
    }
    for (SpringListener listener : mListeners) {
      listener.onSpringUpdate(this);
      if (rest) {
        listener.onSpringAtRest(this);
      }
    }
    return !rest;
  }
}
