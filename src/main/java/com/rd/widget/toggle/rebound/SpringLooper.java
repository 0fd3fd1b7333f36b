package com.rd.widget.toggle.rebound;

/**
 * Drives a spring system: once started it calls loop on the system with the current time until
 * stopped.
 */
public abstract class SpringLooper {

  protected BaseSpringSystem mSpringSystem;

  public void setSpringSystem(BaseSpringSystem springSystem) {
    mSpringSystem = springSystem;
  }

  public abstract void start();

  public abstract void stop();
}
