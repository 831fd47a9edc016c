// Part of the stand-in for the slide-up panel library (see BaseSlideHandler.java); public so that
// Kotlin callers of SlideUp can see its supertypes.
package ui.gesture;

import android.view.MotionEvent;
import android.view.View;

public interface SheetBehavior {
  boolean handleClick(View view, MotionEvent event);

  void animateTo(float from, float to);
}
