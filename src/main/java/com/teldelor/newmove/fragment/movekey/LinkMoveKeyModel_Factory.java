/*
 * Creates LinkMoveKeyModel from a ViewModelClassHolder, an ActivateMove and an
 * ActiveMoveValidation, each taken from its own provider.
 */
package com.teldelor.newmove.fragment.movekey;

import com.teldelor.move5.application.viewmodel.ViewModelClassHolder;
import com.teldelor.newmove.sign_in.use_case.ActivateMove;
import com.teldelor.newmove.sign_in.use_case.ActiveMoveValidation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LinkMoveKeyModel_Factory implements Factory<LinkMoveKeyModel> {
  private Provider<ViewModelClassHolder> holderProvider;

  private Provider<ActivateMove> moveProvider;

  private Provider<ActiveMoveValidation> validationProvider;

  /**
   * Only stores providers; nothing is resolved until get() runs.
   */
  public LinkMoveKeyModel_Factory(Provider<ViewModelClassHolder> holderProvider,
      Provider<ActivateMove> moveProvider, Provider<ActiveMoveValidation> validationProvider) {
    this.holderProvider = holderProvider;
    this.moveProvider = moveProvider;
    this.validationProvider = validationProvider;
  }

  /**
   * Static alternative to the constructor, taking the same three providers.
   */
  public static LinkMoveKeyModel_Factory create(Provider<ViewModelClassHolder> holderProvider,
      Provider<ActivateMove> moveProvider, Provider<ActiveMoveValidation> validationProvider) {
    return new LinkMoveKeyModel_Factory(holderProvider, moveProvider, validationProvider);
  }

  @Override
  public LinkMoveKeyModel get() {
    // Each get() resolves all three providers left to right and builds a new model. A throwing
    // provider stops construction before the later providers are asked.
    return newInstance(holderProvider.get(), moveProvider.get(), validationProvider.get());
  }

  /**
   * Lets callers build the model from ready values without providers.
   */
  public static LinkMoveKeyModel newInstance(ViewModelClassHolder holder, ActivateMove move,
      ActiveMoveValidation validation) {
    return new LinkMoveKeyModel(holder, move, validation);
  }
}
