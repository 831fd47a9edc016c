/*
 * Feeds a ViewPager with a looping carousel of image ads taken from a JSON array, keeping only
 * entries whose PageAdvertisementType is 2. The constructor filters the array, then initAdView or
 * updateAds builds one data-bound page view and one SingleAdModel per ad, padding small sets so
 * neighbouring pages get distinct views. Once two or more views exist, getCount reports a very
 * large count, and instantiateItem maps any position back into mAdViews by modulo. The EventBus
 * must be set before views are built, because each model receives it when created.
 */
package com.bytedance.live.sdk.player.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.databinding.TvuImageViewAdBindingImpl;
import com.bytedance.live.sdk.databinding.TvuPortraitImageViewAdBindingImpl;
import com.bytedance.live.sdk.player.model.SingleAdModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

public class AdsPagerAdapter extends PagerAdapter {
    /**
     * Parallel to mAdViews: entry i is the model bound into view i, including padded duplicates.
     */
    private final List<SingleAdModel> mSingleAdModels = new ArrayList<>();
    private final List<View> mAdViews = new ArrayList<>();
    private boolean mScrollable;
    private JSONArray mAdArray;
    /**
     * Unfiltered input exactly as passed to the constructor.
     */
    private JSONArray mOriginAdArray;
    private Context mContext;
    private boolean mIsPortrait;

    public AdsPagerAdapter(Context context, JSONArray array, boolean isPortrait) {
        // mScrollable is taken from the filtered array here, as in updateAds.
        mAdArray = filterAdType2(array);
        mScrollable = mAdArray.length() > 1;
        mContext = context;
        mOriginAdArray = array;
        mIsPortrait = isPortrait;
    }

    /**
     * Picks the portrait or landscape layout and inflates it with no parent, so the page is
     * attached later by instantiateItem; the binding is cast to the concrete Impl class to set the
     * model.
     */
    private ViewDataBinding inflateImagePageView(LayoutInflater inflater, SingleAdModel model) {
        ViewDataBinding binding;

        if (mIsPortrait) {
            binding = DataBindingUtil.inflate(inflater, R.layout.tvu_portrait_image_view_ad, null, false);
            ((TvuPortraitImageViewAdBindingImpl) binding).setSingleAdModel(model);
        } else {
            binding = DataBindingUtil.inflate(inflater, R.layout.tvu_image_view_ad, null, false);
            ((TvuImageViewAdBindingImpl) binding).setSingleAdModel(model);
        }

        return binding;
    }

    /**
     * Compares a filtered array with the current one, first by length, then index by index on
     * content and redirect URL only. Other fields are ignored, and the same ads in a different
     * order count as changed.
     */
    private boolean isAdArrayChanged(JSONArray array) {
        if (array.length() != mAdArray.length()) {
            return true;
        }

        for (int i = 0; i < array.length(); i++) {
            JSONObject newAdInfo = array.optJSONObject(i);
            JSONObject oldAdInfo = mAdArray.optJSONObject(i);
            if (!oldAdInfo.optString("AdvertisementContent").equals(newAdInfo.optString("AdvertisementContent"))) {
                return true;
            }

            if (!oldAdInfo.optString("AdvertisementRedirectUrl").equals(newAdInfo.optString("AdvertisementRedirectUrl"))) {
                return true;
            }
        }

        return false;
    }

    /**
     * Views held in mAdViews stay attached because they are reused across many positions, and
     * instantiateItem detaches them from any parent before re-adding. Only views no longer in the
     * list, such as those dropped by updateAds, are removed here.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (!mAdViews.contains(object)) {
            container.removeView((View) object);
        }
    }

    /**
     * Returns a new array and leaves the input untouched; optInt yields 0 for a missing type, so
     * such entries are dropped.
     */
    public JSONArray filterAdType2(JSONArray array) {
        JSONArray result = new JSONArray();
        for (int i = 0; i < array.length(); i++) {
            JSONObject adInfo = array.optJSONObject(i);
            if (adInfo.optInt("PageAdvertisementType") == 2) {
                result.put(adInfo);
            }
        }

        return result;
    }

    @Override
    public int getCount() {
        // Below two views the real count is used; otherwise the pager gets a huge range so it can
        // keep paging. For example, with 4 views, position 9 shows view 9 % 4 = 1.
        return mAdViews.size() < 2 ? mAdViews.size() : 20000000;
    }

    public EventBus getEventBus() {
        return mEventBus;
    }

