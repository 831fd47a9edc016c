/*
 * Builds shimmer loading effects over Android views and takes them away again, in one of two
 * modes. showShimmer either fills a ShimmerFrameLayout with a grid of grey or inflated cells, or
 * walks the container's tree and covers each TextView and ImageView with a grey copy.
 * toggleShimmer reverses either mode. No state is kept in the object: every link between a view
 * and its shimmer lives on the views themselves. These links are the original id plus 9999 for the
 * placeholder, the "fake" tag on copies, and the view tags recording prior visibility and colours.
 * Because the hide pass finds its work only through those ids and tags, it must run on views that
 * the show pass has already given ids.
 */
package com.selmevan.app.util

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.tabs.TabItem
import com.google.android.material.tabs.TabLayout
import com.selmevan.app.R
import com.selmevan.app.common.dpToPx

import java.util.Random

/**
 * Holds no fields, so one instance serves any number of screens; all shared state is carried by
 * view ids and tags.
 */
object ShimmerHelper {

    /**
     * Inflates each comma-separated layout id into the parent view.
     */
    private fun addInflatedViews(idsString: String?, parentView: ViewGroup) {
        // Each entry must be a decimal layout resource id, since toInt throws
        // NumberFormatException on anything else; a null string adds nothing.
        val inflatedIds = idsString?.split(",")
        if (!inflatedIds.isNullOrEmpty()) {
            for (layoutId in inflatedIds) {
                // Views are inflated without a root, so their own root layout params are dropped
                // and the parent's default params apply when they are added.
                parentView.addView(
                    LayoutInflater.from(parentView.context).inflate(layoutId.toInt(), null, false)
                )
            }
        }
    }

