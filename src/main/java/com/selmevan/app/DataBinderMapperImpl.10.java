package com.selmevan.app;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

/**
 * The binding runtime reads this mapper through the abstract androidx DataBinderMapper type. Only
 * the id-to-name table inside it is shown here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps binding variable ids to their names.
    private static class PropertyIdLookup {
        /**
         * The table lives in a nested holder class. The JVM initialises a class only on its first
         * use, so all the puts below run once, on the first read of this field, and not when the
         * outer mapper loads. Class initialisation finishes before any thread can see the field.
         * The final modifier fixes the reference only: the array's contents stay mutable.
         * SparseArray.get returns null for an id that was never put.
         */
        static final SparseArray<String> idToName;

        static{
        // This must be assigned before the fill calls, because populateIdToName reads this field
        // into a local. If the order were swapped, the first put would throw a
        // NullPointerException inside the static initialiser. That would surface as an
        // ExceptionInInitializerError, and every later touch of the class would fail with
        // NoClassDefFoundError. The 545 is only an initial capacity: SparseArray grows past it if
        // more keys arrive.
        idToName = new SparseArray<>(545);
        // This runs first and fills keys 0 to 499 in one ascending pass.
        populateIdToName();
        populateVariableNames();
        }

        /**
         * Fills keys 0 to 499, each exactly once and in ascending order. SparseArray keeps its
         * keys sorted and binary-searches on put, so a key larger than all existing ones is
         * appended at the end without shifting earlier entries. Putting an existing key again
         * silently replaces its name; no error is raised, so a duplicated id would lose one name
         * without notice.
         */
        private static void populateIdToName() {
        // This local holds the same instance as idToName, so every put here lands in the shared
        // table.
        SparseArray<String> map = idToName;
        // Id 0 is "_all", which androidx data binding uses to mean that every property changed. It
        // sits outside the name ordering that starts at 1.
        map.put(0, "_all");
        // From here on, the names run in ascending order by plain character code, and ids are
        // handed out consecutively. Inserting a new name in the middle would therefore shift the
        // id of every later name by one.
        map.put(1, "accountBannerModel");
        map.put(2, "accountFontColor");
        map.put(3, "accountFontSize");
        map.put(4, "accountFontType");
        map.put(5, "accountHeadImage");
        map.put(6, "accountImageSize");
        map.put(7, "accountName");
        map.put(8, "accountViewColor");
        map.put(9, "address");
        map.put(10, "addressListViewModel");
        map.put(11, "addressSuggestion");
        map.put(12, "addressSuggestionListSize");
        map.put(13, "area");
        map.put(14, "article");
        map.put(15, "articleTag");
        map.put(16, "articleWidget");
        map.put(17, "availableCardTypeRemark");
        map.put(18, "availableRedeem");
        map.put(19, "availableRedemptionCount");
        map.put(20, "award");
        map.put(21, "backgroundColor");
        map.put(22, "backupPickUpAddress");
        map.put(23, "banner");
        map.put(24, "bannerCount");
        map.put(25, "bannerList");
        map.put(26, "basketDiscountName");
        map.put(27, "basketDiscountPrice");
        map.put(28, "beginnersGuide");
        map.put(29, "bonusPoint");
        map.put(30, "borderColor");
        map.put(31, "bottomButtonContainerHeight");
        map.put(32, "buffering");
        map.put(33, "bugReportReviewContent");
        map.put(34, "bugReportReviewContentQuestions");
        map.put(35, "businessAccountEnable");
        map.put(36, "button");
        map.put(37, "buttonText");
        map.put(38, "canDisplayShowAll");
        map.put(39, "cancelButtonText");
        map.put(40, "catName");
        map.put(41, "category");
        map.put(42, "categoryId");
        map.put(43, "categoryInfo");
        map.put(44, "centerAdStrokeColor");
        map.put(45, "changeLanguage");
        map.put(46, "chattingIdx");
        map.put(47, "checkoutEnable");
        map.put(48, "colorThemeIndex");
        map.put(49, "combine");
        map.put(50, "combineOrder");
        map.put(51, "combineShipping");
        map.put(52, "commentConfig");
        map.put(53, "commentContentFontColor");
        map.put(54, "commentContentFontSize");
        map.put(55, "commentContentFontStyle");
        map.put(56, "commentEditViewHintTextColor");
        map.put(57, "commentIntervalFontSize");
        map.put(58, "commentIntervalFontStyle");
        map.put(59, "commentIntervalTip");
        map.put(60, "commentModel");
        map.put(61, "commentNicknameFontColor");
        map.put(62, "commentNicknameFontSize");
        map.put(63, "commentNicknameFontStyle");
        map.put(64, "commentNotThumbedIcon");
        map.put(65, "commentPageMenuTypes");
        map.put(66, "commentThumbedIcon");
        map.put(67, "commonCommentModel");
        map.put(68, "confirmButtonText");
        map.put(69, "confirmText");
        map.put(70, "constants");
        map.put(71, "content");
        map.put(72, "controlBarVisible");
        map.put(73, "cookie");
        map.put(74, "count");
        map.put(75, "countDownEnable");
        map.put(76, "countDownTimeUnits");
        map.put(77, "coverImageShow");
        map.put(78, "coverImageUrl");
        map.put(79, "curCancel");
        map.put(80, "curLanguageIdx");
        map.put(81, "curSpeedTitle");
        map.put(82, "currentPageIdx");
        map.put(83, "currentTime");
        map.put(84, "customSetting");
        map.put(85, "customSettings");
        map.put(86, "deliveryFee");
        map.put(87, "deliveryOptions");
        map.put(88, "deliveryRemark");
        map.put(89, "deliveryRemindMessage");
        map.put(90, "desc");
        map.put(91, "description");
        map.put(92, "discount");
        map.put(93, "discoverBrand");
        map.put(94, "discoverProduct");
        map.put(95, "displayBanner");
        map.put(96, "district");
        map.put(97, "duration");
        map.put(98, "dynamicDisplaySixProduct");
        map.put(99, "dynamicDisplaySixProductLanguageTitle");
        map.put(100, "earnMorePointLabel");
        map.put(101, "editTextMarginBottom");
        map.put(102, "editViewListener");
        map.put(103, "emailText");
        map.put(104, "enableLanguage");
        map.put(105, "enableShare");
        map.put(106, "endPrompt");
        map.put(107, "endText");
        map.put(108, "errorIcon");
        map.put(109, "errorMessage");
        map.put(110, "errorModel");
        map.put(111, "errorText");
        map.put(112, "event");
        map.put(113, "eventBus");
        map.put(114, "exitRoomIcon");
        map.put(115, "featureBrand");
        map.put(116, "flashSale");
        map.put(117, "flashSaleWidget");
        map.put(118, "fontColor");
        map.put(119, "forceGone");
        // The ordering is case-sensitive. Uppercase 'L' (0x4C) sorts before lowercase 'l' (0x6C),
        // so "highLight" gets 142 and "highlightCategory" gets 143.
        map.put(120, "forceShowText");
        map.put(121, "fullScreen");
        map.put(122, "fullScreenIcon");
        map.put(123, "fullScreenReturnBtn");
        map.put(124, "groupTimeSlot");
        map.put(125, "hasAlcohol");
        map.put(126, "hasAnyPointDisplay");
        map.put(127, "hasData");
        map.put(128, "hasDeliveryInfo");
        map.put(129, "hasEmail");
        map.put(130, "hasEnded");
        map.put(131, "hasError");
        map.put(132, "hasNextCat");
        map.put(133, "hasNotAddress");
        map.put(134, "hasOversizedProduct");
        map.put(135, "hasPreviousCat");
        // Digits sort before letters. '1' is 0x31, which is below 'L' at 0x4C, so image1, image2
        // and image3 take 158 to 160 and "imageList" follows at 161.
        map.put(136, "hasProduct");
        map.put(137, "hasValidRebateItem");
        map.put(138, "hasViralSubscription");
        map.put(139, "headerImageEnable");
        map.put(140, "headerImageUrl");
        map.put(141, "heroIcon");
        map.put(142, "highLight");
        map.put(143, "highlightCategory");
        map.put(144, "hintText");
        map.put(145, "homeCategoryInfo");
        map.put(146, "homeCategoryWidget");
        map.put(147, "homeWidgetProduct");
        map.put(148, "hostCommentColor");
        map.put(149, "hostCreateTime");
        map.put(150, "hostTagFontColor");
        map.put(151, "hostTagFontSize");
        map.put(152, "hostTagFontStyle");
        map.put(153, "hotBrand");
        map.put(154, "hotListEnabled");
        map.put(155, "iconAngle");
        map.put(156, "iconMessageDetail");
        map.put(157, "image");
        map.put(158, "image1");
        map.put(159, "image2");
        map.put(160, "image3");
        map.put(161, "imageList");
        map.put(162, "imageTextCardFontColor");
        map.put(163, "imageTextContent");
        map.put(164, "imageTextContentVisible");
        map.put(165, "imageTextItemModel");
        map.put(166, "imageTextItemModels");
        map.put(167, "imageUrl");
        map.put(168, "imgUrl");
        map.put(169, "incorrectPayment");
        // A name that is a prefix of another sorts first. "isEnable" gets 192 and
        // "isEnableGooglePay" gets 193.
        map.put(170, "indexIconList");
        map.put(171, "indicator");
        map.put(172, "introduceImageUrl");
        map.put(173, "isAlcohol");
        map.put(174, "isBackup");
        map.put(175, "isButtonEnable");
        map.put(176, "isButtonVisible");
        map.put(177, "isCheckedSubscribeCheckBox");
        map.put(178, "isClearScreen");
        map.put(179, "isClickable");
        map.put(180, "isCloseButtonVisible");
        map.put(181, "isCollectBox");
        map.put(182, "isContactUsOrderEnquiryLogin");
        map.put(183, "isCoupon");
        map.put(184, "isCross");
        map.put(185, "isDeliveryNewBox");
        map.put(186, "isDeliveryRecycleBox");
        map.put(187, "isDisplayBenefitsPoint");
        map.put(188, "isDisplayRebateItem");
        map.put(189, "isDropShipping");
        map.put(190, "isDynamicDisplay");
        map.put(191, "isEmptyList");
        map.put(192, "isEnable");
        map.put(193, "isEnableGooglePay");
        map.put(194, "isError");
        map.put(195, "isExceedLockerCbm");
        map.put(196, "isExceedLockerWeight");
        map.put(197, "isExceedSelfPickUpCbmInAll");
        map.put(198, "isFilterInStock");
        map.put(199, "isFilterSupportLockerPickup");
        map.put(200, "isFilterSupportSelfPickUp");
        map.put(201, "isFiltering");
        map.put(202, "isFirstItem");
        map.put(203, "isGone");
        map.put(204, "isHeader");
        map.put(205, "isIncludeAlcohol");
        map.put(206, "isInit");
        map.put(207, "isInitData");
        map.put(208, "isInputAddress");
        map.put(209, "isInstallAtome");
        map.put(210, "isInstallBoCPay");
        map.put(211, "isInstallOctopus");
        map.put(212, "isInstallPayMe");
        map.put(213, "isInstallWeChat");
        map.put(214, "isLabelIcon");
        map.put(215, "isLabelVisible");
        map.put(216, "isLast");
        map.put(217, "isLastItem");
        map.put(218, "isLeaveAtConcierge");
        map.put(219, "isLiveBanner");
        map.put(220, "isLoading");
        map.put(221, "isLoadingEstimatedDay");
        map.put(222, "isLoadingGone");
        map.put(223, "isLoadingLastNotPaidOrder");
        map.put(224, "isLoadingNextApi");
        map.put(225, "isLoadingVisible");
        map.put(226, "isLogin");
        map.put(227, "isMainInit");
        map.put(228, "isMainShowRetryPage");
        map.put(229, "isMerchantOrder");
        map.put(230, "isMsgShow");
        map.put(231, "isNotFound");
        map.put(232, "isNotSupportLockerOrSelfPickup");
        map.put(233, "isOnlyOversized");
        map.put(234, "isOutOfService");
        map.put(235, "isPlaying");
        map.put(236, "isPresenter");
        map.put(237, "isPrintReceipt");
        map.put(238, "isProductDetail");
        map.put(239, "isRelatedArticleShow");
        map.put(240, "isRelatedProductShow");
        map.put(241, "isReserve");
        map.put(242, "isSameBrandProductShow");
        map.put(243, "isSecondMsgShow");
        map.put(244, "isSelected");
        map.put(245, "isSelectedAddress");
        map.put(246, "isSelectedAllTag");
        map.put(247, "isShowAll");
        map.put(248, "isShowChangeDeliveryTimeslotButton");
        map.put(249, "isShowDivider");
        map.put(250, "isShowDynamicDisplay");
        map.put(251, "isShowIconMessageBar");
        map.put(252, "isShowMoreAboutCombinedDelivery");
        map.put(253, "isShowOrderRemark");
        map.put(254, "isShowOrderSn");
        map.put(255, "isShowPointLabel");
        map.put(256, "isShowPriceTopDivider");
        map.put(257, "isShowRetryPage");
        map.put(258, "isShowSkipLoginButton");
        map.put(259, "isSubscribed");
        map.put(260, "isSupportLocker");
        map.put(261, "isSupportSPUProduct");
        map.put(262, "isTimeNull");
        map.put(263, "isTimeSame");
        map.put(264, "isToday");
        map.put(265, "isTransiting");
        map.put(266, "isUnsupported");
        map.put(267, "isVisible");
        map.put(268, "isWidgetUnderLineGone");
        map.put(269, "joinCountStr");
        map.put(270, "labelText");
        map.put(271, "labelType");
        map.put(272, "lang");
        map.put(273, "language");
        map.put(274, "languageModel");
        map.put(275, "lightTheme");
        map.put(276, "likeNum");
        map.put(277, "link");
        map.put(278, "liveRefreshButtonAtRight");
        map.put(279, "liveRefreshIcon");
        map.put(280, "liveRoomStatus");
        map.put(281, "liveWidgetContent");
        map.put(282, "lockerFirstDate");
        map.put(283, "lockerPickUpAddress");
        map.put(284, "lockerPickUpAddressListSize");
        map.put(285, "lockerRemainMessage");
        map.put(286, "lockerSecondDate");
        map.put(287, "maskedOrderSn");
        map.put(288, "maxPromotion");
        map.put(289, "memberExclusive");
        map.put(290, "memberRankType");
        map.put(291, "membershipOffer");
        map.put(292, "membershipRewardDetails");
        map.put(293, "menuChildren");
        map.put(294, "menuFlowingTagColor");
        map.put(295, "menuFontColor");
        // This is the same uppercase-first rule. "nickNameDialogHintText" at 318 comes before
        // "nickname" at 319, because 'N' (0x4E) is below 'n' (0x6E). It is a separate key from
        // "nicknameDialogHintText" at 331, which differs only in that one letter's case.
        map.put(296, "menuFontSize");
        map.put(297, "menuFontStyle");
        map.put(298, "menuNames");
        map.put(299, "menuPagerModel");
        map.put(300, "menuTabFontSize");
        map.put(301, "menuTabFontStyle");
        map.put(302, "messageCountText");
        map.put(303, "mobileBackImage");
        map.put(304, "mobileBackImageEnable");
        map.put(305, "msg");
        map.put(306, "multiLanguageIcon");
        map.put(307, "myAccountButtonView");
        map.put(308, "myUnUsedRedeem");
        map.put(309, "name");
        map.put(310, "nameStr");
        map.put(311, "navItemPresenter");
        map.put(312, "netErrorBtnText");
        map.put(313, "netErrorTipText");
        map.put(314, "networkError");
        // The prefix rule applies again: "nonWIFI" gets 337 and "nonWIFIToastText" gets 338.
        map.put(315, "newArrivalProductWidgetTitle");
        map.put(316, "newCommentsCount");
        map.put(317, "newCreditCardOption");
        map.put(318, "nickNameDialogHintText");
        map.put(319, "nickname");
        map.put(320, "nicknameDialogButtonColor");
        map.put(321, "nicknameDialogButtonTextFontColor");
        map.put(322, "nicknameDialogButtonTextFontSize");
        map.put(323, "nicknameDialogButtonTextFontStyle");
        map.put(324, "nicknameDialogCloseButtonIcon");
        map.put(325, "nicknameDialogEditTextFontSize");
        map.put(326, "nicknameDialogEditTextFontStyle");
        map.put(327, "nicknameDialogHeadFontSize");
        map.put(328, "nicknameDialogHeadFontStyle");
        map.put(329, "nicknameDialogHintFontSize");
        map.put(330, "nicknameDialogHintFontStyle");
        map.put(331, "nicknameDialogHintText");
        map.put(332, "noComment");
        map.put(333, "noCommentIcon");
        map.put(334, "noCommentsText");
        map.put(335, "noHotComment");
        map.put(336, "noUseOverlay");
        map.put(337, "nonWIFI");
        map.put(338, "nonWIFIToastText");
        map.put(339, "notificationDetail");
        map.put(340, "number");
        map.put(341, "openOverlayNow");
        map.put(342, "openOverlayPermission");
        map.put(343, "openOverlayPermissionTips");
        map.put(344, "order");
        map.put(345, "orderSn");
        map.put(346, "orderStateMessage");
        map.put(347, "orderVendor");
        map.put(348, "overScrollY");
        map.put(349, "overlayPermissionTextModel");
        map.put(350, "pageAdvertisementEnable");
        map.put(351, "pageCenterAdModel");
        map.put(352, "pageCenterAdRatio");
        map.put(353, "pageModel");
        map.put(354, "pagerListener");
        map.put(355, "paymentMethodDetail");
        map.put(356, "peopleCountEnable");
        map.put(357, "peopleCountFontSize");
        map.put(358, "peopleCountFontStyle");
        map.put(359, "peopleCountIcon");
        map.put(360, "peopleCountUnit");
        map.put(361, "pickUpAddress");
        map.put(362, "pickupEstimatedDeliveryDays");
        map.put(363, "pinnedContentText");
        map.put(364, "pinnedText");
        map.put(365, "playOrPauseVideoBtnShow");
        map.put(366, "playableStatus");
        map.put(367, "playerModel");
        map.put(368, "playerPauseIcon");
        map.put(369, "playerPausedCenterIcon");
        map.put(370, "playerStartIcon");
        map.put(371, "playerThemeColor");
        map.put(372, "playerTimeColor");
        map.put(373, "playerView");
        map.put(374, "playing");
        map.put(375, "pleaseEnterNickNameText");
        map.put(376, "pointLogDetail");
        map.put(377, "popup");
        map.put(378, "popupTitle");
        map.put(379, "portraitCommentModel");
        map.put(380, "preSaleVm");
        map.put(381, "presenter");
        map.put(382, "previewPrompt");
        map.put(383, "previewPromptEnable");
        map.put(384, "product");
        map.put(385, "productCount");
        map.put(386, "productImageList");
        map.put(387, "productRatingAvg");
        map.put(388, "productRedemptionListSize");
        map.put(389, "productSuggestion");
        map.put(390, "productThematic");
        map.put(391, "productTotalCbmSpu");
        map.put(392, "progress");
        map.put(393, "progressBarReminder");
        map.put(394, "promotion");
        map.put(395, "promotionCode");
        map.put(396, "promotionDetail");
        map.put(397, "promotionOffer");
        map.put(398, "promotionOfferFilterType");
        map.put(399, "promotionOfferType");
        map.put(400, "promotions");
        map.put(401, "prompt");
        map.put(402, "pullCommentCount");
        map.put(403, "pullHistoryCommentTotalCount");
        map.put(404, "purpose");
        map.put(405, "purposeCategories");
        map.put(406, "purposeWidgetMoreButtonText");
        map.put(407, "purposeWidgetTitle");
        map.put(408, "rank");
        map.put(409, "rating");
        map.put(410, "ratingProduct");
        map.put(411, "ratingReviewPopup");
        map.put(412, "rePlayText");
        map.put(413, "recommendedProductWidgetTitle");
        map.put(414, "redeemText");
        map.put(415, "redemptionBonusPoint");
        map.put(416, "redemptionDetail");
        map.put(417, "redemptionDetailImageSize");
        map.put(418, "redemptionQuota");
        map.put(419, "redirectImageUrl");
        map.put(420, "region");
        map.put(421, "registrationBanner");
        map.put(422, "remainTimeStr");
        map.put(423, "remainingNextRankLabel");
        map.put(424, "remainingQuota");
        map.put(425, "remark");
        map.put(426, "remarkText");
        map.put(427, "removeTopMargin");
        map.put(428, "replayTipText");
        map.put(429, "resolutionModel");
        map.put(430, "resolutionModelListener");
        map.put(431, "resolutionSettingVisibility");
        map.put(432, "resolutionTitle");
        map.put(433, "resolutionVisibility");
        map.put(434, "resolutions");
        map.put(435, "review");
        map.put(436, "reviewItem");
        map.put(437, "richText");
        map.put(438, "richTextModel");
        map.put(439, "richTextPadding");
        map.put(440, "richTexts");
        map.put(441, "roomStatusTextTipCenterOffset");
        map.put(442, "roomStatusTextTipFontSize");
        map.put(443, "roomStatusTextTipHorizontalPadding");
        map.put(444, "roomStatusTextTipRadius");
        map.put(445, "roomStatusTextTipVerticalPadding");
        map.put(446, "scrollListener");
        map.put(447, "seekBarListener");
        map.put(448, "selectedHomeTab");
        map.put(449, "selectedReadableResolution");
        map.put(450, "selectedResolution");
        map.put(451, "selectedShipping");
        map.put(452, "selectedSpeed");
        map.put(453, "shareIcon");
        map.put(454, "shareModel");
        map.put(455, "shipping");
        map.put(456, "shippingTitle");
        map.put(457, "shippingType");
        map.put(458, "shippingTypeStr");
        map.put(459, "shop");
        map.put(460, "shopBrands");
        map.put(461, "shopInShop");
        map.put(462, "shoppingCardItemModel");
        map.put(463, "shoppingCardTabModels");
        map.put(464, "shoppingCart");
        map.put(465, "shoppingCartOrderInfoState");
        map.put(466, "shoppingCartViewModel");
        map.put(467, "showAddNewPaymentMethod");
        map.put(468, "showClearanceReminder");
        map.put(469, "showDeleteButton");
        map.put(470, "showDivider");
        map.put(471, "showEnterShopBtn");
        map.put(472, "showFeeTag");
        map.put(473, "showFilteringButton");
        map.put(474, "showFooter");
        map.put(475, "showFooterBanner");
        map.put(476, "showHeader");
        // This is the highest key written here. With keys 0 to 499, this method alone stores 500
        // entries, within the 545 slots reserved when the array was created.
        map.put(477, "showOrderSn");
        map.put(478, "showOutOfQuota");
        map.put(479, "showOversizedLabel");
        map.put(480, "showStairFeeRelatedViews");
        map.put(481, "showStairFeeReminder");
        map.put(482, "showThematicCatPromotions");
        map.put(483, "simpleControlBar");
        map.put(484, "singleAdModel");
        map.put(485, "smallScreenIcon");
        map.put(486, "specialRemark");
        map.put(487, "speedModel");
        map.put(488, "speedSettingVisibility");
        map.put(489, "stairFee");
        map.put(490, "stairFeeMsg");
        map.put(491, "startTime");
        map.put(492, "status");
        map.put(493, "statusStr");
        map.put(494, "stockType");
        map.put(495, "stopShimmer");
        map.put(496, "strikethrough");
        map.put(497, "style");
        map.put(498, "styleLanguageTitle");
        map.put(499, "subCategories");
        }

    }

}
