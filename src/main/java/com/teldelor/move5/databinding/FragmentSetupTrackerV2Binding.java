/*
 * Abstract binding for the tracker setup screen, exposing fifteen views as final fields. These are
 * five TrackerSelectionRow entries, the header, guideline and help texts, the scroll container, a
 * ComposeView and the call-to-action container. The constructor only stores what the subclass
 * passes in. Creation goes through the static inflate methods, which ask the library to build the
 * concrete class for fragment_setup_tracker_v2.
 */
package com.teldelor.move5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.move.R;
import com.teldelor.newmove.widget.LocalizationHTMLTextView;
import com.teldelor.newmove.widget.TeldelorScrollView;
import com.teldelor.newmove.widget.TrackerSelectionRow;

public abstract class FragmentSetupTrackerV2Binding extends ViewDataBinding {
  public final ComposeView composeView;

  public final LinearLayout ctaContainer;

  public final TrackerSelectionRow fitbitView;

  public final TrackerSelectionRow garminView;

  public final TrackerSelectionRow googleFitView;

  public final TrackerSelectionRow googleHealthView;

  public final LinearLayout guidelineContainer;

  public final TextView guidelineText;

  public final ImageView headerImage;

  public final TextView headerLabel;

  public final LocalizationHTMLTextView needHelp;

  public final TextView otherTrackersText;

  public final TrackerSelectionRow samsungHealthView;

  public final TeldelorScrollView scrollView;

  public final LocalizationHTMLTextView skipText;

  /**
   * Parameters follow alphabetical field order, not the slot order used by the concrete class. A
   * subclass must therefore match this signature position by position, or views land in the wrong
   * fields.
   */
  protected FragmentSetupTrackerV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView composeView, LinearLayout ctaContainer,
      TrackerSelectionRow fitbitView, TrackerSelectionRow garminView,
      TrackerSelectionRow googleFitView, TrackerSelectionRow googleHealthView,
      LinearLayout guidelineContainer, TextView guidelineText, ImageView headerImage,
      TextView headerLabel, LocalizationHTMLTextView needHelp, TextView otherTrackersText,
      TrackerSelectionRow samsungHealthView, TeldelorScrollView scrollView,
      LocalizationHTMLTextView skipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.ctaContainer = ctaContainer;
    this.fitbitView = fitbitView;
    this.garminView = garminView;
    this.googleFitView = googleFitView;
    this.googleHealthView = googleHealthView;
    this.guidelineContainer = guidelineContainer;
    this.guidelineText = guidelineText;
    this.headerImage = headerImage;
    this.headerLabel = headerLabel;
    this.needHelp = needHelp;
    this.otherTrackersText = otherTrackersText;
    this.samsungHealthView = samsungHealthView;
    this.scrollView = scrollView;
    this.skipText = skipText;
  }

  /**
   * Shorter overload that falls back to DataBindingUtil's default component. With attachToRoot
   * true, the inflated tree is added to root at once.
   */
  public static FragmentSetupTrackerV2Binding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSetupTrackerV2Binding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The layout resource decides which concrete class inflateInternal creates. Returning it as
    // this abstract type keeps callers independent of that class.
    return ViewDataBinding.<FragmentSetupTrackerV2Binding>inflateInternal(inflater, R.layout.fragment_setup_tracker_v2, root, attachToRoot, component);
  }
}
