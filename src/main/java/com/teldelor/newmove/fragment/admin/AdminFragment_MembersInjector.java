package com.teldelor.newmove.fragment.admin;

import com.teldelor.newmove.fragment.admin.model.AdminViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AdminFragment_MembersInjector implements MembersInjector<AdminFragment> {

    /**
     * The target field is adminPageModel, and the value is stored with no null check.
     */
    public static void injectViewModel(AdminFragment instance, AdminViewModel adminViewModel) {
        instance.adminPageModel = adminViewModel;
    }
}