    /**
     * Find out all backgrounds and text views.
     * Use customized shimmer layout to decorate background.
     * Then show shimmer effect in background, hide text's color.
     */
    private fun applyShimmer(
        context: Context,
        childView: View?,
        isHide: Boolean,
        hasPlaceholder: Boolean
    ) {
        // Null arrives from applyShimmerRecursive's loop, whose first index lies past the last
        // child.
        if (childView == null) return

        // A tab layout is swapped whole by toggleContainerShimmer rather than having its children
        // painted.
        if (handleTabView(childView, isHide)) return

        var placeholderId = View.NO_ID
        // Any id above NO_ID, zero included, is kept; a view without one gets a random id in
        // 0..999998. That id stays on the view, so a later hide pass computes the same placeholder
        // ids.
        if (childView.id > View.NO_ID) {
            placeholderId = childView.id
        } else {
            placeholderId = Random().nextInt(999999)
        }
        childView.id = placeholderId

        // placeholderTo is the id given to this view's grey copy, and placeholderFrom recovers the
        // original's id when the visited view is that copy. Example: original id 100 gives copy id
        // 10099, and visiting 10099 on hide gives back 100.
        val placeholderTo = toPlaceholderId(placeholderId)
        val placeholderFrom = fromPlaceholderId(placeholderId)

        // Subclasses count too, so a Button is handled as text. Other leaf views are untouched
        // unless they are a ShimmerFrameLayout met on hide.
        val isText = childView is TextView
        val isImage = childView is ImageView

        if (isText || isImage) {
            val text = if (isText) (childView as TextView).text else ""

            if (childView.parent is ViewGroup) {
                val childViewParent = childView.parent as ViewGroup
                // On hide the visited view may be an original or its copy. Only a copy removes its
                // container, and the original is brought back only when it was tagged visible
                // before the shimmer.
                if (isHide) {
                    // A view painted without a placeholder gets its own background and text colour
                    // back, as kept when the shimmer was shown.
                    (childView.getTag(R.id.tag_shimmer_colors) as? Pair<*, *>)?.let { (background, textColors) ->
                        childView.background = background as? Drawable
                        (textColors as? ColorStateList)?.let { (childView as TextView).setTextColor(it) }
                        childView.setTag(R.id.tag_shimmer_colors, null)
                    }

                    // Detach the placeholder view from parent
                    if (childViewParent.parent != null) {
                        // The copy sits inside a ShimmerFrameLayout, so the container to drop is
                        // its parent, and the search for the original starts one level higher.
                        val parentParentContainer = childViewParent.parent as ViewGroup
                        if (childView.tag == "fake") {
                            parentParentContainer.removeView(childViewParent)
                        }
                        val originalView =
                            parentParentContainer.findViewById<View>(placeholderFrom)
                        // Originals that were GONE or INVISIBLE before the shimmer carry no tag
                        // and stay GONE.
                        if (originalView?.getTag(R.id.tag_shimmer_visibility) == "visible") {
                            originalView.visibility = View.VISIBLE
                        }
                    }

                } else if (hasPlaceholder) {
                    // Read before anything is added, so the container takes the original's slot
                    // and the original moves one index down.
                    val position = childViewParent.indexOfChild(childView)
                    val shimmerContainer =
                        ShimmerFrameLayout(childViewParent.context)

                    // findViewById searches the parent's whole subtree, so a copy made on this
                    // view's first visit is found and nothing is added twice. A view whose parent
                    // is already a ShimmerFrameLayout, such as the copy itself, is skipped as
                    // well.
                    val placeholderContainer = childViewParent.findViewById<View>(placeholderTo)
                    val placeholderExists =
                        placeholderContainer != null || placeholderContainer is ViewGroup
                    if (!placeholderExists && childViewParent !is ShimmerFrameLayout) {
                        val placeholderChild = if (isText) TextView(context) else ImageView(
                            context
                        )
                        if (!isHide) {
                            if (hasPlaceholder) {
                                // The prior visibility is recorded for the hide pass. The original
                                // then becomes GONE so that only the copy takes up space.
                                if (childView.visibility == View.VISIBLE) {
                                    childView.setTag(R.id.tag_shimmer_visibility, "visible")
                                }
                                childView.visibility = View.GONE
                                placeholderChild.tag = "fake"
                                placeholderChild.id = placeholderTo

                                if (isText) {
                                    val textView = (placeholderChild as? TextView)

                                    textView?.setTextColor(
                                        ContextCompat.getColor(
                                            context,
                                            R.color.transparent
                                        )
                                    )
                                    // Relative rules are carried over so the copy keeps the
                                    // original's position inside a RelativeLayout.
                                    if (childView.layoutParams != null && childView.layoutParams is RelativeLayout.LayoutParams) {
                                        val layoutParams =
                                            childView.layoutParams as RelativeLayout.LayoutParams
                                        for (index in 0 until layoutParams.rules.size) {
                                            textView?.layoutParams = layoutParams
                                            (textView!!.layoutParams as RelativeLayout.LayoutParams)
                                                .addRule(index, layoutParams.rules[index])
                                        }

                                    }
                                    // The copy shows the original text plus a suffix, so its grey
                                    // background is about as wide as the real text. Its
                                    // transparent text colour leaves only the grey visible.
                                    textView?.text = "${(childView as TextView).text} fake"
                                    // textSize is in pixels, so it is set back in pixels to give
                                    // the same line height without a second sp scaling.
                                    textView?.setTextSize(
                                        TypedValue.COMPLEX_UNIT_PX,
                                        (childView as TextView).textSize
                                    )
                                    textView?.setBackgroundColor(
                                        ContextCompat.getColor(
                                            context, R.color.shimmer_base_grey
                                        )
                                    )
                                } else {
                                    val image =
                                        (placeholderChild as? ImageView)
                                    // An image copy uses the original's layout params, so the grey
                                    // block covers the same size.
                                    image?.layoutParams = childView.layoutParams
                                    image?.setBackgroundColor(
                                        ContextCompat.getColor(
                                            context, R.color.shimmer_base_grey
                                        )
                                    )
                                }

                                placeholderChild.visibility = View.VISIBLE
                            } else {
                                childView.setBackgroundColor(
                                    ContextCompat.getColor(
                                        context, R.color.shimmer_base_grey
                                    )
                                )

                                if (isText) {
                                    (childView as? TextView)?.setTextColor(
                                        ContextCompat.getColor(
                                            context, R.color.transparent
                                        )
                                    )
                                }
                                childView.visibility = View.VISIBLE
                            }
                        }

                        /**
                         * Make the shimmer container widget's visual style
                         * consistent with actual view, including margin, padding, layout params.
                         */
                        configureShimmerLayout(shimmerContainer)
                        // The container is given the original's layout params so it is measured
                        // where the original was, and the margins are then set explicitly on those
                        // params.
                        shimmerContainer.layoutParams = childView.layoutParams
                        if (shimmerContainer.layoutParams is MarginLayoutParams
                            && childView.layoutParams is MarginLayoutParams
                        ) {
                            (shimmerContainer.layoutParams as MarginLayoutParams).setMargins(
                                (childView.layoutParams as MarginLayoutParams).leftMargin,
                                (childView.layoutParams as MarginLayoutParams).topMargin,
                                (childView.layoutParams as MarginLayoutParams).rightMargin,
                                (childView.layoutParams as MarginLayoutParams).bottomMargin
                            )
                        }
                        // For text with a minimum height, extra vertical padding centres a
                        // text-high grey bar inside that height. Example: minHeight 48px and
                        // textSize 32px give (48 - 32) / 2 = 8px added above and below. A textSize
                        // above minHeight makes the added amount negative.
                        if (isText && childView.minimumHeight > 0) {
                            val textView = (childView as TextView)
                            val paddingTopBottom =
                                (textView.minimumHeight - textView.textSize) / 2
                            shimmerContainer.setPadding(
                                textView.paddingLeft,
                                textView.paddingTop + paddingTopBottom.toInt(),
                                textView.paddingRight,
                                textView.paddingBottom + paddingTopBottom.toInt()
                            )
                        } else {
                            shimmerContainer.setPadding(
                                childView.paddingLeft,
                                childView.paddingTop,
                                childView.paddingRight,
                                childView.paddingBottom
                            )
                        }
                        // The container needs the same relative rules as the copy, or it would
                        // lose the original's place in a RelativeLayout.
                        if (childView.layoutParams != null && childView.layoutParams is RelativeLayout.LayoutParams) {
                            val layoutParams =
                                childView.layoutParams as RelativeLayout.LayoutParams
                            for (index in 0 until layoutParams.rules.size) {
                                shimmerContainer.layoutParams = layoutParams
                                (shimmerContainer.layoutParams as RelativeLayout.LayoutParams)
                                    .addRule(index, layoutParams.rules[index])
                            }
                        }

                        // The original stays in the tree, GONE, right after the container, so the
                        // hide pass can still find it by id and restore it.
                        shimmerContainer.addView(placeholderChild)
                        childViewParent.addView(shimmerContainer, position)
                    }
                } else {
                    // Without a placeholder, the view itself is painted grey and its text made
                    // transparent. Its own background (a copy, as setBackgroundColor recolours a
                    // colour background in place) and text colour are kept for the hide path, once,
                    // as each view is reached twice.
                    if (childView.getTag(R.id.tag_shimmer_colors) == null) {
                        childView.setTag(R.id.tag_shimmer_colors, Pair(childView.background?.constantState?.newDrawable() ?: childView.background, (childView as? TextView)?.textColors))
                    }
                    childView.setBackgroundColor(
                        ContextCompat.getColor(
                            context, R.color.shimmer_base_grey
                        )
                    )

                    if (isText) {
                        (childView as? TextView)?.setTextColor(
                            ContextCompat.getColor(
                                context, R.color.transparent
                            )
                        )
                    }
                    childView.visibility = View.VISIBLE
                }
            } else {
                // A view with no ViewGroup parent is just painted grey with clear text. Its
                // colours are not recorded on this path.
                childView.setBackgroundColor(
                    ContextCompat.getColor(
                        context, R.color.shimmer_base_grey
                    )
                )

                if (isText) {
                    (childView as? TextView)?.setTextColor(
                        ContextCompat.getColor(
                            context, R.color.transparent
                        )
                    )
                }
                childView.visibility = View.VISIBLE
            }
        } else if (childView is ShimmerFrameLayout) {
            // The container is stopped and hidden first. The recursion then reaches its fake
            // child, which removes the container from the tree.
            if (isHide) {
                childView.stopShimmer()
                childView.visibility = View.GONE
            }
        }
    }

