/*
 * Declares the Hilt entry point, installed in the activity component, used to inject the fields of
 * a LeadGenTermsActivity.
 */
package com.teldelor.newmove.activity.lead_gen;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LeadGenTermsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LeadGenTermsActivity_GeneratedInjector {
  void injectLeadGenTermsActivity(LeadGenTermsActivity leadGenTermsActivity);
}
