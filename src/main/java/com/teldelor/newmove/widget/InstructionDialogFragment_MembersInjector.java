/*
 * Fills the one injected field of an InstructionDialogFragment. injectMembers reads a
 * LocalizationManager from its provider and assigns it through the static
 * injectLocalizationManager, which writes the field directly.
 */
package com.teldelor.newmove.widget;

import com.teldelor.newmove.tool.localisation.LocalizationManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class InstructionDialogFragment_MembersInjector implements MembersInjector<InstructionDialogFragment> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  public InstructionDialogFragment_MembersInjector(Provider<LocalizationManager> localizationManagerProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public void injectMembers(InstructionDialogFragment instance) {
    // The provider is read on each call, so repeated injection replaces the field with whatever
    // the provider returns at that time.
    injectLocalizationManager(instance, localizationManagerProvider.get());
  }

  public static void injectLocalizationManager(InstructionDialogFragment instance,
      LocalizationManager localizationManager) {
    instance.localizationManager = localizationManager;
  }
}
