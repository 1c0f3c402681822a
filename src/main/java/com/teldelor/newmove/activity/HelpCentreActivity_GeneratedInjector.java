/*
 * Hilt entry point on the activity component; Hilt_HelpCentreActivity casts its component to this
 * type and calls its one method to inject HelpCentreActivity.
 */
package com.teldelor.newmove.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = HelpCentreActivity.class)
@GeneratedEntryPoint
public interface HelpCentreActivity_GeneratedInjector {
  void injectHelpCentreActivity(HelpCentreActivity helpCentreActivity);
}
