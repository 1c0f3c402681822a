/*
 * Base binding for the self-challenge history header: it exposes the badge image, the root and top
 * containers, and the content and quarter text views, and it stores the history view model. A
 * subclass implements setViewModel to refresh the texts from the model. getViewModel returns
 * whatever mViewModel currently holds, which may be null.
 */
package com.teldelor.move5.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.teldelor.newmove.fragment.self_challenge.viewmodel.SelfChallengeHistoryViewModel;

public abstract class EpoxyLayoutSelfChallengeHistoryHeaderBinding extends ViewDataBinding {
  public final ImageView badgeImage;

  public final ConstraintLayout rootLayout;

  public final TextView contentText;

  public final TextView quarterText;

  public final ConstraintLayout topContainer;

  protected SelfChallengeHistoryViewModel mViewModel;

  protected EpoxyLayoutSelfChallengeHistoryHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView badgeImage, ConstraintLayout rootLayout,
      TextView contentText, TextView quarterText, ConstraintLayout topContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeImage = badgeImage;
    this.rootLayout = rootLayout;
    this.contentText = contentText;
    this.quarterText = quarterText;
    this.topContainer = topContainer;
  }

  public abstract void setViewModel(@Nullable SelfChallengeHistoryViewModel viewModel);

  @Nullable
  public SelfChallengeHistoryViewModel getViewModel() {
    return mViewModel;
  }
}
