/*
 * Sets an AdminApiLogFragment's view model field. injectMembers takes one AdminApiLogViewModel per
 * call and hands it to the static injectViewModel, which can also be called directly.
 */
package com.teldelor.newmove.fragment.admin;

import javax.inject.Provider;

import com.teldelor.newmove.fragment.admin.model.AdminApiLogViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AdminApiLogFragment_MembersInjector implements MembersInjector<AdminApiLogFragment> {
    private final Provider<AdminApiLogViewModel> adminApiLogViewModelProvider;

    public AdminApiLogFragment_MembersInjector(Provider<AdminApiLogViewModel> adminApiLogViewModelProvider) {
        this.adminApiLogViewModelProvider = adminApiLogViewModelProvider;
    }

    @Override
    public void injectMembers(AdminApiLogFragment instance) {
        injectViewModel(instance, adminApiLogViewModelProvider.get());
    }


    public static void injectViewModel(AdminApiLogFragment instance, AdminApiLogViewModel adminApiLogViewModel) {
        // The value goes into adminApiLogModel, whose name differs from the view model type, so
        // renames must be mirrored here.
        instance.adminApiLogModel = adminApiLogViewModel;
    }
}
