/*
 * Sets an AdminAnalyticsLogFragment's view model field. injectMembers takes one value from the
 * provider per call and passes it to the static injectViewModel. Other code may also use
 * injectViewModel to set the field without a provider.
 */
package com.teldelor.newmove.fragment.admin;

import javax.inject.Provider;

import com.teldelor.newmove.fragment.admin.model.AdminAnalyticsLogViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AdminAnalyticsLogFragment_MembersInjector implements MembersInjector<AdminAnalyticsLogFragment> {
    private final Provider<AdminAnalyticsLogViewModel> adminAnalyticsLogViewModelProvider;

    public AdminAnalyticsLogFragment_MembersInjector(Provider<AdminAnalyticsLogViewModel> adminAnalyticsLogViewModelProvider) {
        this.adminAnalyticsLogViewModelProvider = adminAnalyticsLogViewModelProvider;
    }

    @Override
    public void injectMembers(AdminAnalyticsLogFragment instance) {
        injectViewModel(instance, adminAnalyticsLogViewModelProvider.get());
    }


    public static void injectViewModel(AdminAnalyticsLogFragment instance, AdminAnalyticsLogViewModel adminAnalyticsLogViewModel) {
        // The field is written directly, so it must stay accessible from this package.
        instance.adminAnalyticsLogViewModel = adminAnalyticsLogViewModel;
    }
}
