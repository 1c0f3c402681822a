/*
 * Assigns analyticsManager and progressDialogManager directly into a CreateAccountFragment, one
 * static helper per field. Both fields must stay visible to this package. Each call overwrites the
 * previous value without checking for null.
 */
package com.teldelor.newmove.sign_in.fragment;

import com.teldelor.newmove.fragment.common_dialog.util.ProgressDialogManager;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CreateAccountFragment_MembersInjector implements MembersInjector<CreateAccountFragment> {
  // Members are set through the static inject methods.
  @Override
  public void injectMembers(CreateAccountFragment instance) {
    throw new UnsupportedOperationException();
  }

  public static void injectAnalyticsManager(CreateAccountFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectProgressDialogManager(CreateAccountFragment instance,
      ProgressDialogManager progressDialogManager) {
    instance.progressDialogManager = progressDialogManager;
  }
}
