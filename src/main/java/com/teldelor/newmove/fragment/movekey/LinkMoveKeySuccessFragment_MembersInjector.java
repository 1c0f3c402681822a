/*
 * Fills the three injectable fields of LinkMoveKeySuccessFragment from providers. The constructor
 * keeps one provider per dependency. injectMembers takes one value from each provider and passes
 * it to a static setter that writes the field directly.
 */
package com.teldelor.newmove.fragment.movekey;

import com.teldelor.move.cache.AppCache;
import com.teldelor.move.data.AppData;
import com.teldelor.newmove.utility.configuration.ConfigRepository;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class LinkMoveKeySuccessFragment_MembersInjector implements MembersInjector<LinkMoveKeySuccessFragment> {
  private final Provider<AppCache> cacheProvider;

  private final Provider<AppData> dataProvider;

  private final Provider<ConfigRepository> repositoryProvider;

  public LinkMoveKeySuccessFragment_MembersInjector(Provider<AppCache> cacheProvider,
      Provider<AppData> dataProvider,
      Provider<ConfigRepository> repositoryProvider) {
    this.cacheProvider = cacheProvider;
    this.dataProvider = dataProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Injects in the order cache, data, repository and calls each provider once per call, so
   * injecting the same fragment again asks every provider anew and overwrites the fields.
   */
  @Override
  public void injectMembers(LinkMoveKeySuccessFragment instance) {
    injectCache(instance, cacheProvider.get());
    injectData(instance, dataProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }


    public static void injectCache(LinkMoveKeySuccessFragment instance, AppCache cache) {
        instance.appCache = cache;
    }

    public static void injectData(LinkMoveKeySuccessFragment instance, AppData data) {
        instance.appData = data;
    }

    public static void injectRepository(LinkMoveKeySuccessFragment instance, ConfigRepository repository) {
        instance.configRepository = repository;
    }
}