    /**
     *  Check if the shimmer has arleady added.
     */
    private fun isShimmerAdded(
        itemContainer: ViewGroup
    ): Boolean {
        // The search starts at the parent because findViewById covers the parent's whole subtree.
        // It therefore finds a grid added inside the container, one added beside a RecyclerView,
        // or a block from toggleContainerShimmer. A container with no ViewGroup parent always
        // reports false.
        val itemContainerParent = itemContainer.parent

        val hasPlaceholder = if (itemContainerParent is ViewGroup) {
            val wrapperLayout =
                itemContainerParent.findViewById<View>(toPlaceholderId(itemContainer.id))
            wrapperLayout != null
        } else {
            false
        }

        return hasPlaceholder
    }

    /**
     * Show or hide the shimmer effect for the entire view.
     *  Instead of finding out the background and text,
     *  For example TabLayout, we just hide the whole layout, and add a corresponding shimmer layout.
     */
    private fun toggleContainerShimmer(childView: View, isHide: Boolean) {
        // TabItem is a plain View, so only a TabLayout or another ViewGroup is ever swapped.
        if (childView !is ViewGroup) return
        val actualContainer = childView
        val actualContainerParent = actualContainer.parent

        if (actualContainerParent is ViewGroup) {
            // isHide here refers to the real container: true hides it behind a grey
            // ShimmerFrameLayout, and false shows it and removes that layout. The visibility check
            // keeps repeated hide calls from stacking extra grey layouts.
            if (isHide) {
                if (actualContainer.visibility == View.VISIBLE) {
                    actualContainer.visibility = View.GONE
                    val shimmerContainer =
                        ShimmerFrameLayout(actualContainer.context)
                    // The block uses the usual id rule (container id plus 9999) so the show branch
                    // and isShimmerAdded can find it. It takes the container's layout params and
                    // index, sitting just before the GONE container.
                    shimmerContainer.id = toPlaceholderId(actualContainer.id)
                    shimmerContainer.layoutParams =
                        actualContainer.layoutParams
                    shimmerContainer.setBackgroundColor(
                        ContextCompat.getColor(
                            actualContainer.context,
                            R.color.shimmer_base_grey
                        )
                    )
                    actualContainerParent.addView(
                        shimmerContainer,
                        actualContainerParent.indexOfChild(
                            childView
                        )
                    )
                }
            } else {
                actualContainer.visibility = View.VISIBLE
                // findViewById on the parent returns the first view in its subtree with that id.
                val wrapperView =
                    actualContainerParent.findViewById<View>(toPlaceholderId(actualContainer.id))
                actualContainerParent.removeView(wrapperView)
            }
        }
    }

