// Part of the stand-in for the slide-up panel library (see BaseSlideHandler.java); public so that
// Kotlin callers of SlideUp can see its supertypes.
package ui.gesture;

public interface SlideCallback {
  void onSlide(float percent);
}
