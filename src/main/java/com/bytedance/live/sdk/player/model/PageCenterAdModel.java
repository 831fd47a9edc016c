/*
 * Drives an auto-rotating ad carousel in a ViewPager from the Menus.Market section of a JSON
 * payload, and exposes the enable flag to data binding. setAdsPagerAdapter(JSONObject) builds the
 * first adapter, picks a start page and schedules a Runnable on a Handler. The Runnable moves the
 * pager forward one page each interval and reposts itself while ads stay enabled. updateAds later
 * refreshes the data in place or installs an adapter, and flips the bindable flag on each
 * transition. The event bus and orientation must be set before an adapter is built so that they
 * reach it, and cancelScrollRunnable stops the loop.
 */
package com.bytedance.live.sdk.player.model;

import android.os.Handler;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.live.sdk.BR;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.adapter.AdsPagerAdapter;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

public class PageCenterAdModel extends BaseObservable implements ViewPager.OnPageChangeListener {

    private EventBus mEventBus;

    @Bindable
    private boolean mPageAdvertisementEnable;
    private boolean mPageAdFloatingEnable;

    private final ViewPager mViewPager;
    private AdsPagerAdapter mRunnableAdsPagerAdapter;

    private boolean mIsPortrait;
    private boolean mIsDragging;

    private final Handler mHandler;
    private final Runnable mRunnable;
    private final int mAdRotateInterval;
    public PageCenterAdModel(ViewPager viewPager){

        // Settings of 2000 ms or less fall back to 3000, so 1500 becomes 3000 while 2500 stays
        // 2500.
        mAdRotateInterval = CustomSettings.Holder.mSettings.getCenterAdRotationInterval() > 2000 ? CustomSettings.Holder.mSettings.getCenterAdRotationInterval() : 3000;

        // The no-argument Handler binds to the calling thread's Looper, so the model must be built
        // on a thread that has one.
        mHandler = new Handler();
        mRunnable = new Runnable() {
            @Override
            public void run() {
                // When ads are disabled the Runnable skips its repost, which ends the loop until
                // something posts it again.
                if(mPageAdvertisementEnable){
                    if(mRunnableAdsPagerAdapter == null){
                        // The adapter is read from the pager on the first run and reused on every
                        // later run.
                        mRunnableAdsPagerAdapter = (AdsPagerAdapter) mViewPager.getAdapter();
                    }
                    if(mRunnableAdsPagerAdapter.isScrollable() && !mIsDragging){
                        // A running drag, or an adapter that reports it cannot scroll, skips the
                        // advance for this tick but keeps the loop alive.
                        mViewPager.setCurrentItem(mViewPager.getCurrentItem()+1,true);
                    }
                    mHandler.postDelayed(this,mAdRotateInterval);
                }

            }
        };
        mViewPager = viewPager;
    }

    public void cancelScrollRunnable(){
        mHandler.removeCallbacks(mRunnable);
        if(mRunnableAdsPagerAdapter != null)
            mRunnableAdsPagerAdapter.setContext(null);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Any state other than 0 (idle), that is dragging or settling, pauses auto-advance until
        // the pager is idle again.
        mIsDragging = state != 0;
    }

    public EventBus getEventBus() {
        return mEventBus;
    }

    public void setEventBus(EventBus eventBus) {
        mEventBus = eventBus;
    }

    private AdsPagerAdapter mAdsPagerAdapter;

    public boolean isPageAdvertisementEnable() {
        return mPageAdvertisementEnable;
    }

    public boolean isPageAdFloatingEnable(){
        return mPageAdFloatingEnable;
    }

    public AdsPagerAdapter getAdsPagerAdapter() {
        return mAdsPagerAdapter;
    }

    public void setAdsPagerAdapter(AdsPagerAdapter adsPagerAdapter) {
        mAdsPagerAdapter = adsPagerAdapter;
    }

    public void setIsPortrait(boolean isPortrait) {
        mIsPortrait = isPortrait;
    }

    public void setAdsPagerAdapter(JSONObject jsonObject){
        // Menus and Market must both be present, because optJSONObject yields null for a missing
        // key and the chained call would then throw.
        JSONObject market = jsonObject.optJSONObject("Menus").optJSONObject("Market");
        // optInt returns 0 for a missing key, so an absent flag counts as disabled.
        if(market.optInt("IsPageAdvertisementEnable") == 1){
            mPageAdvertisementEnable = true;
            mPageAdFloatingEnable = market.optInt("IsPageAdFloatingEnable") == 1;
            JSONArray arr_ads = market.optJSONArray("AdvertisementInfo");
            mAdsPagerAdapter = new AdsPagerAdapter(mViewPager.getContext(),arr_ads,mIsPortrait);
            mAdsPagerAdapter.setEventBus(mEventBus);
            mAdsPagerAdapter.initAdView();
            mViewPager.setAdapter(mAdsPagerAdapter);
            // The start page is the ad count times 100, so 4 ads start at item 400. A single ad
            // leaves the pager on its default item.
            int pagerCount = arr_ads.length();
            if(pagerCount > 1){
                mViewPager.setCurrentItem(pagerCount * 100);
            }
            // The first rotation happens one full interval after setup.
            mHandler.postDelayed(mRunnable,mAdRotateInterval);
        }else{
            mPageAdvertisementEnable = false;
        }
    }

    /**
     * Applies a later menu payload and notifies bound views only when the enable flag actually
     * changes.
     */
    public void updateAds(JSONObject jsonObject) {
        JSONObject market = jsonObject.optJSONObject("Menus").optJSONObject("Market");
        if(market.optInt("IsPageAdvertisementEnable") == 1){
            mPageAdFloatingEnable = market.optInt("IsPageAdFloatingEnable") == 1;
            JSONArray arr_ads = market.optJSONArray("AdvertisementInfo");

            if(mViewPager.getAdapter() != null){
                AdsPagerAdapter adsPagerAdapter = (AdsPagerAdapter) mViewPager.getAdapter();
                // The adapter's updateAds reports whether anything changed, and a redraw is
                // requested only in that case.
                if (adsPagerAdapter.updateAds(mViewPager, arr_ads)){
                    adsPagerAdapter.notifyDataSetChanged();
                }
            }else{
                AdsPagerAdapter adsPagerAdapter = new AdsPagerAdapter(mViewPager.getContext(), arr_ads, mIsPortrait);
                adsPagerAdapter.setEventBus(mEventBus);
                adsPagerAdapter.initAdView();
                mViewPager.setAdapter(adsPagerAdapter);
            }

            // Turning ads back on restarts the rotation. Removing the callback first leaves a
            // single pending Runnable, and this path waits a fixed 3000 ms.
            if(!mPageAdvertisementEnable){
                mPageAdvertisementEnable = true;
                notifyPropertyChanged(BR.pageAdvertisementEnable);
                mHandler.removeCallbacks(mRunnable);
                mHandler.postDelayed(mRunnable, 3000);
            }

        }else{
            // Disabling only clears the flag, and the Runnable stops reposting on its next run.
            if (mPageAdvertisementEnable){
                mPageAdvertisementEnable = false;
                notifyPropertyChanged(BR.pageAdvertisementEnable);
            }
        }
    }
}
