/*
 * Binds SingleHotCommentModel entries into RecyclerView rows using the tvu_single_hot_comment
 * data-binding layout, passing each row the shared CommentModel and the global CustomSettings. The
 * constructor registers the adapter with that CommentModel. When a comment is thumbed or
 * unthumbed, the matching row's flag and like count are updated locally, and only that row is
 * redrawn.
 */
package com.bytedance.live.sdk.player.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.databinding.TvuSingleHotCommentBinding;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.model.CommentModel;
import com.bytedance.live.sdk.player.model.SingleHotCommentModel;

import java.util.ArrayList;
import java.util.List;

public class HotCommentListAdapter extends RecyclerView.Adapter<HotCommentListAdapter.CommentViewHolder> {
    private List<SingleHotCommentModel> mModels = new ArrayList<>();
    private final CommentModel mCommentModel;

    public HotCommentListAdapter(CommentModel commentModel) {
        mCommentModel = commentModel;
        commentModel.setHotAdapter(this);
    }

    @Override
    public int getItemCount() {
        // A null list from setModels is reported as empty.
        return mModels == null ? 0 : mModels.size();
    }

    public List<SingleHotCommentModel> getModels() {
        return mModels;
    }

    public void onCommentThumbed(long msgId, boolean isThumb) {
        // pos tracks the list index, which is also the row's adapter position passed to
        // notifyItemChanged.
        int pos = 0;
        for (SingleHotCommentModel commentModel : mModels) {
            if (commentModel.getMsgId() == msgId) {
                commentModel.setThumbed(isThumb);
                // The count moves by one per toggle: 5 becomes 6 on thumbing and returns to 5 on
                // unthumbing. Nothing checks whether the flag was already set, so a repeated call
                // shifts the count again.
                commentModel.setLikeNum(commentModel.getLikeNum() + (isThumb ? 1 : -1));
                notifyItemChanged(pos);
                break;
            }

            pos++;
        }
    }

    /**
     * Stored by reference, without a notify call; the caller must refresh the adapter.
     */
    public void setModels(List<SingleHotCommentModel> models) {
        this.mModels = models;
    }

    @Override
    public void onBindViewHolder(@NonNull CommentViewHolder holder, int position) {
        holder.bind(mModels.get(position), this.mCommentModel);
    }

    @NonNull
    @Override
    public HotCommentListAdapter.CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.tvu_single_hot_comment, parent, false);
        return new HotCommentListAdapter.CommentViewHolder(root);
    }

    public static class CommentViewHolder extends RecyclerView.ViewHolder {
        private final TvuSingleHotCommentBinding mBinding;

        public CommentViewHolder(@NonNull View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }

        public void bind(SingleHotCommentModel singleCommentModel, CommentModel commentModel) {
            mBinding.setCommentModel(singleCommentModel);
            mBinding.setCommentConfig(commentModel);
            mBinding.setCustomSettings(CustomSettings.Holder.mSettings);
        }
    }
}
