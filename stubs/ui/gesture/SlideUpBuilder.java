// Completes the project's ui/gesture copy of a slide-up panel library: the panel's builder, with
// only the members the app calls.
package ui.gesture;

import android.view.Gravity;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SlideUpBuilder {
  final View sliderView;
  final List<SlideUp.Listener> listeners = new ArrayList<>();
  View otherView;
  int startGravity = Gravity.BOTTOM;
  SlideUp.State startState = SlideUp.State.HIDDEN;
  boolean gesturesEnabled = true;
  boolean loggingEnabled;
  int autoSlideDuration = 300;

  public SlideUpBuilder(View sliderView) {
    this.sliderView = sliderView;
  }

  public SlideUpBuilder withListeners(SlideUp.Listener... listeners) {
    this.listeners.addAll(Arrays.asList(listeners));
    return this;
  }

  public SlideUpBuilder withStartGravity(int gravity) {
    startGravity = gravity;
    return this;
  }

  public SlideUpBuilder withStartState(SlideUp.State state) {
    startState = state;
    return this;
  }

  public SlideUpBuilder withGesturesEnabled(boolean enabled) {
    gesturesEnabled = enabled;
    return this;
  }

  /**
   * This stub only stores the flag, and nothing here reads it, while the library's builder turns
   * on debug logging of the events it handles.
   */
  public SlideUpBuilder withLoggingEnabled(boolean enabled) {
    loggingEnabled = enabled;
    return this;
  }

  public SlideUpBuilder withSlideFromOtherView(View view) {
    otherView = view;
    return this;
  }

  public SlideUpBuilder withAutoSlideDuration(int duration) {
    autoSlideDuration = duration;
    return this;
  }

  public SlideUp build() {
    return new SlideUp(this);
  }
}
