package com.teldelor.move5.application.ui.moveplus;

import com.teldelor.newmove.tool.MedicalCardManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Writes medicalCardManager directly onto the activity, so that field must stay non-private and
 * non-final.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyHealthMedicalCardActivity_MembersInjector implements MembersInjector<MyHealthMedicalCardActivity> {
  public static void injectMedicalCardManager(MyHealthMedicalCardActivity instance,
      MedicalCardManager medicalCardManager) {
    instance.medicalCardManager = medicalCardManager;
  }
}
