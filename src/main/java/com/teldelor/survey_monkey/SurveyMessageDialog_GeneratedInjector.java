/*
 * Entry point installed in the fragment component. Hilt_SurveyMessageDialog casts its component to
 * this type and calls its single method to inject the dialog.
 */
package com.teldelor.survey_monkey;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SurveyMessageDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SurveyMessageDialog_GeneratedInjector {
  void injectSurveyMessageDialog(SurveyMessageDialog surveyMessageDialog);
}
