/*
 * Fills four fields of LinkMoveKeyFragment from providers: injectMembers pulls one value from each
 * provider and hands it to a static setter. The static setters can also be called alone to set a
 * single field.
 */
package com.teldelor.newmove.fragment.movekey;

import com.teldelor.move.data.AppData;
import com.teldelor.newmove.fragment.common_dialog.util.ProgressDialogManager;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Each method writes one field directly, so analyticsManager, appData, linkMoveKeyView and
 * progressDialogManager must stay non-private on LinkMoveKeyFragment under these names.
 */
@QualifierMetadata
@DaggerGenerated
public final class LinkMoveKeyFragment_MembersInjector implements MembersInjector<LinkMoveKeyFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AppData> appDataProvider;

  private final Provider<LinkMoveKeyView> viewProvider;

  private final Provider<ProgressDialogManager> progressDialogManagerProvider;

  /**
   * Providers are only stored here, so nothing is resolved until injectMembers runs.
   */
  public LinkMoveKeyFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AppData> appDataProvider,
      Provider<LinkMoveKeyView> viewProvider,
      Provider<ProgressDialogManager> progressDialogManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.appDataProvider = appDataProvider;
    this.viewProvider = viewProvider;
    this.progressDialogManagerProvider = progressDialogManagerProvider;
  }

  @Override
  public void injectMembers(LinkMoveKeyFragment instance) {
    // Fields are set in a fixed order: analytics, app data, view, then progress dialog. If a
    // provider throws, the fields before it stay set and the rest stay untouched.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectAppData(instance, appDataProvider.get());
    // Each call asks the provider again, so scope decides whether instances are shared between
    // fragments.
    injectView(instance, viewProvider.get());
    injectProgressDialogManager(instance, progressDialogManagerProvider.get());
  }

  public static void injectAnalyticsManager(LinkMoveKeyFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectAppData(LinkMoveKeyFragment instance, AppData appData) {
    instance.appData = appData;
  }

  /**
   * The parameter is named view, but the target field is linkMoveKeyView.
   */
  public static void injectView(LinkMoveKeyFragment instance, LinkMoveKeyView view) {
    instance.linkMoveKeyView = view;
  }

  public static void injectProgressDialogManager(LinkMoveKeyFragment instance,
      ProgressDialogManager progressDialogManager) {
    instance.progressDialogManager = progressDialogManager;
  }
}
