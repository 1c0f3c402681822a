/*
 * Binds the challenge_completion_exceed_limit_fragment layout, whose two children are themselves
 * included layouts: the shared completion content and a full-screen dialog close button. bind
 * finds the root of each included layout by id and wraps it with that layout's own bind, so the
 * fields expose nested bindings rather than plain views. Only the three-argument inflate exists,
 * which inflates detached and adds the view to the parent only when asked. Any missing id ends in
 * a NullPointerException that names it.
 */
package com.teldelor.move5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelor.move.R;

/**
 * A view binding class for the layout R.layout.challenge_completion_exceed_limit_fragment.
 * This class provides direct references to views within the layout,
 * simplifying access without the need to use findViewById().
 */
public final class ChallengeCompletionExceedLimitFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * A data-binding object built by ChallengeCompletionCommonBinding.bind, so its views are reached
   * through that binding's own fields.
   */
  @NonNull
  public final ChallengeCompletionCommonBinding challengeCompletionCommon;

  @NonNull
  public final FullScreenDialogCloseButtonBinding closeButton;

  private ChallengeCompletionExceedLimitFragmentBinding(@NonNull ConstraintLayout root,
      @NonNull ChallengeCompletionCommonBinding challengeCompletionCommon,
      @NonNull FullScreenDialogCloseButtonBinding closeButton) {
    this.root = root;
    this.challengeCompletionCommon = challengeCompletionCommon;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChallengeCompletionExceedLimitFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false; when attachToParent is true, the addView below attaches the view
    // instead.
    View root = inflater.inflate(R.layout.challenge_completion_exceed_limit_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallengeCompletionExceedLimitFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.challengeCompletionCommon;
      View challengeCompletionCommon = ViewBindings.findChildViewById(rootView, id);
      if (challengeCompletionCommon == null) {
        break missingId;
      }
      // The wrap happens before the next lookup, so this bind has already run on the included view
      // even if closeButton then turns out to be missing and the exception is thrown.
      ChallengeCompletionCommonBinding binding_challengeCompletionCommon = ChallengeCompletionCommonBinding.bind(challengeCompletionCommon);

      id = R.id.closeButton;
      View closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }
      // Receives the included layout's root view, not the outer root.
      FullScreenDialogCloseButtonBinding binding_closeButton = FullScreenDialogCloseButtonBinding.bind(closeButton);

      return new ChallengeCompletionExceedLimitFragmentBinding((ConstraintLayout) rootView,
          binding_challengeCompletionCommon, binding_closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
