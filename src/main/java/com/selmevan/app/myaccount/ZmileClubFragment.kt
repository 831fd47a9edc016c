/*
 * Builds the loyalty-club screen: rank, points and balance labels, progress toward the next rank,
 * and four carousels of promotion banners, redemption rewards and member exclusives. onAttach
 * injects dependencies and sets the attached flag. onActivityCreated takes both view models from
 * the hosting MainActivity, wires click handlers and adapters, then registers the LiveData
 * observers. onResume calls refreshZmileClub, which asks the view model to load everything. Each
 * nested Observer class receives an ApiResult and writes successful data into the binding, the
 * adapters or the fields memberInfo, quota and memberPromotion, passing errors to the host
 * BaseActivity; click handlers later read those fields, so they act on the latest successful
 * response.
 */
package com.selmevan.app.myaccount

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.google.android.material.appbar.AppBarLayout
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.base.BaseBindingFragment
import com.selmevan.app.base.CallbackAction
import com.selmevan.app.databinding.AbstractCustomDialogBinding
import com.selmevan.app.databinding.FragmentZmileClubBinding
import com.selmevan.app.helper.AppConfig
import com.selmevan.app.helper.AppConfig.WebUrlConfig
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.helper.snap.CenterSnapHelper
import com.selmevan.app.model2.AvailableRedemptionCount
import com.selmevan.app.model2.FieldError
import com.selmevan.app.model2.MembershipRewardDetails
import com.selmevan.app.model2.Redemption
import com.selmevan.app.model2.RedemptionDetail
import com.selmevan.app.model2.UserInfo2
import com.selmevan.app.adapter.DayPromotionBannerAdapter
import com.selmevan.app.adapter.MemberExclusiveAdapter
import com.selmevan.app.adapter.RedeemRewardAdapter
import com.selmevan.app.viewmodel.UserRankViewModel3
import com.selmevan.app.util.AppPreferences
import com.selmevan.app.module.account.ui.activity.MyRedeemRewardActivity
import com.selmevan.app.module.account.ui.activity.PointRecordActivity
import com.selmevan.app.module.account.ui.activity.RedeemCouponContentActivity
import com.selmevan.app.module.account.ui.activity.RedeemProductActivity
import com.selmevan.app.module.account.ui.activity.RedeemRewardActivity
import com.selmevan.app.module.main.ui.activity.MainActivity
import com.selmevan.app.module.main.ui.activity.WebViewActivity
import com.selmevan.app.checkout.viewmodel2.MainViewModel
import java.text.NumberFormat

class ZmileClubFragment : BaseBindingFragment<FragmentZmileClubBinding>() {

    /**
     * Shared with the host activity and assigned in initViewModels; any use before
     * onActivityCreated throws, because the property is lateinit.
     */
    private lateinit var zmileClubViewModel: UserRankViewModel3
    private lateinit var mainViewModel: MainViewModel
    /**
     * Set by the observer on mainViewModel.refreshing; the retry handler reads it to decide
     * whether to also reload the unpaid order.
     */
    private var isSignedIn: Boolean = false
    /**
     * Set by the observer on mainViewModel.pending, which also drives the binding's loading flag;
     * read by the retry handler together with isSignedIn.
     */
    private var isGoldMember: Boolean = false
    /**
     * Set in onAttach; scrollToTopIfNeeded checks it so it does not touch the binding before the
     * fragment has been attached.
     */
    private var isAttached = false
    /**
     * Latest successful rank response, stored by MemberInfoObserver and null until one arrives;
     * read by the click handlers, the points dialog, the rank spans and MemberPromotionObserver.
     */
    private var memberInfo: UserInfo2? = null
    private var isLoading = false
    /**
     * Stored by MemberPromotionObserver and read back right away to get the day-promotion banners.
     */
    private var memberPromotion: MembershipRewardDetails? = null
    /**
     * Stored by MemberQuotaObserver; openRedemptionCouponPage sends its quota, or null if no quota
     * has loaded yet.
     */
    private var quota: Redemption? = null
    /**
     * Holds only the most recently shown dialog; the dialog buttons dismiss whatever this field
     * holds when they are clicked.
     */
    private var dialog: AlertDialog? = null
    override var basePath: String = "/ZmileClub/index"
    val pageName: String = "Zmile Club Page"