    /**
     * INVISIBLE, not GONE, keeps each hidden view's space so cells keep their size. Ids not found
     * are ignored, and entries that are not numbers throw NumberFormatException.
     */
    private fun hideViewsById(rootView: View, idsString: String?) {
        val hideViewIds = idsString?.split(",")
        if (hideViewIds != null) {
            for (id in hideViewIds) {
                val viewToHide = rootView.findViewById<View?>(id.toInt())
                viewToHide?.visibility = View.INVISIBLE
            }
        }
    }

    private fun handleTabView(childView: View, isHide:Boolean): Boolean {
        val isTabView = childView is TabItem || childView is TabLayout
        if (isTabView) {
            // The flag is inverted: a show pass (isHide false) hides the real tab layout behind a
            // grey block, and a hide pass restores it.
            toggleContainerShimmer(childView, isHide.not())
        }
        return isTabView
    }

    private fun applyShimmerRecursive(
        context: Context,
        view: View?,
        isHide: Boolean,
        hasPlaceholder: Boolean
    ) {
        if (view == null) return
        if (handleTabView(view, isHide)) return
        if (view !is ViewGroup) {
            applyShimmer(context, view, isHide, hasPlaceholder)
        } else {
            // The loop runs from childCount down to 0. The first index is out of range, so
            // getChildAt returns null and applyShimmer ignores it. Walking backwards means a
            // container inserted at a child's index, or removed from it, only shifts children
            // already visited.
            for (i in (view.childCount) downTo (0)) {
                val childView: View? = view.getChildAt(i)
                // A leaf child is handled here and then again by the recursive call, so it is
                // visited twice. The placeholder lookup, the colour tag check and the
                // detached-parent check make the second visit add nothing new.
                applyShimmer(context, childView, isHide, hasPlaceholder)
                applyShimmerRecursive(context, childView, isHide, hasPlaceholder)
            }
        }
    }

