/*
 * Declares the views and bindable inputs of a self-challenge dashboard banner: an icon, a card, a
 * title, a Lottie animation, a container and a description text. The title, description, icon
 * resource, logic object and banner state are kept in protected fields that the getters read.
 * Their setters are abstract, so a subclass decides how each input reaches the views.
 */
package com.teldelor.move5.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.teldelor.newmove.epoxy.self_challenge.SelfChallengeDashboardBanner;
import com.teldelor.newmove.tool.self_challenge.SelfChallengeLogic;

public abstract class LayoutSelfChallengeDashboardBannerBinding extends ViewDataBinding {
  @Bindable
  protected String mDesc;

  /**
   * This is a boxed Integer, so null is a possible value separate from any resource id.
   */
  @Bindable
  protected Integer mIconRes;

  @NonNull
  public final ImageView iconView;

  @Bindable
  protected SelfChallengeLogic mLogic;

  /**
   * This holds the banner class's nested state type and stays null until a setter writes it.
   */
  @Bindable
  protected SelfChallengeDashboardBanner.STATE mState;

  @Bindable
  protected String mTitle;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView descView;

  @NonNull
  public final TextView titleView;

  /**
   * The views arrive already located and are stored as final fields; the local field count is
   * passed to the base binding.
   */
  protected LayoutSelfChallengeDashboardBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconView, CardView cardView, TextView titleView,
      LottieAnimationView animationView, LinearLayout containerLayout, TextView descView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.cardView = cardView;
    this.titleView = titleView;
    this.animationView = animationView;
    this.containerLayout = containerLayout;
    this.descView = descView;
  }

  public abstract void setDesc(@Nullable String desc);

  @Nullable
  public String getDesc() {
    return mDesc;
  }

  public abstract void setIconRes(@Nullable Integer iconRes);

  @Nullable
  public Integer getIconRes() {
    return mIconRes;
  }

  public abstract void setLogic(@Nullable SelfChallengeLogic logic);

  @Nullable
  public SelfChallengeLogic getLogic() {
    return mLogic;
  }

  /**
   * As with the other setters, only the storage step is abstract; the getter returns whatever the
   * field last held.
   */
  public abstract void setState(@Nullable SelfChallengeDashboardBanner.STATE state);

  @Nullable
  public SelfChallengeDashboardBanner.STATE getState() {
    return mState;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }
}
