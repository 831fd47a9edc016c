/*
 * Feeds a ViewPager one RichTextFragment per RichTextModel in the list given at construction. Each
 * page's HTML travels in fragment arguments, so the fragment can be rebuilt after its state is
 * restored. The list is kept by reference, so callers change it and then call
 * notifyDataSetChanged. Because getItemPosition answers POSITION_NONE, every page is rebuilt on
 * each change, after which the optional PageAdapterInterface is told.
 */
package com.bytedance.live.sdk.player.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.bytedance.live.sdk.player.model.PortraitCommentModel;
import com.bytedance.live.sdk.player.model.RichTextModel;

import java.util.List;

/** One page per rich-text menu of the portrait room, titled with the menu's name. */
public class ImageTextMenuPageAdapter extends FragmentStatePagerAdapter {
    /** Hears each data change, after the pages are refreshed. */
    public interface PageAdapterInterface {
        void onDataSetChanged();
    }

    private final List<RichTextModel> mRichTextModels;
    private final PortraitCommentModel mCommentModel;
    private PageAdapterInterface mPageAdapterInterface;

    public ImageTextMenuPageAdapter(FragmentManager fm, List<RichTextModel> richTextModels, PortraitCommentModel commentModel) {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps off-screen pages from reaching the resumed
        // state.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mRichTextModels = richTextModels;
        mCommentModel = commentModel;
    }

    public void setPageAdapterInterface(PageAdapterInterface pageAdapterInterface) {
        mPageAdapterInterface = pageAdapterInterface;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        RichTextFragment fragment = new RichTextFragment();
        Bundle args = new Bundle();
        // The position comes from the pager within getCount, so it indexes the current list; the
        // text is copied into the arguments when the fragment is built.
        args.putString("richText", mRichTextModels.get(position).getRichText());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return mRichTextModels.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager drop and recreate every page on notifyDataSetChanged, so
        // edited or reordered texts show, at the cost of rebuilding each WebView.
        return POSITION_NONE;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mRichTextModels.get(position).getName();
    }

    @Override
    public void notifyDataSetChanged() {
        // The super call comes first so that the listener runs after the pager has been told of
        // the change.
        super.notifyDataSetChanged();
        if (mPageAdapterInterface != null) {
            mPageAdapterInterface.onDataSetChanged();
        }
    }

    /** Shows one rich text. */
    public static class RichTextFragment extends Fragment {
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            WebView webView = new WebView(inflater.getContext());
            // Missing arguments or a missing key both give null, which the next line turns into an
            // empty page.
            String richText = getArguments() == null ? null : getArguments().getString("richText");
            webView.loadDataWithBaseURL(null, richText == null ? "" : richText, "text/html", "utf-8", null);
            return webView;
        }
    }
}
