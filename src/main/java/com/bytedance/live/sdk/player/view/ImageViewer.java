/*
 * A full-screen black image viewer that pages through a list of image URLs with a ViewPager and
 * shows a "current/total" counter above it. Callers set the URL list and event bus, then call
 * watch with a starting index. Each watch builds a fresh adapter and places the counter, and page
 * selection keeps the counter text in step. cancel clears the list, adapter reference and counter,
 * then hides the viewer.
 */
package com.bytedance.live.sdk.player.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.live.sdk.player.adapter.ImageViewerPagerAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ImageViewer extends FrameLayout implements ViewPager.OnPageChangeListener {

    private final String TAG = ImageViewer.class.getSimpleName();

    /**
     * URL list used by the next watch call. It is set through the constructor or setImageUrlList
     * and cleared by reset.
     */
    private List<String> mImageUrlList;
    private ViewPager mViewPager;
    private EventBus mEventBus;
    private ImageViewerPagerAdapter mPagerAdapter;
    /**
     * Page counter. Its text view is added on top of the pager in watch and removed again in
     * reset.
     */
    private IndexUI mIndexUI;

    public ImageViewer(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public ImageViewer(@NonNull Context context, List<String> imageUrlList) {
        super(context);

        this.mImageUrlList = imageUrlList;

        initView(context);
    }

    private void initView(Context context) {
        setBackgroundColor(Color.BLACK);
        // Fills its parent so the black background covers the whole player area.
        setLayoutParams(new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndexUI = new IndexUI(context);

        mViewPager = new ViewPager(context);
        mViewPager.addOnPageChangeListener(this);
        mViewPager.setClickable(false);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.CENTER;
        addView(mViewPager, lp);
    }

    /**
     * After this the list is null, so setImageUrlList must be called again before the next watch.
     */
    private void reset() {
        mPagerAdapter = null;
        mImageUrlList = null;
        mIndexUI.reset();
    }

    public void cancel() {
        reset();

        setVisibility(View.GONE);
    }

    public List<String> getImageUrlList() {
        return mImageUrlList;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the counter in step with swipes as well as with the initial setCurrentItem.
        mIndexUI.updateIndex(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    public void setEventBus(EventBus eventBus) {
        mEventBus = eventBus;
    }

    public void setImageUrlList(List<String> imageUrlList) {
        mImageUrlList = imageUrlList;
    }

    public void watch(int index) {
        setVisibility(View.VISIBLE);

        // A new adapter is built from the current URL list on each call, so setImageUrlList and
        // setEventBus must come first.
        mPagerAdapter = new ImageViewerPagerAdapter(mImageUrlList);  // 预览图片
        mPagerAdapter.setEventBus(mEventBus);
        mViewPager.setAdapter(mPagerAdapter);
        // The index is zero-based, and the counter shows it plus one.
        mViewPager.setCurrentItem(index);
        mIndexUI.handleIndexUI(this, index, mPagerAdapter.getCount());
    }

}
