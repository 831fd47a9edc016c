/*
 * Wraps a Material text input with optional side controls (an action button, an icon, a text link,
 * a status and loading view, and a clear button) and gives setters that configure each of them.
 * Typing runs through a TextWatcher that forwards changes to onTextChangeListener and undoes any
 * error styling from showError, restoring the hint kept in editTextHint. Most setters also set the
 * input's right padding, and since setPadding zeroes the other three sides, the last such call
 * decides the padding. Clear-button taps are detected by a touch listener that checks whether the
 * touch lands in the right-hand drawable area.
 */
package com.selmevan.app.helper.ui

import com.selmevan.app.common.dpToPx
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputLayout
import com.selmevan.app.R
import com.selmevan.app.databinding.ViewCustomEditTextBinding
import com.selmevan.app.util.AppUtils

class CustomEditText(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {
    /**
     * The init block below reads this and cancelDrawable, so it must stay after these
     * declarations.
     */
    val mBinding = ViewCustomEditTextBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * initViews sets this drawable's bounds, because setCompoundDrawables draws a drawable with
     * the bounds it already has.
     */
    val cancelDrawable = ContextCompat.getDrawable(context, R.drawable.ic_close)
    /**
     * Hint to restore after showError has replaced the hint with an error message. setPasswordMode
     * and setHintText keep it up to date.
     */
    var editTextHint = ""

    /**
     * The JvmName stops this property's setter from clashing on the JVM with the explicit
     * setOnTextChangeListener function below, which has the same signature.
     */
    @set:JvmName("assignOnTextChangeListener")
    var onTextChangeListener: ((sequence: CharSequence?, start: Int, before: Int, count: Int) -> Unit)? = null
    @set:JvmName("assignOnEditorActionListener")
    var onEditorActionListener: ((textView: TextView, actionId: Int, event: KeyEvent?) -> Boolean)? = null

    fun setOnTextChangeListener(listener: (sequence: CharSequence?, start: Int, before: Int, count: Int) -> Unit) {
        onTextChangeListener = listener
    }

    fun setOnEditorActionListener(listener: (textView: TextView, actionId: Int, event: KeyEvent?) -> Boolean) {
        onEditorActionListener = listener
    }

    init {
        initViews()
    }

    /**
     * Each call registers another watcher, and earlier watchers stay attached, so after
     * setClearButtonVisible two watchers react to every change.
     */
    fun bindTextWatcher(clearButtonVisible: Boolean = false) {
        mBinding.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                // The next four steps undo what showError set (hint, error, background and hint
                // color) as soon as the text changes.
                mBinding.inputLayout.hint = editTextHint
                mBinding.inputLayout.error = null
                mBinding.inputLayout.setBackgroundResource(R.drawable.selector_text_input_layout)
                mBinding.inputLayout.setDefaultHintTextColor(
                    ColorStateList.valueOf(ContextCompat.getColor(mBinding.inputLayout.context, R.color.grey50))
                )
                // The listener is skipped when the sequence is null.
                sequence?.let { onTextChangeListener?.invoke(it, start, before, count) }
                if (clearButtonVisible && sequence != null) {
                    // Empty text hides the clear icon. Any other text shows it at the end, with
                    // 12dp of right padding.
                    if (sequence.isEmpty()) {
                        mBinding.input.setCompoundDrawables(null, null, null, null)
                    } else {
                        mBinding.input.setCompoundDrawables(null, null, cancelDrawable, null)
                        mBinding.input.setPadding(0, 0, 12.dpToPx(), 0)
                    }
                }
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
        if (clearButtonVisible) {
            // Replaces any earlier touch listener on the input.
            setDrawableTouch(mBinding.input, ClearText)
        }
    }

    private fun initViews() {
        // clear button / cancel icon
        cancelDrawable?.setBounds(0, 0, 24.dpToPx(), 24.dpToPx())
        bindTextWatcher(false)
        // Returns true for every action, whatever the listener returns, so the editor's default
        // action handling never runs.
        mBinding.input.setOnEditorActionListener { textView, actionId, event ->
            onEditorActionListener?.invoke(textView, actionId, event)
            true
        }
    }

    private fun setDrawableTouch(text: EditText, action: (text: EditText) -> Unit) {
        text.setOnTouchListener(
            DrawableTouchListener(text, action)
        )
    }

    private class DrawableTouchListener(
        private val editText: EditText,
        private val action: (text: EditText) -> Unit
    ) : View.OnTouchListener {
        override fun onTouch(view: View, event: MotionEvent): Boolean {
            // totalPaddingRight includes the compound drawable, so this tests for a touch on the
            // clear icon. For example, with width 300 and totalPaddingRight 60, x from 240 upward
            // matches.
            if (view is EditText && event.x >= (view.width - view.totalPaddingRight)) {
                if (event.action == MotionEvent.ACTION_UP) {
                    action.invoke(editText)
                }
                // Every event in that area is consumed so the EditText does not handle the touch
                // itself, and the action fires only on ACTION_UP.
                return true
            }
            return false
        }
    }

    /**
     * Stateless singleton used as the clear-button action.
     */
    private object ClearText : (EditText) -> Unit {
        override fun invoke(editText: EditText) {
            editText.text.clear()
        }
    }

    fun setClearButtonVisible(isVisible: Boolean) {
        bindTextWatcher(isVisible)
    }


    fun setButton(
        name: String,
        color: Int,
        drawable: Drawable? = null,
        action: (() -> Unit)? = null
    ) {
        mBinding.submitButton.apply {
            text = name
            setTextColor(color)
            // Without a drawable, the button keeps its current background.
            drawable?.let { background = it }
            setOnClickListener {
                action?.let { it() }
            }
            visibility = VISIBLE
        }
    }

    fun setIconAction(action: (() -> Unit)? = null, rightPaddingInDp: Int = 56) {
        mBinding.icon.apply {
            setOnClickListener {
                action?.let { it() }
            }
            visibility = VISIBLE
        }
        // Leaves room on the right for the icon, 56dp by default.
        mBinding.input.setPadding(0, 0, rightPaddingInDp.dpToPx(), 0)
    }

    fun setActionText(
        name: String,
        color: Int,
        rightPaddingInDp: Int = 0,
        action: (() -> Unit)? = null,
        isUnderline: Boolean = false,
        textSize: Float = 14f
    ) {
        mBinding.title.apply {
            text = name
            setTextColor(color)
            setOnClickListener {
                action?.let { it() }
            }
            visibility = VISIBLE
            // The underline flag is only ever added. Passing false does not remove one set
            // earlier.
            if (isUnderline) {
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }

            // textSize is read in sp.
            setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        }
        mBinding.input.setPadding(0, 0, rightPaddingInDp.dpToPx(), 0)
    }

    fun setCheckState(
        enable: Boolean = false,
        action: (() -> Unit)? = null,
        isLoading: Boolean = false,
        rightPaddingInDp: Int = 80
    ) {
        // errorText is shown with the click action unless isLoading, which hides it again.
        mBinding.errorText.visibility = VISIBLE
        mBinding.errorText.setOnClickListener {
            action?.let { it() }
        }
        // Loading mode shows the animated clearIcon, blocks focus and clicks, and dims the field
        // to half alpha. Nothing in this class undoes these settings later. The cast requires
        // clearIcon's drawable to be Animatable.
        if (isLoading) {
            mBinding.errorText.visibility = GONE
            mBinding.clearIcon.visibility = VISIBLE
            mBinding.input.apply {
                isEnabled = enable
                isFocusable = false
                isClickable = false
            }
            mBinding.inputLayout.isClickable = false
            mBinding.inputLayout.alpha = 0.5f
            (mBinding.clearIcon.drawable as Animatable).start()
        }
        mBinding.input.setPadding(0, 0, rightPaddingInDp.dpToPx(), 0)
    }

    fun setTextWithImage(
        text: String = "",
        enable: Boolean = true,
        rightPaddingInDp: Int = 12,
        focusable: Boolean = true,
        clickable: Boolean = true,
        drawable: Drawable? = null,
        drawableSizeInDp: Int = 14
    ) {

        var spannableString = SpannableString(text)
        drawable?.let {
            // The span covers the literal "[image]" after a space. For example, text "Visa" gives
            // "Visa [image]", with start 5 and end 12.
            spannableString = SpannableString("$text [image]")
            val start = spannableString.toString().indexOf("[image]", 0, false)
            val end = start + 7
            it.setBounds(0, 0, drawableSizeInDp.dpToPx(), drawableSizeInDp.dpToPx())
            val imageSpan = ImageSpan(it, ImageSpan.ALIGN_BASELINE)
            spannableString.setSpan(imageSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The appended text adds 8 characters, a space plus "[image]". A length filter shorter
            // than text.length + 8 is widened to fit, so a max of 10 with a 4-character text
            // becomes 12.
            mBinding.input.filters.forEach { inputFilter ->
                if (inputFilter is InputFilter.LengthFilter) {
                    if (text.length + 8 > inputFilter.max) {
                        this.setTextInputEditTextMaxLength(text.length + 8)
                    }
                }
            }
        }

        mBinding.input.apply {
            setText(spannableString)
            isEnabled = enable
            isFocusable = focusable
            isClickable = clickable
        }
        mBinding.root.apply {
            mBinding.input.setPadding(0, 0, rightPaddingInDp.dpToPx(), 0)
        }
    }

    fun setInputConfig(imeOptions: Int, inputType: Int = EditorInfo.TYPE_CLASS_TEXT) {
        mBinding.input.apply {
            this.imeOptions = imeOptions
            this.inputType = inputType
        }
    }

    fun setPasswordMode(
        inputType: Int = EditorInfo.TYPE_CLASS_TEXT,
        passwordVisible: Boolean = false,
        hint: String = "",
        rightPaddingInDp: Int = 0
    ) {
        mBinding.inputLayout.apply {
            // Infix or binds tighter than ==, so only the exact text-class-plus-password-variation
            // value gets the end icon. passwordVisible true removes the toggle.
            if (inputType == EditorInfo.TYPE_TEXT_VARIATION_PASSWORD or EditorInfo.TYPE_CLASS_TEXT) {
                PasswordTransformationMethod.getInstance()
                endIconMode = if (passwordVisible) TextInputLayout.END_ICON_NONE else TextInputLayout.END_ICON_PASSWORD_TOGGLE
                setEndIconDrawable(R.drawable.selector_password)
            }
            setPadding(
                12.dpToPx(),
                4.dpToPx(),
                rightPaddingInDp.dpToPx(),
                0
            )
            // The hint is also stored so the text watcher can restore it after an error.
            this.hint = hint
            editTextHint = hint
        }
    }

    fun setHintText(hint: String) {
        mBinding.inputLayout.hint = hint
        editTextHint = hint
    }

    /**
     * Replaces every existing input filter with this single LengthFilter.
     */
    fun setTextInputEditTextMaxLength(maxLength: Int) {
        mBinding.input.filters = arrayOf(
            InputFilter.LengthFilter(maxLength)
        )
    }

    /**
     * The error message is also shown as the hint. Passing false clears only the error text, and
     * the hint, background and colors stay until the text next changes.
     */
    fun showError(isError: Boolean, errorMessage: String) {
        if (isError) {
            mBinding.inputLayout.apply {
                hint = errorMessage
                error = errorMessage
                setBackgroundResource(R.drawable.bg_edit_text_error)
                setErrorTextColor(ColorStateList.valueOf(Color.RED))
                setDefaultHintTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.error_red)))
            }
        } else {
            mBinding.inputLayout.error = null
        }
    }
}
