package com.teldelor.newmove.fragment.challenge;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt bindings tied to ChallengeDetailFragmentViewModel and installed in the view model
 * component.
 */
@OriginatingElement(topLevelClass = ChallengeDetailFragmentViewModel.class)
public final class ChallengeDetailFragmentViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    /**
     * The key must equal the view model's fully qualified class name, because Hilt uses it to find
     * the matching factory.
     */
    public static String provide() {
       return "com.teldelor.newmove.fragment.challenge.ChallengeDetailFragmentViewModel";
    }
  }
}
