package com.rd.widget.toggle.rebound;

/**
 * A {@link Spring} sends event callbacks to SpringListener interface implementers to notify
 * them how the spring behavior is progressing. An implementation does not need to handle all
 * the callback messages. These are provided as observability hooks for user interfaces
 * that are wired up to physically modeled animations.
 *
 */
public interface SpringListener {

  /**
   * This callback method is used when the position of a spring has updated. This is called in
   * the integration loop immediately after the spring system is advanced to a new time step.
   */
  void onSpringUpdate(Spring spring);

  /**
   * This callback method is for when the spring has reached a resting state. While at rest the
   * position is updated once more to be exactly at the end state.
   */
  void onSpringAtRest(Spring spring);

  /**
   * This callback method is for when the spring makes a transition away from the resting state
   * because of an interrupted state change in a listener or change from a range based listener
   * will cause the spring to move away from the resting state.
   */
  void onSpringActivate(Spring spring);

  /**
   * This callback method is used when a spring's endValue changes. This is useful for internal
   * bookkeeping to be done when the animation is about to run. It can also be used to trigger
   * some other behavior that depends on the endValue of a spring.
   * <p>
   * For example, an alpha transparency animation on spring might depend on the translation
   * spring's endValue because the words need to fade out beofore the whole view is off screen.
   */
  void onSpringEndStateChange(Spring spring);
}
