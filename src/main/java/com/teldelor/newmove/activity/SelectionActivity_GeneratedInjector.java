/*
 * Declares a Hilt entry point on ActivityComponent; its inject method fills the injectable members
 * of a SelectionActivity.
 */
package com.teldelor.newmove.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelectionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SelectionActivity_GeneratedInjector {
  void inject(SelectionActivity selectionActivity);
}
