/*
 * Fills SplashFragment's fields from nine providers supplied at construction. injectMembers wraps
 * eight of them in DoubleCheck.lazy, so each of those dependencies is built only on the fragment's
 * first get() of that Lazy and then reused through it. RegisterResumeLogic is the one value
 * fetched eagerly with get() at injection time. Each static inject method assigns exactly one
 * field and can also be called on its own with a ready value.
 */
package com.teldelor.move5.application.ui.splash;

import javax.inject.Provider;
import com.teldelor.newmove.tool.advertising.AdIdManager;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.external.announcement_box.AnnouncementBoxManager;
import com.teldelor.move.data.AuthData;
import com.teldelor.newmove.external.in_app_update.InAppUpdateManager;
import com.teldelor.newmove.tool.base.LegacyMessageDialogManager;
import com.teldelor.newmove.tool.localisation.LocalizationManager;
import com.teldelor.newmove.fragment.tnc.TNCLogic;
import dagger.internal.DoubleCheck;
import com.teldelor.newmove.sign_in.use_case.RegisterResumeLogic;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  /**
   * The providers are kept unresolved, so each injectMembers call creates fresh Lazy wrappers
   * around them.
   */
  private final Provider<AdIdManager> adIdManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AnnouncementBoxManager> announcementBoxManagerProvider;

  private final Provider<AuthData> authDataProvider;

  private final Provider<InAppUpdateManager> inAppUpdateManagerProvider;

  private final Provider<LegacyMessageDialogManager> legacyMessageDialogManagerProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<RegisterResumeLogic> registerResumeLogicProvider;

  private final Provider<TNCLogic> tncLogicProvider;

  /**
   * The argument order here must match the field each provider feeds; every parameter has a
   * distinct type, so the compiler rejects a swap.
   */
  public SplashFragment_MembersInjector(Provider<AdIdManager> adIdManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AnnouncementBoxManager> announcementBoxManagerProvider,
      Provider<AuthData> authDataProvider,
      Provider<InAppUpdateManager> inAppUpdateManagerProvider,
      Provider<LegacyMessageDialogManager> legacyMessageDialogManagerProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<RegisterResumeLogic> registerResumeLogicProvider,
      Provider<TNCLogic> tncLogicProvider) {
    this.adIdManagerProvider = adIdManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.announcementBoxManagerProvider = announcementBoxManagerProvider;
    this.authDataProvider = authDataProvider;
    this.inAppUpdateManagerProvider = inAppUpdateManagerProvider;
    this.legacyMessageDialogManagerProvider = legacyMessageDialogManagerProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.registerResumeLogicProvider = registerResumeLogicProvider;
    this.tncLogicProvider = tncLogicProvider;
  }

  @Override
  public void injectMembers(SplashFragment instance) {
    // A new DoubleCheck wrapper is made on every call, so two fragments injected by this object
    // hold separate Lazy instances; whether they end up sharing one underlying object depends on
    // each provider's scope.
    injectAdIdManager(instance, DoubleCheck.lazy(adIdManagerProvider));
    injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
    injectAnnouncementBoxManager(instance, DoubleCheck.lazy(announcementBoxManagerProvider));
    injectAuthData(instance, DoubleCheck.lazy(authDataProvider));
    injectInAppUpdateManager(instance, DoubleCheck.lazy(inAppUpdateManagerProvider));
    injectLegacyMessageDialogManager(instance, DoubleCheck.lazy(legacyMessageDialogManagerProvider));
    injectLocalizationManager(instance, DoubleCheck.lazy(localizationManagerProvider));
    // Eager fetch: an exception while building RegisterResumeLogic is thrown from injectMembers
    // itself, not later on first use.
    injectRegisterResumeLogic(instance, registerResumeLogicProvider.get());
    injectTncLogic(instance, DoubleCheck.lazy(tncLogicProvider));
  }


    /**
     * These setters write the fragment's fields directly, so those fields must stay visible to
     * this package; making one private breaks compilation here.
     */
    public static void injectAdIdManager(SplashFragment instance, Lazy lazy) {
        instance.adIdManager = lazy;
    }

    public static void injectAnalyticsManager(SplashFragment instance, Lazy lazy) {
        instance.analyticsManager = lazy;
    }

    public static void injectAnnouncementBoxManager(SplashFragment instance, Lazy lazy) {
        instance.announcementBoxManager = lazy;
    }

    public static void injectAuthData(SplashFragment instance, Lazy lazy) {
        instance.authData = lazy;
    }

    public static void injectInAppUpdateManager(SplashFragment instance, Lazy lazy) {
        instance.inAppUpdateManager = lazy;
    }

    public static void injectLegacyMessageDialogManager(SplashFragment instance, Lazy lazy) {
        instance.legacyMessageDialogManager = lazy;
    }

    public static void injectLocalizationManager(SplashFragment instance, Lazy lazy) {
        instance.localizationManager = lazy;
    }

    /**
     * Takes the resolved object rather than a Lazy, matching the eager get() in injectMembers.
     */
    public static void injectRegisterResumeLogic(SplashFragment instance, RegisterResumeLogic registerResumeLogic) {
        instance.registerResumeLogic = registerResumeLogic;
    }

    /**
     * Stores the Lazy as given; the TNCLogic behind it is only created when the fragment first
     * calls get().
     */
    public static void injectTncLogic(SplashFragment instance, Lazy lazy) {
        instance.tncLogic = lazy;
    }
}
