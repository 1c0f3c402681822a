/*
 * Creates HealthDeviceSelectionView objects from an Android Context obtained through a provider.
 * create wraps a given provider in a new factory. get resolves the context and passes it to
 * newInstance, which calls the view's constructor; newInstance can also be called on its own with
 * a context.
 */
package com.teldelor.newmove.fragment.health_device_selection;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HealthDeviceSelectionView_Factory implements Factory<HealthDeviceSelectionView> {
    public HealthDeviceSelectionView_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static HealthDeviceSelectionView_Factory create(Provider<Context> contextProvider) {
        return new HealthDeviceSelectionView_Factory(contextProvider);
    }

    @Override
    public HealthDeviceSelectionView get() {
        // The context is fetched again on each call, and each call builds a separate view.
        return newInstance(contextProvider.get());
    }

    public static HealthDeviceSelectionView newInstance(Context context) {
        return new HealthDeviceSelectionView(context);
    }

    private Provider<Context> contextProvider;
}
