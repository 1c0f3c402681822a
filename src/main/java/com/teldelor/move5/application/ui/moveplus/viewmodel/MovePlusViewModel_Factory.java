/*
 * Builds MovePlusViewModel instances for Dagger from six providers: a member data stream, an
 * analytics manager, a package manager, an app cache, FAQ utilities and a view model class holder.
 * create or the constructor stores the providers, get pulls one value from each, and newInstance
 * passes them to the view model constructor. Nothing is cached, so every get yields a new view
 * model.
 */
package com.teldelor.move5.application.ui.moveplus.viewmodel;

import com.teldelor.move.cache.AppCache;
import com.teldelor.move5.application.ui.moveplus.MovePlusPackageManager;
import com.teldelor.move5.application.viewmodel.ViewModelClassHolder;
import com.teldelor.newmove.data_stream.CasMemberDataStream;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.tool.localisation.FAQUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MovePlusViewModel_Factory implements Factory<MovePlusViewModel> {
  // Each field keeps its provider rather than a value, so a provider may hand out a different
  // object on each get.
  private Provider<CasMemberDataStream> streamProvider;

  private Provider<AnalyticsManager> managerProvider;

  private Provider<MovePlusPackageManager> packageManagerProvider;

  private Provider<AppCache> cacheProvider;

  private Provider<FAQUtils> utilsProvider;

  private Provider<ViewModelClassHolder> holderProvider;

  public MovePlusViewModel_Factory(Provider<CasMemberDataStream> streamProvider,
      Provider<AnalyticsManager> managerProvider,
      Provider<MovePlusPackageManager> packageManagerProvider, Provider<AppCache> cacheProvider,
      Provider<FAQUtils> utilsProvider, Provider<ViewModelClassHolder> holderProvider) {
    this.streamProvider = streamProvider;
    this.managerProvider = managerProvider;
    this.packageManagerProvider = packageManagerProvider;
    this.cacheProvider = cacheProvider;
    this.utilsProvider = utilsProvider;
    this.holderProvider = holderProvider;
  }

  public static MovePlusViewModel_Factory create(Provider<CasMemberDataStream> streamProvider,
      Provider<AnalyticsManager> managerProvider,
      Provider<MovePlusPackageManager> packageManagerProvider, Provider<AppCache> cacheProvider,
      Provider<FAQUtils> utilsProvider, Provider<ViewModelClassHolder> holderProvider) {
    return new MovePlusViewModel_Factory(streamProvider, managerProvider, packageManagerProvider, cacheProvider, utilsProvider, holderProvider);
  }

  @Override
  public MovePlusViewModel get() {
    // Providers are asked in constructor argument order; if one throws, the later ones are not
    // called and no view model is built.
    return newInstance(streamProvider.get(), managerProvider.get(), packageManagerProvider.get(), cacheProvider.get(), utilsProvider.get(), holderProvider.get());
  }

  // The argument order must match the MovePlusViewModel constructor, which takes the same six
  // types in this order.
  public static MovePlusViewModel newInstance(CasMemberDataStream stream,
      AnalyticsManager manager, MovePlusPackageManager packageManager, AppCache cache,
      FAQUtils utils, ViewModelClassHolder holder) {
    return new MovePlusViewModel(stream, manager, packageManager, cache, utils, holder);
  }
}
