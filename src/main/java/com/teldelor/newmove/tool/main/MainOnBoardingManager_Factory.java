/*
 * Builds a MainOnBoardingManager from a config repository, the move service manager and an
 * onboarding completion manager. The factory keeps one Provider per dependency; get draws a value
 * from each and passes them to the static newInstance, which constructs the manager, while the
 * static create offers the same setup as the constructor.
 */
package com.teldelor.newmove.tool.main;

import com.teldelor.move.services.service.MoveServiceManager;
import com.teldelor.newmove.tool.challenge.OnBoardingCompletionManager;
import com.teldelor.newmove.utility.configuration.ConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MainOnBoardingManager_Factory implements Factory<MainOnBoardingManager> {
  private Provider<ConfigRepository> configRepositoryProvider;

  private Provider<MoveServiceManager> moveServiceManagerProvider;

  private Provider<OnBoardingCompletionManager> onBoardingCompletionManagerProvider;

  public MainOnBoardingManager_Factory(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<MoveServiceManager> moveServiceManagerProvider,
      Provider<OnBoardingCompletionManager> onBoardingCompletionManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.moveServiceManagerProvider = moveServiceManagerProvider;
    this.onBoardingCompletionManagerProvider = onBoardingCompletionManagerProvider;
  }

  public static MainOnBoardingManager_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<MoveServiceManager> moveServiceManagerProvider,
      Provider<OnBoardingCompletionManager> onBoardingCompletionManagerProvider) {
    return new MainOnBoardingManager_Factory(
        configRepositoryProvider, moveServiceManagerProvider, onBoardingCompletionManagerProvider);
  }

  @Override
  public MainOnBoardingManager get() {
    // Every call yields a new MainOnBoardingManager, and each provider is queried once per call in
    // the listed order; a failing provider leaves no partial object behind.
    return newInstance(
        configRepositoryProvider.get(),
        moveServiceManagerProvider.get(),
        onBoardingCompletionManagerProvider.get());
  }

  public static MainOnBoardingManager newInstance(
      ConfigRepository configRepository,
      MoveServiceManager moveServiceManager,
      OnBoardingCompletionManager onBoardingCompletionManager) {
    // Callers holding the three objects can call this directly and bypass the providers; the
    // argument order must match the MainOnBoardingManager constructor.
    return new MainOnBoardingManager(
        configRepository, moveServiceManager, onBoardingCompletionManager);
  }
}
