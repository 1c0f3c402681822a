/*
 * Sets an AdminFragment's view model field from a provider. injectMembers takes one AdminViewModel
 * per call and passes it to injectViewModel, which can also be called directly.
 */
package com.teldelor.newmove.fragment.admin;

import javax.inject.Provider;

import com.teldelor.newmove.fragment.admin.model.AdminViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AdminFragment_MembersInjector implements MembersInjector<AdminFragment> {
    private final Provider<AdminViewModel> adminViewModelProvider;

    public AdminFragment_MembersInjector(Provider<AdminViewModel> adminViewModelProvider) {
        this.adminViewModelProvider = adminViewModelProvider;
    }

    @Override
    public void injectMembers(AdminFragment instance) {
        injectViewModel(instance, adminViewModelProvider.get());
    }


    public static void injectViewModel(AdminFragment instance, AdminViewModel adminViewModel) {
        // The target field is adminPageModel, the same name AdminActivity's injector writes.
        instance.adminPageModel = adminViewModel;
    }
}
