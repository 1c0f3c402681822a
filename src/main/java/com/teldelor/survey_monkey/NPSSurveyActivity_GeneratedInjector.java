package com.teldelor.survey_monkey;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement
@GeneratedEntryPoint
@InstallIn
public interface NPSSurveyActivity_GeneratedInjector {
  /**
   * Reached by casting generatedComponent() to this type in inject().
   */
  void injectNPSSurveyActivity(NPSSurveyActivity nPSSurveyActivity);
}
