/*
 * Lets the user rate a bought product with stars, a comment and images, or view an existing review
 * with a read-only comment, and submits through ReviewSubmitViewModel. setupViews reads the
 * product and order number from the intent, binds them and wires the clicks, rating bar and
 * comment watcher. The submit button builds a request from the current stars, text and the view
 * model's image paths; when the view model's result reports success with true, the screen finishes
 * with RESULT_OK and a "result" extra. Pressing back on a not-yet-reviewed product with edits or
 * local images asks for confirmation first.
 */
package com.selmevan.app.module.rating.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.R
import com.selmevan.app.productdetail.zoom.ZoomImageDialogFragment
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.request.ProductReviewRequest
import com.selmevan.app.model2.RatingProduct
import com.selmevan.app.databinding.ProductDetailBinding2
import com.selmevan.app.helper.AppConfig
import com.selmevan.app.helper.decoration.RightSpaceDecoration
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.module.main.ui.activity.WebViewActivity
import com.selmevan.app.product.rating.adapter.ProductRatingAddImageAdapter
import com.selmevan.app.product.rating.adapter.ProductRatingImageAdapter
import com.selmevan.app.ui.review.viewmodel.ReviewSubmitViewModel
import com.selmevan.app.util.AppUtils

class ProductRatingReviewActivity : BaseActivity<ProductDetailBinding2>() {

    private val reviewViewModel: ReviewSubmitViewModel by lazy { getViewModel(ReviewSubmitViewModel::class.java) }
    private var ratingProduct: RatingProduct? = null
    /**
     * Whole stars from the rating bar; 0 until the user rates.
     */
    private var ratingStars = 0
    private var canSubmit = false
    private var pageRoute = "app::product_rating_review"

    private var orderSn: String = ""

    /**
     * Images shown by the local adapter; its size must equal the view model's image paths before a
     * submit goes through.
     */
    private val localImages = ArrayList<String>()
    private var reviewText: String = ""

    /**
     * Large-image URLs of an existing review, shared by the adapter and the zoom dialog so clicked
     * indices line up.
     */
    private val remoteImageUrls = arrayListOf<String>()

    private val localImagesAdapter = ProductRatingAddImageAdapter()
    private val remoteImagesAdapter = ProductRatingImageAdapter()

    override fun getLayoutId2(): Int = R.layout.activity_product_rating_review

    override fun getScreenGroupPrefix(): String = pageRoute

    /**
     * Calls super.onBackPressed directly, so the unsaved-edit check in the overridden
     * onBackPressed is skipped; used after confirmation and on a normal exit.
     */
    private fun exitScreen() {
        super.onBackPressed()
        applySlideDownTransition()
    }

    /**
     * Returns null when the intent carried no product, which makes both the submit tap and the
     * edit check skip the request.
     */
    private fun buildRatingRequest(): ProductReviewRequest? {
        return ratingProduct?.let {
            ProductReviewRequest(it.id, ratingStars, reviewText, reviewViewModel.imagePaths)
        }
    }

    private fun observeViewModel() {
        reviewViewModel.submitted.observe(this, Observer { submit ->
            canSubmit = submit!!
        })

        reviewViewModel.result.observe(this, ProductRatingReviewObserver(this, this))
    }

    /**
     * Success with data true finishes with RESULT_OK; success with false or no data leaves the
     * screen open.
     */
    class ProductRatingReviewObserver(private val activity: BaseActivity<*>, private val reviewActivity: ProductRatingReviewActivity) : Observer<ApiResult<Boolean>> {

        override fun onChanged(result: ApiResult<Boolean>?) {
            when (result?.status) {
                ResultStatus.SUCCESS -> {
                    result.data?.let {
                        if (it) {
                            val intent = Intent()
                            intent.putExtra("result", true)
                            // The opening screen ignores results without a data intent, so the
                            // intent with the "result" extra is always sent.
                            reviewActivity.finishWithResult(intent, Activity.RESULT_OK)
                        }
                    }
                }

                ResultStatus.ERROR -> activity.handleError(result.error!!, result.isSuccess, null, null)

                else -> {
                    activity.reportError(result?.error!!)
                }
            }
        }
    }

