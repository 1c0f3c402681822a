/*
 * Adapts CompoundButton check changes to one Listener callback that also receives a position fixed
 * at construction, so a single listener can serve many buttons and tell them apart by that number.
 */
package com.teldelor.move5.generated.callback;

import android.widget.CompoundButton;

public final class OnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  final Listener listener;

  final int position;

  public OnCheckedChangeListener(Listener listener, int position) {
    this.listener = listener;
    this.position = position;
  }

  public interface Listener {
    void handleCheckedChange(int position, CompoundButton compoundButton, boolean isChecked);
  }

  @Override
  public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    listener.handleCheckedChange(position, compoundButton, isChecked);
  }
}