    fun showShimmer(
        context: Context,
        containerView: ViewGroup,
        layoutId: Int?,
        rowCount: Int,
        columnCount: Int,
        margins: String?,
        padding: String?,
        width: Int?,
        height: Int?,
        weight: Float?,
        hasPlaceholder: Boolean,
        isVisible: Boolean?,
        layoutIds: String?,
        inflatedIds: String?,
        hiddenIds: String?
    ) {
        val itemContainer = containerView

        // While a shimmer with this container's placeholder id is present, a further call does
        // nothing.
        if (isShimmerAdded(itemContainer)) {
            return
        }

        // When isVisible is given, the whole container is first shown (true) or hidden behind a
        // grey block (false).
        isVisible?.let { toggleContainerShimmer(itemContainer, !it) }

        // A grid is built when a cell layout or both cell dimensions are given; otherwise the
        // container's own text and image views are covered in place.
        if (layoutId != null || (width != null && height != null)) {
            val marginRect = Rect(0, 0, 0, 0)
            // Margins and padding are four comma-separated values in left, top, right, bottom
            // order, each passed through dpToPx; any other count leaves all four at zero.
            val marginList = margins?.split(",")
            if (marginList?.size == 4) {
                marginRect.set(
                    (marginList[0].toInt()).dpToPx(),
                    (marginList[1].toInt()).dpToPx(),
                    (marginList[2].toInt()).dpToPx(),
                    (marginList[3].toInt()).dpToPx()
                )
            }
            val paddingRect = Rect(0, 0, 0, 0)
            val paddingList = padding?.split(",")
            if (paddingList?.size == 4) {
                paddingRect.set(
                    (paddingList[0].toInt()).dpToPx(),
                    (paddingList[1].toInt()).dpToPx(),
                    (paddingList[2].toInt()).dpToPx(),
                    (paddingList[3].toInt()).dpToPx()
                )
            }

            val shimmerContainer = ShimmerFrameLayout(context)
            val shimmerWrapperLayout = LinearLayout(context)
            shimmerWrapperLayout.layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            shimmerWrapperLayout.orientation = LinearLayout.VERTICAL
            shimmerWrapperLayout.gravity = Gravity.CENTER_VERTICAL

            // Extra layouts are added first, so they sit above the rows in the vertical wrapper.
            addInflatedViews(inflatedIds, shimmerWrapperLayout)

            for (rowIndex in 0 until rowCount) {
                // Row, linear layout horizontal
                val shimmerRow = LinearLayout(context)
                val rowParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // The parsed margins apply to each whole row, not to single cells.
                shimmerRow.layoutParams = rowParams
                (shimmerRow.layoutParams as LinearLayout.LayoutParams)
                    .setMargins(marginRect.left, marginRect.top, marginRect.right, marginRect.bottom)

                shimmerRow.orientation = LinearLayout.HORIZONTAL
                shimmerRow.gravity = Gravity.CENTER_HORIZONTAL

                for (columnIndex in 0 until columnCount) {

                    // Column
                    val placeholderChild = View(context)
                    // Each cell is a grey View unless layoutId is set. In that case the inflated
                    // layout replaces it, and applyShimmerRecursive gives its text and image views
                    // grey copies.
                    var distinctView = placeholderChild

                    // View layout id
                    if (layoutId != null) {
                        distinctView =
                            LayoutInflater.from(context).inflate(layoutId, null, false)

                    } else {
                        distinctView.setBackgroundColor(
                            ContextCompat.getColor(
                                context, R.color.shimmer_base_grey
                            )
                        )
                    }

                    applyShimmerRecursive(context, distinctView, false, hasPlaceholder)

                    // Layout params
                    if (weight != null) {
                        // With a weight, cells share the row's width by weight and fill its
                        // height. Otherwise width defaults to WRAP_CONTENT and height to
                        // MATCH_PARENT.
                        distinctView.layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            weight
                        )
                        val columnParams =
                            distinctView.layoutParams as LinearLayout.LayoutParams
                        columnParams.gravity = Gravity.CENTER
                    } else {
                        distinctView.layoutParams = LinearLayout.LayoutParams(
                            (width ?: LinearLayout.LayoutParams.WRAP_CONTENT).let { if (it < 0) it else it.dpToPx() },
                            (height ?: LinearLayout.LayoutParams.MATCH_PARENT).let { if (it < 0) it else it.dpToPx() }
                        )
                    }

                    // Cell padding, skipped for the first cell of a single row
                    if (rowCount > 1 || columnIndex > 0) {
                        // Example: with rowCount 1 and columnCount 3, cells 1 and 2 get the
                        // padding and cell 0 does not.
                        distinctView.setPadding(
                            paddingRect.left, paddingRect.top, paddingRect.right, paddingRect.bottom
                        )
                    }
                    shimmerRow.addView(distinctView)


                    // Listed ids are hidden inside each cell. The call on the wrapper after each
                    // row repeats this over everything added so far, including the extra inflated
                    // layouts.
                    hideViewsById(distinctView, hiddenIds)
                }

                shimmerWrapperLayout.addView(shimmerRow)

                hideViewsById(shimmerWrapperLayout, hiddenIds)
            }

            // The grid container gets the container's id plus 9999, the id that isShimmerAdded and
            // toggleShimmer look for.
            shimmerContainer.id = toPlaceholderId(itemContainer.id)
            shimmerContainer.layoutParams =
                FrameLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )

