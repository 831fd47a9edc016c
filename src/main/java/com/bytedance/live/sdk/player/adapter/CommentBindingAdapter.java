/*
 * Data-binding adapters that style the live-room comment area: theme colors for panels and text,
 * the pinned top comment and its expand button, the menu bar with its sliding indicator and pager,
 * ranked and common comment rows, the new-message tip and auto-scroll, input hints, ad image
 * framing and HTML rich text in a WebView. Most adapters read the shared
 * CustomSettings.Holder.mSettings and treat zero, or one specific marker color, as "unset",
 * falling back to the bound value or a built-in default. Several layouts measure text with the
 * view's paint and pad the text with spaces so it starts after a tag drawn over it. The menu bar
 * and indicator meet through a shared parent: child 0 is the menu row and child 1 the indicator,
 * and commentPages posts a selectedMenuIdx call once the menu items exist.
 */
package com.bytedance.live.sdk.player.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.live.common.utils.SizeUtils;
import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.databinding.TvuMenuNameViewBinding;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.emoji.EmojiManager;
import com.bytedance.live.sdk.player.listener.CommentEditTextListener;
import com.bytedance.live.sdk.player.model.CommentModel;
import com.bytedance.live.sdk.player.model.ImageTextItemModel;
import com.bytedance.live.sdk.player.model.MenuPagerModel;
import com.bytedance.live.sdk.player.model.RichTextModel;
import com.bytedance.live.sdk.player.model.ShoppingCardTabModel;
import com.bytedance.live.sdk.player.model.SingleCommentModel;
import com.bytedance.live.sdk.player.view.CommentListLayout;
import com.bytedance.live.sdk.player.view.CornerViewOutlineProvider;
import com.bytedance.live.sdk.player.view.PortraitCommentListView;
import com.bytedance.live.sdk.player.view.span.CustomTypeFaceSpan;
import com.bytedance.live.sdk.util.PatternUtil;
import com.bytedance.live.sdk.util.UIUtil;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds only static adapters plus one shared Handler; the generated binding code calls each
 * adapter when its bound attributes change.
 */
public class CommentBindingAdapter {

    /**
     * Colors the registration panel, its heading, the nickname text and the nickname field for the
     * light or dark theme. The view must contain register_head and nickname_edit_view, and both
     * the view's background and the nickname field's background must be GradientDrawables for the
     * casts to succeed.
     */
    @BindingAdapter("registerThemeColor")
    public static void registerThemeColor(View view, boolean isLightTheme) {
        GradientDrawable background = (GradientDrawable) view.getBackground();
        // Fill colors here match themeColor, so panels bound with either adapter look the same in
        // a given theme.
        background.setColor(isLightTheme ? 0xFFFFFFFF : 0xFF26262A);
        TextView registerHead = view.findViewById(R.id.register_head);
        registerHead.setTextColor(isLightTheme ? 0xFF282F38 : 0xFFFFFFFF);
        EditText nicknameEditText = view.findViewById(R.id.nickname_edit_view);
        nicknameEditText.setTextColor(isLightTheme ? 0xFF282F38 : 0xFFFFFFFF);
        GradientDrawable nicknameEditBackground = (GradientDrawable) nicknameEditText.getBackground();
        // In the dark theme the nickname field gets a translucent fill, so the panel color shows
        // through it.
        nicknameEditBackground.setColor(isLightTheme ? 0xFFF0F1F2 : 0x33000000);
        view.setBackground(background);
    }

    /**
     * Uses the same main text colors as registerHead and the nickname field in registerThemeColor.
     */
    @BindingAdapter("textThemeColor")
    public static void textThemeColor(TextView textView, boolean isLightTheme) {
        textView.setTextColor(isLightTheme ? 0xFF26262A : 0xFFFFFFFF);
    }

    /**
     * Background must already be a GradientDrawable; only its fill color changes with the theme.
     */
    @BindingAdapter("themeColor")
    public static void themeColor (View view, boolean isLightTheme) {
        GradientDrawable background = (GradientDrawable) view.getBackground();
        background.setColor(isLightTheme ? 0xFFFFFFFF : 0xFF26262A);
        view.setBackground(background);
    }

    /**
     * Derives a dimmed description color from the room's main font color.
     */
    @BindingAdapter("roomDescColor")
    public static void roomDescColor(TextView textView, int mainFontColor) {
        // Subtracting 0x99000000 lowers only the alpha byte when the alpha is at least 0x99:
        // 0xFFFFFFFF becomes 0x66FFFFFF, the same color at lower opacity.
        int subColor = mainFontColor - 0x99000000;
        textView.setTextColor(subColor);
    }

