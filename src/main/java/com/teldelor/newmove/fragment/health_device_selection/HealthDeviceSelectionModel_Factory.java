/*
 * Builds HealthDeviceSelectionModel instances from a ViewModelClassHolder supplied by a provider.
 * get() asks the provider for a holder and passes it to newInstance, which calls the model's
 * constructor directly.
 */
package com.teldelor.newmove.fragment.health_device_selection;

import com.teldelor.move5.application.viewmodel.ViewModelClassHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({})
@DaggerGenerated
public final class HealthDeviceSelectionModel_Factory implements Factory<HealthDeviceSelectionModel> {
    public HealthDeviceSelectionModel_Factory(
            Provider<ViewModelClassHolder> viewModelClassHolderProvider) {
        this.viewModelClassHolderProvider = viewModelClassHolderProvider;
    }

    @Override
    public HealthDeviceSelectionModel get() {
        // Constructs a new model on every call; the factory keeps no cached instance.
        return newInstance(viewModelClassHolderProvider.get());
    }

    public static HealthDeviceSelectionModel newInstance(
            ViewModelClassHolder viewModelClassHolder) {
        return new HealthDeviceSelectionModel(viewModelClassHolder);
    }

    // Assigned only in the constructor and read on each get() call.
    private Provider<ViewModelClassHolder> viewModelClassHolderProvider;
}