    private fun setupViews() {
        setupDisclaimer()

        configureToolbar(binding.toolbar, "", true)
        // May be null; then the bindings receive null and the container click and submit do
        // nothing.
        ratingProduct = intent.getParcelableExtra("EXTRA_RATING_PRODUCT")
        orderSn = intent.getStringExtra("EXTRA_ORDER_SN") ?: ""

        binding.setProduct(ratingProduct)
        binding.setNote(orderSn)

        binding.container.setOnClickListener {
            // Opens the product page only when is_visible is true; null counts as not visible.
            if (true == ratingProduct?.is_visible) {
                ratingProduct?.let {
                    goToProductDetailPage(it.productId, ratingProduct?.url_key)
                }
            }
        }

        localImagesAdapter.setOnImageClick {
            showImageDialog(imageUrls = localImages, index = it)
        }

        remoteImagesAdapter.setClickListener {
            showImageDialog(imageUrls = remoteImageUrls, index = it)
        }

        binding.title.setOnClickListener {
            onBackPressed()
        }

        binding.submitButton.setButtonClickListener {
            // Submits only when the counts match: with 2 local images and 1 image path in the view
            // model the tap is ignored.
            if (reviewViewModel.imagePaths.size == localImages.size) {
                buildRatingRequest()?.let { request ->
                    reviewViewModel.submitReview(request)
                }
            }
        }

        binding.recyclerView.apply {
            adapter = remoteImagesAdapter
            // Horizontal list for an existing review's images, with a right-hand spacing
            // decoration of 12.
            layoutManager = LinearLayoutManager(this@ProductRatingReviewActivity.context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(RightSpaceDecoration(context, 12))
        }

        binding.ratingBar.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
            val stars = rating.toInt()
            // Fractional ratings are truncated: 0.5 gives 0 stars and leaves submit disabled,
            // while 1.0 or more enables it.
            reviewViewModel.submitEnabled.value = stars > 0
            ratingStars = stars
        }

        binding.commentInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Keeps the latest text so buildRatingRequest uses it without reading the view.
                reviewText = s.toString()
            }
        })

        ratingProduct?.let {
            if (it.is_created_review) {
                it.review_description?.let { desc ->
                    binding.commentInput.setText(AppUtils.replaceBrTagsWithNewline(desc.toString()))
                }
                // an existing review is shown read-only
                binding.commentInput.tag = binding.commentInput.keyListener
                // The original key listener is kept in the view's tag before it is cleared, which
                // stops keyboard input.
                binding.commentInput.keyListener = null

                it.review_images?.let { images ->
                    for (image in images) {
                        // Only images with a non-null large URL are listed.
                        image.large?.let { url ->
                            remoteImageUrls.add(url)
                        }
                    }
                }

                remoteImagesAdapter.setData(remoteImageUrls)
            }
        }
    }

    /**
     * Exits at once when the request is not edited and there are no local images, or when the
     * product already has a review; otherwise the dialog's confirm action exits.
     */
    override fun onBackPressed() {
        buildRatingRequest() .let {
            if (it?.isEdited == true || (localImages.size ?: 0) > 0) {
                ratingProduct?.let { rating ->
                    if (!rating.is_created_review) {
                        showEditedDialog {
                            exitScreen()
                        }

                        return
                    }
                }
            }
            exitScreen()
        }
    }

    /**
     * Makes the terms text inside the disclaimer clickable, opening the terms page in
     * WebViewActivity; the disclaimer string must contain the terms string, since its index sets
     * the span range.
     */
    fun setupDisclaimer() {
        val disclaimer = getString(R.string.general_terms)
        val spanText = SpannableString(getString(R.string.product_rating_review_disclaimer))
        val text = spanText.toString()
        val start = text.indexOf(disclaimer)
        spanText.setSpan(object : URLSpan(spanText.toString()) {
            override fun onClick(textView: View) {
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra("EXTRA_WEB_VIEW_URL", AppConfig.WebUrlConfig.T_AND_C.url)
                intent.putExtra("EXTRA_WEB_VIEW_TOOLBAR_TITLE", getString(R.string.general_terms))

                startSlideLeftActivity(intent)
            }
        }, start, start + disclaimer.length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod is needed for taps on the span to reach onClick.
        binding.footer.movementMethod = LinkMovementMethod.getInstance()
        binding.footer.setText(spanText, TextView.BufferType.SPANNABLE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent.inject(this)

        // The view model is bound before setupViews and the observers are set up.
        binding.setShippingInfo(reviewViewModel)

        setupViews()
        observeViewModel()

        binding.executePendingBindings()
    }

    /**
     * The new intent is passed to startActivity and this instance finishes, so the new request
     * runs in a fresh activity.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        intent?.let {
            startActivity(it)
        }
        finish()
    }

    /**
     * The list is copied into an ArrayList for the bundle, and the index opens the dialog on the
     * tapped image.
     */
    private fun showImageDialog(imageUrls: List<String>, index: Int) {
        ZoomImageDialogFragment().apply {
            arguments = Bundle().apply {
                putStringArrayList("productImageList", ArrayList(imageUrls))
                putInt("productImagePosition", index)
            }
        }.show(supportFragmentManager, "zoom")
    }
}
