/*
 * Shows a list of image-text items, each of which may carry an award. The constructor registers a
 * listener on the AwardManager singleton. When an award changes, the listener copies its total
 * count, join status or status onto the matching item's Award. When an award is deleted, it
 * removes the matching item. Binding merges join status and total count from the manager's copy
 * for awards with status 2. Each row's award container is tagged with its award id, so a click
 * asks the manager to show that award's dialog. Each row also gets a nested image adapter that
 * shares this adapter's EventBus, so setEventBus should be called before rows are bound.
 */
package com.bytedance.live.sdk.player.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.databinding.TvuImageTextItemBinding;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.logic.AwardManager;
import com.bytedance.live.sdk.player.model.ImageTextItemModel;
import com.bytedance.live.sdk.player.model.vo.Award;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ImageTextListAdapter extends RecyclerView.Adapter<ImageTextListAdapter.ImageTextViewHolder> {
    /**
     * A single click listener serves every row; it tells rows apart by the award id stored in the
     * clicked view's tag.
     */
    private AwardClickListener awardClickListener = new AwardClickListener();
    private final List<ImageTextItemModel> mImageTextItemModels;
    private AwardManager awardManager = AwardManager.getInstance();
    /**
     * Maps image-text id to item; it is the caller's map, and an award deletion removes the entry
     * here as well as from the list.
     */
    private HashMap<Integer, ImageTextItemModel> itemModelMap;
    /**
     * Each callback matches items by award id, changes only the first match and then stops; count
     * and status changes are written into the item's existing Award object.
     */
    private AwardManager.Listener awardListener = new AwardManager.Listener() {
        @Override
        public void awardJoinCountChanged(Award award) {
            for (int i = 0; i < mImageTextItemModels.size(); i++) {
                Award award1 = mImageTextItemModels.get(i).getAward();
                if (award1 == null || award1.getId() != award.getId()) {
                    continue;
                }
                award1.setTotalCount(award.getTotalCount());
                break;
            }
        }

        @Override
        public void awardJoinStatusChanged(Award award) {
            for (int i = 0; i < mImageTextItemModels.size(); i++) {
                Award award1 = mImageTextItemModels.get(i).getAward();
                if (award1 == null || award1.getId() != award.getId()) {
                    continue;
                }
                award1.setJoinAwardStatus(award.getJoinAwardStatus());
                break;
            }
        }

        @Override
        public void awardStatusChanged(Award award) {
            super.awardStatusChanged(award);
            for (int i = 0; i < mImageTextItemModels.size(); i++) {
                Award award1 = mImageTextItemModels.get(i).getAward();
                if (award1 == null || award1.getId() != award.getId()) {
                    continue;
                }
                award1.setStatus(award.getStatus());
                break;
            }
        }

        @Override
        public void onAwardDeleted(Award award) {
            super.onAwardDeleted(award);
            for (int i = 0; i < mImageTextItemModels.size(); i++) {
                ImageTextItemModel itemModel = mImageTextItemModels.get(i);
                Award award1 = itemModel.getAward();
                if (award1 == null || award1.getId() != award.getId()) {
                    continue;
                }
                // The item leaves both the list and the map before notifyItemRemoved(i), so the
                // adapter's count is already one lower when the RecyclerView is told. The break
                // matters because the remaining indexes have shifted.
                mImageTextItemModels.remove(i);
                itemModelMap.remove(itemModel.getImageTextId());
                notifyItemRemoved(i);
                break;
            }
        }
    };
    private EventBus mEventBus;


    /**
     * The list and map are held by reference, so deletions change the caller's collections;
     * registration happens at once, so updates can arrive before the first bind.
     */
    public ImageTextListAdapter(List<ImageTextItemModel> imageTextItemModels, HashMap<Integer, ImageTextItemModel> itemModelMap) {
        this.mImageTextItemModels = imageTextItemModels;
        this.itemModelMap = itemModelMap;
        awardManager.addListener(awardListener);
    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows.
        return mImageTextItemModels == null ? 0 : mImageTextItemModels.size();
    }

    public void setEventBus(EventBus eventBus) {
        this.mEventBus = eventBus;
    }

    @Override
    public void onBindViewHolder(@NonNull ImageTextViewHolder holder, int position) {
        ImageTextItemModel model = mImageTextItemModels.get(position);
        holder.bind(model);
        if (model.getAward() != null) {
            // The click handler reads this tag back and casts it to long to find the award.
            holder.mBinding.awardContainer.setTag(model.getAward().getId());
            holder.mBinding.awardContainer.setOnClickListener(awardClickListener);
        } else {
            // Clearing the listener stops a recycled view that last showed an award from opening a
            // dialog for an item without one.
            holder.mBinding.awardContainer.setOnClickListener(null);
        }
        RecyclerView imageTextImageRecyclerView = holder.mBinding.imageTextImageRecyclerView;
        // A new image adapter is built on every bind; if setEventBus was never called, it receives
        // null.
        ImageTextImageAdapter adapter = new ImageTextImageAdapter(model.getImageUrlList());
        adapter.setEventBus(mEventBus);
        imageTextImageRecyclerView.setAdapter(adapter);
        imageTextImageRecyclerView.setLayoutManager(new AutoLineFeedRecyclerLayoutManager(holder.itemView.getContext()));
    }

    @NonNull
    @Override
    public ImageTextViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.tvu_image_text_item, parent, false);
        return new ImageTextViewHolder(itemView);
    }

    public static class ImageTextViewHolder extends RecyclerView.ViewHolder {

        AwardManager awardManager = AwardManager.getInstance();
        TvuImageTextItemBinding mBinding;

        public ImageTextViewHolder(@NonNull View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }

        /**
         * Only awards with status 2 are merged with the manager; the binding's award variable is
         * set only when the item has an award.
         */
        public void bind(ImageTextItemModel model) {
            mBinding.setImageTextItemModel(model);
            mBinding.setCustomSetting(CustomSettings.Holder.mSettings);
            Award award = model.getAward();
            if (award != null) {
                if (award.getStatus() == 2) {
                    // Sync join status and total count with the award manager's copy
                    Award findAward = awardManager.findAwardById(award.getId());
                    if (findAward != null) {
                        // Example: the local join status is 0 and the manager's copy has 1, so 1
                        // is copied. If the manager's copy is also 0 or less, the manager is asked
                        // to update the join status for this id. The total count is taken from the
                        // manager's copy whenever one is found.
                        if (award.getJoinAwardStatus() <= 0) {
                            if (findAward.getJoinAwardStatus() > 0) {
                                award.setJoinAwardStatus(findAward.getJoinAwardStatus());
                            } else {
                                awardManager.updateAwardJoinStatus(award.getId());
                            }
                        }
                        award.setTotalCount(findAward.getTotalCount());
                    }
                }
                mBinding.setAward(award);
            }
        }
    }

    private class AwardClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // The tag was set in onBindViewHolder only for items that have an award, and only
            // those rows get this listener.
            long awardId = (long) v.getTag();
            awardManager.manualShowAwardDialog(awardId);
        }
    }
}
