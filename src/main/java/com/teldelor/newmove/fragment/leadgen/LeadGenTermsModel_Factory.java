/*
 * Creates LeadGenTermsModel instances from a ViewModelClassHolder provider.
 */
package com.teldelor.newmove.fragment.leadgen;

import com.teldelor.move5.application.viewmodel.ViewModelClassHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LeadGenTermsModel_Factory implements Factory<LeadGenTermsModel> {
  private Provider<ViewModelClassHolder> holderProvider;

  public LeadGenTermsModel_Factory(Provider<ViewModelClassHolder> holderProvider) {
    this.holderProvider = holderProvider;
  }

  @Override
  public LeadGenTermsModel get() {
    // No caching here: every get() fetches a holder from the provider and builds a new model.
    return newInstance(holderProvider.get());
  }

  /**
   * Used directly when a holder is already at hand, skipping the provider.
   */
  public static LeadGenTermsModel newInstance(ViewModelClassHolder holder) {
    return new LeadGenTermsModel(holder);
  }
}