    /**
     * Two instances of the same adapter type: this one feeds the middle widget from redemptions12
     * and opens reward page type 1, the next feeds the footer widget from redemptions6 and opens
     * type 0.
     */
    private val redemptionAdapter : RedeemRewardAdapter = RedeemRewardAdapter()
    private val zdollarAdapter : RedeemRewardAdapter = RedeemRewardAdapter()
    private val memberExclusiveAdapter = MemberExclusiveAdapter()
    private val bannerAdapter = DayPromotionBannerAdapter()

    companion object {
        fun newInstance(): ZmileClubFragment = ZmileClubFragment()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_zmile_club
    }

    /**
     * Relies on initViewModels having run already, since it writes to the lateinit view model.
     */
    override fun onReady() {
        zmileClubViewModel.refreshing.value = true
    }

    /**
     * The host must be a MainActivity, or the cast throws. busy is reset to false here, and
     * MemberInfoObserver sets it back to true after a successful rank load.
     */
    fun initViewModels() {
        val mainActivity = activity as MainActivity
        mainViewModel = mainActivity.mainViewModel
        zmileClubViewModel = mainActivity.zmileClubViewModel
        binding.setViewModel(zmileClubViewModel)
        binding.setCustomer(AppPreferences.currentUserInfo)
        zmileClubViewModel.busy.value = false
    }

    /**
     * Scrolls the outer scroll view to the top with smooth scrolling, but only once the fragment
     * has been attached.
     */
    fun scrollToTopIfNeeded() {
        if (isAttached) {
            binding.scrollView.smoothScrollTo(0,0)
        }
    }

    /**
     * Order matters: the view models must exist before the observers are registered, and
     * setupViews attaches the adapters the observers later fill. executePendingBindings then
     * applies the pending binding values immediately.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {

        super.onActivityCreated(savedInstanceState)
        initViewModels()
        setupViews()
        observeViewModels()
        binding.executePendingBindings()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to run before the attached flag is set and before any view setup.
        getFragmentComponent().inject(this)
        isAttached = true
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so data changed in a pushed activity shows up after returning.
        refreshZmileClub()
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
     * Each nested observer gets the host cast to BaseActivity and a new CallbackAction for this
     * fragment; no onError is passed, so theirs stays null.
     */
    private fun observeViewModels() {
        zmileClubViewModel.loading.observe(viewLifecycleOwner, Observer<Boolean> {
            isLoading = it
        })
        mainViewModel.refreshing.observe(viewLifecycleOwner, Observer<Boolean> {
            isSignedIn = it
            binding.setPointsVisible(isSignedIn)
        })
        mainViewModel.pending.observe(viewLifecycleOwner, Observer<Boolean> {
            isGoldMember = it
            binding.setLoading(isGoldMember)
        })
        zmileClubViewModel.rankInfo.observe(viewLifecycleOwner, MemberInfoObserver(activity as BaseActivity<*>, callbackAction = CallbackAction(this), fragment = this))

        zmileClubViewModel.redemptionInfo.observe(viewLifecycleOwner, MemberQuotaObserver(activity as BaseActivity<*>, callbackAction = CallbackAction(this), fragment = this))

        zmileClubViewModel.redemptions12.observe(viewLifecycleOwner, RedemptionListObserver(activity as BaseActivity<*>, callbackAction = CallbackAction(this), fragment = this))


        zmileClubViewModel.redemptions6.observe(viewLifecycleOwner, ZdollarRedemptionObserver(activity as BaseActivity<*>, callbackAction = CallbackAction(this), fragment = this))

        zmileClubViewModel.bonus.observe(viewLifecycleOwner, MemberPromotionObserver(activity as BaseActivity<*>, callbackAction = CallbackAction(this), fragment = this))

        zmileClubViewModel.userRank.observe(viewLifecycleOwner, MemberHeaderObserver(activity as BaseActivity<*>, callbackAction = CallbackAction(this), fragment = this))

    }

