/*
 * Sets the one injected field of a MyHealthMedicalCardActivity. injectMembers takes a medical card
 * manager from the stored provider and passes it to the static setter, which assigns the field.
 */
package com.teldelor.move5.application.ui.moveplus;

import com.teldelor.newmove.tool.MedicalCardManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyHealthMedicalCardActivity_MembersInjector implements MembersInjector<MyHealthMedicalCardActivity> {
  private final Provider<MedicalCardManager> medicalCardManagerProvider;

  public MyHealthMedicalCardActivity_MembersInjector(Provider<MedicalCardManager> medicalCardManagerProvider) {
    this.medicalCardManagerProvider = medicalCardManagerProvider;
  }

  public static MembersInjector<MyHealthMedicalCardActivity> create(Provider<MedicalCardManager> medicalCardManagerProvider) {
    return new MyHealthMedicalCardActivity_MembersInjector(medicalCardManagerProvider);
  }

  @Override
  public void injectMembers(MyHealthMedicalCardActivity instance) {
    // get() runs again on every injection, so the value is whatever the provider supplies at that
    // time.
    injectMedicalCardManager(instance, medicalCardManagerProvider.get());
  }

  public static void injectMedicalCardManager(MyHealthMedicalCardActivity instance,
      MedicalCardManager medicalCardManager) {
    // Plain assignment with no null check.
    instance.medicalCardManager = medicalCardManager;
  }
}
