/*
 * Wraps an inflated button layout that tracks enabled and loading flags and routes container
 * clicks to one of two callbacks. An enabled, idle button calls buttonClickListener, and a
 * disabled one calls onDisableButtonClickListener if it is set. An enabled button that is loading
 * ignores the click. setIsEnable and setIsLoading update both the flag and the binding, while
 * setEnable and setLoading change only the flag that click handling reads.
 */
package com.selmevan.app.helper.ui

import com.selmevan.app.common.dpToPx
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.selmevan.app.databinding.RoundCornerButtonBinding2
import com.selmevan.app.util.AppUtils

class RoundCornerButtonView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    val mBinding: RoundCornerButtonBinding2 = RoundCornerButtonBinding2.inflate(LayoutInflater.from(context), this, true)

    private var enabled = true
    private var loading = false
    /**
     * JvmName keeps this generated setter from clashing with setButtonClickListener, which has the
     * same JVM signature.
     */
    @set:JvmName("assignButtonClickListener")
    var buttonClickListener: (() -> Unit)? = null
    @set:JvmName("assignOnDisableButtonClickListener")
    var onDisableButtonClickListener: (() -> Unit)? = null

    fun setButtonClickListener(listener: () -> Unit) {
        buttonClickListener = listener
    }

    fun setOnDisableButtonClickListener(listener: () -> Unit) {
        onDisableButtonClickListener = listener
    }

    init {
        setupViews()
    }

    private fun setupViews() {
        // Animated drawable shown while loading
        mBinding.progressBar.indeterminateDrawable = com.github.ybq.android.spinkit.style.ThreeBounce()
        mBinding.container.setOnClickListener {
            if (!isButtonLoading() && isButtonEnabled()) {
                buttonClickListener?.invoke()
            } else if (!isButtonEnabled() && onDisableButtonClickListener != null) {
                onDisableButtonClickListener?.invoke()
            }
        }
        mBinding.setEnabled(this.enabled)
    }

    fun isButtonEnabled(): Boolean {
        return enabled
    }

    fun isButtonLoading(): Boolean {
        return loading
    }

    fun setButtonHeight(height: Int) {
        val params = mBinding.container.layoutParams
        // The height, given in dp and converted to pixels, is written into the existing params
        // object. No setLayoutParams or requestLayout call is made here.
        params.height = height.dpToPx()
    }

    fun setButtonText(text: String) {
        mBinding.label.text = text
    }

    fun setEnable(enable: Boolean) {
        this.enabled = enable
    }

    fun setIsEnable(enable: Boolean) {
        this.enabled = enable
        mBinding.setEnabled(enable)
    }

    fun setIsLoading(isLoading: Boolean) {
        this.loading = isLoading
        mBinding.setLoading(isLoading)
    }

    fun setLoading(isLoading: Boolean) {
        this.loading = isLoading
    }
}
