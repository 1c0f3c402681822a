/*
 * Entry point installed in the activity component. Hilt_NPSSurveyActivity casts its component to
 * this type and calls its single method to inject the activity.
 */
package com.teldelor.survey_monkey;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NPSSurveyActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NPSSurveyActivity_GeneratedInjector {
  void injectNPSSurveyActivity(NPSSurveyActivity nPSSurveyActivity);
}
