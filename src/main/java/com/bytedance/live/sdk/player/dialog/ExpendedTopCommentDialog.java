/*
 * Keeps the comment in a field until onCreate inflates the tvu_expended_top_comment binding, then
 * binds it along with the shared CustomSettings. Later setCommentModel calls push the comment
 * straight to the binding.
 */
package com.bytedance.live.sdk.player.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.databinding.TvuExpendedTopCommentBinding;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.model.CommentModel;

/** Shows the whole pinned comment of the landscape room. */
public class ExpendedTopCommentDialog extends Dialog {
    private CommentModel mCommentModel;
    private TvuExpendedTopCommentBinding mBinding;

    public ExpendedTopCommentDialog(Context context, int themeResId, CommentModel commentModel) {
        super(context, themeResId);
        mCommentModel = commentModel;
    }

    public void setCommentModel(CommentModel commentModel) {
        mCommentModel = commentModel;
        // Before onCreate the binding is null, so the stored model is applied once it is created.
        if (mBinding != null) {
            mBinding.setCommentModel(commentModel);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.tvu_expended_top_comment, null, false);
        mBinding.setCommentModel(mCommentModel);
        // The settings are read from the static holder, so every instance binds the same settings
        // object.
        mBinding.setCustomSettings(CustomSettings.Holder.mSettings);
        setContentView(mBinding.getRoot());
    }
}
