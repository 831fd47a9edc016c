// Completes the project's ui/gesture copy of a slide-up panel library (SlideGestureHandler): the
// panel, with only the members the app calls. A sheet started at the bottom slides down to hide;
// one started at the top slides up.
package ui.gesture;

import android.animation.ValueAnimator;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

public class SlideUp implements View.OnTouchListener, SheetBehavior, SlideCallback {

  public interface Listener {
    interface Slide extends Listener {
      void onSlide(float percent);
    }

    interface Visibility extends Listener {
      void onVisibilityChanged(int visibility);
    }
  }

  public enum State { HIDDEN, SHOWED }

  private final SlideUpBuilder builder;
  private final SlideGestureHandler handler;

  SlideUp(SlideUpBuilder builder) {
    this.builder = builder;
    handler = new SlideGestureHandler(this, this, new SheetContext(builder.sliderView, builder.otherView));
    builder.sliderView.setOnTouchListener(this);
    if (builder.otherView != null) builder.otherView.setOnTouchListener(this);
    if (builder.startState == State.HIDDEN) builder.sliderView.post(this::hideImmediately);
  }

  /**
   * Any gravity but BOTTOM is treated as TOP in this stub, so START and END also slide vertically;
   * the library's panel slides those two sideways.
   */
  private boolean fromBottom() {
    return builder.startGravity == Gravity.BOTTOM;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    if (!builder.gesturesEnabled) return false;
    return fromBottom() ? handler.onSwipeDown(v, event) : handler.onSwipeUp(v, event);
  }

  public boolean isVisible() {
    return builder.sliderView.getVisibility() == View.VISIBLE;
  }

  public void hide() {
    View view = builder.sliderView;
    animateTo(Math.abs(view.getTranslationY()), view.getHeight());
  }

  public void hideImmediately() {
    View view = builder.sliderView;
    view.setTranslationY(fromBottom() ? view.getHeight() : -view.getHeight());
    setVisibility(View.GONE);
  }

  private void setVisibility(int visibility) {
    if (builder.sliderView.getVisibility() == visibility) return;
    builder.sliderView.setVisibility(visibility);
    for (Listener l : builder.listeners) {
      if (l instanceof Listener.Visibility) ((Listener.Visibility) l).onVisibilityChanged(visibility);
    }
  }

  @Override
  public void onSlide(float percent) {
    for (Listener l : builder.listeners) {
      if (l instanceof Listener.Slide) ((Listener.Slide) l).onSlide(percent);
    }
  }

  @Override
  public boolean handleClick(View view, MotionEvent event) {
    return view.isClickable() && view.performClick();
  }

  @Override
  public void animateTo(float from, float to) {
    View view = builder.sliderView;
    float sign = fromBottom() ? 1 : -1;
    ValueAnimator animator = ValueAnimator.ofFloat(from, to).setDuration(builder.autoSlideDuration);
    animator.addUpdateListener(a -> {
      float value = (float) a.getAnimatedValue();
      view.setTranslationY(sign * value);
      if (view.getHeight() > 0) onSlide(value * 100 / view.getHeight());
      if (a.getAnimatedFraction() == 1f) setVisibility(to == 0 ? View.VISIBLE : View.GONE);
    });
    animator.start();
  }
}
