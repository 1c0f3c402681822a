/*
 * Builds AdminAnalyticsLogViewModel instances for the injector. Each get call pulls an
 * AdminManager from the held provider and hands it to newInstance, which calls the constructor
 * directly. Callers that already have an AdminManager can use newInstance and skip the provider.
 */
package com.teldelor.newmove.fragment.admin.model;

import com.teldelor.newmove.tool.admin.AdminManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdminAnalyticsLogViewModel_Factory implements Factory<AdminAnalyticsLogViewModel> {
	private final Provider<AdminManager> adminManagerProvider;

	public AdminAnalyticsLogViewModel_Factory(Provider<AdminManager> adminManagerProvider) {
		this.adminManagerProvider = adminManagerProvider;
	}

	@Override
	public AdminAnalyticsLogViewModel get() {
		return newInstance(adminManagerProvider.get());
	}

	public static AdminAnalyticsLogViewModel newInstance(AdminManager adminManager) {
		return new AdminAnalyticsLogViewModel(adminManager);
	}
}
