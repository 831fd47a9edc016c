/*
 * Drags a sheet view by touch, downward in onSwipeDown and upward in onSwipeUp, across one
 * ACTION_DOWN, MOVE and UP sequence. DOWN records the raw start Y and the view's translation. MOVE
 * sets the translation to that start value plus the finger's raw offset and reports it as a
 * percent of the view height. UP treats an unmoved sheet as a click, or else animates it away or
 * back to 0.
 */
package ui.gesture;

import android.view.MotionEvent;
import android.view.View;

class SlideGestureHandler extends BaseSlideHandler {
  private boolean movingDown;
  private boolean movingUp;

  SlideGestureHandler(SheetBehavior bottomSheetBehavior,
      SlideCallback slideCallback, SheetContext bottomSheetCtx) {
    super(bottomSheetBehavior, slideCallback, bottomSheetCtx);
    movingDown = false;
    movingUp = false;
  }

  /**
   * movingDown is true when raw Y has fallen since the previous event, and movingUp when it has
   * risen; an unchanged Y clears both.
   */
  private void updateDirection(MotionEvent event) {
    movingDown = lastRawY - event.getRawY() > 0;
    movingUp = lastRawY - event.getRawY() < 0;
  }

  boolean onSwipeDown(View v, MotionEvent event) {
    float y = event.getY();
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        sheetContext.sheetView.getHeight();
        downRawY = event.getRawY();
        downTranslationY = sheetContext.sheetView.getTranslationY();

        // intercept down event
        slideEnabled = shouldIntercept(v, event);
        // touches inside the top drag area always start a slide
        slideEnabled |= (sheetContext.dragAreaHeight >= y);
        break;
      // Height 1000 gives a threshold of 200 by integer division, so a release at translation 250
      // with movingUp set animates to 1000, and anything else returns to 0.
      case MotionEvent.ACTION_UP:
        float translationY = sheetContext.sheetView.getTranslationY();
        // An unchanged translation means no drag happened, so the event goes to the click handler
        // and the method returns the negation of its result.
        if (translationY == downTranslationY) {
          return !clickHandler.handleClick(sheetContext.sheetView, event);
        }
        // decide where to go
        if (sheetContext.sheetView.getTranslationY() > (sheetContext.sheetView.getHeight() / 5) && movingUp) {
          // dismiss
          animator.animateTo(translationY, sheetContext.sheetView.getHeight());
        } else {
          // back
          animator.animateTo(translationY, 0);
        }
        slideEnabled = true;
        movingDown = false;
        movingUp = false;
        break;
      case MotionEvent.ACTION_MOVE:
        float newY = event.getRawY() - downRawY;
        float tempOriginY = downTranslationY + newY;
        // Example: start translation 0, finger 200 px lower and height 800 give tempOriginY 200
        // and translation 25.
        float translation = (tempOriginY) * 100 / sheetContext.sheetView.getHeight();
        updateDirection(event);
        // Only positive translations are ever set by this handler.
        if (tempOriginY > 0 && slideEnabled) {
          // slide down
          slideCallback.onSlide(translation);
          sheetContext.sheetView.setTranslationY(tempOriginY);
        }
        break;
    }
    lastRawY = event.getRawY();
    lastRawX = event.getRawX();
    return true;
  }

  boolean onSwipeUp(View v, MotionEvent event) {
    float y = event.getY();

    switch (event.getActionMasked()) {
      // The non-short-circuit | below still calls shouldIntercept when the touch lies in the
      // bottom drag area.
      case MotionEvent.ACTION_DOWN:
        sheetContext.sheetView.getHeight();
        downRawY = event.getRawY();
        downTranslationY = sheetContext.sheetView.getTranslationY();

        // touches inside the bottom drag area always start a slide
        slideEnabled = shouldIntercept(v, event) | (getParentHeight() - sheetContext.dragAreaHeight <= y);
        break;
      case MotionEvent.ACTION_UP:
        // get current top
        float translationY = -sheetContext.sheetView.getTranslationY();
        // if nothing change, treat as click event
        if (translationY == (downTranslationY)) {
          return !clickHandler.handleClick(sheetContext.sheetView, event);
        }
        // Here the threshold is negative: with height 1000 the sheet needs a translation below
        // -200, together with movingDown, to animate toward its height plus its top.
        if (sheetContext.sheetView.getTranslationY() < -(sheetContext.sheetView.getHeight() / 5) && movingDown) {
          animator.animateTo(translationY,
              sheetContext.sheetView.getHeight() + sheetContext.sheetView.getTop());
        } else {
          animator.animateTo(translationY, 0);
        }
        slideEnabled = true;
        break;
      case MotionEvent.ACTION_MOVE:
        float newY = event.getRawY() - downRawY;
        float tempOriginY = downTranslationY + newY;
        // Dividing by the negative height makes upward offsets positive: tempOriginY -300 with
        // height 600 gives 50.
        float translation = (tempOriginY) * 100 / (-sheetContext.sheetView.getHeight());
        updateDirection(event);
        // up scroll
        if (tempOriginY < 0 && slideEnabled) {
          slideCallback.onSlide(translation);
          sheetContext.sheetView.setTranslationY(tempOriginY);
        }
        break;
    }
    lastRawY = event.getRawY();
    lastRawX = event.getRawX();
    return true;
  }
}
