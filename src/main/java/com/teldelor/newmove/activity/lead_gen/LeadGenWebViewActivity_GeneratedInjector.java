/*
 * Declares the Hilt entry point, installed in the activity component, that
 * LeadGenWebViewActivity's inject() override calls to set its fields.
 */
package com.teldelor.newmove.activity.lead_gen;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LeadGenWebViewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LeadGenWebViewActivity_GeneratedInjector {
  void injectLeadGenWebViewActivity(LeadGenWebViewActivity leadGenWebViewActivity);
}
