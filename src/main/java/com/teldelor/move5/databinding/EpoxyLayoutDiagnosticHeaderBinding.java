/*
 * Data-binding holder for a four-column header row. The constructor forwards the binding
 * component, root view and field count to ViewDataBinding. It keeps each title TextView in a
 * public final field, so callers set the text on the views directly.
 */
package com.teldelor.move5.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Header row of the step diagnostic table: four column titles and no variables.
 */
public abstract class EpoxyLayoutDiagnosticHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  protected EpoxyLayoutDiagnosticHeaderBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView, @NonNull TextView thirdTextView,
      @NonNull TextView fourthTextView) {
    // The class declares no variable setters, so _localFieldCount passes to ViewDataBinding
    // without any observed field behind it.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
  }
}
