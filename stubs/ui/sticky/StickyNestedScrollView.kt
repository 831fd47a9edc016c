// Stand-in for the sticky-header NestedScrollView library that SmoothStickyNestedScrollView extends
// (no registry serves it under a name the code shows), with only the members the app calls: the
// constructor; the rest comes from NestedScrollView.
package ui.sticky

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

open class StickyNestedScrollView(context: Context, attrs: AttributeSet?) : NestedScrollView(context, attrs)