            configureShimmerLayout(shimmerContainer)
            shimmerContainer.addView(shimmerWrapperLayout)

            // A RecyclerView gets the shimmer placed beside it in its parent
            if (containerView is RecyclerView && containerView.parent is ViewGroup) {
                (containerView.parent as ViewGroup).addView(
                    shimmerContainer, (containerView.parent as ViewGroup).indexOfChild(containerView)
                )
            } else {
                // Any other container receives the shimmer as its last child.
                containerView.addView(shimmerContainer)
            }
        } else {
            // View type shimmer
            applyShimmerRecursive(context, containerView, isHide = false, hasPlaceholder)
        }
    }

    fun setPlaceholderMargins(childView: View, margin: String) {
        // The margins use the same four-value format as showShimmer. With any other count, an
        // existing placeholder's margins are set to zero.
        val marginList = margin.split(",")
        val marginRect = Rect(0, 0, 0, 0)
        if (marginList.size == 4) {
            marginRect.set(
                (marginList[0].toInt()).dpToPx(),
                (marginList[1].toInt()).dpToPx(),
                (marginList[2].toInt()).dpToPx(),
                (marginList[3].toInt()).dpToPx()
            )
        }

        // The placeholder made for childView (its id plus 9999) is looked up through the parent's
        // subtree. Nothing happens when it is missing or its params carry no margins.
        if (childView.parent is ViewGroup) {
            val view =
                (childView.parent as ViewGroup).findViewById<View>(toPlaceholderId(childView.id))

            if (view != null && view.layoutParams is MarginLayoutParams) {
                (view.layoutParams as MarginLayoutParams).setMargins(
                    marginRect.left, marginRect.top, marginRect.right, marginRect.bottom
                )
            }
        }
    }

    fun configureShimmerLayout(shimmerLayout: ShimmerFrameLayout) {
        // Uses an alpha highlight sweeping left to right with zero tilt, so the moving band is
        // upright; every container built in this object gets this setting.
        val builder: Shimmer.Builder<Shimmer.AlphaHighlightBuilder> = Shimmer.AlphaHighlightBuilder()
        builder.setDirection(Shimmer.Direction.LEFT_TO_RIGHT)
        builder.setTilt(0f)
        shimmerLayout.setShimmer(builder.build())
    }

    fun toggleShimmer(containerView: ViewGroup, isHide: Boolean) {
        if (isHide) {
            // With isHide true the tree is walked to undo the grey copies, recorded colours and
            // tab blocks from a view-type show. With isHide false the single grid container is
            // removed instead.
            applyShimmerRecursive(containerView.context, containerView, true, isHide)
        } else {
            // Recycler view stacking
            var shimmerContainer = containerView.findViewById<View>(toPlaceholderId(containerView.id))
            // A RecyclerView's grid was inserted into its parent, so the search moves there.
            if (containerView is RecyclerView && containerView.parent is ViewGroup) {
                shimmerContainer = (containerView.parent as ViewGroup).findViewById(toPlaceholderId(containerView.id))
            }

            if (shimmerContainer != null) {
                if (shimmerContainer is ShimmerFrameLayout) {
                    // The animation is stopped before the container leaves the tree.
                    shimmerContainer.stopShimmer()
                }
                (shimmerContainer.parent as ViewGroup).removeView(shimmerContainer)
            }
        }
    }

    private fun fromPlaceholderId(id: Int): Int {
        // Inverse of toPlaceholderId: it turns a copy's id back into its original's id.
        return id - 9999
    }

    private fun toPlaceholderId(id: Int): Int {
        // A fixed offset ties a view to its shimmer; example: id 100 gives 10099.
        return id + 9999
    }
}
