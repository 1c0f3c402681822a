/*
 * Fills three fields of a MemberOfferFragment from providers. injectMembers takes one value from
 * each Provider and passes it to a static setter that assigns the field directly. The static
 * setters can also be called on their own to set a single field. Because they write the fields
 * directly, those fields must be visible within this package.
 */
package com.teldelor.newmove.sign_in.fragment;

import com.teldelor.move5.application.ui.webcart.WebCartInfoManager;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.tool.base.LegacyMessageDialogManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata

@DaggerGenerated
public final class MemberOfferFragment_MembersInjector implements MembersInjector<MemberOfferFragment> {
  private final Provider<LegacyMessageDialogManager> legacyMessageDialogManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<WebCartInfoManager> webCartInfoManagerProvider;

  /**
   * Providers are stored unresolved, so nothing is fetched until injectMembers runs.
   */
  public MemberOfferFragment_MembersInjector(Provider<LegacyMessageDialogManager> legacyMessageDialogManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<WebCartInfoManager> webCartInfoManagerProvider) {
    this.legacyMessageDialogManagerProvider = legacyMessageDialogManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.webCartInfoManagerProvider = webCartInfoManagerProvider;
  }

  /**
   * Each injection calls get() on every provider, in the order dialog manager, analytics, web
   * cart; whether a call returns a fresh or a shared instance depends on each provider's binding.
   */
  @Override
  public void injectMembers(MemberOfferFragment instance) {
    injectLegacyMessageDialogManager(instance, legacyMessageDialogManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectWebCartInfoManager(instance, webCartInfoManagerProvider.get());
  }
    public static void injectLegacyMessageDialogManager(
        MemberOfferFragment instance, LegacyMessageDialogManager legacyMessageDialogManager) {
        // A plain field write with no null check, so a null argument is stored as is.
        instance.legacyMessageDialogManager = legacyMessageDialogManager;
    }

    public static void injectAnalyticsManager(
        MemberOfferFragment instance, AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }

    public static void injectWebCartInfoManager(
        MemberOfferFragment instance, WebCartInfoManager webCartInfoManager) {
        instance.webCartInfoManager = webCartInfoManager;
    }
}
