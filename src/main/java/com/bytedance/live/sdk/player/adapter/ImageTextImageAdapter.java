/*
 * Shows a list of image URLs as RecyclerView rows, loading each image through UIUtil. A tap on an
 * image posts an IMAGE_VIEWER MessageWrapper on the EventBus carrying the tapped index and the
 * full URL list. The bus and list are handed to each holder when it is created, and the position
 * is refreshed on every bind.
 */
package com.bytedance.live.sdk.player.adapter;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.logic.data.MessageWrapper;
import com.bytedance.live.sdk.util.UIUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ImageTextImageAdapter extends RecyclerView.Adapter<ImageTextImageAdapter.ImageTextImageHolder> {
    private List<String> mImageUrls;
    private EventBus mEventBus;

    public ImageTextImageAdapter(List<String> imageUrls) {
        mImageUrls = imageUrls;
    }

    @Override
    public int getItemCount() {
        return mImageUrls == null ? 0 : mImageUrls.size();
    }

    public void setEventBus(EventBus eventBus) {
        mEventBus = eventBus;
    }

    @Override
    public void onBindViewHolder(@NonNull ImageTextImageHolder holder, int position) {
        UIUtil.loadImage(holder.imageView, mImageUrls.get(position));
        // Holders are recycled, so the stored position is overwritten on each bind to match the
        // image now shown.
        holder.position = position;
    }

    @NonNull
    @Override
    public ImageTextImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.tvu_image_text_image_item, parent, false);
        ImageTextImageHolder holder = new ImageTextImageHolder(root);
        // The bus and list are copied into the holder only at creation, so setEventBus must be
        // called before the RecyclerView creates holders; earlier holders keep whatever bus was
        // set then.
        holder.eventBus = mEventBus;
        holder.imageUrls = mImageUrls;
        return holder;
    }

    public static class ImageTextImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public EventBus eventBus;
        public int position = 0;
        public List<String> imageUrls;

        public ImageTextImageHolder(@NonNull View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.tvu_image_text_item_image);
            imageView.setOnClickListener((view) -> onImageClicked(view));
        }

        private void onImageClicked(View view) {
            // Sends the whole URL list along with the tapped index, so a receiver can open the
            // viewer at that image.
            eventBus.post(new MessageWrapper(MessageWrapper.Code.IMAGE_VIEWER, new Pair<>(this.position, this.imageUrls)));
        }
    }
}
