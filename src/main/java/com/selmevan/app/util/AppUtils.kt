/*
 * Groups stateless helpers used across the app: numeric checks, dp and px conversions, screen and
 * bar sizes, text validation, image spans, intents, deep-link checks and HTML image parsing. Most
 * functions stand alone. The main flow is the four-cell image grid. loadFourCellImages inflates a
 * 2x2 layout and starts one Glide request per cell. Each cell's listener fills its cell and calls
 * renderViewToImage, which redraws the whole grid into the target ImageView. parseImageSize builds
 * on findImgTagContaining and removeNonDigits, and the grid-size and 375 scaling helpers need an
 * Activity context to read window metrics.
 */
package com.selmevan.app.util

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.util.DisplayMetrics
import android.util.Log
import android.util.Size
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.melravia.snackprogressbar.SnackProgressBar
import com.melravia.snackprogressbar.SnackProgressBarManager
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.common.dpToPx
import com.selmevan.app.common.pxToDp
import com.selmevan.app.common.toDisplayString
import com.selmevan.app.common.toFloatOrZero
import com.selmevan.app.databinding.FourImagesBinding
import com.selmevan.app.category.highlight.MenuFragment
import com.selmevan.app.home.widget.DynamicHomeFragment
import com.selmevan.app.myaccount.MyAccountFragment
import com.selmevan.app.myaccount.ZmileClubFragment
import com.selmevan.app.helper.AppConfig
import com.selmevan.app.helper.span.DrawableSpan
import com.selmevan.app.module.main.ui.activity.MainActivity

import java.util.Calendar
import java.util.regex.Pattern

import kotlin.math.ceil

object AppUtils {

    @JvmStatic
    fun isZeroOrNull(value: Any?): Boolean {
        // A String is parsed with toFloat, so "0", "0.0" and "0.00" all count as zero, while a
        // non-numeric string such as "abc" throws NumberFormatException instead of returning.
        return if (value is String) {
            value.toFloat() == 0F
        } else if (value is Int || value is Double || value is Float || value is Long) {
            // Int, Double, Float and Long values are compared by their numeric value
            (value as Number).toDouble() == 0.0
        } else {
            // Any other non-null type returns false, including Short or Byte zero, because only
            // the four listed number types are compared numerically.
            value == null
        }
    }

    @JvmStatic
    fun toFloatValue(str: String): Float = str.toFloatOrZero()

