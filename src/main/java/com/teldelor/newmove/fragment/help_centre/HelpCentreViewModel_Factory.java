/*
 * Builds HelpCentreViewModel instances in two stages. get() resolves five providers and passes
 * them to newInstance, which calls the constructor. It then uses
 * HelpCentreViewModel_MembersInjector's static setters to assign a ConfigRepository and a
 * FAQUtils. The constructor therefore runs before configRepository and faqUtils are assigned.
 */
package com.teldelor.newmove.fragment.help_centre;

import com.teldelor.move.cache.AppCache;
import com.teldelor.move.data.AppData;
import com.teldelor.newmove.fragment.setting.SettingViewModelDelegate;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.tool.localisation.FAQUtils;
import com.teldelor.newmove.tool.localisation.LocalizationManager;
import com.teldelor.newmove.utility.configuration.ConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HelpCentreViewModel_Factory implements Factory<HelpCentreViewModel> {
    @Override
    public HelpCentreViewModel get() {
        // Arguments are resolved left to right, so the AppCache provider is queried first and the
        // settings delegate's provider last.
        HelpCentreViewModel instance = newInstance(appCacheProvider.get(), appDataProvider.get(), localizationManagerProvider.get(), analyticsManagerProvider.get(), settingViewModelDelegateProvider.get());
        // Field injection happens here and not in newInstance. A caller that uses newInstance
        // alone gets a model whose two fields this factory has not set.
        HelpCentreViewModel_MembersInjector.injectConfigRepository(instance, configRepositoryProvider.get());
        HelpCentreViewModel_MembersInjector.injectFaqUtils(instance, faqUtilsProvider.get());
        // Each call returns a new model; nothing is cached.
        return instance;
    }

    public static HelpCentreViewModel newInstance(AppCache appCache, AppData appData,
                                                  LocalizationManager localizationManager, AnalyticsManager analyticsManager,
                                                  SettingViewModelDelegate settingViewModelDelegate) {
        return new HelpCentreViewModel(appCache, appData, localizationManager, analyticsManager, settingViewModelDelegate);
    }

    /**
     * Each provider is assigned only in the constructor and read on every get() call.
     */
    private Provider<AppCache> appCacheProvider;

    private Provider<AppData> appDataProvider;

    private Provider<LocalizationManager> localizationManagerProvider;

    private Provider<AnalyticsManager> analyticsManagerProvider;

    private Provider<SettingViewModelDelegate> settingViewModelDelegateProvider;

    /**
     * The last two providers feed field injection, not the constructor.
     */
    private Provider<ConfigRepository> configRepositoryProvider;

    private Provider<FAQUtils> faqUtilsProvider;

    public HelpCentreViewModel_Factory(
            Provider<AppCache> appCacheProvider, Provider<AppData> appDataProvider,
            Provider<LocalizationManager> localizationManagerProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<SettingViewModelDelegate> settingViewModelDelegateProvider,
            Provider<ConfigRepository> configRepositoryProvider,
            Provider<FAQUtils> faqUtilsProvider) {
        this.appCacheProvider = appCacheProvider;
        this.appDataProvider = appDataProvider;
        this.localizationManagerProvider = localizationManagerProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.settingViewModelDelegateProvider = settingViewModelDelegateProvider;
        this.configRepositoryProvider = configRepositoryProvider;
        this.faqUtilsProvider = faqUtilsProvider;
    }
}
