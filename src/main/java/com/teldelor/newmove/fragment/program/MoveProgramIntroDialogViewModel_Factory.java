/*
 * Supplies MoveProgramIntroDialogViewModel by constructor injection. Each get() takes one
 * AppCache, one LeadGenManager and one ViewModelClassHolder from the stored providers and passes
 * them, in that order, to newInstance, which calls the constructor. A new view model is built on
 * every get(), and nothing is cached here.
 */
package com.teldelor.newmove.fragment.program;

import com.teldelor.move.cache.AppCache;
import com.teldelor.move5.application.viewmodel.ViewModelClassHolder;
import com.teldelor.newmove.tool.leadgen.LeadGenManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MoveProgramIntroDialogViewModel_Factory implements Factory<MoveProgramIntroDialogViewModel> {
    /**
     * Held as raw Provider, so get() casts each value back to the type the constructor's parameter
     * declared.
     */
    private Provider cacheProvider;
    private Provider leadGenManagerProvider;
    private Provider viewModelClassHolderProvider;

    public MoveProgramIntroDialogViewModel_Factory(Provider<AppCache> cacheProvider, Provider<LeadGenManager> leadGenManagerProvider, Provider<ViewModelClassHolder> viewModelClassHolderProvider) {
        this.cacheProvider = cacheProvider;
        this.leadGenManagerProvider = leadGenManagerProvider;
        this.viewModelClassHolderProvider = viewModelClassHolderProvider;
    }

    @Override
    public MoveProgramIntroDialogViewModel get() {
        return newInstance((AppCache)cacheProvider.get(), (LeadGenManager)leadGenManagerProvider.get(), (ViewModelClassHolder)viewModelClassHolderProvider.get());
    }

    public static MoveProgramIntroDialogViewModel newInstance(AppCache cache, LeadGenManager leadGenManager, ViewModelClassHolder viewModelClassHolder) {
        return new MoveProgramIntroDialogViewModel(cache, leadGenManager, viewModelClassHolder);
    }
}
