// Part of the stand-in for the slide-up panel library (see BaseSlideHandler.java): public, since SlideUp, a public class, implements it.
package ui.gesture;

public interface SlideCallback {
  void onSlide(float percent);
}
