// Completes the project's ui/gesture copy of a slide-up panel library: the touch state that
// SlideGestureHandler reads, and the small types it is built from.
package ui.gesture;

import android.view.MotionEvent;
import android.view.View;

class BaseSlideHandler {
  final SheetBehavior clickHandler;
  final SheetBehavior animator;
  final SlideCallback slideCallback;
  final SheetContext sheetContext;
  float lastRawX;
  float lastRawY;
  float downRawY;
  float downTranslationY;
  boolean slideEnabled = true;

  BaseSlideHandler(SheetBehavior behavior, SlideCallback callback, SheetContext context) {
    clickHandler = behavior;
    animator = behavior;
    slideCallback = callback;
    sheetContext = context;
  }

  /** A touch that starts on the other view given to the builder slides the sheet too. */
  boolean shouldIntercept(View v, MotionEvent event) {
    return v == sheetContext.otherView;
  }

  int getParentHeight() {
    return ((View) sheetContext.sheetView.getParent()).getHeight();
  }
}

final class SheetContext {
  final View sheetView;
  final View otherView;
  final float dragAreaHeight = 0;

  SheetContext(View sheetView, View otherView) {
    this.sheetView = sheetView;
    this.otherView = otherView;
  }
}
