package com.teldelor.newmove.widget;

import com.teldelor.newmove.tool.localisation.LocalizationManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Assigns localizationManager directly, so the field must stay accessible from this package.
 */
@DaggerGenerated
@QualifierMetadata
public final class InstructionDialogFragment_MembersInjector implements MembersInjector<InstructionDialogFragment> {
  public static void injectLocalizationManager(InstructionDialogFragment instance,
      LocalizationManager localizationManager) {
    instance.localizationManager = localizationManager;
  }
}
