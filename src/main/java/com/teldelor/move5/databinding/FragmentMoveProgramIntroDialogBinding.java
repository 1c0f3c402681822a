/*
 * Connects the views of the fragment_move_program_intro_dialog layout to typed fields, so callers
 * can reach them without their own id lookups. inflate builds the view tree from the layout
 * resource, optionally adds it to a parent, and hands its root to bind. bind looks up every
 * required child by id in a fixed order. The first one not found stops the lookups and ends in a
 * NullPointerException that names that id. Only when all lookups succeed does bind call the
 * private constructor, so every public field of a returned binding refers to a view in that one
 * tree.
 */
package com.teldelor.move5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelor.move.R;
import com.teldelor.newmove.widget.LocalizationHTMLTextView;
import com.teldelor.newmove.widget.MoveToolBar;

/**
 * Fields are final and set once, so a binding stays tied to the tree it was built from; binding a
 * new tree takes another call to bind or inflate.
 */
public final class FragmentMoveProgramIntroDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; typed ConstraintLayout because bind casts the root
   * it is given to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView findOutMoreBtn;

  @NonNull
  public final TextView haveAccountPrimaryBtn;

  /**
   * Three fields use LocalizationHTMLTextView rather than TextView, and the view with the matching
   * id in the layout must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final LocalizationHTMLTextView haveAccountSecondaryBtn;

  @NonNull
  public final ConstraintLayout howContainer;

  @NonNull
  public final LocalizationHTMLTextView howDescTextView;

  @NonNull
  public final TextView howSectionTitleTextView;

  @NonNull
  public final TextView howTitleTextView;

  @NonNull
  public final TextView introDescTextView;

  @NonNull
  public final TextView introTitleTextView;

  /**
   * Typed as plain View, like the other two bar fields, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View level1Bar;

  @NonNull
  public final TextView level1DescTextView;

  @NonNull
  public final ImageView level1Dot;

  @NonNull
  public final TextView level1StartingTitleTextView;

  @NonNull
  public final TextView level1TitleTextView;

  @NonNull
  public final View level2Bar;

  @NonNull
  public final TextView level2DescTextView;

  @NonNull
  public final ImageView level2Dot;

  @NonNull
  public final TextView level2TitleTextView;

  @NonNull
  public final View level3Bar;

  @NonNull
  public final TextView level3DescTextView;

  @NonNull
  public final ImageView level3Dot;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to every view it
   * references, so those views can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group level3Group;

  @NonNull
  public final TextView level3TitleTextView;

  @NonNull
  public final ConstraintLayout newPromoContainer;

  @NonNull
  public final LocalizationHTMLTextView newPromoDescTextView;

  @NonNull
  public final ImageView newPromoIcon;

  @NonNull
  public final ConstraintLayout newPromoSectionContainer;

  @NonNull
  public final TextView newPromoSectionTitleTextView;

  @NonNull
  public final TextView newPromoTitleTextView;

  @NonNull
  public final ConstraintLayout rewardContainer;

  @NonNull
  public final TextView rewardSectionTitleTextView;

  @NonNull
  public final ImageView startingDot;

  @NonNull
  public final ImageView stepIcon;

  /**
   * The fields above have ids that are their names with a moveProgram prefix. These two are bound
   * from moveProgressDialogScrollView and moveProgressDialogToolbar instead, and stickyButtons
   * from an id of the same name.
   */
  @NonNull
  public final NestedScrollView progressDialogScrollView;

  @NonNull
  public final MoveToolBar progressDialogToolbar;

  @NonNull
  public final LinearLayout stickyButtons;

  /**
   * Private so that bind is the only way to build a binding; bind passes the views in this exact
   * parameter order, so a reorder here must be matched at the call in bind.
   */
  private FragmentMoveProgramIntroDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView findOutMoreBtn, @NonNull TextView haveAccountPrimaryBtn,
      @NonNull LocalizationHTMLTextView haveAccountSecondaryBtn,
      @NonNull ConstraintLayout howContainer, @NonNull LocalizationHTMLTextView howDescTextView,
      @NonNull TextView howSectionTitleTextView, @NonNull TextView howTitleTextView,
      @NonNull TextView introDescTextView, @NonNull TextView introTitleTextView,
      @NonNull View level1Bar, @NonNull TextView level1DescTextView,
      @NonNull ImageView level1Dot, @NonNull TextView level1StartingTitleTextView,
      @NonNull TextView level1TitleTextView, @NonNull View level2Bar,
      @NonNull TextView level2DescTextView, @NonNull ImageView level2Dot,
      @NonNull TextView level2TitleTextView, @NonNull View level3Bar,
      @NonNull TextView level3DescTextView, @NonNull ImageView level3Dot,
      @NonNull Group level3Group, @NonNull TextView level3TitleTextView,
      @NonNull ConstraintLayout newPromoContainer,
      @NonNull LocalizationHTMLTextView newPromoDescTextView, @NonNull ImageView newPromoIcon,
      @NonNull ConstraintLayout newPromoSectionContainer,
      @NonNull TextView newPromoSectionTitleTextView, @NonNull TextView newPromoTitleTextView,
      @NonNull ConstraintLayout rewardContainer, @NonNull TextView rewardSectionTitleTextView,
      @NonNull ImageView startingDot, @NonNull ImageView stepIcon,
      @NonNull NestedScrollView progressDialogScrollView,
      @NonNull MoveToolBar progressDialogToolbar, @NonNull LinearLayout stickyButtons) {
    this.rootView = rootView;
    this.findOutMoreBtn = findOutMoreBtn;
    this.haveAccountPrimaryBtn = haveAccountPrimaryBtn;
    this.haveAccountSecondaryBtn = haveAccountSecondaryBtn;
    this.howContainer = howContainer;
    this.howDescTextView = howDescTextView;
    this.howSectionTitleTextView = howSectionTitleTextView;
    this.howTitleTextView = howTitleTextView;
    this.introDescTextView = introDescTextView;
    this.introTitleTextView = introTitleTextView;
    this.level1Bar = level1Bar;
    this.level1DescTextView = level1DescTextView;
    this.level1Dot = level1Dot;
    this.level1StartingTitleTextView = level1StartingTitleTextView;
    this.level1TitleTextView = level1TitleTextView;
    this.level2Bar = level2Bar;
    this.level2DescTextView = level2DescTextView;
    this.level2Dot = level2Dot;
    this.level2TitleTextView = level2TitleTextView;
    this.level3Bar = level3Bar;
    this.level3DescTextView = level3DescTextView;
    this.level3Dot = level3Dot;
    this.level3Group = level3Group;
    this.level3TitleTextView = level3TitleTextView;
    this.newPromoContainer = newPromoContainer;
    this.newPromoDescTextView = newPromoDescTextView;
    this.newPromoIcon = newPromoIcon;
    this.newPromoSectionContainer = newPromoSectionContainer;
    this.newPromoSectionTitleTextView = newPromoSectionTitleTextView;
    this.newPromoTitleTextView = newPromoTitleTextView;
    this.rewardContainer = rewardContainer;
    this.rewardSectionTitleTextView = rewardSectionTitleTextView;
    this.startingDot = startingDot;
    this.stepIcon = stepIcon;
    this.progressDialogScrollView = progressDialogScrollView;
    this.progressDialogToolbar = progressDialogToolbar;
    this.stickyButtons = stickyButtons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was passed to bind, after its cast to ConstraintLayout; with inflate
    // that is the layout's own top view even when it was added to a parent.
    return rootView;
  }

  /**
   * A caller that passes false for attachToParent may still pass a parent, which then only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentMoveProgramIntroDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own top view
    // rather than the parent, which is what bind must cast to ConstraintLayout; a given parent is
    // still used to build the layout parameters.
    View root = inflater.inflate(R.layout.fragment_move_program_intro_dialog, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      // addView keeps the layout parameters that inflate built from parent, so the view is sized
      // by the layout's own width and height attributes.
      parent.addView(root);
    }
    // The lookups in bind search below root, so they find the children whether or not root was
    // just added to a parent.
    return bind(root);
  }

  /**
   * Takes a view tree that already exists and fills the binding from it; unlike inflate it neither
   * inflates nor attaches anything.
   */
  @NonNull
  public static FragmentMoveProgramIntroDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break out of the block below it names the
    // view that was missing.
    int id;
    // Labeled block: each null lookup breaks out to the throw after the block, and the return
    // inside it is the only way to finish normally.
    missingId: {
      id = R.id.moveProgramFindOutMoreBtn;
      // findChildViewById is generic, so its result is cast to the declared type here; a view of
      // the wrong class throws ClassCastException instead of the missing-view error.
      TextView findOutMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (findOutMoreBtn == null) {
        break missingId;
      }

      id = R.id.moveProgramHaveAccountPrimaryBtn;
      TextView haveAccountPrimaryBtn = ViewBindings.findChildViewById(rootView, id);
      if (haveAccountPrimaryBtn == null) {
        break missingId;
      }

      id = R.id.moveProgramHaveAccountSecondaryBtn;
      LocalizationHTMLTextView haveAccountSecondaryBtn = ViewBindings.findChildViewById(rootView, id);
      if (haveAccountSecondaryBtn == null) {
        break missingId;
      }

      id = R.id.moveProgramHowContainer;
      ConstraintLayout howContainer = ViewBindings.findChildViewById(rootView, id);
      if (howContainer == null) {
        break missingId;
      }

      id = R.id.moveProgramHowDescTextView;
      LocalizationHTMLTextView howDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (howDescTextView == null) {
        break missingId;
      }

      id = R.id.moveProgramHowSectionTitleTextView;
      TextView howSectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (howSectionTitleTextView == null) {
        break missingId;
      }

      id = R.id.moveProgramHowTitleTextView;
      TextView howTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (howTitleTextView == null) {
        break missingId;
      }

      id = R.id.moveProgramIntroDescTextView;
      TextView introDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (introDescTextView == null) {
        break missingId;
      }

      id = R.id.moveProgramIntroTitleTextView;
      TextView introTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (introTitleTextView == null) {
        break missingId;
      }

      id = R.id.moveProgramLevel1Bar;
      View level1Bar = ViewBindings.findChildViewById(rootView, id);
      if (level1Bar == null) {
        break missingId;
      }

      id = R.id.moveProgramLevel1DescTextView;
      TextView level1DescTextView = ViewBindings.findChildViewById(rootView, id);
      if (level1DescTextView == null) {
        break missingId;
      }

      id = R.id.moveProgramLevel1Dot;
      ImageView level1Dot = ViewBindings.findChildViewById(rootView, id);
      if (level1Dot == null) {
        break missingId;
      }

      id = R.id.moveProgramLevel1StartingTitleTextView;
      TextView level1StartingTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (level1StartingTitleTextView == null) {
        break missingId;
      }

      id = R.id.moveProgramLevel1TitleTextView;
      TextView level1TitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (level1TitleTextView == null) {
        break missingId;
      }

      id = R.id.moveProgramLevel2Bar;
      View level2Bar = ViewBindings.findChildViewById(rootView, id);
      if (level2Bar == null) {
        break missingId;
      }

      id = R.id.moveProgramLevel2DescTextView;
      TextView level2DescTextView = ViewBindings.findChildViewById(rootView, id);
      if (level2DescTextView == null) {
        break missingId;
      }

      id = R.id.moveProgramLevel2Dot;
      ImageView level2Dot = ViewBindings.findChildViewById(rootView, id);
      if (level2Dot == null) {
        break missingId;
      }

      id = R.id.moveProgramLevel2TitleTextView;
      TextView level2TitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (level2TitleTextView == null) {
        break missingId;
      }

      id = R.id.moveProgramLevel3Bar;
      View level3Bar = ViewBindings.findChildViewById(rootView, id);
      if (level3Bar == null) {
        break missingId;
      }

      id = R.id.moveProgramLevel3DescTextView;
      TextView level3DescTextView = ViewBindings.findChildViewById(rootView, id);
      if (level3DescTextView == null) {
        break missingId;
      }

      id = R.id.moveProgramLevel3Dot;
      ImageView level3Dot = ViewBindings.findChildViewById(rootView, id);
      if (level3Dot == null) {
        break missingId;
      }

      id = R.id.moveProgramLevel3Group;
      // The Group is looked up like any other child and is just as required; a layout without it
      // fails here.
      Group level3Group = ViewBindings.findChildViewById(rootView, id);
      if (level3Group == null) {
        break missingId;
      }

      id = R.id.moveProgramLevel3TitleTextView;
      TextView level3TitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (level3TitleTextView == null) {
        break missingId;
      }

      id = R.id.moveProgramNewPromoContainer;
      ConstraintLayout newPromoContainer = ViewBindings.findChildViewById(rootView, id);
      if (newPromoContainer == null) {
        break missingId;
      }

      id = R.id.moveProgramNewPromoDescTextView;
      LocalizationHTMLTextView newPromoDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (newPromoDescTextView == null) {
        break missingId;
      }

      id = R.id.moveProgramNewPromoIcon;
      ImageView newPromoIcon = ViewBindings.findChildViewById(rootView, id);
      if (newPromoIcon == null) {
        break missingId;
      }

      id = R.id.moveProgramNewPromoSectionContainer;
      ConstraintLayout newPromoSectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (newPromoSectionContainer == null) {
        break missingId;
      }

      id = R.id.moveProgramNewPromoSectionTitleTextView;
      TextView newPromoSectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (newPromoSectionTitleTextView == null) {
        break missingId;
      }

      id = R.id.moveProgramNewPromoTitleTextView;
      TextView newPromoTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (newPromoTitleTextView == null) {
        break missingId;
      }

      id = R.id.moveProgramRewardContainer;
      ConstraintLayout rewardContainer = ViewBindings.findChildViewById(rootView, id);
      if (rewardContainer == null) {
        break missingId;
      }

      id = R.id.moveProgramRewardSectionTitleTextView;
      TextView rewardSectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (rewardSectionTitleTextView == null) {
        break missingId;
      }

      id = R.id.moveProgramStartingDot;
      ImageView startingDot = ViewBindings.findChildViewById(rootView, id);
      if (startingDot == null) {
        break missingId;
      }

      id = R.id.moveProgramStepIcon;
      ImageView stepIcon = ViewBindings.findChildViewById(rootView, id);
      if (stepIcon == null) {
        break missingId;
      }

      id = R.id.moveProgressDialogScrollView;
      NestedScrollView progressDialogScrollView = ViewBindings.findChildViewById(rootView, id);
      if (progressDialogScrollView == null) {
        break missingId;
      }

      id = R.id.moveProgressDialogToolbar;
      MoveToolBar progressDialogToolbar = ViewBindings.findChildViewById(rootView, id);
      if (progressDialogToolbar == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means all listed ids were found.
      id = R.id.stickyButtons;
      LinearLayout stickyButtons = ViewBindings.findChildViewById(rootView, id);
      if (stickyButtons == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, so a layout whose top view is not a
      // ConstraintLayout throws ClassCastException after all child lookups have passed.
      return new FragmentMoveProgramIntroDialogBinding((ConstraintLayout) rootView, findOutMoreBtn,
          haveAccountPrimaryBtn, haveAccountSecondaryBtn, howContainer, howDescTextView,
          howSectionTitleTextView, howTitleTextView, introDescTextView, introTitleTextView,
          level1Bar, level1DescTextView, level1Dot, level1StartingTitleTextView,
          level1TitleTextView, level2Bar, level2DescTextView, level2Dot, level2TitleTextView,
          level3Bar, level3DescTextView, level3Dot, level3Group, level3TitleTextView,
          newPromoContainer, newPromoDescTextView, newPromoIcon, newPromoSectionContainer,
          newPromoSectionTitleTextView, newPromoTitleTextView, rewardContainer,
          rewardSectionTitleTextView, startingDot, stepIcon, progressDialogScrollView,
          progressDialogToolbar, stickyButtons);
    }
    // For example, if the first three lookups succeed and moveProgramHowContainer is absent, id
    // still holds R.id.moveProgramHowContainer, and getResourceName turns it into the full name in
    // package:id/entry form, ending in id/moveProgramHowContainer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
