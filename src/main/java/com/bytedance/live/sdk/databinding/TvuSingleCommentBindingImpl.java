/*
 * Binds one comment row by keeping a bit mask of what has changed in the comment config, the
 * custom settings and the comment itself. Setters and onFieldChange only set bits and request a
 * rebind. executeBindings takes and clears the mask under the object lock, reads only the fields
 * whose bits are set, and pushes them through the binding adapters into the host tag, the row
 * frame and the thumb image. Bit 0x800 is the full-refresh bit set by invalidateAll, and it is
 * part of every mask tested, so a full refresh redraws everything.
 */
package com.bytedance.live.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bytedance.live.sdk.BR;
import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.model.CommentModel;
import com.bytedance.live.sdk.player.model.SingleCommentModel;

public class TvuSingleCommentBindingImpl extends TvuSingleCommentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only content is looked up by id and lands in slot 3 of the bindings array; slots 0 to 2
    // (root frame, host tag, thumb image) are filled from the views' binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content, 3);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView2;
  private OnClickListenerImpl mCommentModelOnThumbAndroidViewViewOnClickListener;

  /**
   * Holds all bits at first; the constructor's invalidateAll then sets it to exactly 0x800.
   */
  private long mDirtyFlags = -1;
  public TvuSingleCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a four-slot array with the layout's views, which the private constructor
    // then assigns to fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private TvuSingleCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three observable slots: 0 for commentConfig, 1 for customSettings and 2 for commentModel,
    // matching updateRegistration and onFieldChange.
    super(bindingComponent, root, 3
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.hostTag.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    // setRootTag ties this binding to the root view; invalidateAll then schedules a first full
    // bind, while all three variables are still null.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because the 0x800 bit alone is enough to pass every mask in
      // executeBindings.
      mDirtyFlags = 0x800L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Routes a variable by its BR id. An id this layout does not use returns false, and a value of
    // the wrong type for a known id fails the cast with ClassCastException.
    if (BR.commentConfig == variableId) {
      setCommentConfig((CommentModel) variable);
    }
    else if (BR.customSettings == variableId) {
      setCustomSettings((CustomSettings) variable);
    }
    else if (BR.commentModel == variableId) {
      setCommentModel((SingleCommentModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCommentConfig(@Nullable CommentModel CommentConfig) {
    // updateRegistration moves slot 0's change listener onto the new object (if it is observable),
    // so its later property changes arrive through onFieldChange. The field is written before the
    // dirty bit and the rebind request, so executeBindings reads the new value.
    updateRegistration(0, CommentConfig);
    this.mCommentConfig = CommentConfig;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.commentConfig);
    super.requestRebind();
  }
  @Override
  public void setCustomSettings(@Nullable CustomSettings CustomSettings) {
    // Same pattern as setCommentConfig, using slot 1 and bit 0x2.
    updateRegistration(1, CustomSettings);
    this.mCustomSettings = CustomSettings;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.customSettings);
    super.requestRebind();
  }
  @Override
  public void setCommentModel(@Nullable SingleCommentModel CommentModel) {
    // Same pattern again, using slot 2 and bit 0x4.
    updateRegistration(2, CommentModel);
    this.mCommentModel = CommentModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.commentModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration; returning true marks the binding for a
    // rebind, while false ignores the change.
    switch (localFieldId) {
      case 0 :
        return onChangeCommentConfig((CommentModel) object, fieldId);
      case 1 :
        return onChangeCustomSettings((CustomSettings) object, fieldId);
      case 2 :
        return onChangeCommentModel((SingleCommentModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCommentConfig(CommentModel CommentConfig, int fieldId) {
    // BR._all means the whole object changed and maps to the same bit as replacing it. Each named
    // property gets its own bit; for example, a fontColor change sets 0x8, which the 0xa3d mask in
    // executeBindings then picks up. Any other property returns false and causes no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.fontColor) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == BR.hostCommentColor) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == BR.curLanguageIdx) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCustomSettings(CustomSettings CustomSettings, int fieldId) {
    // Settings bits: 0x40 for color, 0x80 for size and 0x100 for style, each driving only its own
    // hostTag adapter call.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.hostTagFontColor) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    else if (fieldId == BR.hostTagFontSize) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    else if (fieldId == BR.hostTagFontStyle) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCommentModel(SingleCommentModel CommentModel, int fieldId) {
    // Only nickname (0x200) and thumbed (0x400) have their own bits. Other comment properties,
    // such as content or isPresenter, refresh only when the model is replaced, when _all fires, or
    // when another bit in 0xa3d causes a re-read.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.nickname) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    else if (fieldId == BR.thumbed) {
      synchronized(this) {
        mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Snapshot and clear under the lock, so a change raised during this pass sets fresh bits and
    // schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int commentConfigHostCommentColor = 0;
    com.bytedance.live.sdk.player.model.CommentModel commentConfig = mCommentConfig;
    int commentConfigCurLanguageIdx = 0;
    com.bytedance.live.sdk.player.CustomSettings customSettings = mCustomSettings;
    java.lang.String commentModelContent = null;
    int commentConfigFontColor = 0;
    boolean commentModelIsPresenter = false;
    boolean commentModelThumbed = false;
    com.bytedance.live.sdk.player.model.SingleCommentModel commentModel = mCommentModel;
    int customSettingsHostTagFontColor = 0;
    java.lang.String commentModelNickname = null;
    android.graphics.Typeface customSettingsHostTagFontStyle = null;
    int customSettingsHostTagFontSize = 0;
    int VISIBLEVISIBLEGONE = 0;
    OnClickListenerImpl commentModelOnThumbAndroidViewViewOnClickListener = null;

    // 0xa3d = 0x800|0x200|0x20|0x10|0x8|0x4|0x1. Any config property, a nickname change or a new
    // comment needs all three config values, because commonComment takes them together. A null
    // config leaves them at 0.
    if ((dirtyFlags & 0xa3dL) != 0) {
        if (commentConfig != null) {
          // read commentConfig.hostCommentColor
          commentConfigHostCommentColor = commentConfig.getHostCommentColor();
          // read commentConfig.curLanguageIdx
          commentConfigCurLanguageIdx = commentConfig.getCurLanguageIdx();
          // read commentConfig.fontColor
          commentConfigFontColor = commentConfig.getFontColor();
        }
    }
    // Each settings field is read only under its own bit, the settings bit 0x2 or the full bit.
    // With null settings, size and color stay 0 and the typeface stays null, and these defaults
    // still reach the adapters.
    if ((dirtyFlags & 0x9c2L) != 0) {
        if ((dirtyFlags & 0x842L) != 0 && customSettings != null) {
          // read customSettings.hostTagFontColor
          customSettingsHostTagFontColor = customSettings.getHostTagFontColor();
        }
        if ((dirtyFlags & 0x882L) != 0 && customSettings != null) {
          // read customSettings.hostTagFontSize
          customSettingsHostTagFontSize = customSettings.getHostTagFontSize();
        }
        if ((dirtyFlags & 0x902L) != 0 && customSettings != null) {
          // read customSettings.hostTagFontStyle
          customSettingsHostTagFontStyle = customSettings.getHostTagFontStyle();
        }
    }
    // 0xe3d is 0xa3d plus the thumbed bit 0x400, covering every read of the comment model.
    if ((dirtyFlags & 0xe3dL) != 0) {
        if ((dirtyFlags & 0xa3dL) != 0) {
          // A null comment leaves nickname and content null and isPresenter false, so the host tag
          // ends up hidden.
          if (commentModel != null) {
            // read commentModel.content
            commentModelContent = commentModel.getContent();
            // read commentModel.isPresenter
            commentModelIsPresenter = commentModel.isPresenter();
            // read commentModel.nickname
            commentModelNickname = commentModel.getNickname();
          }
          if ((dirtyFlags & 0x804L) != 0) {
            if(commentModelIsPresenter) {
                dirtyFlags |= 0x2000L;
            }
            else {
                dirtyFlags |= 0x1000L;
            }
          }

          // read commentModel.isPresenter ? View.VISIBLE : View.GONE
          VISIBLEVISIBLEGONE = ((commentModelIsPresenter) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // One listener per binding is created lazily and re-pointed at each new comment. For a
        // null comment this branch is skipped and the thumb image receives a null listener.
        if ((dirtyFlags & 0x804L) != 0 && commentModel != null) {
          // reuse one cached listener, pointed at the current comment
          commentModelOnThumbAndroidViewViewOnClickListener = (mCommentModelOnThumbAndroidViewViewOnClickListener == null) ? (mCommentModelOnThumbAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCommentModelOnThumbAndroidViewViewOnClickListener;

          commentModelOnThumbAndroidViewViewOnClickListener = commentModelOnThumbAndroidViewViewOnClickListener.setValue(commentModel);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
          if (commentModel != null) {
            // read commentModel.thumbed
            commentModelThumbed = commentModel.isThumbed();
          }
        }
    }
    // Each hostTag style adapter runs under the same bits that gated its read above, so it never
    // applies an unread default unless the settings object itself changed.
    if ((dirtyFlags & 0x842L) != 0) {
        com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.fontColor(this.hostTag, customSettingsHostTagFontColor);
    }
    if ((dirtyFlags & 0x882L) != 0) {
        com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.fontSize(this.hostTag, customSettingsHostTagFontSize);
    }
    if ((dirtyFlags & 0x902L) != 0) {
        com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.typeFace(this.hostTag, customSettingsHostTagFontStyle);
    }
    // Visibility and the click listener depend on which comment object is bound, not on its
    // properties, so only 0x804 applies.
    if ((dirtyFlags & 0x804L) != 0) {
        this.hostTag.setVisibility(VISIBLEVISIBLEGONE);
        this.mboundView2.setOnClickListener(commentModelOnThumbAndroidViewViewOnClickListener);
    }
    // 0xa25 = 0x800|0x200|0x20|0x4|0x1. A nickname or language change, or a new comment or config
    // object, reruns updateNickname. Color-only changes (0x8, 0x10) skip it.
    if ((dirtyFlags & 0xa25L) != 0) {
        com.bytedance.live.sdk.player.adapter.CommentBindingAdapter.updateNickname(this.hostTag, commentModelNickname, commentConfigCurLanguageIdx);
    }
    if ((dirtyFlags & 0xa3dL) != 0) {
        // commonComment receives the root frame together with every text, flag and color input, so
        // it reruns on the full 0xa3d set.
        com.bytedance.live.sdk.player.adapter.CommentBindingAdapter.commonComment(this.mboundView0, commentModelNickname, commentModelContent, commentModelIsPresenter, commentConfigFontColor, commentConfigHostCommentColor, commentConfigCurLanguageIdx);
    }
    // The thumb image follows isThumbed and reruns on a thumbed change (0x400), a new comment, or
    // a full refresh.
    if ((dirtyFlags & 0xc04L) != 0) {
        com.bytedance.live.sdk.player.adapter.CommentBindingAdapter.setImageUrl(this.mboundView2, commentModelThumbed);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    /**
     * The comment whose onThumb a click is forwarded to; it is replaced on each rebind that sets a
     * new comment.
     */
    private SingleCommentModel value;
    public OnClickListenerImpl setValue(SingleCommentModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // The listener is installed only while a non-null comment is bound, so value is set whenever
      // a click arrives here.
      this.value.onThumb(arg0);
    }
  }
}
