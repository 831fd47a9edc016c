/*
 * Supplies the pages of a ViewPager from prebuilt views. The comment, hot comment and image-text
 * pages are made once in the constructor; rich text and shopping card pages are built on demand.
 * refreshPages syncs those cached pages to new model lists, rebuilds the image-text list, orders
 * the pages by integer indicators and notifies the pager. Since getItemPosition reports every page
 * as gone, each refresh makes the pager re-add its pages, and instantiateItem reuses the cached
 * views instead of inflating. The EventBus from setEventBus goes to the image-text adapter and is
 * also used to dismiss the image viewer.
 */
package com.bytedance.live.sdk.player.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.databinding.TvuCommentChattingBinding;
import com.bytedance.live.sdk.databinding.TvuCommentHotCommentBinding;
import com.bytedance.live.sdk.databinding.TvuCommentRichTextBinding;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.logic.data.MessageWrapper;
import com.bytedance.live.sdk.player.model.CommentModel;
import com.bytedance.live.sdk.player.model.ImageTextItemModel;
import com.bytedance.live.sdk.player.model.MenuPagerModel;
import com.bytedance.live.sdk.player.model.RichTextModel;
import com.bytedance.live.sdk.player.model.ShoppingCardTabModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ViewPagerAdapter extends PagerAdapter {

    private EventBus mEventBus;
    private ImageTextListAdapter mImageTextListAdapter;
    private final CommentModel mCommentModel;
    private final ViewGroup mCommentPage;
    private final ViewGroup mHotCommentPage;
    private final ViewGroup mImageTextPage;
    private MenuPagerModel menuPagerModel;
    /**
     * The pages currently shown, in pager order. The whole list is replaced on each refresh.
     */
    private List<ViewGroup> mPages = new ArrayList<>();

    /**
     * Separate lists are used to distinguish rich text pages from shopping card pages.
     */
    private final List<ViewGroup> mRichTextPages = new ArrayList<>();
    private final List<ViewGroup> mShopCardPages = new ArrayList<>();

    /**
     * Whether the last refresh left out the image-text page. It starts true, so a first refresh
     * without that page posts nothing.
     */
    private boolean mIsImageViewerEmpty = true;

    /**
     * Initialize the comment, hot comment and image-text pages.
     * @param commentModel The model of comments.
     * @param context The context of fragment/parent view.
     */
    public ViewPagerAdapter(CommentModel commentModel, MenuPagerModel menuPagerModel, Context context) {
        this.mCommentModel = commentModel;
        this.menuPagerModel = menuPagerModel;

        // The comment and hot comment pages share one CommentModel and both read the global
        // settings. They are built once and reused by every refresh.
        final CommentListAdapter commentAdapter = new CommentListAdapter(commentModel);
        final HotCommentListAdapter hotCommentAdapter = new HotCommentListAdapter(commentModel);

        final TvuCommentChattingBinding commentBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.tvu_comment_chatting, null, false);
        commentBinding.setCommonCommentModel(commentModel);
        commentBinding.setCustomSettings(CustomSettings.Holder.mSettings);
        RecyclerView commentList = commentBinding.commentList;
        commentList.setLayoutManager(new RecyclerViewLayoutManager(context));
        commentList.setAdapter(commentAdapter);
        this.mCommentPage = (ViewGroup) commentBinding.getRoot();

        final TvuCommentHotCommentBinding hotCommentBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.tvu_comment_hot_comment, null, false);
        hotCommentBinding.setCommentModel(commentModel);
        hotCommentBinding.setCustomSettings(CustomSettings.Holder.mSettings);
        hotCommentBinding.commentList.setLayoutManager(new RecyclerViewLayoutManager(context));
        hotCommentBinding.commentList.setAdapter(hotCommentAdapter);
        this.mHotCommentPage = (ViewGroup) hotCommentBinding.getRoot();

        this.mImageTextPage = (ViewGroup) LayoutInflater
                .from(context)
                .inflate(R.layout.tvu_image_text_layout, null, false);

        this.mImageTextPage.findViewById(R.id.image_text_title).setVisibility(View.GONE);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Pages are keyed by their own view, since instantiateItem returns the view itself.
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return mPages.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE tells the ViewPager that every page changed. As a result,
        // notifyDataSetChanged in refreshPages makes it remove and re-instantiate all pages, which
        // picks up reordering and removals.
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ViewGroup viewGroup = mPages.get(position);
        // A cached page may still be attached when the pager asks for it again. Adding a view that
        // already has a parent throws, so the page is added only when it is detached.
        if (viewGroup.getParent() == null) {
            container.addView(viewGroup);
        }
        return viewGroup;
    }

    /**
     * This method is used to initialize the ImageText page.
     */
    private void instantiateImageTextPage(Context context, List<ImageTextItemModel> list) {
        // Each call builds a new adapter for the given list with the pager model's item map. It
        // passes on whatever EventBus setEventBus has stored by then, so setEventBus belongs
        // before refreshPages.
        mImageTextPage.setBackground(null);

        final RecyclerView itemRecyclerView = mImageTextPage.findViewById(R.id.image_text_recycler_view);

        LinearLayout.LayoutParams itemRecyclerViewLayoutParams = (LinearLayout.LayoutParams) itemRecyclerView.getLayoutParams();
        itemRecyclerViewLayoutParams.topMargin = 0;
        itemRecyclerView.setLayoutParams(itemRecyclerViewLayoutParams);

        mImageTextListAdapter = new ImageTextListAdapter(list, this.menuPagerModel.getItemModelMap());
        mImageTextListAdapter.setEventBus(mEventBus);
        itemRecyclerView.setAdapter(mImageTextListAdapter);
        itemRecyclerView.setLayoutManager(new RecyclerViewLayoutManager(context));
    }

    /**
     * This method is use to initialize a rich text page.
     * @param context
     * @param richTextModel
     */
    private void instantiateRichTextPage(Context context, RichTextModel richTextModel) {
        final TvuCommentRichTextBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.tvu_comment_rich_text, null, false);
        binding.setCommentModel(mCommentModel);
        binding.setCustomSettings(CustomSettings.Holder.mSettings);
        binding.setRichTextModel(richTextModel);
        WebView webView = binding.webView;

        webView.setTag(mRichTextPages.size());

        // Hide white background
        webView.setBackgroundColor(0);
        webView.getBackground().setAlpha(0);
        webView.setTag(new Object());

        // Pages are appended, so the k-th rich text page holds the k-th model of the list passed
        // to refreshPages.
        mRichTextPages.add((ViewGroup) binding.getRoot());
    }

    public RecyclerViewLayoutManager getImageTextListLayoutManager() {
        // Returns null only when the image-text layout has no such recycler view. The cast expects
        // the RecyclerViewLayoutManager that instantiateImageTextPage sets.
        RecyclerView recyclerView = getImageTextListRecyclerView();
        if (recyclerView != null) {
            return (RecyclerViewLayoutManager) recyclerView.getLayoutManager();
        } else {
            return null;
        }
    }

    public RecyclerView getImageTextListRecyclerView() {
        return mImageTextPage.findViewById(R.id.image_text_recycler_view);
    }

    public ImageTextListAdapter getImageTextListAdapter() {
        return mImageTextListAdapter;
    }

    /**
     * Returns the live list, not a copy, so callers see later additions and removals.
     */
    public List<ViewGroup> getShopCardPages() {
        return mShopCardPages;
    }

    /**
     * This method is used to initialize the shopping card pages.
     * @param context
     */
    private void instantiateShopCardPages(Context context, List<ShoppingCardTabModel> shoppingCardTabModelList) {
        // A null or empty tab list leaves no shopping card pages, so the next refresh takes this
        // build path again.
        if (shoppingCardTabModelList != null && shoppingCardTabModelList.size() > 0) {
            for (int i = 0; i < shoppingCardTabModelList.size(); i++) {
                final ShoppingCardTabModel shoppingCardTabModel = shoppingCardTabModelList.get(i);
                addShopCardPage(context, shoppingCardTabModel);
            }
        }
    }

    private void updateShopCardPages(Context context, List<ShoppingCardTabModel> shoppingCardTabModelList) {
        // Drops pages past the new tab count from the end; for example, 3 pages and 2 tabs removes
        // the third page.
        if (shoppingCardTabModelList.size() < mShopCardPages.size()) {
            mShopCardPages.subList(shoppingCardTabModelList.size(), mShopCardPages.size()).clear();
        }

        if (mShopCardPages.size() > 0) {
            // Appends pages for tabs beyond the current count; for example, 2 pages and 4 tabs
            // builds pages for tabs 2 and 3. Pages that already exist keep the adapter and tab
            // they were built with.
            for (int i = 0; i < shoppingCardTabModelList.size(); i++) {
                final ShoppingCardTabModel shoppingCardTabModel = shoppingCardTabModelList.get(i);
                if (mShopCardPages.size() <= i) {
                    addShopCardPage(context, shoppingCardTabModel);
                }
            }
        }
    }

    private void addShopCardPage(Context context, ShoppingCardTabModel shoppingCardTabModel) {
        // Inflated with no parent. The recycler view's parameters are cast to the LinearLayout
        // kind, so in this layout its parent must be a LinearLayout.
        final ViewGroup root = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.tvu_portrait_shopping_card_menu_fragment, null);
        final RecyclerView recyclerView = root.findViewById(R.id.recycler_view);

        LinearLayout.LayoutParams recyclerViewLayoutParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        recyclerViewLayoutParams.topMargin = 0;
        recyclerView.setLayoutParams(recyclerViewLayoutParams);

        // The item adapter holds the tab's card list directly, and the tab model is given to it
        // for click handling.
        final ShoppingCardAdapter adapter = new ShoppingCardAdapter(shoppingCardTabModel.getCardModelList(), shoppingCardTabModel.isEnableFloating(), context);
        adapter.setShoppingCardTabModel(shoppingCardTabModel);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new RecyclerViewLayoutManager(root.getContext()));

        final TextView overallCount = root.findViewById(R.id.overall_count);
        overallCount.setVisibility(View.GONE);

        mShopCardPages.add(root);
    }

    /**
     * This method is used to update the sub-page list mPages,
     * as well as the list of rich text pages mRichTextPages and shopping cart page mShopCardPages.
     * @param context
     * @param pageIndicators
     * @param hasHotComment
     * @param richTextList
     * @param shoppingCardTabModelList
     */
    public void refreshPages(Context context, List<Integer> pageIndicators, boolean hasHotComment,
                             List<RichTextModel> richTextList, List<ShoppingCardTabModel> shoppingCardTabModelList,
                             List<ImageTextItemModel> imageTextItemModelList) {
        // Rich text pages are trimmed from the end and grown by index, so page k always matches
        // entry k of richTextList. For example, 1 page and 3 models builds pages for entries 1 and
        // 2.
        while (mRichTextPages.size() > richTextList.size()) {
            mRichTextPages.remove(mRichTextPages.size() - 1);
        }

        while (mRichTextPages.size() < richTextList.size()) {
            instantiateRichTextPage(context, richTextList.get(mRichTextPages.size()));
        }

        // An empty cache takes the build path; otherwise the existing pages are resized to the new
        // tab count.
        if (mShopCardPages.size() == 0) {
            instantiateShopCardPages(context, shoppingCardTabModelList);
        } else {
            updateShopCardPages(context, shoppingCardTabModelList);
        }

        // The image-text page view always exists. Only its list is rebuilt here, and only for a
        // non-empty list.
        if (null != imageTextItemModelList && imageTextItemModelList.size() > 0) {
            instantiateImageTextPage(context, imageTextItemModelList);
        }

        // Indicators pick pages in order: 1 takes the next rich text page, 2 the next shopping
        // card page, 3 the comment page plus the hot comment page when enabled, and 4 the
        // image-text page. Other values are ignored. For example, [1, 2, 3, 1] with hot comments
        // gives rich 0, shop 0, comment, hot comment and rich 1, five pages in all.
        int indexRichText = 0, indexShopCard = 0;
        boolean isImageViewerEmpty = true;

        List<ViewGroup> pageList = new ArrayList<>();
        for (int i : pageIndicators) {
            switch (i) {
                case 1: {
                    if (mRichTextPages.size() > 0) {
                        pageList.add(mRichTextPages.get(indexRichText));
                        indexRichText++;
                    }
                    break;
                }
                case 2: {
                    if (mShopCardPages.size() > 0) {
                        pageList.add(mShopCardPages.get(indexShopCard));
                        indexShopCard++;
                    }
                    break;
                }
                case 3: {
                    pageList.add(mCommentPage);
                    if (hasHotComment) {
                        pageList.add(mHotCommentPage);
                    }
                    break;
                }
                case 4: {
                    pageList.add(mImageTextPage);
                    isImageViewerEmpty = false;
                    break;
                }
            }
        }
        // The new list is swapped in before notifying, so that getCount and instantiateItem see
        // it.
        this.mPages = pageList;
        notifyDataSetChanged();

        /** Only dismiss the image viewer when the image-text page has just gone away. **/
        if (mIsImageViewerEmpty != isImageViewerEmpty) {
            mIsImageViewerEmpty = isImageViewerEmpty;
            if (mIsImageViewerEmpty) {
                // Posted on the stored EventBus only on the change from shown to not shown. For
                // example, indicators going from [3, 4] to [3] post once, and a later [3] posts
                // nothing.
                mEventBus.post(new MessageWrapper(MessageWrapper.Code.DISMISS_IMAGE_VIEWER, null));
            }
        }
    }

    public void setEventBus(EventBus eventBus) {
        this.mEventBus = eventBus;
    }
}
