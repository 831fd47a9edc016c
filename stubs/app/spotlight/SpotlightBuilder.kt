// Completes the project's app/spotlight copy of a tutorial-overlay library: the step builder, with
// only the members the app calls. Its layout shows the texts in views with the ids of the app's
// view_tutorial_target (title, description, next, iv_icon and tv_step), where it has them.
package app.spotlight

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

class SpotlightBuilder(private val context: Context) {
  private var target: View? = null
  private var layoutRes = 0
  private var placement: Spotlight.Placement? = null
  private val texts = HashMap<String, String>()
  private var iconRes = 0
  private var onButtonClick: (() -> Unit)? = null

  fun setTarget(view: View) = apply { target = view }
  fun setLayout(res: Int) = apply { layoutRes = res }
  fun setTitle(text: String) = apply { texts["title"] = text }
  fun setDescription(text: String) = apply { texts["description"] = text }
  fun setButtonText(text: String) = apply { texts["next"] = text }
  fun setCounter(text: String) = apply { texts["tv_step"] = text }
  fun setIcon(res: Int) = apply { iconRes = res }
  fun setOnButtonClick(action: () -> Unit) = apply { onButtonClick = action }
  fun setPlacement(p: Spotlight.Placement) = apply { placement = p }

  private fun <T : View> View.find(name: String): T? =
      findViewById(context.resources.getIdentifier(name, "id", context.packageName))

  fun build(): Spotlight {
    val message = LayoutInflater.from(context).inflate(layoutRes, null)
    texts.forEach { (id, text) -> message.find<TextView>(id)?.text = text }
    if (iconRes != 0) message.find<ImageView>("iv_icon")?.setImageResource(iconRes)
    (message.find<View>("next") ?: message).setOnClickListener { onButtonClick?.invoke() }
    val pad = 8 * context.resources.displayMetrics.density
    return object : Spotlight(0f, 0f, 0f, 0f, pad, pad, pad, pad, pad, message, target, 0L, placement) {
      override fun onShow() {
        SpotlightController.current?.place(this)
      }
    }
  }
}
