/*
 * Fills LinkMoveKeyInstructionDialogFragment's analyticsManager field from a provider, either
 * through injectMembers or the static setter.
 */
package com.teldelor.newmove.fragment.movekey;

import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LinkMoveKeyInstructionDialogFragment_MembersInjector implements MembersInjector<LinkMoveKeyInstructionDialogFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public LinkMoveKeyInstructionDialogFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(LinkMoveKeyInstructionDialogFragment instance) {
    // Fetches a value on every call; sharing across dialogs depends on the binding's scope.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(LinkMoveKeyInstructionDialogFragment instance,
      AnalyticsManager analyticsManager) {
    // Direct write, so the field must stay non-private under this name.
    instance.analyticsManager = analyticsManager;
  }
}
