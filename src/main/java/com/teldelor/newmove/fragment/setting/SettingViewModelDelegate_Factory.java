/*
 * Dagger factory that builds a SettingViewModelDelegate from a ViewModelClassHolder. get pulls the
 * holder from its provider and constructs a new delegate on every call, while newInstance builds
 * one straight from a holder with no provider involved.
 */
package com.teldelor.newmove.fragment.setting;

import com.teldelor.move5.application.viewmodel.ViewModelClassHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SettingViewModelDelegate_Factory implements Factory<SettingViewModelDelegate> {
  private Provider<ViewModelClassHolder> holderProvider;

  public SettingViewModelDelegate_Factory(Provider<ViewModelClassHolder> holderProvider) {
    this.holderProvider = holderProvider;
  }

  @Override
  public SettingViewModelDelegate get() {
    return newInstance(holderProvider.get());
  }

  public static SettingViewModelDelegate newInstance(ViewModelClassHolder holder) {
    return new SettingViewModelDelegate(holder);
  }
}
