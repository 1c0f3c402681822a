/*
 * Builds LinkMoveKeyView by constructor injection. get() pulls a ConfigRepository and an AppData
 * from the two stored providers and passes them, in that order, to newInstance, which calls the
 * constructor, so every get() yields a new view.
 */
package com.teldelor.newmove.fragment.movekey;

import com.teldelor.move.data.AppData;
import com.teldelor.newmove.utility.configuration.ConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LinkMoveKeyView_Factory implements Factory<LinkMoveKeyView> {
    private Provider repositoryProvider;
    private Provider dataProvider;

    public LinkMoveKeyView_Factory(Provider repositoryProvider, Provider dataProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public LinkMoveKeyView get() {
        return newInstance((ConfigRepository)repositoryProvider.get(), (AppData)dataProvider.get());
    }

    /**
     * Lets a caller that already holds both values build the view directly, without any providers.
     */
    public static LinkMoveKeyView newInstance(ConfigRepository repository, AppData data) {
        return new LinkMoveKeyView(repository, data);
    }
}
