/*
 * Holds a flat table of int constants that give each property name a small numeric id, so other
 * code can refer to a property by number instead of by string. The class has no methods and no
 * mutable state, and every member is a public static final int set from a literal. Ids start at 0
 * and rise by exactly one per field, ending at 544, so there are 545 ids and no value repeats. The
 * numbering follows the field names in character-code order, so the id of any name depends on how
 * many names sort before it.
 */
package com.bytedance.live.common;

/**
 * Each field is a static final int with a literal initializer, so Java treats it as a compile-time
 * constant. A class that reads BR.title gets the number 510 copied into its own code, and it keeps
 * that number until it is rebuilt. If a value here changes, every class that uses these ids must
 * be rebuilt with it, or the two sides will disagree about which number means which name.
 */
public class BR {
  /**
   * Lowest id. It comes first because the underscore (code 95) sorts below every lowercase letter
   * (97 and up), and every other name starts with a lowercase letter. Its value 0 lies outside the
   * 1 to 544 range used by the named properties, so it can never be mistaken for any single one of
   * them.
   */
  public static final int _all = 0;
  /**
   * Named ids begin at 1 here. From this line on, each constant is one more than the one above it:
   * accountBannerModel is 1, accountFontColor is 2 and accountFontSize is 3. A gap or repeat
   * anywhere would break the rule that id equals position in the sorted list.
   */
  public static final int accountBannerModel = 1;
  public static final int accountFontColor = 2;
  public static final int accountFontSize = 3;
  public static final int accountFontType = 4;
  public static final int accountHeadImage = 5;
  public static final int accountImageSize = 6;
  public static final int accountName = 7;
  public static final int accountViewColor = 8;
  public static final int address = 9;
  public static final int addressListViewModel = 10;
  public static final int addressSuggestion = 11;
  public static final int addressSuggestionListSize = 12;
  public static final int area = 13;
  public static final int article = 14;
  public static final int articleTag = 15;
  public static final int articleWidget = 16;
  public static final int availableCardTypeRemark = 17;
  public static final int availableRedeem = 18;
  public static final int availableRedemptionCount = 19;
  /**
   * Shows that the order is by name and not by meaning. Names sharing the prefix "a" run from 1 to
   * 20. award, at 20, is the last of them, and backgroundColor follows at 21 because 'b' sorts
   * after 'a'.
   */
  public static final int award = 20;
  public static final int backgroundColor = 21;
  public static final int backupPickUpAddress = 22;
  public static final int banner = 23;
  public static final int bannerCount = 24;
  public static final int bannerList = 25;
  public static final int basketDiscountName = 26;
  public static final int basketDiscountPrice = 27;
  public static final int beginnersGuide = 28;
  public static final int bonusPoint = 29;
  public static final int borderColor = 30;
  public static final int bottomButtonContainerHeight = 31;
  public static final int buffering = 32;
  public static final int bugReportReviewContent = 33;
  public static final int bugReportReviewContentQuestions = 34;
  public static final int businessAccountEnable = 35;
  public static final int button = 36;
  public static final int buttonText = 37;
  /**
   * The order compares character codes, not letters without regard to case. canDisplayShowAll and
   * cancelButtonText first differ at the fourth character, 'D' (68) against 'c' (99). The
   * uppercase letter is lower, so canDisplayShowAll gets 38 and cancelButtonText gets 39.
   */
  public static final int canDisplayShowAll = 38;
  public static final int cancelButtonText = 39;
  public static final int catName = 40;
  public static final int category = 41;
  public static final int categoryId = 42;
  public static final int categoryInfo = 43;
  public static final int centerAdStrokeColor = 44;
  public static final int changeLanguage = 45;
  public static final int chattingIdx = 46;
  public static final int checkoutEnable = 47;
  public static final int colorThemeIndex = 48;
  public static final int combine = 49;
  public static final int combineOrder = 50;
  public static final int combineShipping = 51;
  public static final int commentConfig = 52;
  public static final int commentContentFontColor = 53;
  public static final int commentContentFontSize = 54;
  public static final int commentContentFontStyle = 55;
  public static final int commentEditViewHintTextColor = 56;
  public static final int commentIntervalFontSize = 57;
  public static final int commentIntervalFontStyle = 58;
  public static final int commentIntervalTip = 59;
  public static final int commentModel = 60;
  public static final int commentNicknameFontColor = 61;
  public static final int commentNicknameFontSize = 62;
  public static final int commentNicknameFontStyle = 63;
  public static final int commentNotThumbedIcon = 64;
  public static final int commentPageMenuTypes = 65;
  public static final int commentThumbedIcon = 66;
  public static final int commonCommentModel = 67;
  public static final int confirmButtonText = 68;
  public static final int confirmText = 69;
  public static final int constants = 70;
  public static final int content = 71;
  public static final int controlBarVisible = 72;
  public static final int cookie = 73;
  public static final int count = 74;
  public static final int countDownEnable = 75;
  public static final int countDownTimeUnits = 76;
  public static final int coverImageShow = 77;
  public static final int coverImageUrl = 78;
  public static final int curCancel = 79;
  public static final int curLanguageIdx = 80;
  public static final int curSpeedTitle = 81;
  /**
   * The same rule places curSpeedTitle (81) ahead of currentPageIdx (82). At the fourth character,
   * 'S' is 83 and 'r' is 114. A reader sorting these by eye, without regard to case, would expect
   * the opposite order.
   */
  public static final int currentPageIdx = 82;
  public static final int currentTime = 83;
  /**
   * customSetting (84) and customSettings (85) differ only by a trailing 's' but are separate ids.
   * A name that is a prefix of another always sorts first here. Code that uses one cannot stand in
   * for the other.
   */
  public static final int customSetting = 84;
  public static final int customSettings = 85;
  public static final int deliveryFee = 86;
  public static final int deliveryOptions = 87;
  public static final int deliveryRemark = 88;
  public static final int deliveryRemindMessage = 89;
  /**
   * desc (90) and description (91) are likewise distinct entries one apart, with the shorter
   * prefix first. Passing 90 where 91 is expected refers to a different property even though the
   * names look related.
   */
  public static final int desc = 90;
  public static final int description = 91;
  public static final int discount = 92;
  public static final int discoverBrand = 93;
  public static final int discoverProduct = 94;
  public static final int displayBanner = 95;
  public static final int district = 96;
  public static final int duration = 97;
  public static final int dynamicDisplaySixProduct = 98;
  public static final int dynamicDisplaySixProductLanguageTitle = 99;
  public static final int earnMorePointLabel = 100;
  public static final int editTextMarginBottom = 101;
  public static final int editViewListener = 102;
  public static final int emailText = 103;
  public static final int enableLanguage = 104;
  public static final int enableShare = 105;
  public static final int endPrompt = 106;
  public static final int endText = 107;
  public static final int errorIcon = 108;
  public static final int errorMessage = 109;
  public static final int errorModel = 110;
  public static final int errorText = 111;
  public static final int event = 112;
  public static final int eventBus = 113;
  public static final int exitRoomIcon = 114;
  public static final int featureBrand = 115;
  public static final int flashSale = 116;
  public static final int flashSaleWidget = 117;
  public static final int fontColor = 118;
  public static final int forceGone = 119;
  public static final int forceShowText = 120;
  public static final int fullScreen = 121;
  public static final int fullScreenIcon = 122;
  public static final int fullScreenReturnBtn = 123;
  public static final int groupTimeSlot = 124;
  public static final int hasAlcohol = 125;
  public static final int hasAnyPointDisplay = 126;
  public static final int hasData = 127;
  public static final int hasDeliveryInfo = 128;
  public static final int hasEmail = 129;
  public static final int hasEnded = 130;
  public static final int hasError = 131;
  public static final int hasNextCat = 132;
  public static final int hasNotAddress = 133;
  public static final int hasOversizedProduct = 134;
  public static final int hasPreviousCat = 135;
  public static final int hasProduct = 136;
  public static final int hasValidRebateItem = 137;
  public static final int hasViralSubscription = 138;
  public static final int headerImageEnable = 139;
  public static final int headerImageUrl = 140;
  public static final int heroIcon = 141;
  /**
   * highLight (142) comes before highlightCategory (143) because 'L' (76) is lower than 'l' (108).
   * This is another case where uppercase decides the order.
   */
  public static final int highLight = 142;
  public static final int highlightCategory = 143;
  public static final int hintText = 144;
  public static final int homeCategoryInfo = 145;
  public static final int homeCategoryWidget = 146;
  public static final int homeWidgetProduct = 147;
  public static final int hostCommentColor = 148;
  public static final int hostCreateTime = 149;
  public static final int hostTagFontColor = 150;
  public static final int hostTagFontSize = 151;
  public static final int hostTagFontStyle = 152;
  public static final int hotBrand = 153;
  public static final int hotListEnabled = 154;
  public static final int iconAngle = 155;
  public static final int iconMessageDetail = 156;
  /**
   * image (157) is a prefix of the four names below it, so it gets the lowest number of the group.
   * Digits sort below letters, so image1, image2 and image3 take 158 to 160, and imageList follows
   * at 161.
   */
  public static final int image = 157;
  public static final int image1 = 158;
  public static final int image2 = 159;
  public static final int image3 = 160;
  public static final int imageList = 161;
  public static final int imageTextCardFontColor = 162;
  public static final int imageTextContent = 163;
  public static final int imageTextContentVisible = 164;
  public static final int imageTextItemModel = 165;
  public static final int imageTextItemModels = 166;
  /**
   * imageUrl (167) and imgUrl (168) are two separate ids that sit next to each other only because
   * "ima" sorts just below "img". They share no number.
   */
  public static final int imageUrl = 167;
  public static final int imgUrl = 168;
  public static final int incorrectPayment = 169;
  public static final int indexIconList = 170;
  public static final int indicator = 171;
  public static final int introduceImageUrl = 172;
  /**
   * Start of the longest run sharing one prefix. The names beginning with "is" here span ids 173
   * through 268, which is 96 consecutive values. Inside the run the same rule applies character by
   * character: isAlcohol (173) comes before isBackup (174).
   */
  public static final int isAlcohol = 173;
  public static final int isBackup = 174;
  public static final int isButtonEnable = 175;
  public static final int isButtonVisible = 176;
  public static final int isCheckedSubscribeCheckBox = 177;
  public static final int isClearScreen = 178;
  public static final int isClickable = 179;
  public static final int isCloseButtonVisible = 180;
  public static final int isCollectBox = 181;
  public static final int isContactUsOrderEnquiryLogin = 182;
  public static final int isCoupon = 183;
  public static final int isCross = 184;
  public static final int isDeliveryNewBox = 185;
  public static final int isDeliveryRecycleBox = 186;
  public static final int isDisplayBenefitsPoint = 187;
  public static final int isDisplayRebateItem = 188;
  public static final int isDropShipping = 189;
  public static final int isDynamicDisplay = 190;
  public static final int isEmptyList = 191;
  public static final int isEnable = 192;
  /**
   * isEnableGooglePay (193) comes after isEnable (192) because isEnable is its prefix. It comes
   * before isError (194) because 'n' is lower than 'r' at the fourth character.
   */
  public static final int isEnableGooglePay = 193;
  public static final int isError = 194;
  public static final int isExceedLockerCbm = 195;
  public static final int isExceedLockerWeight = 196;
  public static final int isExceedSelfPickUpCbmInAll = 197;
  public static final int isFilterInStock = 198;
  public static final int isFilterSupportLockerPickup = 199;
  public static final int isFilterSupportSelfPickUp = 200;
  public static final int isFiltering = 201;
  public static final int isFirstItem = 202;
  public static final int isGone = 203;
  public static final int isHeader = 204;
  public static final int isIncludeAlcohol = 205;
  public static final int isInit = 206;
  public static final int isInitData = 207;
  public static final int isInputAddress = 208;
  public static final int isInstallAtome = 209;
  public static final int isInstallBoCPay = 210;
  public static final int isInstallOctopus = 211;
  public static final int isInstallPayMe = 212;
  public static final int isInstallWeChat = 213;
  public static final int isLabelIcon = 214;
  public static final int isLabelVisible = 215;
  public static final int isLast = 216;
  public static final int isLastItem = 217;
  public static final int isLeaveAtConcierge = 218;
  public static final int isLiveBanner = 219;
  /**
   * isLoading (220), isLoadingEstimatedDay (221), isLoadingGone (222) and the other names starting
   * with isLoading run contiguously up to isLoadingVisible (225). Each has its own id, so code
   * watching 220 will not see changes recorded under 222 or 225.
   */
  public static final int isLoading = 220;
  public static final int isLoadingEstimatedDay = 221;
  public static final int isLoadingGone = 222;
  public static final int isLoadingLastNotPaidOrder = 223;
  public static final int isLoadingNextApi = 224;
  public static final int isLoadingVisible = 225;
  public static final int isLogin = 226;
  public static final int isMainInit = 227;
  public static final int isMainShowRetryPage = 228;
  public static final int isMerchantOrder = 229;
  public static final int isMsgShow = 230;
  public static final int isNotFound = 231;
  public static final int isNotSupportLockerOrSelfPickup = 232;
  public static final int isOnlyOversized = 233;
  public static final int isOutOfService = 234;
  public static final int isPlaying = 235;
  public static final int isPresenter = 236;
  public static final int isPrintReceipt = 237;
  public static final int isProductDetail = 238;
  public static final int isRelatedArticleShow = 239;
  public static final int isRelatedProductShow = 240;
  public static final int isReserve = 241;
  public static final int isSameBrandProductShow = 242;
  public static final int isSecondMsgShow = 243;
  public static final int isSelected = 244;
  public static final int isSelectedAddress = 245;
  public static final int isSelectedAllTag = 246;
  public static final int isShowAll = 247;
  public static final int isShowChangeDeliveryTimeslotButton = 248;
  public static final int isShowDivider = 249;
  public static final int isShowDynamicDisplay = 250;
  public static final int isShowIconMessageBar = 251;
  public static final int isShowMoreAboutCombinedDelivery = 252;
  public static final int isShowOrderRemark = 253;
  /**
   * isShowOrderSn is 254, while the similar showOrderSn further down is 477. These two names have
   * ids 223 apart, and only the spelling decides which number belongs to which.
   */
  public static final int isShowOrderSn = 254;
  public static final int isShowPointLabel = 255;
  public static final int isShowPriceTopDivider = 256;
  public static final int isShowRetryPage = 257;
  public static final int isShowSkipLoginButton = 258;
  public static final int isSubscribed = 259;
  public static final int isSupportLocker = 260;
  public static final int isSupportSPUProduct = 261;
  public static final int isTimeNull = 262;
  public static final int isTimeSame = 263;
  public static final int isToday = 264;
  public static final int isTransiting = 265;
  public static final int isUnsupported = 266;
  public static final int isVisible = 267;
  public static final int isWidgetUnderLineGone = 268;
  public static final int joinCountStr = 269;
  public static final int labelText = 270;
  public static final int labelType = 271;
  public static final int lang = 272;
  public static final int language = 273;
  public static final int languageModel = 274;
  public static final int lightTheme = 275;
  public static final int likeNum = 276;
  public static final int link = 277;
  public static final int liveRefreshButtonAtRight = 278;
  public static final int liveRefreshIcon = 279;
  public static final int liveRoomStatus = 280;
  /**
   * lockerRemainMessage (285) and lockerSecondDate (286) sit just after
   * lockerPickUpAddressListSize (284). Inside a shared prefix the order keeps following later
   * characters: 'P' (80) sorts below 'R' (82), and 'R' sorts below 'S' (83).
   */
  public static final int liveWidgetContent = 281;
  public static final int lockerFirstDate = 282;
  public static final int lockerPickUpAddress = 283;
  public static final int lockerPickUpAddressListSize = 284;
  public static final int lockerRemainMessage = 285;
  public static final int lockerSecondDate = 286;
  public static final int maskedOrderSn = 287;
  public static final int maxPromotion = 288;
  public static final int memberExclusive = 289;
  public static final int memberRankType = 290;
  public static final int membershipOffer = 291;
  public static final int membershipRewardDetails = 292;
  public static final int menuChildren = 293;
  public static final int menuFlowingTagColor = 294;
  public static final int menuFontColor = 295;
  public static final int menuFontSize = 296;
  public static final int menuFontStyle = 297;
  public static final int menuNames = 298;
  public static final int menuPagerModel = 299;
  public static final int menuTabFontSize = 300;
  public static final int menuTabFontStyle = 301;
  public static final int messageCountText = 302;
  public static final int mobileBackImage = 303;
  public static final int mobileBackImageEnable = 304;
  public static final int msg = 305;
  public static final int multiLanguageIcon = 306;
  public static final int myAccountButtonView = 307;
  public static final int myUnUsedRedeem = 308;
  public static final int name = 309;
  public static final int nameStr = 310;
  public static final int navItemPresenter = 311;
  public static final int netErrorBtnText = 312;
  public static final int netErrorTipText = 313;
  public static final int networkError = 314;
  public static final int newArrivalProductWidgetTitle = 315;
  public static final int newCommentsCount = 316;
  public static final int newCreditCardOption = 317;
  /**
   * nickNameDialogHintText is 318 and nicknameDialogHintText is 331. These names differ only in
   * the case of one letter but are 13 ids apart, because 'N' (78) sorts below 'n' (110). Every
   * nickname... entry falls between them.
   */
  public static final int nickNameDialogHintText = 318;
  public static final int nickname = 319;
  public static final int nicknameDialogButtonColor = 320;
  public static final int nicknameDialogButtonTextFontColor = 321;
  public static final int nicknameDialogButtonTextFontSize = 322;
  public static final int nicknameDialogButtonTextFontStyle = 323;
  public static final int nicknameDialogCloseButtonIcon = 324;
  public static final int nicknameDialogEditTextFontSize = 325;
  public static final int nicknameDialogEditTextFontStyle = 326;
  public static final int nicknameDialogHeadFontSize = 327;
  public static final int nicknameDialogHeadFontStyle = 328;
  public static final int nicknameDialogHintFontSize = 329;
  public static final int nicknameDialogHintFontStyle = 330;
  public static final int nicknameDialogHintText = 331;
  public static final int noComment = 332;
  public static final int noCommentIcon = 333;
  public static final int noCommentsText = 334;
  public static final int noHotComment = 335;
  public static final int noUseOverlay = 336;
  /**
   * nonWIFI (337) follows noUseOverlay (336) because 'U' (85) sorts below 'n' (110) at the third
   * character. noComment (332) through noHotComment (335) come earlier still, since 'C' and 'H'
   * are both lower than 'U'.
   */
  public static final int nonWIFI = 337;
  public static final int nonWIFIToastText = 338;
  public static final int notificationDetail = 339;
  public static final int number = 340;
  public static final int openOverlayNow = 341;
  public static final int openOverlayPermission = 342;
  public static final int openOverlayPermissionTips = 343;
  public static final int order = 344;
  public static final int orderSn = 345;
  public static final int orderStateMessage = 346;
  public static final int orderVendor = 347;
  public static final int overScrollY = 348;
  public static final int overlayPermissionTextModel = 349;
  public static final int pageAdvertisementEnable = 350;
  public static final int pageCenterAdModel = 351;
  public static final int pageCenterAdRatio = 352;
  public static final int pageModel = 353;
  public static final int pagerListener = 354;
  public static final int paymentMethodDetail = 355;
  public static final int peopleCountEnable = 356;
  public static final int peopleCountFontSize = 357;
  public static final int peopleCountFontStyle = 358;
  public static final int peopleCountIcon = 359;
  public static final int peopleCountUnit = 360;
  public static final int pickUpAddress = 361;
  public static final int pickupEstimatedDeliveryDays = 362;
  public static final int pinnedContentText = 363;
  public static final int pinnedText = 364;
  public static final int playOrPauseVideoBtnShow = 365;
  public static final int playableStatus = 366;
  public static final int playerModel = 367;
  public static final int playerPauseIcon = 368;
  public static final int playerPausedCenterIcon = 369;
  public static final int playerStartIcon = 370;
  public static final int playerThemeColor = 371;
  public static final int playerTimeColor = 372;
  public static final int playerView = 373;
  public static final int playing = 374;
  public static final int pleaseEnterNickNameText = 375;
  public static final int pointLogDetail = 376;
  public static final int popup = 377;
  public static final int popupTitle = 378;
  public static final int portraitCommentModel = 379;
  public static final int preSaleVm = 380;
  public static final int presenter = 381;
  public static final int previewPrompt = 382;
  public static final int previewPromptEnable = 383;
  public static final int product = 384;
  public static final int productCount = 385;
  public static final int productImageList = 386;
  public static final int productRatingAvg = 387;
  public static final int productRedemptionListSize = 388;
  public static final int productSuggestion = 389;
  public static final int productThematic = 390;
  public static final int productTotalCbmSpu = 391;
  public static final int progress = 392;
  public static final int progressBarReminder = 393;
  public static final int promotion = 394;
  public static final int promotionCode = 395;
  public static final int promotionDetail = 396;
  public static final int promotionOffer = 397;
  public static final int promotionOfferFilterType = 398;
  public static final int promotionOfferType = 399;
  public static final int promotions = 400;
  public static final int prompt = 401;
  public static final int pullCommentCount = 402;
  public static final int pullHistoryCommentTotalCount = 403;
  public static final int purpose = 404;
  public static final int purposeCategories = 405;
  public static final int purposeWidgetMoreButtonText = 406;
  public static final int purposeWidgetTitle = 407;
  public static final int rank = 408;
  public static final int rating = 409;
  public static final int ratingProduct = 410;
  public static final int ratingReviewPopup = 411;
  /**
   * rePlayText (412) comes ahead of recommendedProductWidgetTitle (413) because 'P' (80) is lower
   * than 'c' (99). The names starting with "re" resume after it and continue through review at
   * 435.
   */
  public static final int rePlayText = 412;
  public static final int recommendedProductWidgetTitle = 413;
  public static final int redeemText = 414;
  public static final int redemptionBonusPoint = 415;
  public static final int redemptionDetail = 416;
  public static final int redemptionDetailImageSize = 417;
  public static final int redemptionQuota = 418;
  public static final int redirectImageUrl = 419;
  public static final int region = 420;
  public static final int registrationBanner = 421;
  public static final int remainTimeStr = 422;
  public static final int remainingNextRankLabel = 423;
  public static final int remainingQuota = 424;
  public static final int remark = 425;
  public static final int remarkText = 426;
  public static final int removeTopMargin = 427;
  public static final int replayTipText = 428;
  public static final int resolutionModel = 429;
  public static final int resolutionModelListener = 430;
  public static final int resolutionSettingVisibility = 431;
  public static final int resolutionTitle = 432;
  public static final int resolutionVisibility = 433;
  public static final int resolutions = 434;
  public static final int review = 435;
  public static final int reviewItem = 436;
  public static final int richText = 437;
  public static final int richTextModel = 438;
  public static final int richTextPadding = 439;
  public static final int richTexts = 440;
  public static final int roomStatusTextTipCenterOffset = 441;
  public static final int roomStatusTextTipFontSize = 442;
  public static final int roomStatusTextTipHorizontalPadding = 443;
  public static final int roomStatusTextTipRadius = 444;
  public static final int roomStatusTextTipVerticalPadding = 445;
  public static final int scrollListener = 446;
  public static final int seekBarListener = 447;
  public static final int selectedHomeTab = 448;
  public static final int selectedReadableResolution = 449;
  public static final int selectedResolution = 450;
  public static final int selectedShipping = 451;
  public static final int selectedSpeed = 452;
  public static final int shareIcon = 453;
  public static final int shareModel = 454;
  public static final int shipping = 455;
  public static final int shippingTitle = 456;
  public static final int shippingType = 457;
  public static final int shippingTypeStr = 458;
  public static final int shop = 459;
  public static final int shopBrands = 460;
  public static final int shopInShop = 461;
  public static final int shoppingCardItemModel = 462;
  public static final int shoppingCardTabModels = 463;
  public static final int shoppingCart = 464;
  public static final int shoppingCartOrderInfoState = 465;
  public static final int shoppingCartViewModel = 466;
  public static final int showAddNewPaymentMethod = 467;
  public static final int showClearanceReminder = 468;
  public static final int showDeleteButton = 469;
  public static final int showDivider = 470;
  public static final int showEnterShopBtn = 471;
  public static final int showFeeTag = 472;
  public static final int showFilteringButton = 473;
  public static final int showFooter = 474;
  public static final int showFooterBanner = 475;
  public static final int showHeader = 476;
  /**
   * showOrderSn (477) is a separate id from isShowOrderSn (254) further up. Neither value can
   * stand in for the other.
   */
  public static final int showOrderSn = 477;
  public static final int showOutOfQuota = 478;
  public static final int showOversizedLabel = 479;
  public static final int showStairFeeRelatedViews = 480;
  public static final int showStairFeeReminder = 481;
  public static final int showThematicCatPromotions = 482;
  public static final int simpleControlBar = 483;
  public static final int singleAdModel = 484;
  public static final int smallScreenIcon = 485;
  public static final int specialRemark = 486;
  public static final int speedModel = 487;
  public static final int speedSettingVisibility = 488;
  public static final int stairFee = 489;
  public static final int stairFeeMsg = 490;
  public static final int startTime = 491;
  public static final int status = 492;
  public static final int statusStr = 493;
  public static final int stockType = 494;
  public static final int stopShimmer = 495;
  public static final int strikethrough = 496;
  public static final int style = 497;
  public static final int styleLanguageTitle = 498;
  public static final int subCategories = 499;
  public static final int subMenu = 500;
  public static final int suggestionType = 501;
  public static final int supportShippings = 502;
  public static final int tag = 503;
  public static final int textColor = 504;
  public static final int thumbCountUnit = 505;
  public static final int thumbIcon = 506;
  public static final int thumbUpUrl = 507;
  public static final int thumbed = 508;
  public static final int timeSlot = 509;
  /**
   * Worked example of the numbering rule. A new name that sorts between title (510) and toastText
   * (511) would take 511 to keep ids equal to sorted position. toastText and every field after it
   * would then move up by one, so zmileLogDetail would become 545. Because the values are copied
   * into classes that read them, every such reader must be rebuilt after such a shift.
   */
  public static final int title = 510;
  public static final int toastText = 511;
  public static final int topComment = 512;
  public static final int topCommentDialogBgColor = 513;
  public static final int topCommentDialogCloseIcon = 514;
  public static final int topCommentDialogFontColor = 515;
  public static final int topCommentDialogFontSize = 516;
  public static final int topCommentDialogFontStyle = 517;
  public static final int topCommentFontSize = 518;
  public static final int topCommentFontStyle = 519;
  public static final int topCommentRowCount = 520;
  public static final int topCommentTagFontColor = 521;
  public static final int topCommentTagFontSize = 522;
  public static final int topCommentTagFontStyle = 523;
  public static final int totalPrice = 524;
  public static final int totalProductCount = 525;
  public static final int treasureSlot = 526;
  public static final int useBackBtn = 527;
  public static final int userInfo = 528;
  public static final int vendor = 529;
  public static final int vendorNumber = 530;
  public static final int vendorShop = 531;
  public static final int vid = 532;
  public static final int videoEnd = 533;
  public static final int view = 534;
  public static final int viralSubscription = 535;
  public static final int virtualPeopleCount = 536;
  public static final int vm = 537;
  public static final int watermarkImageUrl = 538;
  public static final int widgetTitle = 539;
  public static final int widgetType = 540;
  /**
   * Highest ids come from names starting with 'z', which sort after every other letter used here.
   * Their numbers therefore depend on the total count of earlier names.
   */
  public static final int zdollarLogDetail = 541;
  public static final int zdollarRedemptionListSize = 542;
  public static final int zmileClubLabelType = 543;
  /**
   * Last and highest id, 544. A table indexed directly by these ids needs 545 slots, one for each
   * value from 0 through 544.
   */
  public static final int zmileLogDetail = 544;
}
