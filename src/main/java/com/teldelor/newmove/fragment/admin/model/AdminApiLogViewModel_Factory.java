/*
 * Builds AdminApiLogViewModel instances from four providers, one per constructor argument. Each
 * get call asks every provider for a value, in the order AdminManager, Context, ClipboardManager,
 * BeautifyStringManager. It passes them to newInstance, which forwards them unchanged to the
 * constructor. The static newInstance also serves callers that already hold the four values.
 */
package com.teldelor.newmove.fragment.admin.model;

import android.content.ClipboardManager;
import android.content.Context;

import com.teldelor.newmove.tool.admin.AdminManager;
import com.teldelor.newmove.utility.beautifystring.BeautifyStringManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdminApiLogViewModel_Factory implements Factory<AdminApiLogViewModel> {
	private final Provider<AdminManager> adminManagerProvider;

	private final Provider<Context> contextProvider;

	private final Provider<ClipboardManager> clipboardManagerProvider;

	private final Provider<BeautifyStringManager> beautifyStringManagerProvider;

	/**
	 * Stores the providers without calling them, so no dependency is resolved until get runs.
	 */
	public AdminApiLogViewModel_Factory(Provider<AdminManager> adminManagerProvider,
			Provider<Context> contextProvider, Provider<ClipboardManager> clipboardManagerProvider,
			Provider<BeautifyStringManager> beautifyStringManagerProvider) {
		this.adminManagerProvider = adminManagerProvider;
		this.contextProvider = contextProvider;
		this.clipboardManagerProvider = clipboardManagerProvider;
		this.beautifyStringManagerProvider = beautifyStringManagerProvider;
	}

	@Override
	public AdminApiLogViewModel get() {
		// Nothing is cached, so every call builds a separate view model.
		return newInstance(adminManagerProvider.get(), contextProvider.get(), clipboardManagerProvider.get(), beautifyStringManagerProvider.get());
	}

	public static AdminApiLogViewModel newInstance(AdminManager adminManager, Context context,
			ClipboardManager clipboardManager, BeautifyStringManager beautifyStringManager) {
		return new AdminApiLogViewModel(adminManager, context, clipboardManager, beautifyStringManager);
	}
}
