/*
 * Declares the icon and text views of the challenge_completion_see_detail layout as a data-binding
 * class; a subclass resolves the views and passes them to the protected constructor. Both bind
 * overloads end in ViewDataBinding.bind with this layout id, with the one-argument form supplying
 * DataBindingUtil's default component, and cast the result to this type.
 */
package com.teldelor.move5.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.move.R;

public abstract class ChallengeCompletionSeeDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView completionDetailIcon;

  @NonNull
  public final TextView completionSeeDetailTv;

  protected ChallengeCompletionSeeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView completionDetailIcon, TextView completionSeeDetailTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completionDetailIcon = completionDetailIcon;
    this.completionSeeDetailTv = completionSeeDetailTv;
  }

  @NonNull
  public static ChallengeCompletionSeeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChallengeCompletionSeeDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ChallengeCompletionSeeDetailBinding)bind(component, view, R.layout.challenge_completion_see_detail);
  }
}
