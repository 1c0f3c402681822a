/*
 * Declares the Hilt entry point, installed in the activity component, through which a
 * MyHealthLeadGenTermsActivity instance receives its injected fields.
 */
package com.teldelor.newmove.activity.lead_gen;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyHealthLeadGenTermsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MyHealthLeadGenTermsActivity_GeneratedInjector {
  void injectMyHealthLeadGenTermsActivity(
      MyHealthLeadGenTermsActivity myHealthLeadGenTermsActivity);
}
