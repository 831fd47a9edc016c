/*
 * Binds a list of SingleCommentModel entries into RecyclerView rows using the tvu_single_comment
 * data-binding layout. The constructor registers the adapter with the shared CommentModel, which
 * every row also receives as its comment config along with the global CustomSettings. setModels
 * swaps the backing list by reference without notifying, and onCommentThumbed changes the thumbed
 * flag on the first row whose message id matches.
 */
package com.bytedance.live.sdk.player.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.databinding.TvuSingleCommentBinding;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.model.CommentModel;
import com.bytedance.live.sdk.player.model.SingleCommentModel;

import java.util.ArrayList;
import java.util.List;

public class CommentListAdapter extends RecyclerView.Adapter<CommentListAdapter.CommentViewHolder> {
    private List<SingleCommentModel> mModels = new ArrayList<>();
    private final CommentModel mCommentModel;

    public CommentListAdapter(CommentModel commentModel) {
        mCommentModel = commentModel;
        commentModel.setCommonAdapter(this);
    }

    public CommentModel getCommentModel() {
        return mCommentModel;
    }

    @Override
    public int getItemCount() {
        // A null list from setModels is reported as empty rather than failing.
        return mModels == null ? 0 : mModels.size();
    }

    public List<SingleCommentModel> getModels() {
        return mModels;
    }

    /**
     * Stops at the first matching message id, and an id with no match changes nothing. No
     * notifyItemChanged is called here, unlike in the hot-comment adapter.
     */
    public void onCommentThumbed(long msgId, boolean isThumb) {
        for (SingleCommentModel commentModel : mModels) {
            if (commentModel.getMsgId() == msgId) {
                commentModel.setThumbed(isThumb);
                break;
            }
        }
    }

    /**
     * The list is stored, not copied, so the caller's later edits show through; the caller must
     * also notify the adapter itself.
     */
    public void setModels(List<SingleCommentModel> models) {
        this.mModels = models;
    }

    @Override
    public void onBindViewHolder(@NonNull CommentViewHolder holder, int position) {
        Log.d("CommentListAdapter", "bind item: " + position);
        holder.bind(mModels.get(position), this.mCommentModel);
    }

    @NonNull
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.tvu_single_comment, parent, false);
        return new CommentViewHolder(root);
    }

    public static class CommentViewHolder extends RecyclerView.ViewHolder {
        private final TvuSingleCommentBinding mBinding;

        public CommentViewHolder(@NonNull View itemView) {
            super(itemView);
            // Returns the binding for the already-inflated row root, so the generated binding
            // class must match tvu_single_comment.
            mBinding = DataBindingUtil.bind(itemView);
        }

        public void bind(SingleCommentModel singleCommentModel, CommentModel commentModel) {
            mBinding.setCommentModel(singleCommentModel);
            mBinding.setCommentConfig(commentModel);
            mBinding.setCustomSettings(CustomSettings.Holder.mSettings);
        }
    }
}
