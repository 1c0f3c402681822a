package com.teldelor.newmove.widget.navigation;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.view.menu.ActionMenuItem;

/**
 * The menu item MoveBottomNavigator hands to its select and reselect listeners: the tab's id, and
 * the tab's bundle as the "tab_bundle" extra of its intent.
 */
public class MoveMenuItem extends ActionMenuItem {
  private int itemId;
  private Bundle intentBundle;

  public MoveMenuItem() {
    super(null, 0, 0, 0, 0, null);
  }

  @Override
  public int getItemId() {
    return itemId;
  }

  public void setItemId(int itemId) {
    this.itemId = itemId;
  }

  public Bundle getIntentBundle() {
    return intentBundle;
  }

  public void setIntentBundle(Bundle intentBundle) {
    this.intentBundle = intentBundle;
  }

  @Override
  public Intent getIntent() {
    return new Intent().putExtra("tab_bundle", intentBundle);
  }
}
