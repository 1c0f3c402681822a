/*
 * Base binding for one self-challenge history entry: it exposes the card, the period and content
 * labels, the top and bottom timeline segments, an add button and a status icon. It also holds
 * three bindable values that a subclass accepts through the abstract setters. Each getter returns
 * the field as it stands, which is null until something assigns it.
 */
package com.teldelor.move5.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class EpoxyLayoutSelfChallengeHistoryItemBinding extends ViewDataBinding {
  public final CardView cardView;

  public final TextView periodLabel;

  public final View timelineTop;

  public final TextView contentLabel;

  public final View timelineBottom;

  public final FloatingActionButton addButton;

  public final ImageView statusIcon;

  /**
   * A boxed Boolean that may be null, so unboxing it without a null check throws
   * NullPointerException.
   */
  protected Boolean isShowLastItemTimeLine;

  /**
   * Text for the entry's content, held for the subclass's setter and binding pass to use.
   */
  protected String itemContent;

  /**
   * Text for the entry's period, held the same way as itemContent.
   */
  protected String periodText;

  protected EpoxyLayoutSelfChallengeHistoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, TextView periodLabel, View timelineTop,
      TextView contentLabel, View timelineBottom, FloatingActionButton addButton,
      ImageView statusIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.periodLabel = periodLabel;
    this.timelineTop = timelineTop;
    this.contentLabel = contentLabel;
    this.timelineBottom = timelineBottom;
    this.addButton = addButton;
    this.statusIcon = statusIcon;
  }

  public abstract void setIsShowLastItemTimeLine(@Nullable Boolean isShowLastItemTimeLine);

  @Nullable
  public Boolean getIsShowLastItemTimeLine() {
    return isShowLastItemTimeLine;
  }

  public abstract void setItemContent(@Nullable String itemContent);

  @Nullable
  public String getItemContent() {
    return itemContent;
  }

  public abstract void setPeriodText(@Nullable String periodText);

  @Nullable
  public String getPeriodText() {
    return periodText;
  }
}
