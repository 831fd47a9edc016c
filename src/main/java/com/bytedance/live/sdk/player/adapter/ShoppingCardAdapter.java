/*
 * Feeds a RecyclerView with one row per shopping card item of a tab, using data binding to push
 * each item model into the row layout. onCreateViewHolder inflates a row and looks up its child
 * views once. onBindViewHolder then gives the model a one-based indicator, binds it and reapplies
 * the styling from the global CustomSettings. A tap on a row asks the bound item model to
 * navigate, using the tab model passed to setShoppingCardTabModel, so that setter must run before
 * any row is clicked.
 */
package com.bytedance.live.sdk.player.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.databinding.TvuPortraitShoppingCardMenuItemBinding;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.listener.RedirectPageListener;
import com.bytedance.live.sdk.player.model.ShoppingCardItemModel;
import com.bytedance.live.sdk.player.model.ShoppingCardTabModel;
import com.bytedance.live.sdk.util.UIUtil;

import java.util.List;

public class ShoppingCardAdapter extends RecyclerView.Adapter<ShoppingCardAdapter.ViewHolder> {

    /**
     * Held by reference, not copied, so the item count and the rows follow whatever this list
     * holds when the RecyclerView asks.
     */
    private final List<ShoppingCardItemModel> mShoppingCardItemModelList;
    private final boolean mEnableFloating;
    private final Context mContext;
    private ShoppingCardTabModel mShoppingCardTabModel;

    private final RedirectPageListener mRedirectPageListener;

    public ShoppingCardAdapter(List<ShoppingCardItemModel> mShoppingCardItemModelList, boolean mEnableFloating, Context context) {
        this.mShoppingCardItemModelList = mShoppingCardItemModelList;
        this.mEnableFloating = mEnableFloating;
        this.mContext = context;

        mRedirectPageListener = CustomSettings.Holder.mSettings.getRedirectPageListener();
    }

    /**
     * Applies the styling overrides from CustomSettings to one row. A null typeface, or a zero
     * size or color, means the setting is unset, so the layout's own value stays. This runs on
     * every bind, so a recycled row gets the same styling again.
     */
    private void configCustomSettings(@NonNull ViewHolder viewHolder){
        if (CustomSettings.Holder.mSettings.getShoppingCardTitleFontStyle() != null) {
            viewHolder.itemTitle.setTypeface(CustomSettings.Holder.mSettings.getShoppingCardTitleFontStyle());
        }
        if (CustomSettings.Holder.mSettings.getShoppingCardTitleFontSize() != 0) {
            viewHolder.itemTitle.setTextSize(CustomSettings.Holder.mSettings.getShoppingCardTitleFontSize());
        }
        if (CustomSettings.Holder.mSettings.getShoppingCardTitleFontColor() != 0) {
            viewHolder.itemTitle.setTextColor(CustomSettings.Holder.mSettings.getShoppingCardTitleFontColor());
        }
        if (CustomSettings.Holder.mSettings.getShoppingCardHighLightFontStyle() != null) {
            viewHolder.highLight.setTypeface(CustomSettings.Holder.mSettings.getShoppingCardHighLightFontStyle());
        }
        if (CustomSettings.Holder.mSettings.getShoppingCardHighLightFontSize() != 0) {
            viewHolder.highLight.setTextSize(CustomSettings.Holder.mSettings.getShoppingCardHighLightFontSize());
        }
        if (CustomSettings.Holder.mSettings.getShoppingCardHighLightFontColor() != 0) {
            viewHolder.highLight.setTextColor(CustomSettings.Holder.mSettings.getShoppingCardHighLightFontColor());
        }
        if (CustomSettings.Holder.mSettings.getShoppingCardStrikethroughFontColor() != 0) {
            viewHolder.strikethrough.setTextColor(CustomSettings.Holder.mSettings.getShoppingCardStrikethroughFontColor());
        }
        // Strike-through is added to the paint's existing flags, keeping the others intact.
        viewHolder.strikethrough.getPaint().setFlags(viewHolder.strikethrough.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // The stock background is always loaded. With a non-zero background color it is wrapped
        // and tinted with that color; otherwise it is set untinted.
        Drawable bgCardDrawable = AppCompatResources.getDrawable(mContext, R.drawable.tvu_portrait_shopping_card_menu_item_bg);
        if (CustomSettings.Holder.mSettings.getShoppingCardBackgroundColor() != 0) {
            bgCardDrawable = DrawableCompat.wrap(bgCardDrawable);
            DrawableCompat.setTint(bgCardDrawable, CustomSettings.Holder.mSettings.getShoppingCardBackgroundColor());
            viewHolder.itemRootLayout.setBackground(bgCardDrawable);
        } else {
            viewHolder.itemRootLayout.setBackground(bgCardDrawable);
        }

    }

    @Override
    public int getItemCount() {
        return mShoppingCardItemModelList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TvuPortraitShoppingCardMenuItemBinding binding;

        ImageView itemImage;
        CardView itemImageCV;
        TextView itemTitle;

        TextView highLight;
        TextView strikethrough;

        TextView index;
        ImageView redirectImage;

        LinearLayout itemRootLayout;

        /**
         * Resolves every child view once per holder, so binding never searches the view tree
         * again. The image must sit directly inside a CardView, whose corner radius is the
         * configured dip value converted to pixels.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            itemImage = itemView.findViewById(R.id.item_image);
            itemImageCV = (CardView) itemImage.getParent();
            itemImageCV.setRadius(UIUtil.dip2px(itemImage.getContext(), CustomSettings.Holder.mSettings.getShopCardItemImageCorner()));
            itemTitle = itemView.findViewById(R.id.item_title);
            highLight = itemView.findViewById(R.id.highlight);
            strikethrough = itemView.findViewById(R.id.strikethrough);
            itemRootLayout = itemView.findViewById(R.id.item_root_layout);
            index = itemView.findViewById(R.id.index);
            redirectImage = itemView.findViewById(R.id.redirect_image);

            // The listener is attached once per holder and reads the bound model at tap time, so a
            // recycled row navigates for the item it currently shows.
            itemView.setOnClickListener(v -> onItemClick(v));
        }

        /**
         * Hands navigation to the bound item model, passing the floating-card entrance value, the
         * tab's floating flag and a bottom dialog style.
         */
        private void onItemClick(View v) {
            binding.getShoppingCardItemModel().navigatePage(
                    mContext,
                    RedirectPageListener.Entrance.FLOATING_SHOPPING_CARD.value,
                    mShoppingCardTabModel.isEnableFloating(),
                    R.style.TvuLiveBottomOverlapDialog);
        }

        public void bindModel(ShoppingCardItemModel shoppingCardItemModel) {
            binding.setShoppingCardItemModel(shoppingCardItemModel);
        }
    }

    @NonNull
    @Override
    public ShoppingCardAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.tvu_portrait_shopping_card_menu_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);

        return viewHolder;
    }

    public void setShoppingCardTabModel(ShoppingCardTabModel shoppingCardTabModel) {
        mShoppingCardTabModel = shoppingCardTabModel;
    }

    @Override
    public void onBindViewHolder(@NonNull ShoppingCardAdapter.ViewHolder holder, int position) {
        final ShoppingCardItemModel model = mShoppingCardItemModelList.get(position);
        // Indicators are one-based: position 0 shows "1" and position 4 shows "5". The model
        // itself is changed, so the value stays on the item after binding.
        model.setIndicator(String.valueOf(position + 1));
        holder.bindModel(model);

        // Dynamic configuring styles in settings
        configCustomSettings(holder);
    }
}
