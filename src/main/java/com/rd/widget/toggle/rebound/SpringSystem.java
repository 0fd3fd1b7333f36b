/*
 * Drives the spring system from display frames: FrameLooper posts itself to the Choreographer and,
 * on each frame, advances the springs to the current uptime and reposts itself. This continues
 * until loop stops it when every spring rests.
 */
package com.rd.widget.toggle.rebound;

import android.os.SystemClock;
import android.view.Choreographer;

/**
 * A spring system driven by the display's frames on the main thread.
 */
public class SpringSystem extends BaseSpringSystem {

  private SpringSystem(SpringLooper looper) {
    super(looper);
  }

  public static SpringSystem create() {
    return new SpringSystem(new FrameLooper());
  }

  private static class FrameLooper extends SpringLooper implements Choreographer.FrameCallback {

    private boolean mStarted;

    @Override
    public void start() {
      if (!mStarted) {
        mStarted = true;
        Choreographer.getInstance().postFrameCallback(this);
      }
    }

    @Override
    public void stop() {
      mStarted = false;
      Choreographer.getInstance().removeFrameCallback(this);
    }

    @Override
    public void doFrame(long frameTimeNanos) {
      if (!mStarted || mSpringSystem == null) {
        return;
      }
      mSpringSystem.loop(SystemClock.uptimeMillis());
      // loop may have called stop when the last spring came to rest, so the flag is checked again
      // before reposting.
      if (mStarted) {
        Choreographer.getInstance().postFrameCallback(this);
      }
    }
  }
}
