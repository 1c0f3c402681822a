/*
 * Supplies MoveProgramDetailsViewModel by constructor injection from five providers: AppCache,
 * CasMemberDataStream, Context, NumberFormatter and PolicyTimeManager. Each get() draws one value
 * from every provider and passes them, in that same order, to newInstance, which calls the
 * constructor, so every call yields a new view model. create() is a static shortcut that wraps the
 * given providers in a new factory.
 */
package com.teldelor.newmove.fragment.program_details;

import android.content.Context;

import com.teldelor.move.cache.AppCache;
import com.teldelor.newmove.data_stream.CasMemberDataStream;
import com.teldelor.newmove.utility.beautifystring.NumberFormatter;
import com.teldelor.newmove.utility.date_converter.PolicyTimeManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MoveProgramDetailsViewModel_Factory implements Factory<MoveProgramDetailsViewModel> {
    /**
     * Raw Provider fields, so get() casts each value back to the type the constructor's parameter
     * declared.
     */
    private Provider cacheProvider;
    private Provider dataStreamProvider;
    private Provider contextProvider;
    private Provider formatterProvider;
    private Provider policyTimeManagerProvider;

    public MoveProgramDetailsViewModel_Factory(Provider<AppCache> cacheProvider, Provider<CasMemberDataStream> dataStreamProvider, Provider<Context> contextProvider, Provider<NumberFormatter> formatterProvider, Provider<PolicyTimeManager> policyTimeManagerProvider) {
        this.cacheProvider = cacheProvider;
        this.dataStreamProvider = dataStreamProvider;
        this.contextProvider = contextProvider;
        this.formatterProvider = formatterProvider;
        this.policyTimeManagerProvider = policyTimeManagerProvider;
    }

    /**
     * Gives callers a static way to build the factory; it does nothing beyond the constructor.
     */
    public static MoveProgramDetailsViewModel_Factory create(Provider<AppCache> cacheProvider, Provider<CasMemberDataStream> dataStreamProvider, Provider<Context> contextProvider, Provider<NumberFormatter> formatterProvider, Provider<PolicyTimeManager> policyTimeManagerProvider) {
        return new MoveProgramDetailsViewModel_Factory(cacheProvider, dataStreamProvider, contextProvider, formatterProvider, policyTimeManagerProvider);
    }

    @Override
    public MoveProgramDetailsViewModel get() {
        return newInstance((AppCache)cacheProvider.get(), (CasMemberDataStream)dataStreamProvider.get(), (Context)contextProvider.get(), (NumberFormatter)formatterProvider.get(), (PolicyTimeManager)policyTimeManagerProvider.get());
    }

    /**
     * Static, so a caller holding all five values can build the view model without any providers.
     */
    public static MoveProgramDetailsViewModel newInstance(AppCache cache, CasMemberDataStream dataStream, Context context, NumberFormatter formatter, PolicyTimeManager policyTimeManager) {
        return new MoveProgramDetailsViewModel(cache, dataStream, context, formatter, policyTimeManager);
    }
}
