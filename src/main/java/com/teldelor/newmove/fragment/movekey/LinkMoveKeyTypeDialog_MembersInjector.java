/*
 * Injects LinkMoveKeyTypeDialog's appData and configRepository fields. injectMembers takes one
 * value from each stored provider, data first and then repository, and passes it to a static
 * setter that assigns the field.
 */
package com.teldelor.newmove.fragment.movekey;

import com.teldelor.move.data.AppData;
import com.teldelor.newmove.utility.configuration.ConfigRepository;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class LinkMoveKeyTypeDialog_MembersInjector implements MembersInjector<LinkMoveKeyTypeDialog> {
  private final Provider<AppData> dataProvider;

  private final Provider<ConfigRepository> repositoryProvider;

  public LinkMoveKeyTypeDialog_MembersInjector(Provider<AppData> dataProvider,
      Provider<ConfigRepository> repositoryProvider) {
    this.dataProvider = dataProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(LinkMoveKeyTypeDialog instance) {
    injectData(instance, dataProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }


    /**
     * These setters are static, so a caller that already holds a value can set a single field
     * without going through the providers.
     */
    public static void injectData(LinkMoveKeyTypeDialog instance, AppData data) {
        instance.appData = data;
    }

    public static void injectRepository(LinkMoveKeyTypeDialog instance, ConfigRepository repository) {
        instance.configRepository = repository;
    }
}
