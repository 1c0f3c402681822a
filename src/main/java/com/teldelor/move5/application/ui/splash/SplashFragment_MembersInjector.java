package com.teldelor.move5.application.ui.splash;

import com.teldelor.newmove.sign_in.use_case.RegisterResumeLogic;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * These static setters write straight into SplashFragment fields, so those fields must stay
 * non-private and keep these names.
 */
@QualifierMetadata
@DaggerGenerated
public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {

    /**
     * Most dependencies arrive wrapped in Lazy, so each one is created on its first get() rather
     * than at injection.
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
     * RegisterResumeLogic is the one dependency passed as a plain instance rather than a Lazy.
     */
    public static void injectRegisterResumeLogic(SplashFragment instance, RegisterResumeLogic registerResumeLogic) {
        instance.registerResumeLogic = registerResumeLogic;
    }

    public static void injectTncLogic(SplashFragment instance, Lazy lazy) {
        instance.tncLogic = lazy;
    }
}