    private EventBus mEventBus;

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Forces the pager to discard and re-instantiate every page on notifyDataSetChanged, which
        // the views rebuilt by updateAds need.
        return POSITION_NONE;
    }

    /**
     * Uses mAdArray and mContext, and does not clear the lists first, so a second call appends
     * another full set.
     */
    public void initAdView() {
        for (int i = 0; i < mAdArray.length(); i++) {
            JSONObject adInfo = mAdArray.optJSONObject(i);
            SingleAdModel model = new SingleAdModel(adInfo.optString("AdvertisementContent"), adInfo.optString("AdvertisementRedirectUrl"));
            model.setEventBus(mEventBus);

            ViewDataBinding binding = inflateImagePageView(LayoutInflater.from(mContext), model);
            mAdViews.add(binding.getRoot());
            mSingleAdModels.add(model);
        }

        // Two ads are padded to A,B,A,B. With only two views, positions n-1, n and n+1 would map
        // to B,A,B, needing the same view object in two places at once.
        if (mSingleAdModels.size() == 2) {
            SingleAdModel firstAd = mSingleAdModels.get(0);
            SingleAdModel firstAdCopy = new SingleAdModel(firstAd.getImage(), firstAd.getUrl());
            firstAdCopy.setEventBus(mEventBus);
            LayoutInflater inflater = LayoutInflater.from(mContext);
            ViewDataBinding binding1 = inflateImagePageView(inflater, firstAd);

            mSingleAdModels.add(firstAdCopy);
            mAdViews.add(binding1.getRoot());

            SingleAdModel secondAd = mSingleAdModels.get(1);
            SingleAdModel secondAdCopy = new SingleAdModel(secondAd.getImage(), secondAd.getUrl());
            secondAdCopy.setEventBus(mEventBus);
            ViewDataBinding binding2 = inflateImagePageView(inflater, secondAd);

            mSingleAdModels.add(secondAdCopy);
            mAdViews.add(binding2.getRoot());
        }
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The modulo maps the large virtual position onto the real list, and a view still attached
        // elsewhere is detached first, since a View can have only one parent.
        View view = mAdViews.get(position % mAdViews.size());
        if (view.getParent() != null) {
            ViewGroup parent = (ViewGroup)view.getParent();
            parent.removeView(view);
        }

        container.addView(view);

        return view;
    }

    public boolean isScrollable() {
        return mScrollable;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    public void setContext(Context context) {
        mContext = context;
    }

    public void setEventBus(EventBus eventBus) {
        mEventBus = eventBus;
    }

    /**
     * Returns false and leaves everything untouched when the filtered ads match the current ones.
     * A true result means the lists were rebuilt; because getItemPosition returns POSITION_NONE, a
     * later notifyDataSetChanged makes the pager re-instantiate every page.
     */
    public boolean updateAds(ViewPager viewPager, JSONArray adArray) {
        JSONArray filtered = filterAdType2(adArray);
        if (!isAdArrayChanged(filtered)) {
            return false;
        }

        mAdArray = filtered;

        viewPager.removeAllViews();
        mAdViews.clear();
        mSingleAdModels.clear();

        // Taken from the real ad count before padding, so a single ad padded to three views still
        // reports not scrollable.
        mScrollable = filtered.length() > 1;
        for (int i = 0; i < filtered.length(); i++) {
            JSONObject adInfo = filtered.optJSONObject(i);
            SingleAdModel model = new SingleAdModel(adInfo.optString("AdvertisementContent"), adInfo.optString("AdvertisementRedirectUrl"));
            model.setEventBus(mEventBus);

            // Inflation uses the pager's context here, not mContext.
            ViewDataBinding binding = inflateImagePageView(LayoutInflater.from(viewPager.getContext()), model);
            mAdViews.add(binding.getRoot());
            mSingleAdModels.add(model);
        }

        // One ad becomes A,A,A, three separate views, which lifts getCount to the large count even
        // though mScrollable stays false.
        if (mSingleAdModels.size() == 1) {
            SingleAdModel tmp1 = mSingleAdModels.get(0);
            SingleAdModel model3 = new SingleAdModel(tmp1.getImage(), tmp1.getUrl());
            model3.setEventBus(mEventBus);
            LayoutInflater inflater = LayoutInflater.from(viewPager.getContext());
            ViewDataBinding binding1 = inflateImagePageView(inflater, tmp1);

            mSingleAdModels.add(model3);
            mAdViews.add(binding1.getRoot());

            SingleAdModel tmp2 = mSingleAdModels.get(0);
            SingleAdModel model4 = new SingleAdModel(tmp2.getImage(), tmp2.getUrl());
            model4.setEventBus(mEventBus);
            ViewDataBinding binding2 = inflateImagePageView(inflater, tmp2);

            mSingleAdModels.add(model4);
            mAdViews.add(binding2.getRoot());
        } else if (mSingleAdModels.size() == 2) {
            SingleAdModel tmp1 = mSingleAdModels.get(0);
            SingleAdModel model3 = new SingleAdModel(tmp1.getImage(), tmp1.getUrl());
            model3.setEventBus(mEventBus);
            LayoutInflater inflater = LayoutInflater.from(viewPager.getContext());
            ViewDataBinding binding1 = inflateImagePageView(inflater, tmp1);

            mSingleAdModels.add(model3);
            mAdViews.add(binding1.getRoot());

            SingleAdModel tmp2 = mSingleAdModels.get(1);
            SingleAdModel model4 = new SingleAdModel(tmp2.getImage(), tmp2.getUrl());
            model4.setEventBus(mEventBus);
            ViewDataBinding binding2 = inflateImagePageView(inflater, tmp2);

            mSingleAdModels.add(model4);
            mAdViews.add(binding2.getRoot());
        }

        return true;
    }
}
