/*
 * Sets fourteen dependencies on a SettingFragment's fields. The constructor stores one Provider
 * per dependency. injectMembers asks each Provider for an instance exactly once per call, in the
 * fixed order shown, and passes it to a matching public static helper that writes one field, so a
 * single field can also be set alone. Some field names differ from their helpers, namely cache,
 * legacyMessageDialogManager2 and networkErrorManager3. Renaming a field on the fragment therefore
 * means changing the helper that writes it here.
 */
package com.teldelor.newmove.fragment.setting;

import javax.inject.Provider;

import com.teldelor.dacadoo.toast.ToastDisplayManager;
import com.teldelor.move.cache.AppCache;
import com.teldelor.move5.application.ui.webcart.WebCartInfoManager;
import com.teldelor.newmove.biometric.BiometricManager;
import com.teldelor.newmove.rewards.rewardz.RewardzManager;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.tool.base.ConfigChangeManager;
import com.teldelor.newmove.tool.base.LegacyMessageDialogManager;
import com.teldelor.newmove.tool.base.LogoutEventManager;
import com.teldelor.newmove.tool.base.NetworkErrorManager;
import com.teldelor.newmove.tool.challenge.OnBoardingCompletionManager;
import com.teldelor.newmove.tool.main.MainTrackerManager;
import com.teldelor.newmove.tool.navigation.BottomNavigationManager;
import com.teldelor.newmove.tool.navigation.RedirectManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SettingFragment_MembersInjector implements MembersInjector<SettingFragment> {
    /**
     * No Provider is read until injectMembers runs; the constructor only keeps the references.
     */
    private final Provider<BiometricManager> biometricManagerProvider;

    private final Provider<AnalyticsManager> analyticsManagerProvider;

    private final Provider<ToastDisplayManager> toastDisplayManagerProvider;

    private final Provider<RedirectManager> redirectManagerProvider;

    private final Provider<MainTrackerManager> mainTrackerManagerProvider;

    private final Provider<AppCache> cacheProvider;

    private final Provider<BottomNavigationManager> bottomNavigationManagerProvider;

    private final Provider<LegacyMessageDialogManager> legacyMessageDialogManagerProvider;

    private final Provider<NetworkErrorManager> networkErrorManagerProvider;

    private final Provider<OnBoardingCompletionManager> onboardingCompletionManagerProvider;

    private final Provider<LogoutEventManager> logoutEventManagerProvider;

    private final Provider<WebCartInfoManager> webCartInfoManagerProvider;

    private final Provider<ConfigChangeManager> configChangeManagerProvider;

    private final Provider<RewardzManager> rewardzManagerProvider;

    /**
     * Every parameter has a distinct type, so passing arguments in the wrong order fails to
     * compile rather than swapping two dependencies.
     */
    public SettingFragment_MembersInjector(Provider<BiometricManager> biometricManagerProvider,
        Provider<AnalyticsManager> analyticsManagerProvider,
        Provider<ToastDisplayManager> toastDisplayManagerProvider,
        Provider<RedirectManager> redirectManagerProvider,
        Provider<MainTrackerManager> mainTrackerManagerProvider,
        Provider<AppCache> cacheProvider,
        Provider<BottomNavigationManager> bottomNavigationManagerProvider,
        Provider<LegacyMessageDialogManager> legacyMessageDialogManagerProvider,
        Provider<NetworkErrorManager> networkErrorManagerProvider,
        Provider<OnBoardingCompletionManager> onboardingCompletionManagerProvider,
        Provider<LogoutEventManager> logoutEventManagerProvider,
        Provider<WebCartInfoManager> webCartInfoManagerProvider,
        Provider<ConfigChangeManager> configChangeManagerProvider,
        Provider<RewardzManager> rewardzManagerProvider) {
        // These are plain stores. A null Provider passed here only shows up later, when
        // injectMembers calls get on it and the call fails with a NullPointerException.
        this.biometricManagerProvider = biometricManagerProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.toastDisplayManagerProvider = toastDisplayManagerProvider;
        this.redirectManagerProvider = redirectManagerProvider;
        this.mainTrackerManagerProvider = mainTrackerManagerProvider;
        this.cacheProvider = cacheProvider;
        this.bottomNavigationManagerProvider = bottomNavigationManagerProvider;
        this.legacyMessageDialogManagerProvider = legacyMessageDialogManagerProvider;
        this.networkErrorManagerProvider = networkErrorManagerProvider;
        this.onboardingCompletionManagerProvider = onboardingCompletionManagerProvider;
        this.logoutEventManagerProvider = logoutEventManagerProvider;
        this.webCartInfoManagerProvider = webCartInfoManagerProvider;
        this.configChangeManagerProvider = configChangeManagerProvider;
        this.rewardzManagerProvider = rewardzManagerProvider;
    }

    /**
     * If any get throws, the fields earlier in this sequence are already set and the later ones
     * keep their previous values. For example, a failure in the redirect Provider leaves
     * biometricManager, analyticsManager and toastDisplayManager assigned, but not redirectManager
     * or any field after it.
     */
    @Override
    public void injectMembers(SettingFragment instance) {
        injectBiometricManager(instance, biometricManagerProvider.get());
        injectAnalyticsManager(instance, analyticsManagerProvider.get());
        injectToastDisplayManager(instance, toastDisplayManagerProvider.get());
        injectRedirectManager(instance, redirectManagerProvider.get());
        injectMainTrackerManager(instance, mainTrackerManagerProvider.get());
        injectAppCache(instance, cacheProvider.get());
        injectBottomNavigationManager(instance, bottomNavigationManagerProvider.get());
        injectLegacyMessageDialogManager(instance, legacyMessageDialogManagerProvider.get());
        injectNetworkErrorManager(instance, networkErrorManagerProvider.get());
        injectOnboardingCompletionManager(instance, onboardingCompletionManagerProvider.get());
        injectLogoutEventManager(instance, logoutEventManagerProvider.get());
        injectWebCartInfoManager(instance, webCartInfoManagerProvider.get());
        injectConfigChangeManager(instance, configChangeManagerProvider.get());
        injectRewardzManager(instance, rewardzManagerProvider.get());
    }

    /**
     * Each helper is a single field store with no check, so passing null clears that dependency on
     * the fragment.
     */
    public static void injectBiometricManager(SettingFragment instance, BiometricManager biometricManager) {
        instance.biometricManager = biometricManager;
    }

    public static void injectAnalyticsManager(SettingFragment instance, AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }

    public static void injectToastDisplayManager(SettingFragment instance, ToastDisplayManager toastDisplayManager) {
        instance.toastDisplayManager = toastDisplayManager;
    }

    public static void injectRedirectManager(SettingFragment instance, RedirectManager redirectManager) {
        instance.redirectManager = redirectManager;
    }

    public static void injectMainTrackerManager(SettingFragment instance, MainTrackerManager mainTrackerManager) {
        instance.mainTrackerManager = mainTrackerManager;
    }

    /**
     * Named injectAppCache, but it writes the field cache, and its Provider is held as
     * cacheProvider.
     */
    public static void injectAppCache(SettingFragment instance, AppCache cache) {
        instance.cache = cache;
    }

    public static void injectBottomNavigationManager(SettingFragment instance, BottomNavigationManager bottomNavigationManager) {
        instance.bottomNavigationManager = bottomNavigationManager;
    }

    /**
     * The target field is legacyMessageDialogManager2, which does not match the helper's name.
     */
    public static void injectLegacyMessageDialogManager(SettingFragment instance, LegacyMessageDialogManager legacyMessageDialogManager) {
        instance.legacyMessageDialogManager2 = legacyMessageDialogManager;
    }

    /**
     * Writes networkErrorManager3; the helper and parameter names leave out that suffix.
     */
    public static void injectNetworkErrorManager(SettingFragment instance, NetworkErrorManager networkErrorManager) {
        instance.networkErrorManager3 = networkErrorManager;
    }

    /**
     * The field and helper spell onboarding in lowercase, while the type is
     * OnBoardingCompletionManager.
     */
    public static void injectOnboardingCompletionManager(SettingFragment instance, OnBoardingCompletionManager onboardingCompletionManager) {
        instance.onboardingCompletionManager = onboardingCompletionManager;
    }

    public static void injectLogoutEventManager(SettingFragment instance, LogoutEventManager logoutEventManager) {
        instance.logoutEventManager = logoutEventManager;
    }

    public static void injectWebCartInfoManager(SettingFragment instance, WebCartInfoManager webCartInfoManager) {
        instance.webCartInfoManager = webCartInfoManager;
    }

    public static void injectConfigChangeManager(SettingFragment instance, ConfigChangeManager configChangeManager) {
        instance.configChangeManager = configChangeManager;
    }

    /**
     * Last in the injectMembers order, so this field is set only after the thirteen earlier reads
     * have succeeded.
     */
    public static void injectRewardzManager(SettingFragment instance, RewardzManager rewardzManager) {
        instance.rewardzManager = rewardzManager;
    }
}
