/*
 * Base type for the intro dialog binding. It holds the six views found in the layout, including a
 * nested title bar binding, and five bindable values: confirm text, confirm listener, close
 * listener, title text and message text. The getters return the stored fields, while the setters
 * are left to a subclass that records them as dirty. The inflate methods build this binding from
 * R.layout.dialog_set_challenge_reward_tutorial_intro without attaching it to a parent.
 */
package com.teldelor.move5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.move.R;

public abstract class DialogSetChallengeRewardTutorialIntroBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final DialogTitleBarBinding titleBar;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Space iconSpace;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView titleView;

  /**
   * These fields are written only by subclass setters, so a getter returns the last value set,
   * which the views may not show until the next rebind.
   */
  protected String mConfirmBtnText;

  protected View.OnClickListener mConfirmListener;

  protected View.OnClickListener mCloseListener;

  protected String mTitleText;

  protected String mMessageText;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the intro
   * implementation passes 1, for the title bar.
   */
  protected DialogSetChallengeRewardTutorialIntroBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView confirmBtn, DialogTitleBarBinding titleBar, ImageView icon,
      Space iconSpace, TextView messageView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmBtn = confirmBtn;
    this.titleBar = titleBar;
    this.icon = icon;
    this.iconSpace = iconSpace;
    this.messageView = messageView;
    this.titleView = titleView;
  }

  @Nullable
  public String getConfirmBtnText() {
    return mConfirmBtnText;
  }

  public abstract void setConfirmBtnText(@Nullable String confirmBtnText);

  @Nullable
  public View.OnClickListener getConfirmListener() {
    return mConfirmListener;
  }

  public abstract void setConfirmListener(@Nullable View.OnClickListener confirmListener);

  @Nullable
  public View.OnClickListener getCloseListener() {
    return mCloseListener;
  }

  public abstract void setCloseListener(@Nullable View.OnClickListener closeListener);

  @Nullable
  public String getTitleText() {
    return mTitleText;
  }

  public abstract void setTitleText(@Nullable String titleText);

  @Nullable
  public String getMessageText() {
    return mMessageText;
  }

  public abstract void setMessageText(@Nullable String messageText);

  @NonNull
  public static DialogSetChallengeRewardTutorialIntroBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses whatever default component has been set on DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSetChallengeRewardTutorialIntroBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToParent false returns the root unattached, so the caller must add
    // it to a window or container.
    return ViewDataBinding.<DialogSetChallengeRewardTutorialIntroBinding>inflateInternal(inflater, R.layout.dialog_set_challenge_reward_tutorial_intro, null, false, component);
  }
}
