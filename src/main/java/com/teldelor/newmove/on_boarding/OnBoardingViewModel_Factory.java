package com.teldelor.newmove.on_boarding;

import com.teldelor.move.data.AppData;
import com.teldelor.newmove.utility.configuration.ConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnBoardingViewModel_Factory implements Factory<OnBoardingViewModel> {
  private Provider<ConfigRepository> repositoryProvider;

  private Provider<AppData> dataProvider;

  @Override
  public OnBoardingViewModel get() {
    // Both providers are read on every get(), and their values go to the constructor in this
    // order: repository first, then data.
    return newInstance(repositoryProvider.get(), dataProvider.get());
  }

  public static OnBoardingViewModel newInstance(ConfigRepository repository, AppData data) {
    return new OnBoardingViewModel(repository, data);
  }
}