    /**
     * Sets up the collapsing title, the header labels and their dialogs, the benefit icons, the
     * four carousels and their click routes, the navigation links and the retry handler.
     */
    private fun setupViews() {
        // Turns off nested scrolling for the two inner grids inside the enclosing scroll
        // container.
        binding.middleWidget.binding.gridRecyclerView.isNestedScrollingEnabled = false
        binding.footerWidget.binding.gridRecyclerView.isNestedScrollingEnabled = false
        // verticalOffset runs from 0 down to -totalScrollRange. With a range of 300, an offset of
        // -300 gives 0, so the title is set. An offset of -120 gives 180, so the title is cleared
        // if it was shown. isTitleShown starts true, so the first callback while expanded clears
        // the title.
        binding.appBar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            private var isTitleShown = true
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                when {
                    appBarLayout.totalScrollRange + verticalOffset <= 0 -> {
                        binding.collapsingToolbar.title = resources.getString(R.string.zmile_club_title)
                        isTitleShown = true
                    }
                    isTitleShown -> {
                        binding.collapsingToolbar.title = ""
                        isTitleShown = false
                    }
                }
            }
        })

        binding.memberNameText.setOnClickListener {
            openWebView()
        }

        // The points dialog is the only one that gets an action button; pressing it dismisses the
        // dialog and opens RedeemRewardActivity without a reward-type extra.
        binding.pointsLabel.labelContainerOnClickListener = {
            showDialog("MEMBER_POINT", getString(R.string.my_redeem_reward_empty_button_text)) {
                slideLeftActivity(Intent(mContext, RedeemRewardActivity::class.java))
            }
        }

        binding.rewardLabel.labelContainerOnClickListener = {
            showInfoDialogFor("ZDOLLAR")
        }

        binding.tierLabel.labelContainerOnClickListener = {
            showInfoDialogFor("VIP")
        }

        // The drawables are force-unwrapped, so a missing resource throws here.
        val benefit1Text = getString(R.string.zmile_club_member_benefits_purchase)
        val benefit1Drawable = mContext.getDrawable(R.drawable.ic_member_benefits_purchase)!!
        binding.benefitIconOne.setBenefitIcon(benefit1Text, benefit1Drawable)

        val benefit2Text = getString(R.string.zmile_club_member_benefits_reward)
        val benefit2Drawable = mContext.getDrawable(R.drawable.ic_member_benefits_reward)!!
        binding.benefitIconTwo.setBenefitIcon(benefit2Text, benefit2Drawable)

        val benefit4Text = getString(R.string.zmile_club_member_benefits_day)
        val benefit4Drawable = mContext.getDrawable(R.drawable.ic_member_benefits_day)!!
        binding.benefitIconThree.setBenefitIcon(benefit4Text, benefit4Drawable)

        binding.headerLayout.setOnClickListener {
            openWebView()
        }

        binding.footerText.setOnClickListener {
            openWebView()
        }

        // Each carousel gets its own CenterSnapHelper. The widget button, footer and banner all
        // open the same reward page type.
        binding.middleWidget.binding.gridRecyclerView.adapter = redemptionAdapter
        CenterSnapHelper().attachToRecyclerView(binding.middleWidget.binding.gridRecyclerView)
        binding.middleWidget.buttonClickListener  = {
            openRedeemRewardPage(1)
        }

        binding.middleWidget.binding.footerView.setOnClickListener {
            openRedeemRewardPage(1)
        }
        binding.middleWidget.binding.bannerContainer.setOnClickListener {
            openRedeemRewardPage(1)
        }

        binding.footerWidget.binding.gridRecyclerView.adapter = zdollarAdapter
        CenterSnapHelper().attachToRecyclerView(binding.footerWidget.binding.gridRecyclerView)
        binding.footerWidget.buttonClickListener  = {
            openRedeemRewardPage(0)
        }

        binding.footerWidget.binding.footerView.setOnClickListener {
            openRedeemRewardPage(0)
        }
        binding.footerWidget.binding.bannerContainer.setOnClickListener {
            openRedeemRewardPage(0)
        }

        redemptionAdapter.setItemClickListener { item, _ ->
            openRedemptionCouponPage(item)
        }

        zdollarAdapter.setItemClickListener { item, _ ->
            openRedemptionCouponPage(item)
        }

        // The top carousel hides its button. A banner click passes the banner's link to
        // showMessage, and only when the link is non-null and non-empty.
        binding.topWidget.binding.gridRecyclerView.adapter = bannerAdapter
        binding.topWidget.binding.button.visibility = View.GONE
        CenterSnapHelper().attachToRecyclerView(binding.topWidget.binding.gridRecyclerView)
        bannerAdapter.setItemClickListener { item, _ ->
            val link = item.link
            if (link != null && link.isNotEmpty()) {
                showMessage(link)
            }
        }

        // Every entry point in the bottom widget, including item clicks, goes to
        // onMemberRankClicked, so they do nothing until memberInfo has loaded.
        binding.bottomWidget.binding.gridRecyclerView.adapter = memberExclusiveAdapter
        CenterSnapHelper().attachToRecyclerView(binding.bottomWidget.binding.gridRecyclerView)
        binding.bottomWidget.buttonClickListener  = {
            onMemberRankClicked()
        }

        binding.bottomWidget.binding.footerView.setOnClickListener {
            onMemberRankClicked()
        }
        binding.bottomWidget.binding.bannerContainer.setOnClickListener {
            onMemberRankClicked()
        }

        memberExclusiveAdapter.setItemClickListener { _, _ ->
            onMemberRankClicked()
        }


        binding.rewardsText.setOnClickListener {
            openWebView(2)
        }

        binding.balanceText.setOnClickListener {
            val intent = Intent(mContext, MyRedeemRewardActivity::class.java)
            slideLeftActivity(intent)
        }

        binding.levelText.setOnClickListener {
            val intent = Intent(mContext, RedeemProductActivity::class.java)
            slideLeftActivity(intent)
        }

        // The rank name extra is added only when it is non-null; the record type is always
        // "point".
        binding.expiryText.setOnClickListener {
            val intent = Intent(mContext, PointRecordActivity::class.java)
            intent.run {
                memberInfo?.rank_name?.let { putExtra("EXTRA_USER_RANK_NAME", memberInfo?.rank_name) }
                putExtra("EXTRA_USER_IS_FRIEND", memberInfo?.is_friend)
                putExtra(AppConfig.pointRecordTypeKey, "point")
            }
            slideLeftActivity(intent)
        }

        binding.memberRankBadge.setOnClickListener {
            openWebView()
        }

        // Opens the FAQ page in WebViewActivity with its own toolbar title, unlike openWebView,
        // which always uses the introduction title.
        binding.memberLevelText.setOnClickListener {
            val intent = Intent(mContext, WebViewActivity::class.java)
            intent.run {
                putExtra("EXTRA_WEB_VIEW_TOOLBAR_TITLE", getString(R.string.zmile_club_faq))
                putExtra("EXTRA_WEB_VIEW_URL", WebUrlConfig.faqUrl())
            }
            slideLeftActivity(intent)
        }

        binding.expiryLabel.setOnClickListener {
            val intent = Intent(mContext, WebViewActivity::class.java)
            intent.run {
                putExtra("EXTRA_WEB_VIEW_TOOLBAR_TITLE", getString(R.string.zmile_club_terms))
                putExtra("EXTRA_WEB_VIEW_URL", WebUrlConfig.termsUrl())
            }
            slideLeftActivity(intent)
        }

        // When signed in and the pending flag is false, only the club data is reloaded. Otherwise
        // the last unpaid order is requested first, then the club data.
        binding.networkErrorView.setOnRetryButtonClickListener {
            if (isSignedIn && !isGoldMember) {
                refreshZmileClub()
            } else {
                mainViewModel.loadLastNotPaidOrder()
                refreshZmileClub()
            }

        }

    }


    /**
     * Grade 2 opens web view type 2 and any other grade opens type 1; with no memberInfo yet,
     * nothing happens.
     */
    private fun onMemberRankClicked() {
        memberInfo?.let {
            if (it.grade != 2) {
                openWebView()
            } else {
                openWebView(2)
            }
        }
    }

    /**
     * Used by the type labels with no action button; the callback is empty and never runs.
     */
    private fun showInfoDialogFor(type: String) {
        showDialog(type, null) {}
    }

    /**
     * type chooses the image and text. Types other than "ZDOLLAR" and "MEMBER_POINT", such as
     * "VIP", keep the layout's defaults. The callback runs only from the action button, which is
     * set up only when action is non-null.
     */
    private fun showDialog(type: String, action: String?, callback: () -> Unit) {
        val builder = AlertDialog.Builder(mContext)
        val view = DataBindingUtil.inflate<AbstractCustomDialogBinding>(layoutInflater, R.layout.view_zmile_club_dialog, null, false)

        when (type) {
            "ZDOLLAR" -> {
                view.imageView.setImageResource(R.drawable.ic_cat_empty_reward)
                view.dialogText.text = getString(R.string.zmile_club_zdollar_dialog_message)
            }
            "MEMBER_POINT" -> {
                view.imageView.setImageResource(R.drawable.ic_zmile_club_points_dialog)
                // The button color is changed only while getContext() returns non-null.
                getContext()
                        ?.let {
                           val color = ContextCompat.getColor(it, R.color.red)
                           view.confirmButton.setTextColor(color)
                        }
                val pointExpiryDate = memberInfo?.point_expiry_date
                val pointsMessage = getString(R.string.zmile_club_point_dlg_msg)
                // Without an expiry date the plain message is shown. With one, the expiry sentence
                // is appended and made bold. For example, a 20-character message plus a
                // 15-character expiry sentence gives 35 characters, bolded from index 20 to 35.
                var message = SpannableString(pointsMessage)
                if (pointExpiryDate != null) {
                    val expirationMsg = getString(R.string.zmile_club_point_dlg_expiry_msg, pointExpiryDate)
                    val finalMsg = String.format("%s%s", pointsMessage, expirationMsg)
                    message = SpannableString(finalMsg)
                    message.setSpan(StyleSpan(android.graphics.Typeface.BOLD), message.length - expirationMsg.length,message.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                view.dialogText.text = message
            }
        }

        // Dismisses through the field rather than a local variable, so it closes whatever dialog
        // is stored at click time.
        view.confirmButton.setOnClickListener {
            dialog?.dismiss()
        }

        action?.let { _ ->
            view.containerActionBtn.visibility = View.VISIBLE
            view.actionButton.text = action
            view.actionButton.setOnClickListener {
                // The action button dismisses the dialog before running the callback.
                dialog?.dismiss()
                callback()
            }
        }

        builder.setView(view.root)
        // The new dialog replaces the stored reference before it is shown; touching outside does
        // not close it, so it has to be closed with a button.
        dialog = builder.create()
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.show()
    }

    /**
     * loadUserRank feeds the userRank observer; loadAll is expected to refresh the other LiveData
     * observed in observeViewModels.
     */
    private fun refreshZmileClub() {
        zmileClubViewModel.loadUserRank()
        zmileClubViewModel.loadAll()
    }

    /**
     * type 1 loads the rewards URL and type 2 the club introduction URL. Any other value launches
     * without a URL extra. The toolbar title is the same for every type.
     */
    fun openWebView(type: Int = 1) {
        val intent = Intent(mContext, WebViewActivity::class.java)
        intent.putExtra("EXTRA_WEB_VIEW_TOOLBAR_TITLE", getString(R.string.zmile_club_introduction))
        when (type) {
            1 -> intent.putExtra("EXTRA_WEB_VIEW_URL", WebUrlConfig.rewardsUrl)
            2 -> intent.putExtra("EXTRA_WEB_VIEW_URL", WebUrlConfig.zmileClubIntroUrl)
        }
        slideLeftActivity(intent)
    }

    /**
     * The reward type is an Int extra; this class sends 1 from the middle widget and 0 from the
     * footer widget.
     */
    private fun openRedeemRewardPage(type: Int) {
        val intent = Intent(mContext, RedeemRewardActivity::class.java)
        intent.putExtra("EXTRA_REDEEM_REWARD_TYPE", type)
        slideLeftActivity(intent)
    }

    /**
     * Copies the redemption's fields into extras and starts the page with slideUpActivity using
     * request code 10022. The quota extra is null if no quota has loaded.
     */
    private fun openRedemptionCouponPage(redemptionDetail: RedemptionDetail) {
        val intent = Intent(mContext, RedeemCouponContentActivity::class.java)
        intent.run {
            putExtra("EXTRA_REDEMPTION_ID", redemptionDetail.id)
            putExtra("EXTRA_REDEMPTION_NAME", redemptionDetail.name)
            putExtra("EXTRA_REDEMPTION_DESCRIPTION", redemptionDetail.description)
            putExtra("EXTRA_REDEMPTION_TYPE", redemptionDetail.type)
            putExtra("EXTRA_REDEEM_BUTTON_TEXT", redemptionDetail.redeem_button_text)
            putExtra("EXTRA_AVAILABLE_REDEEM", redemptionDetail.available_redeem)
            putExtra("EXTRA_REDEMPTION_IMAGES_LIST", redemptionDetail.images as ArrayList<String>)
            putExtra("EXTRA_REDEMPTION_BONUS_POINT", redemptionDetail.bonus_point)
            putExtra("EXTRA_REDEMPTION_QUOTA", quota?.quota)
        }
        slideUpActivity(intent, 10022)
    }

    /**
     * Changes the text view only when rank_next_condition contains the gold-member word. It makes
     * the first occurrence of that word clickable, and LinkMovementMethod is needed for the click
     * to reach the span.
     */
    private fun applyGoldRankCondition(textView: TextView) {
        memberInfo?.let {
            if (!it.rank_next_condition.isNullOrEmpty() && it.rank_next_condition.contains(resources.getString(R.string.gold_member))) {
                val word = resources.getString(R.string.gold_member)
                val wordToSpan: Spannable = SpannableString(it.rank_next_condition)
                val start = wordToSpan.toString().indexOf(word)
                val rankConditionSpan = RankConditionSpan(getString(R.string.gold_member), this, textView)
                wordToSpan.setSpan(rankConditionSpan, start, start + word.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.movementMethod = LinkMovementMethod.getInstance()
                textView.setText(wordToSpan, TextView.BufferType.SPANNABLE)
            }
        }
    }

    /**
     * Points still needed equal rank_next_point minus total_earn_bonus_point; for example, 1000 -
     * 640 = 360 is formatted into the description. The first occurrence of the diamond-member word
     * becomes clickable, and a bold span starts at the first occurrence of the number's text.
     */
    private fun applyDiamondRankPoints(textView: TextView) {
        memberInfo?.let {
            val word = resources.getString(R.string.diamond_member)
            val diamondPointsNeeded = it.rank_next_point - it.total_earn_bonus_point
            val rankNextDescription = String.format(resources.getString(R.string.zmile_club_rank_next_point_text), diamondPointsNeeded)
            val wordToSpan: Spannable = SpannableString(rankNextDescription)
            val start = wordToSpan.toString().indexOf(word)


            wordToSpan.setSpan(RankPointSpan(getString(R.string.diamond_member), this, textView), start, start + word.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            wordToSpan.setSpan(
                    StyleSpan(android.graphics.Typeface.BOLD),
                    wordToSpan.toString().indexOf(diamondPointsNeeded.toString()),
                    wordToSpan.length + 1 - diamondPointsNeeded.toString().length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.setText(wordToSpan, TextView.BufferType.SPANNABLE)
        }

    }

    /**
     * Although it extends URLSpan, a click opens the default web view instead of following the
     * span text as a URL.
     */
    class RankConditionSpan(
            text: String,
            private val fragment: ZmileClubFragment,
            view: TextView
    ) : URLSpan(text) {
        override fun onClick(widget: View) {
            fragment.openWebView()
        }
    }

    /**
     * Same as RankConditionSpan, except a click opens web view type 2.
     */
    class RankPointSpan(
            text: String,
            private val fragment: ZmileClubFragment,
            view: TextView
    ) : URLSpan(text) {
        override fun onClick(widget: View) {
            fragment.openWebView(2)
        }
    }

    /**
     * Same pattern as the other observers. On SUCCESS with non-null data it updates the binding,
     * and null data is ignored. ERROR goes to handleError with the stored onError and
     * callbackAction. Any other status, including a null result, goes to reportError, where `!!`
     * requires the error to be non-null.
     */
    class MemberHeaderObserver(
            private val activity: BaseActivity<*>,
            private val onError: ((Int, List<FieldError>, String) -> Unit)? = null,
            private val callbackAction: CallbackAction? = null,
            private val fragment: ZmileClubFragment
    ) : Observer<ApiResult<AvailableRedemptionCount>> {
        override fun onChanged(it: ApiResult<AvailableRedemptionCount>?) {

            when(it?.status) {
                ResultStatus.SUCCESS -> {
                    it.data?.let { availableRedemptionCount ->
                        fragment.binding.setRedemptionCount(availableRedemptionCount)
                    }
                }
                ResultStatus.ERROR -> activity.handleError(
                        it.error!!,
                        it.isSuccess,
                        onError, callbackAction
                )
                else-> {
                    activity.reportError(it?.error!!)
                }
            }
        }
    }

    /**
     * Feeds the exclusives and banner carousels; the banners fall back to an empty list when the
     * promotion or its banners are null.
     */
    class MemberPromotionObserver(
            private val activity: BaseActivity<*>,
            private val onError: ((Int, List<FieldError>, String) -> Unit)? = null,
            private val callbackAction: CallbackAction? = null,
            private val fragment: ZmileClubFragment
    ) : Observer<ApiResult<MembershipRewardDetails>> {
        override fun onChanged(it: ApiResult<MembershipRewardDetails>?) {

            when(it?.status) {
                ResultStatus.SUCCESS -> {
                    it.data?.let { rewardDetails ->
                        fragment.binding.setRewardDetails(rewardDetails)
                        fragment.memberPromotion = rewardDetails
                        fragment.memberExclusiveAdapter.setData(rewardDetails.member_exclusive)
                        fragment.bannerAdapter.setData(fragment.memberPromotion?.member_day_promo?.banners ?: emptyList())

                        // An empty exclusives list hides both the bottom widget and rewardsText.
                        // Otherwise rewardsText is shown only for grade 1, and it keeps its
                        // current visibility if memberInfo has not loaded yet.
                        if (rewardDetails.member_exclusive.isEmpty()) {
                            fragment.binding.bottomWidget.visibility = View.GONE
                            fragment.binding.rewardsText.visibility = View.GONE
                        } else {
                            fragment.binding.bottomWidget.visibility = View.VISIBLE
                            fragment.memberInfo?.let { info ->
                                if (info.grade == 1) {
                                    fragment.binding.rewardsText.visibility = View.VISIBLE
                                } else {
                                    fragment.binding.rewardsText.visibility = View.GONE
                                }
                            }
                        }

                    }
                }
                ResultStatus.ERROR -> activity.handleError(
                        it.error!!,
                        it.isSuccess,
                        onError, callbackAction
                )
                else-> {
                    activity.reportError(it?.error!!)
                }
            }
        }
    }

    /**
     * Fills the footer carousel from redemptions6; failures follow the same split as the other
     * observers.
     */
    class ZdollarRedemptionObserver(
            private val activity: BaseActivity<*>,
            private val onError: ((Int, List<FieldError>, String) -> Unit)? = null,
            private val callbackAction: CallbackAction? = null,
            private val fragment: ZmileClubFragment
    ) : Observer<ApiResult<List<RedemptionDetail>>> {
        override fun onChanged(it: ApiResult<List<RedemptionDetail>>?) {
            when(it?.status) {
                ResultStatus.SUCCESS -> {
                    it.data?.let { redemptionList ->
                        fragment.zdollarAdapter.setData(redemptionList)
                    }
                }
                ResultStatus.ERROR -> activity.handleError(
                        it.error!!,
                        it.isSuccess,
                        onError, callbackAction
                )
                else-> {
                    activity.reportError(it?.error!!)
                }
            }
        }
    }

    /**
     * Fills the middle carousel from redemptions12; failures follow the same split as the other
     * observers.
     */
    class RedemptionListObserver(
            private val activity: BaseActivity<*>,
            private val onError: ((Int, List<FieldError>, String) -> Unit)? = null,
            private val callbackAction: CallbackAction? = null,
            private val fragment: ZmileClubFragment
    ) : Observer<ApiResult<List<RedemptionDetail>>> {
        override fun onChanged(it: ApiResult<List<RedemptionDetail>>?) {
            when(it?.status) {
                ResultStatus.SUCCESS -> {
                    it.data?.let { redemptionList ->
                        fragment.redemptionAdapter.setData(redemptionList)
                    }
                }
                ResultStatus.ERROR -> activity.handleError(
                        it.error!!,
                        it.isSuccess,
                        onError, callbackAction
                )
                else-> {
                    activity.reportError(it?.error!!)
                }
            }
        }
    }

    /**
     * On SUCCESS it stores the quota for openRedemptionCouponPage. On ERROR it passes handleError
     * a wrapper that hides the info and footer layouts for code 20001 and then forwards every code
     * to onError, if one was given.
     */
    class MemberQuotaObserver(
            private val activity: BaseActivity<*>,
            private val onError: ((Int, List<FieldError>, String) -> Unit)? = null,
            private val callbackAction: CallbackAction? = null,
            private val fragment: ZmileClubFragment
    ) : Observer<ApiResult<Redemption>> {
        override fun onChanged(it: ApiResult<Redemption>?) {

              when(it?.status) {
                ResultStatus.SUCCESS -> {
                    it.data?.let { quota ->
                        fragment.quota = quota
                    }
                }
                ResultStatus.ERROR -> activity.handleError(
                        it.error!!,
                        it.isSuccess,
                        { errorCode: Int, list: List<FieldError>, message: String ->
                            if (errorCode == 20001) {
                                fragment.binding.infoLayout.visibility = View.GONE
                                fragment.binding.footerLayout.visibility = View.GONE
                            }
                              onError?.invoke(errorCode, list, message)
                        },
                        callbackAction
                )
                else-> activity.reportError(it?.error!!)
            }
        }
    }

    /**
     * Applies the rank response to the screen. memberInfo is assigned before
     * applyDiamondRankPoints and applyGoldRankCondition run, because both read it.
     */
    class MemberInfoObserver(
            private val activity: BaseActivity<*>,
            private val onError: ((Int, List<FieldError>, String) -> Unit)? = null,
            private val callbackAction: CallbackAction? = null,
            private val fragment: ZmileClubFragment
    ) : Observer<ApiResult<UserInfo2>> {
        override fun onChanged(it: ApiResult<UserInfo2>?) {
            when(it?.status) {
                ResultStatus.SUCCESS -> {
                    it.data?.let { rankInfo ->
                        AppPreferences.currentUserInfo.set(rankInfo.id, rankInfo.sn, email = rankInfo.email)
                        fragment.binding.setUserInfo(rankInfo)
                        fragment.memberInfo = rankInfo
                        fragment.binding.avatarImage.setImageDrawable(
                                rankInfo.getMembershipIcon(fragment.mContext)
                        )

                        fragment.binding.pointsLabel.setLabel(
                                "MEMBER_POINT",
                                rankInfo.bonus_point.toString(),
                                fragment.mContext.getDrawable(R.drawable.ic_membership_zmile_point)
                        )
                        // A null zdollar shows as 0. The count is grouped for the default locale,
                        // so 12345 becomes "12,345" in a US locale.
                        fragment.binding.rewardLabel.setLabel(
                                "ZDOLLAR",
                                NumberFormat.getNumberInstance().format(rankInfo.zdollar ?: 0).toString(),
                                fragment.mContext.getDrawable(R.drawable.ic_membership_zdollar)
                        )
                        fragment.binding.tierLabel.setLabel(
                                "VIP",
                                "10%"
                        )

                        // Grade 2 shows a full 100/100 bar. Other grades use earned points against
                        // the next-rank target, for example 640 of 1000.
                        if (rankInfo.grade == 2) {
                            fragment.binding.progressBar.max = 100
                            fragment.binding.progressBar.progress = 100
                        } else {
                            fragment.binding.progressBar.max = rankInfo.rank_next_point
                            fragment.binding.progressBar.progress = rankInfo.total_earn_bonus_point
                        }

                        // Skipped when there is no rank expiry date. Grade 2 keeps the whole
                        // formatted string, and other grades drop its final character. Bold starts
                        // at the first occurrence of the date and ends one character before the
                        // end of the remaining string.
                        val expiryDate = rankInfo.rank_expiry_date
                        expiryDate?.let {
                            val expiryMessage = fragment.getString(R.string.zmile_club_rank_expiry_date, expiryDate)
                            val finalExpiryMessage = String.format(format = expiryMessage)
                            val truncatedMessage = if (rankInfo.grade == 2)
                                finalExpiryMessage.substring(0, finalExpiryMessage.length)
                            else
                                finalExpiryMessage.substring(0, finalExpiryMessage.length - 1)
                            val message = SpannableString(truncatedMessage)
                            val start = message.indexOf(expiryDate)
                            message.setSpan(StyleSpan(android.graphics.Typeface.BOLD), start, message.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            fragment.binding.countText.text = message
                        }
                        fragment.applyDiamondRankPoints(fragment.binding.nameText)
                        fragment.applyGoldRankCondition(fragment.binding.memberNameText)
                        // busy becomes true only after a successful rank load, undoing the false
                        // set in initViewModels.
                        fragment.zmileClubViewModel.let {
                            it.busy.value = true
                        }
                    }
                }
                ResultStatus.ERROR -> activity.handleError(
                        it.error!!,
                        it.isSuccess,
                        onError, callbackAction
                )
                else-> {
                    activity.reportError(it?.error!!)
                }
            }
        }
    }
}
