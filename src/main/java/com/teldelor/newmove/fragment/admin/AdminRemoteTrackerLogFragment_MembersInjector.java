package com.teldelor.newmove.fragment.admin;

import com.teldelor.newmove.fragment.admin.model.AdminRemoteTrackerLogViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AdminRemoteTrackerLogFragment_MembersInjector implements MembersInjector<AdminRemoteTrackerLogFragment> {

    /**
     * The value is stored as given, with no null check. Renaming the field means updating this
     * method.
     */
    public static void injectViewModel(AdminRemoteTrackerLogFragment instance,
            AdminRemoteTrackerLogViewModel adminRemoteTrackerLogViewModel) {
        instance.adminRemoteTrackerLogViewModel = adminRemoteTrackerLogViewModel;
    }
}
