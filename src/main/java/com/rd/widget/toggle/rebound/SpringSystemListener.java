package com.rd.widget.toggle.rebound;

/**
 * SpringSystem listeners are called once per solver loop
 * and can be used to update animation end points for physical
 * spring simulations.
 *
 */
public interface SpringSystemListener {

  /**
   * This callback message is delivered before running the physics iteration.
   * At this point you may want to reconfigure the endValues of your springs.
   * You can use this hook to simulate a dynamic spring end value.
   */
  void onBeforeIntegrate(final BaseSpringSystem springSystem);

  /**
   * This callback message is delivered after running the physics iteration.
   * After this point you may want to read the new equilibrium values from the updated springs.
   */
  void onAfterIntegrate(final BaseSpringSystem springSystem);
}
