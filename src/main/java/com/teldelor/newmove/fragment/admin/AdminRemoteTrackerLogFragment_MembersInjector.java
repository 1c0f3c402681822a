/*
 * Sets an AdminRemoteTrackerLogFragment's view model field. injectMembers asks the provider for
 * one AdminRemoteTrackerLogViewModel per call and hands it to the static injectViewModel. Other
 * code may also call injectViewModel directly to set the field without a provider.
 */
package com.teldelor.newmove.fragment.admin;

import javax.inject.Provider;

import com.teldelor.newmove.fragment.admin.model.AdminRemoteTrackerLogViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AdminRemoteTrackerLogFragment_MembersInjector implements MembersInjector<AdminRemoteTrackerLogFragment> {
    private final Provider<AdminRemoteTrackerLogViewModel> adminRemoteTrackerLogViewModelProvider;

    public AdminRemoteTrackerLogFragment_MembersInjector(Provider<AdminRemoteTrackerLogViewModel> adminRemoteTrackerLogViewModelProvider) {
        this.adminRemoteTrackerLogViewModelProvider = adminRemoteTrackerLogViewModelProvider;
    }

    @Override
    public void injectMembers(AdminRemoteTrackerLogFragment instance) {
        injectViewModel(instance, adminRemoteTrackerLogViewModelProvider.get());
    }


    public static void injectViewModel(AdminRemoteTrackerLogFragment instance,
            AdminRemoteTrackerLogViewModel adminRemoteTrackerLogViewModel) {
        // Overwrites the field on every call, so injecting the same fragment twice replaces its
        // earlier view model.
        instance.adminRemoteTrackerLogViewModel = adminRemoteTrackerLogViewModel;
    }
}
