/*
 * An abstract binding for the tvu_input_nickname_dialog layout. It holds four views from that
 * layout and two bindable variables, a CommentModel and a CustomSettings. Its static inflate and
 * bind factories hand the layout id to the data binding library, which builds the concrete
 * binding. Subclasses implement the two setters. The getters just return the protected fields that
 * those setters fill.
 */
package com.bytedance.live.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.model.CommentModel;

public abstract class TvuInputNicknameDialogBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final EditText nicknameEditView;

  @NonNull
  public final TextView registerHead;

  @Bindable
  protected CommentModel mCommentModel;

  @Bindable
  protected CustomSettings mCustomSettings;

  /**
   * _localFieldCount is passed on to ViewDataBinding to set how many observable slots the concrete
   * subclass can register.
   */
  protected TvuInputNicknameDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn, TextView confirmBtn, EditText nicknameEditView, TextView registerHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.confirmBtn = confirmBtn;
    this.nicknameEditView = nicknameEditView;
    this.registerHead = registerHead;
  }

  public abstract void setCommentModel(@Nullable CommentModel commentModel);

  @Nullable
  public CommentModel getCommentModel() {
    return mCommentModel;
  }

  public abstract void setCustomSettings(@Nullable CustomSettings customSettings);

  @Nullable
  public CustomSettings getCustomSettings() {
    return mCustomSettings;
  }

  @NonNull
  public static TvuInputNicknameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TvuInputNicknameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvuInputNicknameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only if attachToRoot is true,
    // and returns its binding typed as this class.
    return ViewDataBinding.<TvuInputNicknameDialogBinding>inflateInternal(inflater, R.layout.tvu_input_nickname_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TvuInputNicknameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TvuInputNicknameDialogBinding>inflateInternal(inflater, R.layout.tvu_input_nickname_dialog, null, false, component);
  }

  public static TvuInputNicknameDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TvuInputNicknameDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // This binds a view that has already been inflated from this layout rather than inflating a
    // new one.
    return (TvuInputNicknameDialogBinding)bind(component, view, R.layout.tvu_input_nickname_dialog);
  }
}
