package com.teldelor.newmove.fragment.admin;

import com.teldelor.newmove.fragment.admin.model.AdminViewModel;
import com.teldelor.newmove.tool.base.ConfigChangeManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AdminActivity_MembersInjector implements MembersInjector<AdminActivity> {

    public static void injectConfigChangeManager(AdminActivity instance, ConfigChangeManager configChangeManager) {
        instance.configChangeManager = configChangeManager;
    }

    /**
     * The target field is adminPageModel; renaming it means updating this method. Values are
     * stored as given, with no null check.
     */
    public static void injectViewModel(AdminActivity instance, AdminViewModel adminViewModel) {
        instance.adminPageModel = adminViewModel;
    }
}
