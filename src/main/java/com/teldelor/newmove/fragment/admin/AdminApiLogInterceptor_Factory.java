/*
 * Builds AdminApiLogInterceptor instances for the dependency graph. get asks the provider for an
 * AdminManager and constructs a new interceptor on every call, with no caching here. newInstance
 * does the same from a manager the caller already holds.
 */
package com.teldelor.newmove.fragment.admin;

import com.teldelor.newmove.tool.admin.AdminManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdminApiLogInterceptor_Factory implements Factory<AdminApiLogInterceptor> {
    private Provider<AdminManager> managerProvider;

    public AdminApiLogInterceptor_Factory(Provider<AdminManager> managerProvider) {
        this.managerProvider = managerProvider;
    }

    @Override
    public AdminApiLogInterceptor get() {
        return newInstance(managerProvider.get());
    }

    public static AdminApiLogInterceptor newInstance(AdminManager adminManager) {
        return new AdminApiLogInterceptor(adminManager);
    }
}
