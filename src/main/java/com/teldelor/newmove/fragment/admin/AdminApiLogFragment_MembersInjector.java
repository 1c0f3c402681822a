package com.teldelor.newmove.fragment.admin;

import com.teldelor.newmove.fragment.admin.model.AdminApiLogViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AdminApiLogFragment_MembersInjector implements MembersInjector<AdminApiLogFragment> {

    /**
     * The value is stored as given, with no null check.
     */
    public static void injectViewModel(AdminApiLogFragment instance, AdminApiLogViewModel adminApiLogViewModel) {
        instance.adminApiLogViewModel = adminApiLogViewModel;
    }
}