    @JvmStatic
    fun toPx(context: Context, value: Int):Int =  if (value > 0) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, value.toFloat(), context.resources.displayMetrics).toInt() else value

    /**
     * The defaults of 70dp match the grid root built by loadFourCellImages with its default cell
     * width of 35dp, since the root is twice the cell width.
     */
    private fun renderViewToImage(view: View, targetView: ImageView, width: Int = 70.dpToPx(), height: Int = 70.dpToPx()) {
        // Draws the laid out view into a bitmap and shows it in targetView
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        );
        // Layout to the fixed size sets view.width and view.height, which the bitmap below reads;
        // without this call they would still be zero.
        view.layout(0, 0, width, height);
        val bitmap = Bitmap.createBitmap( view.width, view.height, Bitmap.Config.ARGB_8888);

        val canvas = Canvas(bitmap)
        view.draw(canvas)
        targetView.setImageBitmap(bitmap)
    }


    /**
     * The grid is never attached to a window; each finished request redraws the whole grid into
     * targetView, so targetView can be updated up to four times, once per cell.
     */
    fun loadFourCellImages(ctx: Context, layoutInflater: LayoutInflater, urls: List<String?>, targetView: ImageView, width:Int = 35.dpToPx()) {
        // 1. Prepare Item Layout
        val viewBinding: FourImagesBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_four_cell_images, null, false)
        // The root is a square of two cells per side, e.g. 35dp cells give a 70dp root.
        viewBinding.root.layoutParams = ConstraintLayout.LayoutParams(width * 2, width * 2)
        viewBinding.imageOne.layoutParams.width = width
        viewBinding.imageOne.layoutParams.height = width
        viewBinding.imageTwo.layoutParams.width = width
        viewBinding.imageTwo.layoutParams.height = width
        viewBinding.imageThree.layoutParams.width = width
        viewBinding.imageThree.layoutParams.height = width
        viewBinding.imageFour.layoutParams.width = width
        viewBinding.imageFour.layoutParams.height = width

        // 2. Use four empty cells when there are no urls
        var displayImages = if (urls.isEmpty()) listOf(null, null, null, null) else urls

        // 3. Load images, only the first four fill a cell
        displayImages.mapIndexed { index, url ->
            when (index) {
                0 -> {
                    // submit() loads without a view target, so the listener is the only place
                    // where the result reaches the cell and the rendered image.
                    Glide.with(viewBinding.imageOne).load(url).override(width).apply {
                        listener(TopLeftImageListener(viewBinding, width, ctx, targetView))
                    }.submit()
                }
                1 -> {
                    Glide.with(viewBinding.imageTwo).load(url).override(width).apply {
                        listener(TopRightImageListener(viewBinding, width, ctx, targetView))
                    }.submit()
                }
                2 -> {
                    Glide.with(viewBinding.imageThree).load(url).override(width).apply {
                        listener(BottomLeftImageListener(viewBinding, width, ctx, targetView))
                    }.submit()
                }
                3 -> {
                    Glide.with(viewBinding.imageFour).load(url).override(width).apply {
                        listener(BottomRightImageListener(viewBinding, width, ctx, targetView))
                    }.submit()
                }
                else -> Unit
            }
        }
    }

    /**
     * Width of an item spanning span of column equal columns, with padding on both screen sides
     * and spacing between columns. Example at density 3 on a 1080px screen with 16dp padding and
     * 12dp spacing, 2 columns: 1080-96=984, 984-36=948, 948/2=474, so span 1 gives 474 and span 2
     * gives 474*2+36=984.
     */
    fun calcGridItemSize(context: Context, span: Int, column: Int, paddingDp: Int, inBetweenSpacingDp: Int = 12): Int {
        val metrics = DisplayMetrics()
        (context as Activity).windowManager?.defaultDisplay?.getMetrics(metrics)
        val inBetweenSpacing = convertDpToPx(context, inBetweenSpacingDp)
        val padding = convertDpToPx(context, paddingDp)
        val screenWidth = metrics.widthPixels - padding * 2
        val widthWithOutMargin = screenWidth - inBetweenSpacing * (column - 1)
        // Integer division drops the remainder, so columns can fall a few pixels short of the full
        // width.
        val singleColumnWidth = widthWithOutMargin / column
        return singleColumnWidth * span + (span - 1) * inBetweenSpacing
    }

    /**
     * Only onAction is kept; a click calls it when it is non-null and does nothing otherwise.
     */
    class SnackActionListener(
        snackBarMessage: String,
        snackBarActionText: String,
        private val onAction: (() -> Unit)?
    ) : SnackProgressBar.OnActionClickListener {
        override fun onActionClick() {
            onAction?.invoke()
        }
    }

    /**
     * Builds a fresh manager on the given view for each call, styles it and shows one
     * non-indeterminate snackbar with an action that runs onAction.
     */
    fun showSnackBar(view: View, snackBarMessage: String, actionText: String, onAction: (() -> Unit)? = null) {
        val snackBarManager = SnackProgressBarManager(view)
        snackBarManager.setProgressBarColor(R.color.progress_bar_bg) // theme color

        snackBarManager.setBackgroundColor(R.color.black)
        snackBarManager.setTextSize(14f)
        snackBarManager.setSubTextSize(12f)
        snackBarManager.setActionTextColor(R.color.gold)
        snackBarManager.dismissAll()
        val snackBar = SnackProgressBar(
            100, // set background type
            snackBarMessage // sets a message to be shown on the snackbar bar
        )
        snackBar.setIsIndeterminate(false)
            .setAllowUserInput(true)
            .setAction(actionText, SnackActionListener(snackBarMessage, actionText, onAction)) //call additional settings

        snackBarManager.show(
            snackBar,
            4000, // time for showing
            0
        )
    }

    @JvmStatic
    fun sumNullableFloats(a: Float?, b: Float?): Float {
        // A null argument counts as zero, e.g. (null, 2.5F) gives 2.5F and (null, null) gives 0F.
        return (a ?: 0F) + (b ?: 0F)
    }

    /**
     * Replaces only the first occurrence of spanText with the drawable, sized size by size. The
     * same SpannableString is changed in place and returned, and it is returned untouched when
     * spanText is absent.
     */
    fun setImageSpan(spanStr: SpannableString, spanText:String, drawable : Drawable, size: Int, padding: Int = DrawableSpan.SpanDimensions.alignment(), flag: Int = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE): SpannableString{
        val startIndex = spanStr.toString().indexOf(spanText)
        if (startIndex >= 0) {
            drawable.setBounds(0, 0, size, size)
            spanStr.setSpan(DrawableSpan(drawable, padding), startIndex, startIndex + spanText.length, flag)
        }
        return spanStr
    }

    fun setImageSpanAfter(spanStr: SpannableString, spanText:String, drawable : Drawable, width:Int, height: Int, padding: Int = DrawableSpan.SpanDimensions.alignment(), flag: Int = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE): SpannableString{
        val startIndex = spanStr.toString().indexOf(spanText)
        // Requires a match after index 0, so spanText at the very start of the string is left
        // without a drawable.
        if (startIndex > 0) {
            drawable.setBounds(0, 0, width, height)
            spanStr.setSpan(DrawableSpan(drawable, padding), startIndex, startIndex + spanText.length, flag)
        }
        return spanStr
    }

    @JvmStatic
    fun convertPxToDp(ctx: Context, px: Int, density: Float): Int {
        // Divides px by density and then by the screen's density scale (densityDpi/160). Example:
        // px=300, density=2 on a 320dpi screen gives 300/2/2 = 75.
        return (px / density / ((ctx.resources?.displayMetrics?.densityDpi?.toFloat() ?: 1F) / DisplayMetrics.DENSITY_DEFAULT)).toInt()
    }

    @JvmStatic
    fun convertDpToPx(context: Context, value: Int): Int =  if (value > 0) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), context.resources.displayMetrics).toInt() else value

    @JvmStatic
    fun formatFloat(value: Float?): String {
        return value.toDisplayString()
    }

    @JvmStatic
    fun getScreenSize(ctx: Context): List<Int> {
        val deviceWidth = ctx.resources?.displayMetrics?.widthPixels ?: 0
        val deviceHeight = ctx.resources?.displayMetrics?.heightPixels ?: 0
        // Pixels, in the order [width, height]; each is 0 when the resources or metrics are
        // missing.
        return listOf(deviceWidth, deviceHeight)
    }

    @JvmStatic
    fun getScaledScreenSize(ctx: Context): List<Int> {
        // Same as getScreenSize but converted to dp with the pxToDp extension.
        val deviceWidth = ctx.resources?.displayMetrics?.let { it.widthPixels.pxToDp() } ?: 0
        val deviceHeight = ctx.resources?.displayMetrics?.let { it.heightPixels.pxToDp() } ?: 0
        return listOf(deviceWidth, deviceHeight)
    }

    @JvmStatic
    fun getStatusBarHeightDp(ctx: Context): Int {
        var result = 0
        // The height comes from the framework's own dimen resource, looked up by name; an id of 0
        // means it was not found and the result stays 0.
        val resourceId = ctx.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = (ctx.resources.getDimensionPixelSize(resourceId)).pxToDp()
        }
        return result
    }

    @JvmStatic
    fun getStatusBarHeight(ctx: Context): Int {
        var result = 0
        val resourceId = ctx.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = ctx.resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    @JvmStatic
    fun isShowingTabFragment(ctx: Context): Boolean {
        return if (ctx is MainActivity) {
            // Uses the fragment in main_frame_layout, or, when that one is hidden, the first
            // visible fragment in the manager. A null from either lookup yields false.
            var fragment = ctx.supportFragmentManager.findFragmentById(R.id.main_frame_layout)
            if (fragment != null && fragment.isVisible == false) {
                fragment = ctx.supportFragmentManager.fragments.firstOrNull { it.isVisible }
            }

            var isBlocked = false
            // True only for the four tab screens listed here.
            if (fragment is DynamicHomeFragment || fragment is MenuFragment || fragment is MyAccountFragment || fragment is ZmileClubFragment) {
                isBlocked = true
            }
            isBlocked
        } else {
            false
        }
    }

    @JvmStatic
    fun isNotEmptyValue(value: Any?): Boolean {
        // Inverse of isZeroOrNull, e.g. "0.0" gives false, 5 gives true and any non-null
        // non-number gives true.
        return !isZeroOrNull(value)
    }

    fun isNetworkConnected(context: Context): Boolean {
        val connMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = connMgr.activeNetworkInfo
        // A missing active network counts as not connected.
        return activeNetwork?.isConnected == true

    }

    fun isPasswordLengthValid(password: String): Boolean {
        // Counts characters, so both ends are inclusive: 6 and 20 pass, 5 and 21 fail.
        return password.length in 6..20
    }

    // true if the string contains a special character, a space or a line break
    fun containsSpecialChars(str: String): Boolean {
        // find() matches anywhere, so one listed character is enough; the class also lists
        // full-width punctuation.
        return Pattern.compile("[ \\-_`~!@#\$%^&*()+=|{}':;,\\[\\].<>/?！￥…（）—【】‘；：”“’。，、？\\\\]|\n|\r|\t")
            .matcher(str).find()
    }

    // verify if the package is installed
    fun isPackageInstalled(ctx: Context, packageId: String): Boolean {
        // getPackageInfo throws when the package is not installed, and that path returns false.
        try {
            ctx.packageManager.getPackageInfo(packageId, PackageManager.GET_ACTIVITIES)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    // true if the string contains a digit, a special character, a space or a line break
    fun containsSpecialCharsWithDigits(str: String): Boolean {
        return Pattern.compile("[0-9-_`~!@#\$%^&*()+=|{}':;,\\[\\].<>/?！￥…（）—【】‘；：”“’。，、？\\\\]|\n|\r|\t")
            .matcher(str).find()
    }

    /**
     * A phone matches when it contains any list item anywhere, not only as a prefix, and is
     * exactly 8 characters long. Example: "91234567" with ["9"] gives true, "9123456" gives false,
     * and an empty list always gives false.
     */
    fun isMobilePhoneInList(mobilePhone: String, mobilePhoneList: List<String>): Boolean {
        var isInList = false
        for (item in mobilePhoneList) {
            if (mobilePhone.contains(item)) {
                isInList = true
                break
            }
        }
        return isInList && mobilePhone.length == 8
    }

    fun replaceBrTagsWithNewline(data: String): String {
        // Matching is exact and case-sensitive, so only these three spellings are replaced and
        // "<BR>" stays as is.
        return data.replace("<br>", "\n")
            .replace("<br/>", "\n")
            .replace("<br />", "\n")
    }

    fun resetItemScroll(holder: RecyclerView.ViewHolder) {
        // Moves the item view's content back to its origin, so a holder that was scrolled does not
        // keep that offset when it is reused.
        holder.itemView.scrollTo(0, 0)
    }

    /**
     * Scales a value from a 375-wide design to the real screen width and rounds up. Example: 16 on
     * a 1080px screen gives 16/375*1080 = 46.08, so 47. The context must be an Activity.
     */
    fun scaleBy375Design(context: Context, value: Int): Int {
        val metrics = DisplayMetrics()
        (context as Activity).windowManager?.defaultDisplay?.getMetrics(metrics)
        val screenWidth = metrics.widthPixels
        val ratio: Float = value.toFloat() / 375
        return ceil(ratio.toDouble() * screenWidth).toInt()
    }

    fun isValidName(str: String): Boolean {
        if (!isNameLengthValid(str)) {
            return false
        }
        // Needs at least one CJK ideograph, Latin letter or digit anywhere in the name, so "!!a"
        // passes and "!!" fails.
        val regex = "[\\u4e00-\\u9fa5a-zA-Z0-9]"
        val pattern: Pattern = Pattern.compile(regex)
        val matcher = pattern.matcher(str)
        return matcher.find()
    }

    fun isNameLengthValid(str:String): Boolean {
        // Blank strings pass this check but then fail the regex in isValidName; otherwise the
        // trimmed name needs at least two characters, so "a" fails.
        return str.trim().isBlank() || str.trim().length > 1
    }

    fun sendEmail(ctx: Context, email:Array<String>?, subject: String) {
        // ACTION_SENDTO with a mailto: uri lets only email apps handle the intent; startActivity
        // throws when no app can handle it.
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:")
        intent.putExtra(Intent.EXTRA_EMAIL, email)
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        ctx.startActivity(intent)
    }

    fun dialPhone(ctx: Context, tel: String) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
        ctx.startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", tel, null)))
    }

    fun openWhatsApp(ctx: Context, phone: String) {
        // The phone is appended right after fixed digits in the query, with no encoding.
        ctx.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send/?phone=852" + phone)))
    }

    fun copyToClipboard(context: Context?, text:String?, message: String?) {
        val clipboard: ClipboardManager =
            context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The label is empty; only the text is used.
        val clip = ClipData.newPlainText("", text)
        clipboard.setPrimaryClip(clip)
        // The snackbar is shown only when a message is given and the context is a BaseActivity.
        if (message != null) {
            (context as? BaseActivity<*>)?.showSnackBarMessage(message)
        }
    }

    /**
     * Reads the first path segment, or the second when the first is "tc" or "en", and checks it
     * against the configured paths. Example: "/en/promo" and "/promo" both check "promo".
     */
    fun isValidDeepLink(uri: Uri): Boolean {
        return try {
            val firstPath = uri.pathSegments[0]
            val requestPath: String = if (firstPath == "tc" || firstPath == "en") {
                if (uri.pathSegments[1] == null) return false
                uri.pathSegments[1]
            } else {
                firstPath
            }
            AppConfig.ExtraKeys.getDeepLinkPaths().contains(requestPath)
        }catch (e: Throwable) {
            Log.d("deepLinkException", e.toString())
            false
        }
    }

    fun removeNonDigits(value: String?): String? {
        // Keeps digits only, e.g. "300px" gives "300"; null stays null.
        return value?.replace("""[^0-9]""".toRegex(), "")
    }

    fun getActionBarHeight(context: Context): Int {
        val tv = TypedValue()
        // Resolves the theme's action bar size attribute to its dimen resource and reads it in
        // pixels.
        context.theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)
        return context.resources.getDimensionPixelSize(tv.resourceId)
    }

    fun findImgTagContaining(imgUrl: String, html:String?):String? {
        // The greedy .* runs to the last "/>" on the same line, so several img tags on one line
        // come back as a single match.
        val pattern = Pattern.compile("(<img+.*\\/>)")
        if (html != null) {
            val matcher = pattern.matcher(html)
            while (matcher.find()) {
                val sub = matcher.group()
                // Returns the first match whose text holds imgUrl after its first character; null
                // html or no such match gives null.
                val isMatchUrl = sub.indexOf(imgUrl) > 0
                if (isMatchUrl) {
                    return matcher.group()
                }
            }
        }
        return null
    }

    /**
     * On failure the cell gets its size, 2dp padding on its right and bottom edges and a grey
     * placeholder; on success it gets the loaded drawable. Both paths redraw the grid into
     * targetView.
     */
    class TopLeftImageListener(private val binding: FourImagesBinding, private val width: Int, private val context: Context, private val targetView: ImageView): RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>?,
            isFirstResource: Boolean
        ): Boolean {
            binding.imageOne.layoutParams.width = width
            binding.imageOne.layoutParams.height = width
            binding.imageOne.setPadding(0,0, 2.dpToPx(), 2.dpToPx())
            binding.imageOne.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bg_round_grey_raduis_2))
            
            renderViewToImage(binding.root, targetView)
            // Returning false lets Glide go on to notify the request's own target as usual.
            return false
        }

        override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            binding.imageOne.setImageDrawable(resource)
            renderViewToImage(binding.root, targetView)
            return false
        }

    }

    /**
     * Same as the top-left cell, but the 2dp padding sits on the left and bottom edges.
     */
    class TopRightImageListener(private val binding: FourImagesBinding, private val width: Int, private val context: Context, private val targetView: ImageView): RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>?,
            isFirstResource: Boolean
        ): Boolean {
            binding.imageTwo.layoutParams.width = width
            binding.imageTwo.layoutParams.height = width
            binding.imageTwo.setPadding(2.dpToPx(),0,0, 2.dpToPx())
            binding.imageTwo.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.bg_round_grey_raduis_2
                )
            )

            renderViewToImage(binding.root, targetView)
            return false
        }

        override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            binding.imageTwo.setImageDrawable(resource)
            renderViewToImage(binding.root, targetView)
            return false
        }

    }

    /**
     * Same as the top-left cell, but the 2dp padding sits on the top and right edges.
     */
    class BottomLeftImageListener(private val binding: FourImagesBinding, private val width: Int, private val context: Context, private val targetView: ImageView): RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>?,
            isFirstResource: Boolean
        ): Boolean {
            binding.imageThree.layoutParams.width = width
            binding.imageThree.layoutParams.height = width
            binding.imageThree.setPadding(0,2.dpToPx(),2.dpToPx(), 0)
            binding.imageThree.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.bg_round_grey_raduis_2
                )
            )
            renderViewToImage(binding.root, targetView)
            return false
        }

        override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            binding.imageThree.setImageDrawable(resource)
            renderViewToImage(binding.root, targetView)

            return false
        }

    }

    /**
     * Same as the top-left cell, but the 2dp padding sits on the left and top edges.
     */
    class BottomRightImageListener(private val binding: FourImagesBinding, private val width: Int, private val context: Context, private val targetView: ImageView): RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>?,
            isFirstResource: Boolean
        ): Boolean {
            binding.imageFour.layoutParams.width = width
            binding.imageFour.layoutParams.height = width
            binding.imageFour.setPadding(2.dpToPx(),2.dpToPx(), 0, 0)
            binding.imageFour.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.bg_round_grey_raduis_2
                )
            )
            renderViewToImage(binding.root, targetView)
            return false
        }

        override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            binding.imageFour.setImageDrawable(resource)
            renderViewToImage(binding.root, targetView)
            return false
        }

    }

    /**
     * Gives the coming local midnight: one day is added and the hour, minute and second are
     * cleared. Milliseconds are kept, so 15:30:12.345 gives 00:00:00.345 the next day.
     */
    fun getEndOfDayMillis(): Long {
        val endTimeCalendar = Calendar.getInstance()
        endTimeCalendar.add(Calendar.DATE, 1)
        endTimeCalendar[Calendar.HOUR_OF_DAY] = 0
        endTimeCalendar[Calendar.MINUTE] = 0
        endTimeCalendar[Calendar.SECOND] = 0
        val endTime = endTimeCalendar.time
        return endTime.time
    }

    /**
     * Indexes 0 to 3 map to the matching entries of the dropdown array, and null or any other
     * index gives an empty string. The array is read again on each call.
     */
    fun getAccountDropdownLabel(resources: Resources, index: Int?): String {
        return when (index) {
            0 -> resources.getStringArray(R.array.my_account_dropdown_arrays)[0]
            1 -> resources.getStringArray(R.array.my_account_dropdown_arrays)[1]
            2 -> resources.getStringArray(R.array.my_account_dropdown_arrays)[2]
            3 -> resources.getStringArray(R.array.my_account_dropdown_arrays)[3]
            else -> ""
        }

    }

    /**
     * Reads width and height from "width:...;" and "height:...;" in the matched tag's inline
     * style, keeping digits only. A missing tag or missing value gives 0.
     */
    fun parseImageSize(imgUrl: String, html: String?): Size {
        val findImgTag = findImgTagContaining(imgUrl, html)
        var width = 0
        var height = 0
        if (findImgTag != null) {
            val widthPattern = Pattern.compile("width:(.*?);")

            val widthMatcher = widthPattern.matcher(findImgTag)
            // The loop keeps the last match, and "max-width:" also matches, e.g.
            // "width:300px;max-width:100px;" ends with width 100.
            while (widthMatcher.find()) {
                if (widthMatcher.groupCount() > 0) {
                    width = removeNonDigits(widthMatcher.group(1))?.toIntOrNull() ?: 0
                }
            }

            val heightPattern = Pattern.compile("height:(.*?);")
            val heightMatcher = heightPattern.matcher(findImgTag)
            while (heightMatcher.find()) {
                // Same as the width step: e.g. "height: 200px;" gives 200, and a value with no
                // digits gives 0.
                height = removeNonDigits(heightMatcher.group(1))?.toIntOrNull() ?: 0
            }
        }
        return Size(width, height)
    }
}
