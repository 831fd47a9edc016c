// Part of the stand-in for the slide-up panel library (see BaseSlideHandler.java): public, since SlideUp, a public class, implements it.
package ui.gesture;

import android.view.MotionEvent;
import android.view.View;

public interface SheetBehavior {
  boolean handleClick(View view, MotionEvent event);

  void animateTo(float from, float to);
}