    /**
     * Renders the pinned top comment: a null nickname hides the layout; otherwise the pinned tag
     * is tinted, tag and text are aligned by a top margin, the text is indented past the tag with
     * spaces, nickname and content get their colors, the line count is capped, and the expand
     * button shows only when the text is cut off.
     */
    @BindingAdapter({"topCommentNickname", "topCommentContent", "fontColor", "pinnedText"})
    public static void topComment(ViewGroup topCommentLayout, String nickname, String content, int fontColor, String pinnedText) {
        // A null pinnedText is measured as empty, so the indent then covers only the fixed 18dp
        // gap.
        if (pinnedText == null) {
            pinnedText = "";
        }
        if (nickname == null) {
            topCommentLayout.setVisibility(View.GONE);
        } else {
            // Read once into a local; later lookups go through this snapshot, apart from the tag
            // color read directly below.
            CustomSettings settings = CustomSettings.Holder.mSettings;
            TextView topTagView = topCommentLayout.findViewById(R.id.top_tag);
            GradientDrawable bg = (GradientDrawable) topTagView.getBackground();
            int bgColor = CustomSettings.Holder.mSettings.getTagBackGroundColor();
            // SRC_ATOP tints the tag drawable while keeping its shape; a zero tag color in
            // settings falls back to the default tint.
            bg.setColorFilter((bgColor == 0 ) ? (0xFF3370FF) : bgColor, PorterDuff.Mode.SRC_ATOP);

            TextView contentView = topCommentLayout.findViewById(R.id.top_comment_text);

            int tagFontSize = settings.getTopCommentTagFontSize();
            int contentFontSize = settings.getTopCommentFontSize();
            // Zero in settings means unset; the fallbacks are 12sp for the tag and 14sp for the
            // content.
            int tagFontSizeNonNull = (tagFontSize == 0) ? 12 : tagFontSize;
            int contentFontSizeNonNull = (contentFontSize == 0) ? 14 : contentFontSize;

            // Half the font-size difference plus 2dp decides which view is pushed down. With the
            // defaults 12 and 14 this is 2dp minus 1sp; when the two scales match that is
            // positive, so the content text moves down and the tag keeps its place.
            float topMargin = UIUtil.dip2px(topCommentLayout.getContext(), 2) + UIUtil.sp2px(topCommentLayout.getContext(), (float) (tagFontSizeNonNull - contentFontSizeNonNull) / 2);

            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // Only one of the two views gets new layout params; adding 0.5 before the int cast
            // rounds to the nearest pixel, and a negative offset is flipped and applied to the tag
            // instead.
            if (topMargin > 0) {
                layoutParams.topMargin = (int)(topMargin + 0.5F);
                contentView.setLayoutParams(layoutParams);
            } else {
                layoutParams.topMargin = (int)(-topMargin + 0.5F);
                topTagView.setLayoutParams(layoutParams);
            }

            // pad with spaces so the comment text starts after the pinned tag
            float indentWidth = UIUtil.dip2px(topCommentLayout.getContext(), 18) + topTagView.getPaint().measureText(pinnedText);
            // Starting from one space, the loop grows the indent until its width in the content
            // paint reaches indentWidth, so it is at least one space. Example: spaces of 10px and
            // an indentWidth of 95px stop at 10 spaces (100px).
            String indent = " ";
            TextPaint paint = contentView.getPaint();
            while (paint.measureText(indent) < indentWidth) {
                indent += " ";
            }
            // Indent and the "nickname: " prefix form one region so both take the nickname color;
            // the spaces are invisible, so the color only shows on the name.
            SpannableString commentIndent = new SpannableString(indent + nickname + ": ");
            SpannableString commentContent = EmojiManager.getInstance().parseEmoJi(topCommentLayout.getContext(), content);
            SpannableStringBuilder builder = new SpannableStringBuilder().append(commentIndent).append(commentContent);
            // 0xFF69DEF6 acts as the nickname color's unset marker and 0 as the content color's;
            // in both cases the bound fontColor is used instead.
            int nicknameFontColor = (settings.getCommentNicknameFontColor() == 0xFF69DEF6) ? fontColor : settings.getCommentNicknameFontColor();
            builder.setSpan(new ForegroundColorSpan(nicknameFontColor), 0, commentIndent.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            int contentFontColor = (settings.getCommentContentFontColor() == 0) ? fontColor : settings.getCommentContentFontColor();
            builder.setSpan(new ForegroundColorSpan(contentFontColor), commentIndent.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            topCommentLayout.setVisibility(View.VISIBLE);
            Context context = topCommentLayout.getContext();

            ImageView expandTopBtn = topCommentLayout.findViewById(R.id.expend_top_btn);
            // The expand button icon is tinted with the bound font color so it matches the text.
            expandTopBtn.setColorFilter(fontColor);
            contentView.setTextColor(fontColor);

            DisplayMetrics displayMetrics = new DisplayMetrics();
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(displayMetrics);

            int lines = settings.getTopCommentRowCount();
            // Zero rows means unset and falls back to 2 lines.
            int linesNonNull = (lines == 0) ? 2 : lines;
            contentView.setText(builder);
            contentView.setMaxLines(linesNonNull);
            // Ellipsis can only be detected after layout, so the check is posted to the view's
            // queue to run once the new text and line limit have been laid out.
            contentView.post(new Runnable() {
                @Override
                public void run() {
                    if (UIUtil.isEllipsized(contentView)) {
                        expandTopBtn.setVisibility(View.VISIBLE);
                    } else {
                        expandTopBtn.setVisibility(View.GONE);
                    }
                }
            });

        }
    }

    /**
     * Chooses between the full-width and the normal top-comment background drawables.
     */
    @BindingAdapter("fillHorizontal")
    public static void customTopCommentBg(View rootView, boolean fillHorizontal) {
        rootView.setBackgroundResource(fillHorizontal ? R.drawable.tvu_comment_top_commom_bg_fill_view : R.drawable.tvu_comment_top_commom_bg);
    }

    /**
     * Fills the expanded top comment: the nickname and colon in the theme's main color, the rest
     * in a dimmer variant, with URLs made clickable for presenters or when settings allow audience
     * links. A null nickname leaves the view unchanged.
     */
    @BindingAdapter({"expandedTopCommentNickname", "expandedTopCommentContent", "isLightTheme", "isPresenter"})
    public static void expandedTopComment(TextView commentContentView, String nickname, String content, boolean isLightTheme, boolean isPresenter) {
        int mainColor = isLightTheme ? 0xFF26262A : 0xFFFFFFFF;
        // Alpha drops by 0x66: 0xFFFFFFFF becomes 0x99FFFFFF and 0xFF26262A becomes 0x9926262A.
        int subColor = mainColor - 0x66000000;
        if (nickname == null) {
            return;
        }
        SpannableString comment = EmojiManager.getInstance().parseEmoJi(commentContentView.getContext(), nickname + ": " + content);
        // Span bounds rely on the parsed text keeping the nickname at the start: for "ab: c", 0..3
        // covers "ab:" in the main color and 3..end covers " c" in the sub color.
        comment.setSpan(new ForegroundColorSpan(mainColor), 0, nickname.length() + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        comment.setSpan(new ForegroundColorSpan(subColor), nickname.length() + 1, comment.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        if (isPresenter || CustomSettings.Holder.mSettings.isAudienceCommentLinkClickable()) {
            PatternUtil.urlMatch(comment, commentContentView);
        }
        commentContentView.setText(comment);
    }

    /**
     * Displayed text comes from SingleCommentModel.getNickname, given the raw nickname and the
     * language index.
     */
    @BindingAdapter({"nickname", "languageIdx"})
    public static void updateNickname(TextView textView, String rawNickname, int languageIdx) {
        textView.setText(SingleCommentModel.getNickname(rawNickname, languageIdx));
    }

    /**
     * Rebuilds the menu bar from scratch with one inflated tvu_menu_name_view TextView per name,
     * each bound to both models and tagged with its index, which currentCommentType later compares
     * with the selected index.
     */
    @BindingAdapter({"menuNames", "CommentModel", "menuPagerModel"})
    public static void commentPages(ViewGroup commentMenuBar, List<String> names, CommentModel model, MenuPagerModel menuPagerModel) {
        commentMenuBar.removeAllViews();
        Context context = commentMenuBar.getContext();
        for (int i = 0; i < names.size(); i++) {
            // Inflated without a parent, so the LinearLayout params set below are the layout
            // params each item gets when it is added.
            TvuMenuNameViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.tvu_menu_name_view, null, false);
            binding.setCommentModel(model);
            binding.setMenuPagerModel(menuPagerModel);
            TextView textView = (TextView) binding.getRoot();
            textView.setTextColor(model.getFontColor());
            // A menu typeface and size from settings apply only when set; size is taken as sp.
            if (CustomSettings.Holder.mSettings.getMenuFontStyle() != null) {
                textView.setTypeface(CustomSettings.Holder.mSettings.getMenuFontStyle());
            }
            if (CustomSettings.Holder.mSettings.getMenuFontSize() != 0) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomSettings.Holder.mSettings.getMenuFontSize());
            }
            // Width bounds scale with the final text size, 4 to 8 times it: 14sp at a scaled
            // density of 3 gives 42px text, so widths from 168 to 336px.
            int minWidth = (int) textView.getTextSize() * 4;
            int maxWidth = (int) (textView.getTextSize() * 8);
            textView.setMinWidth(minWidth);
            textView.setMaxWidth(maxWidth);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int margin = (int) UIUtil.dip2px(context, 12);
            layoutParams.leftMargin = layoutParams.rightMargin = margin;
            textView.setLayoutParams(layoutParams);
            // Tag must stay an Integer; currentCommentType unboxes it to decide whether this item
            // is selected.
            textView.setTag(i);
            textView.setText(names.get(i));
            commentMenuBar.addView(binding.getRoot());
        }
        // Posted so the new items exist before the indicator is placed; any exception, for example
        // from a null model or a missing second child, is swallowed and the indicator stays where
        // it is.
        commentMenuBar.post(() -> {
            try {
                ViewGroup parent = (ViewGroup) commentMenuBar.getParent();
                View indicator = parent.getChildAt(1);
                selectedMenuIdx(indicator, menuPagerModel.getCurrentPageIdx());
            } catch (Exception e) {
            }
        });
    }

    /**
     * Negative indices are ignored; otherwise the pager moves to the page with a smooth scroll.
     */
    @BindingAdapter("selectedPageIdx")
    public static void selectedPageIdx(ViewPager menuBar, int idx) {
        if (idx >= 0) {
            menuBar.setCurrentItem(idx, true);
        }
    }

    /**
     * When settings supply a menu color pair, first is the unselected and second the selected
     * color; otherwise the selected item uses the bound color and the others subtract 0x80000000,
     * so 0xFFFFFFFF becomes 0x7FFFFFFF at about half opacity.
     */
    @BindingAdapter({"currentCommentIdx", "fontColor"})
    public static void currentCommentType(TextView textView, int currentIdx, int normalColor) {
        Pair<Integer, Integer> color = CustomSettings.Holder.mSettings.getMenuFontColor();
        if (color != null) {
            int nextColor = currentIdx == (int) textView.getTag() ? color.second : color.first;
            textView.setTextColor(nextColor);
        } else {
            int nextColor = currentIdx == (int) textView.getTag() ? normalColor : normalColor - 0x80000000;
            textView.setTextColor(nextColor);
        }
    }

    /**
     * Only two scroll targets: indices above 2 scroll the bar fully right, others fully left,
     * rather than to the exact item.
     */
    @BindingAdapter("currentMenuIdx")
    public static void currentMenuIdx(HorizontalScrollView scrollView, int idx) {
        scrollView.fullScroll(idx > 2 ? View.FOCUS_RIGHT : View.FOCUS_LEFT);
    }

    /**
     * Moves the indicator under the menu item at idx, and a negative idx hides it. The indicator's
     * parent must hold the menu items' LinearLayout as child 0.
     */
    @BindingAdapter("selectedMenuIdx")
    public static void selectedMenuIdx(View indicator, int idx) {
        if (idx < 0) {
            indicator.setVisibility(View.GONE);
        } else {
            indicator.setVisibility(View.VISIBLE);
            // Fallback position, used when the lookup below throws.
            int left = SizeUtils.dp2px(8);
            try {
                ViewGroup parent = (ViewGroup) indicator.getParent();
                LinearLayout menuLayout = (LinearLayout) parent.getChildAt(0);
                View currentMenuView = menuLayout.getChildAt(idx);
                // If the item does not exist yet, a one-shot hierarchy listener waits for the next
                // child to be added, removes itself and retries through a post; setting it
                // replaces any other hierarchy listener on the menu layout.
                if (currentMenuView == null) {
                    menuLayout.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                        @Override
                        public void onChildViewAdded(View parent, View child) {
                            menuLayout.setOnHierarchyChangeListener(null);
                            menuLayout.post(() -> selectedMenuIdx(indicator, idx));
                        }

                        @Override
                        public void onChildViewRemoved(View parent, View child) {

                        }
                    });
                    return;
                }
                // Centers the indicator under the item with a 4dp offset: an item at left 100px
                // and 200px wide at density 3 gives 100 + 100 - 12 = 188px.
                left = currentMenuView.getLeft() + currentMenuView.getWidth() / 2 - SizeUtils.dp2px(4);
            } catch (Exception e) {
            }
            // Also reached after an exception, then with the 8dp fallback.
            changeIndicatorLeft(indicator, left);
        }
    }

    /**
     * Clears the pager's child views and lets its adapter rebuild pages from the menu types and
     * content lists; with no adapter the pager is just emptied, and any adapter present must be a
     * ViewPagerAdapter.
     */
    @BindingAdapter({"commentPageMenuTypes", "hotEnabled", "richTextModels", "shoppingCardTabModels", "imageTextItemModels"})
    public static void commentViewPager(ViewPager viewPager, List<Integer> menuTypes, boolean hotEnabled, List<RichTextModel> richTextModels, List<ShoppingCardTabModel> shoppingCardTabModels, List<ImageTextItemModel> imageTextItemModels) {
        viewPager.removeAllViews();
        ViewPagerAdapter adapter = (ViewPagerAdapter) viewPager.getAdapter();
        if (adapter != null) {
            adapter.refreshPages(viewPager.getContext(), menuTypes, hotEnabled, richTextModels, shoppingCardTabModels, imageTextItemModels);
        }
    }

    /**
     * Animates the indicator to the target left over 200 ms, then commits the move: the animation
     * is cleared, the view is laid out at the new position and leftMargin is stored so later
     * layout passes keep it there.
     */
    private static void changeIndicatorLeft(View indicator, int left) {
        // Delta is relative to the current layout position: moving from left 40 to 188 translates
        // by 148px.
        TranslateAnimation animation = new TranslateAnimation(0f, left - indicator.getLeft(), 0f, 0f);
        animation.setDuration(200);
        // Fill-after holds the moved frame until onAnimationEnd replaces it with a real layout, so
        // the indicator does not snap back between the two.
        animation.setFillAfter(true);
        animation.setAnimationListener(new TranslateAnimation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                int top = indicator.getTop();
                int width = indicator.getWidth();
                int height = indicator.getHeight();
                indicator.clearAnimation();
                indicator.layout(left, top, left + width, top + height);
                // Layout params must be FrameLayout.LayoutParams; when there are none, new ones
                // sized to the current view are attached.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) indicator.getLayoutParams();
                if (layoutParams == null) {
                    layoutParams = new FrameLayout.LayoutParams(indicator.getWidth(), indicator.getHeight());
                    indicator.setLayoutParams(layoutParams);
                }
                // Margin is changed in place without a layout request; the direct layout() call
                // above has already placed the view.
                layoutParams.leftMargin = left;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        indicator.startAnimation(animation);
    }

    /**
     * addOnScrollListener appends, so binding a listener again registers it again.
     */
    @BindingAdapter("scrollListener")
    public static void scrollListener(RecyclerView recyclerView, RecyclerView.OnScrollListener onScrollListener) {
        recyclerView.addOnScrollListener(onScrollListener);
    }

    /**
     * addOnPageChangeListener appends, so each rebinding adds another listener.
     */
    @BindingAdapter("pagerListener")
    public static void pagerListener(ViewPager viewPager, ViewPager.OnPageChangeListener listener) {
        viewPager.addOnPageChangeListener(listener);
    }

    /**
     * Ranks 1 to 3 get the rank background recolored per rank with white text; any other number,
     * including 0 or negatives, gets no background and the bound font color. The number is always
     * shown as text.
     */
    @BindingAdapter({"rank", "fontColor"})
    public static void rank(TextView rankView, int rankNumber, int mainFontColor) {
        switch (rankNumber) {
            case 1:
                // tvu_comment_rank_background must be a GradientDrawable for this cast, as in the
                // two branches below.
                GradientDrawable firstRankBg = (GradientDrawable) rankView.getContext().getResources().getDrawable(R.drawable.tvu_comment_rank_background);
                firstRankBg.setColor(0xFFD7AF48);
                rankView.setBackground(firstRankBg);
                rankView.setTextColor(0xFFFFFFFF);
                break;
            case 2:
                GradientDrawable secondRankBg = (GradientDrawable) rankView.getContext().getResources().getDrawable(R.drawable.tvu_comment_rank_background);
                secondRankBg.setColor(0xFF98B0C0);
                rankView.setBackground(secondRankBg);
                rankView.setTextColor(0xFFFFFFFF);
                break;
            case 3:
                GradientDrawable thirdRankBg = (GradientDrawable) rankView.getContext().getResources().getDrawable(R.drawable.tvu_comment_rank_background);
                thirdRankBg.setColor(0xFF9E877B);
                rankView.setBackground(thirdRankBg);
                rankView.setTextColor(0xFFFFFFFF);
                break;
            default:
                rankView.setBackground(null);
                rankView.setTextColor(mainFontColor);
                break;
        }
        rankView.setText(String.valueOf(rankNumber));
    }

    /**
     * Binds one comment row. Presenter comments keep the nickname in a separate host tag and
     * either indent the content past it or push the content below it; audience comments put
     * "nickname: " inline with separate colors, typefaces and sizes for the nickname and content
     * ranges.
     */
    @BindingAdapter({"nickname", "content", "isPresenter", "fontColor", "hostCommentColor", "languageIdx"})
    public static void commonComment(ViewGroup rootView, String rawNickname, String content, boolean isPresenter, int fontColor, int hostCommentColor, int languageIdx) {
        SpannableString commonComment;
        CustomSettings settings = CustomSettings.Holder.mSettings;
        // A non-null tag on the root is the only landscape signal; it changes the margins and the
        // width estimate below.
        boolean isLandscape = rootView.getTag() != null;

        TextView contentView = rootView.findViewById(R.id.content);
        TextView hostTagView = rootView.findViewById(R.id.host_tag);
        GradientDrawable bg = (GradientDrawable) hostTagView.getBackground();
        int bgColor = CustomSettings.Holder.mSettings.getTagBackGroundColor();
        bg.setColorFilter((bgColor == 0 ) ? (0xFF3370FF) : bgColor, PorterDuff.Mode.SRC_ATOP);

        if (isPresenter) {
            // Localized nickname is used here only to measure the host tag's width.
            String newNickname = SingleCommentModel.getNickname(rawNickname, languageIdx);
            if (settings.getCommentContentFontStyle() != null) {
                contentView.setTypeface(settings.getCommentContentFontStyle());
            }
            if (settings.getCommentContentFontSize() != 0) {
                // setTextSize with one argument treats the value as sp.
                contentView.setTextSize(settings.getCommentContentFontSize());
            }
            // Any host comment color other than 0xFFFFD600 overrides the bound hostCommentColor.
            int presenterCommentColor = (settings.getHostCommentColor() != 0xFFFFD600) ? settings.getHostCommentColor() : hostCommentColor;
            int presenterTagFontSize = settings.getHostTagFontSize();
            int presenterTagFontSizeNonNull = (presenterTagFontSize == 0) ? 12 : presenterTagFontSize;
            // Tag width is the nickname's width in the tag paint plus 20dp of padding.
            float tagWidth = hostTagView.getPaint().measureText(newNickname) + UIUtil.dip2px(contentView.getContext(), 20);
            // Compared with a rough single-line width to choose between indenting on the same line
            // and moving the content below a wrapping tag.
            float maxWidth = prepareRoughSingleLineViewWidth(rootView, isLandscape);

            String indent = "";
            if (tagWidth < maxWidth) {
                // pad with spaces so the content starts after the host tag on the same line
                TextPaint paint = contentView.getPaint();
                // Starting from an empty string, the indent grows until it is at least tagWidth
                // wide: with 5px spaces and a tagWidth of 96, it stops at 20 spaces (100px).
                while (paint.measureText(indent) < tagWidth) {
                    indent += " ";
                }
                int presenterFontSize = settings.getCommentContentFontSize();
                int presenterFontSizeNonNull = (presenterFontSize == 0) ? 15 : presenterFontSize;
                // Size difference in sp between tag and content: the defaults 12 and 15 give -3,
                // so the else branch moves the tag down instead of the content.
                float topMargin = presenterTagFontSizeNonNull - presenterFontSizeNonNull;

                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                if (topMargin >= 0) {
                    // Larger tag: the content moves down by the size difference in sp plus 2dp;
                    // landscape widens both side margins.
                    layoutParams.topMargin = (int) (UIUtil.sp2px(rootView.getContext(), topMargin) + UIUtil.dip2px(rootView.getContext(), 2));
                    layoutParams.rightMargin = (int) UIUtil.dip2px(rootView.getContext(), isLandscape ? 48 : 21);
                    layoutParams.leftMargin = (int)UIUtil.dip2px(rootView.getContext(), isLandscape ? 28 : 0);
                    contentView.setLayoutParams(layoutParams);
                } else {
                    // Smaller tag: the tag moves down by the difference minus 4dp, clamped at 0;
                    // with -3 this is 3sp - 4dp, which clamps to 0 when dp and sp scale equally.
                    layoutParams.topMargin = (int) Math.max((UIUtil.sp2px(rootView.getContext(), -topMargin) - UIUtil.dip2px(rootView.getContext(), 4)), 0);
                    layoutParams.leftMargin = (int)UIUtil.dip2px(rootView.getContext(), isLandscape ? 28 : 0);
                    layoutParams.rightMargin = (int) UIUtil.dip2px(rootView.getContext(), isLandscape ? 48 : 21);
                    hostTagView.setLayoutParams(layoutParams);

                    FrameLayout.LayoutParams layoutParamsContent = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParamsContent.topMargin = 0;
                    layoutParamsContent.rightMargin = (int)UIUtil.dip2px(rootView.getContext(), isLandscape ? 48 : 21);
                    layoutParamsContent.leftMargin = (int)UIUtil.dip2px(rootView.getContext(), isLandscape ? 28 : 0);
                    contentView.setLayoutParams(layoutParamsContent);
                }
            } else {
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Tag too wide for one line: the content goes below an estimated tag height of 1.4
                // times the tag font size per wrapped line, plus 4dp. If the helpers scale plainly
                // at density 3, tagWidth 1500 and maxWidth 1000 give 2 lines, so 12 + 36 * 1.4 * 2
                // = 112.8, truncated to 112px.
                layoutParams.topMargin = (int)(UIUtil.dip2px(rootView.getContext(), 4) + UIUtil.sp2px(rootView.getContext(), presenterTagFontSizeNonNull) * 1.4f * Math.ceil(tagWidth / maxWidth));
                layoutParams.rightMargin = (int)UIUtil.dip2px(rootView.getContext(), isLandscape ? 48 : 21);
                layoutParams.leftMargin = (int)UIUtil.dip2px(rootView.getContext(), isLandscape ? 28 : 0);
                contentView.setLayoutParams(layoutParams);
            }
            // Indent is empty in the wrapped case. One span colors the whole text, padding
            // included, and presenter URLs are always linked.
            commonComment = EmojiManager.getInstance().parseEmoJi(rootView.getContext(), indent + content);
            commonComment.setSpan(new ForegroundColorSpan(presenterCommentColor),
                    0, commonComment.length(),
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            PatternUtil.urlMatch(commonComment, contentView);
        } else {
            commonComment = EmojiManager.getInstance().parseEmoJi(rootView.getContext(), rawNickname + ": " + content);
            // 0xFF69DEF6 marks an unset nickname color; the bound color is then used with alpha
            // lowered by 0x4C, so 0xFFFFFFFF becomes 0xB3FFFFFF.
            int audienceNicknameColor = (settings.getCommentNicknameFontColor() != 0xFF69DEF6) ? settings.getCommentNicknameFontColor() : fontColor - 0x4C000000;
            // Range 0..length+2 covers the nickname and ": ", relying on emoji parsing keeping
            // that prefix's length; every content span starts right after it.
            commonComment.setSpan(new ForegroundColorSpan(audienceNicknameColor),
                    0, rawNickname.length() + 2,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            int audienceContentColor = (settings.getCommentContentFontColor() != 0) ? settings.getCommentContentFontColor() : fontColor;
            commonComment.setSpan(new ForegroundColorSpan(audienceContentColor),
                    rawNickname.length() + 2, commonComment.length(),
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            // Per-range typefaces via CustomTypeFaceSpan are applied only on API 28 and up; below
            // that only one typeface can be set for the whole view, so the content style is used
            // and the nickname style is not applied.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                if (settings.getCommentNicknameFontStyle() != null) {
                    commonComment.setSpan(new CustomTypeFaceSpan(settings.getCommentNicknameFontStyle()),
                            0, rawNickname.length() + 2,
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                }
                if (settings.getCommentContentFontStyle() != null) {
                    commonComment.setSpan(new CustomTypeFaceSpan(settings.getCommentContentFontStyle()),
                            rawNickname.length() + 2, commonComment.length(),
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                }
            } else {
                if (settings.getCommentContentFontStyle() != null) {
                    contentView.setTypeface(settings.getCommentContentFontStyle());
                }
            }
            if (settings.getCommentNicknameFontSize() != 0) {
                // AbsoluteSizeSpan takes pixels here, converted from the sp value in settings.
                commonComment.setSpan(new AbsoluteSizeSpan((int)UIUtil.sp2px(contentView.getContext(), settings.getCommentNicknameFontSize())),
                        0, rawNickname.length() + 2,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            if (settings.getCommentContentFontSize() != 0) {
                commonComment.setSpan(new AbsoluteSizeSpan((int)UIUtil.sp2px(contentView.getContext(), settings.getCommentContentFontSize())),
                        rawNickname.length() + 2, commonComment.length(),
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            // Audience links are made clickable only when settings allow it, unlike presenter
            // comments.
            if (settings.isAudienceCommentLinkClickable()) {
                PatternUtil.urlMatch(commonComment, contentView);
            }
        }
        contentView.setText(commonComment);
    }

    /**
     * Estimates the usable line width as screen width minus fixed insets, 116dp in landscape and
     * 45dp in portrait: a 1080px-wide screen at density 3 in portrait gives 1080 - 135 = 945px.
     */
    private static float prepareRoughSingleLineViewWidth(ViewGroup rootView, boolean isLandscape) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) rootView.getContext().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels - (int) UIUtil.dip2px(rootView.getContext(), isLandscape ? 116 : 45);
    }

    /**
     * Shows the thumbed or not-thumbed icon, preferring a drawable from settings and falling back
     * to the bundled mipmap when none is set.
     */
    @BindingAdapter("thumbImage")
    public static void setImageUrl(ImageView imageView, boolean thumped) {
        if (thumped) {
            Drawable drawable = CustomSettings.Holder.mSettings.getCommentThumbedIcon();
            if (drawable != null) {
                imageView.setImageDrawable(drawable);
            } else {
                imageView.setImageResource(R.mipmap.tvu_comment_has_thumbed_up_icon);
            }
        } else {
            Drawable drawable = CustomSettings.Holder.mSettings.getCommentNotThumbedIcon();
            if (drawable != null) {
                imageView.setImageDrawable(drawable);
            } else {
                imageView.setImageResource(R.mipmap.tvu_comment_thumb_up_icon);
            }
        }
    }

    /**
     * Hands the bound EventBus to the comment list layout.
     */
    @BindingAdapter("commentModelEventBus")
    public static void commentModelEventBus(CommentListLayout commentListLayout, EventBus eventBus) {
        commentListLayout.setEventBus(eventBus);
    }

    /**
     * Shared by every call for the delayed auto-scroll; a no-argument Handler uses the looper of
     * the thread that first initializes this class.
     */
    private static final Handler mHandler = new Handler();

    /**
     * Drives auto-scroll and the new-message tip from the unread count. The layout must contain
     * comment_list, new_message_tip and new_message_count, and the list's adapter must be a
     * CommentListAdapter; with no adapter yet, nothing happens.
     */
    @BindingAdapter({"newCommentsCount", "messageCountText"})
    public static void newCommentsCount(ViewGroup messageCountLayout, int count, String messageCountText) {
        RecyclerView commentListView = (RecyclerView) messageCountLayout.findViewById(R.id.comment_list);
        CommentListAdapter adapter = (CommentListAdapter) commentListView.getAdapter();
        if (adapter == null) {
            return;
        }
        CommentModel commentModel = adapter.getCommentModel();
        View newMessageTipView = messageCountLayout.findViewById(R.id.new_message_tip);
        TextView newMessageTextView = (TextView) messageCountLayout.findViewById(R.id.new_message_count);
        int itemCount = adapter.getItemCount();
        // Zero unread: hide the tip, jump to the end and clear the user-scrolled flag.
        if (count == 0) {
            PortraitCommentListView.hideNewMessageTipAni(newMessageTipView);
            // scrollToPosition brings the last item into view, then scrollBy of 10000px pushes on
            // to the very bottom so a tall last item is fully shown.
            commentListView.scrollToPosition(itemCount - 1);
            commentListView.scrollBy(0, 10000);
            commentModel.setIsUserScrollMid(false);
        } else {
            // If the user is not scrolled up, the tip is hidden and the list scrolls to the end
            // after 100 ms; itemCount is captured now, so the delayed scroll targets the last
            // position known at this call.
            if (!commentModel.isUserScrollMid()) {
                PortraitCommentListView.hideNewMessageTipAni(newMessageTipView);
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        commentListView.scrollToPosition(itemCount - 1);
                        commentListView.scrollBy(0, 10000);
                    }
                }, 100);
            } else {
                // User is scrolled up: keep the position and show the tip, with count formatted
                // into messageCountText, which must hold a specifier for one int.
                PortraitCommentListView.showNewMessageTipAni(newMessageTipView.getContext(), newMessageTipView);
                newMessageTextView.setText(String.format(Locale.CHINESE, messageCountText, count));
            }
        }
    }

    /**
     * With an icon, the hint becomes two spaces plus the text and the first space is replaced by a
     * 14dp square ImageSpan centered vertically; the second space separates icon and text.
     */
    @BindingAdapter({"customHintIcon", "customHintText", "customHintTextColor"})
    public static void customHint(EditText editText, Drawable icon, String hint, int textColor) {
        if (icon != null) {
            // Copying through the constant state and mutating keeps setBounds off the caller's
            // drawable instance; the icon must have a non-null constant state.
            Drawable newIcon = icon.getConstantState().newDrawable().mutate();
            SpannableString spannableString = new SpannableString("  " + hint);
            int imageWidth = (int)UIUtil.dip2px(editText.getContext(), 14);
            int imageHeight = (int)UIUtil.dip2px(editText.getContext(), 14);
            newIcon.setBounds(0, 0, imageWidth, imageHeight);
            spannableString.setSpan(new ImageSpan(newIcon, ImageSpan.ALIGN_CENTER),
                    0, 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            editText.setHint(spannableString);
        } else {
            editText.setHint(hint);
        }
        editText.setHintTextColor(textColor);
    }

    /**
     * The listener must handle focus changes, editor actions and text changes, and is initialized
     * with this EditText before being attached; addTextChangedListener appends, so rebinding adds
     * another watcher.
     */
    @BindingAdapter("onFocusListener")
    public static void onFocusListener(EditText editText, CommentEditTextListener editTextListener) {
        editTextListener.initEditListener(editText);
        editText.setOnFocusChangeListener(editTextListener);
        editText.setOnEditorActionListener(editTextListener);
        editText.addTextChangedListener(editTextListener);
    }

    /**
     * Sets the view height so width over height equals ratio, with the width taken as the screen
     * width minus 32dp; ratios up to 0.1 leave the height alone. At 1080px and density 3, ratio
     * 1.5 gives (1080 - 96) / 1.5 = 656px.
     */
    @BindingAdapter("customRatio")
    public static void customRatio(View imageView, float ratio) {
        if (ratio > 0.1f) {
            Context context = imageView.getContext();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(displayMetrics);
            float dp8width = displayMetrics.widthPixels - UIUtil.dip2px(context,32);

            // Existing layout params must be LinearLayout.LayoutParams; only their height is
            // changed, in place.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            layoutParams.height = (int) (dp8width / ratio);
        }
    }

    /**
     * Zero radius or color means unset, giving defaults of 4dp and 0x60ffffff for a 1.5dp stroke;
     * no fill color is set, so only the outline is drawn.
     */
    @BindingAdapter({"customRadius", "customColor"})
    public static void customCenterAd(View view, int radius, int color) {
        radius = (radius == 0) ? 4 : radius;
        color = (color == 0) ? 0x60ffffff : color;
        GradientDrawable gd = new GradientDrawable();
        gd.setCornerRadius(UIUtil.dip2px(view.getContext(), radius));
        gd.setStroke((int) UIUtil.dip2px(view.getContext(), 1.5f), color);
        view.setBackground(gd);
    }

    /**
     * Clips the image to rounded corners using the center-ad radius from settings (4dp when zero),
     * then loads the URL through UIUtil.loadImage.
     */
    @BindingAdapter("cornerImage")
    public static void cornerImage(ImageView imageView, String url) {
        int radius = CustomSettings.Holder.mSettings.getCenterAdRadius();
        radius = (radius == 0) ? 4 : radius;
        imageView.setOutlineProvider(new CornerViewOutlineProvider(UIUtil.dip2px(imageView.getContext(), radius)));
        imageView.setClipToOutline(true);
        UIUtil.loadImage(imageView, url);
    }

    @BindingAdapter("backgroundDrawable")
    public static void backgroundDrawable(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    /**
     * Zero leaves the background untouched; an existing background must be a GradientDrawable, and
     * a fresh one is created when there is none.
     */
    @BindingAdapter("backgroundColor")
    public static void backgroundColor(View view, int color) {
        if (color != 0) {
            GradientDrawable bgDrawable = (GradientDrawable) view.getBackground();
            if (bgDrawable == null) {
                bgDrawable = new GradientDrawable();
            }
            bgDrawable.setColor(color);
            view.setBackground(bgDrawable);
        }
    }

    /**
     * Prepends a style block that forces the text color and wraps the HTML in a div, then loads it
     * with a null base URL. Protocol-relative image sources starting with "//" become https, so
     * they resolve without a base URL.
     */
    @BindingAdapter({"webViewCode", "fontColor", "portraitFontColor"})
    public static void webViewCode(WebView webView, String code, int fontColor, int portraitFontColor) {
        String updatedCode = code.replace("src=\"//", "src=\"https://").replace("src='//", "src='https://");
        // A bound fontColor of 0 falls back to the portrait color, and a nonzero image-text color
        // from settings overrides both.
        int imageTextContentColor = (fontColor == 0) ? portraitFontColor : fontColor;
        CustomSettings settings = CustomSettings.Holder.mSettings;
        // For an opaque color toHexString yields 8 hex digits, and substring(2) drops the alpha:
        // 0xFF26262A becomes "26262a".
        String webViewFontColor = Integer.toHexString((settings.getImageTextContentColor() != 0) ? settings.getImageTextContentColor() : imageTextContentColor).substring(2);
        // div, p and span use !important to override colors in the content; list items and heading
        // spans are set with nested rules, followed by flat heading font sizes and images capped
        // at full width.
        webViewFontColor = "<style>" +
                "  div {" +
                "color: #" + webViewFontColor + " !important;" +
                "}" +
                "  a {" +
                "background-color: transparent !important;" +
                "}" +
                "  p {" +
                "color: #" + webViewFontColor + " !important;" +
                "}" +
                "  span {" +
                "color: #" + webViewFontColor + " !important;" +
                "}" +
                "  ol {" +
                "    li {" +
                "      color: #" + webViewFontColor + ";" +
                "      list-style-type: decimal;" +
                "      list-style-position: inside;" +
                "    }" +
                "  }" +
                "  ul {" +
                "    li {" +
                "      color: #" + webViewFontColor + ";" +
                "      list-style-type: disc;" +
                "      list-style-position: inside;" +
                "    }" +
                "  }" +
                "  h1 {" +
                "    span {" +
                "      font-size: 2em;" +
                "    }" +
                "  }" +
                "  h2 {" +
                "    span {" +
                "      font-size: 1.5em;" +
                "    }" +
                "  }" +
                "  h3 {" +
                "    span {" +
                "      font-size: 1.17em;" +
                "    }" +
                "  }" +
                "  h4 {" +
                "    span {" +
                "      font-size: 1.12em;" +
                "    }" +
                "  }" +
                "  h5 {" +
                "    span {" +
                "      font-size: 0.83em;" +
                "    }" +
                "  }" +
                "  h6 {" +
                "    span {" +
                "      font-size: 0.75em;" +
                "    }" +
                "  }" +
                "  h1 {" +
                "font-size: 2em;" +
                "}" +
                "  h2 {" +
                "font-size: 1.5em;" +
                "}" +
                "  h3 {" +
                "font-size: 1.17em;" +
                "}" +
                "  h4 {" +
                "font-size: 1.12em;" +
                "}" +
                "  h5 {" +
                "font-size: 0.83em;" +
                "}" +
                "  h6 {" +
                "font-size: 0.75em;" +
                "}" +
                "  img {" +
                "    margin: 0;" +
                "    padding: 0;" +
                "    max-width: 100%;" +
                "  }" +
                "</style>";
        updatedCode = "<div class='rich-content'>" + updatedCode + "</div>";
        // The style block comes before the content so it applies to the wrapped HTML, which is
        // loaded as UTF-8 text/html.
        webView.loadDataWithBaseURL(null, webViewFontColor + updatedCode, "text/html", "UTF-8", null);
    }

    /**
     * Overloads roomDescColor by parameter type and is bound through speedSelected: the selected
     * speed shows the player theme color, with a default when it is 0, and the others show white.
     */
    @BindingAdapter("speedSelected")
    public static void roomDescColor(TextView textView, boolean isSpeedSelected) {
        if (isSpeedSelected) {
            int playerThemeColor = CustomSettings.Holder.mSettings.getPlayerThemeColor();
            playerThemeColor = (playerThemeColor == 0) ? 0xFF3370FF : playerThemeColor;
            textView.setTextColor(playerThemeColor);
        } else {
            textView.setTextColor(0xFFFFFFFF);
        }
    }

}
