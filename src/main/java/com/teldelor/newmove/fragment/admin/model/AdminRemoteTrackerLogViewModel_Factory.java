/*
 * Builds AdminRemoteTrackerLogViewModel instances from four providers that match its constructor:
 * AdminManager, ConfigRepository, Context and ClipboardManager. The constructor only stores the
 * providers. Each get call then pulls one value from each provider in that order and passes them
 * to newInstance. newInstance invokes the constructor directly and can also be called by code that
 * already holds the values.
 */
package com.teldelor.newmove.fragment.admin.model;

import android.content.ClipboardManager;
import android.content.Context;

import com.teldelor.newmove.tool.admin.AdminManager;
import com.teldelor.newmove.utility.configuration.ConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdminRemoteTrackerLogViewModel_Factory implements Factory<AdminRemoteTrackerLogViewModel> {
	private final Provider<AdminManager> adminManagerProvider;

	private final Provider<ConfigRepository> configRepositoryProvider;

	private final Provider<Context> contextProvider;

	private final Provider<ClipboardManager> clipboardManagerProvider;

	public AdminRemoteTrackerLogViewModel_Factory(Provider<AdminManager> adminManagerProvider,
			Provider<ConfigRepository> configRepositoryProvider, Provider<Context> contextProvider,
			Provider<ClipboardManager> clipboardManagerProvider) {
		this.adminManagerProvider = adminManagerProvider;
		this.configRepositoryProvider = configRepositoryProvider;
		this.contextProvider = contextProvider;
		this.clipboardManagerProvider = clipboardManagerProvider;
	}

	@Override
	public AdminRemoteTrackerLogViewModel get() {
		// No instance is kept, so every call yields a separate view model. Whether the
		// dependencies themselves are shared between calls depends on how their providers are
		// bound.
		return newInstance(adminManagerProvider.get(), configRepositoryProvider.get(), contextProvider.get(), clipboardManagerProvider.get());
	}

	public static AdminRemoteTrackerLogViewModel newInstance(AdminManager adminManager,
			ConfigRepository configRepository, Context context, ClipboardManager clipboardManager) {
		return new AdminRemoteTrackerLogViewModel(adminManager, configRepository, context, clipboardManager);
	}
}
