/*
 * Fills an AdminActivity's config change manager and view model fields. injectMembers asks each
 * provider for a value on every call and passes the values to the static setters. Other code may
 * also call those setters directly to set one field without a provider. Whether activities share
 * an instance depends on the providers' bindings.
 */
package com.teldelor.newmove.fragment.admin;

import javax.inject.Provider;

import com.teldelor.newmove.fragment.admin.model.AdminViewModel;
import com.teldelor.newmove.tool.base.ConfigChangeManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AdminActivity_MembersInjector implements MembersInjector<AdminActivity> {
    private final Provider<ConfigChangeManager> configChangeManagerProvider;

    private final Provider<AdminViewModel> adminViewModelProvider;

    public AdminActivity_MembersInjector(Provider<ConfigChangeManager> configChangeManagerProvider,
        Provider<AdminViewModel> adminViewModelProvider) {
        this.configChangeManagerProvider = configChangeManagerProvider;
        this.adminViewModelProvider = adminViewModelProvider;
    }

    @Override
    public void injectMembers(AdminActivity instance) {
        injectConfigChangeManager(instance, configChangeManagerProvider.get());
        injectViewModel(instance, adminViewModelProvider.get());
    }


    public static void injectConfigChangeManager(AdminActivity instance, ConfigChangeManager configChangeManager) {
        instance.configChangeManager = configChangeManager;
    }

    public static void injectViewModel(AdminActivity instance, AdminViewModel adminViewModel) {
        // The view model goes into the activity's adminPageModel field, so renaming that field
        // must be mirrored here.
        instance.adminPageModel = adminViewModel;
    }
}
