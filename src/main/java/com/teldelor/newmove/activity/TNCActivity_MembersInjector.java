/*
 * Fills the tncLogic field of a TNCActivity. injectMembers takes one TNCLogic from the provider
 * and writes it through the static injectTncLogic.
 */
package com.teldelor.newmove.activity;

import com.teldelor.newmove.fragment.tnc.TNCLogic;

import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TNCActivity_MembersInjector implements MembersInjector<TNCActivity> {
  private final Provider<TNCLogic> tncLogicProvider;

  public TNCActivity_MembersInjector(Provider<TNCLogic> tncLogicProvider) {
    this.tncLogicProvider = tncLogicProvider;
  }

  @Override
  public void injectMembers(TNCActivity instance) {
    injectTncLogic(instance, tncLogicProvider.get());
  }

  /**
   * Public and static, so a caller holding a TNCLogic can set the field without the provider.
   */
  public static void injectTncLogic(TNCActivity instance, TNCLogic tncLogic) {
    instance.tncLogic = tncLogic;
  }
}
