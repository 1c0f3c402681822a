/*
 * Abstract data-binding holder for a reward tier row. It keeps final references to one icon and
 * four text views. A subclass resolves these from the inflated layout and passes them up through
 * the constructor, together with the binding component, the root view and the count of observed
 * fields.
 */
package com.teldelor.move5.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSelfChallengeRewardTierBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView streakNumber;

  @NonNull
  public final TextView challengeInfo;

  @NonNull
  public final TextView tier;

  @NonNull
  public final TextView tierName;

  protected ItemSelfChallengeRewardTierBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView streakNumber, TextView challengeInfo,
      TextView tier, TextView tierName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.streakNumber = streakNumber;
    this.challengeInfo = challengeInfo;
    this.tier = tier;
    this.tierName = tierName;
  }
}
