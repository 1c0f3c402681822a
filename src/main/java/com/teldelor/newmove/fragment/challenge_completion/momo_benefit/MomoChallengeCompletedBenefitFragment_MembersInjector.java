/*
 * Supplies MomoChallengeCompletedBenefitFragment with an analytics manager, a dialog dispatch lock
 * and a dialog dispatcher. The three providers are kept from construction. injectMembers fetches
 * one value from each provider, in that order, and hands it to a static setter that assigns the
 * fragment's field directly.
 */
package com.teldelor.newmove.fragment.challenge_completion.momo_benefit;

import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.tool.dialog.DialogDispatchLock;
import com.teldelor.newmove.tool.dialog.DialogDispatcher;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MomoChallengeCompletedBenefitFragment_MembersInjector implements MembersInjector<MomoChallengeCompletedBenefitFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<DialogDispatchLock> dialogLockProvider;

  private final Provider<DialogDispatcher> dialogDispatcherProvider;

  public MomoChallengeCompletedBenefitFragment_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DialogDispatchLock> dialogLockProvider,
      Provider<DialogDispatcher> dialogDispatcherProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.dialogLockProvider = dialogLockProvider;
    this.dialogDispatcherProvider = dialogDispatcherProvider;
  }

  @Override
  public void injectMembers(MomoChallengeCompletedBenefitFragment instance) {
    // Each provider is asked at injection time, so calling injectMembers again replaces all three
    // fields with whatever the providers return at that moment.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectDialogLock(instance, dialogLockProvider.get());
    injectDialogDispatcher(instance, dialogDispatcherProvider.get());
  }

  public static void injectAnalyticsManager(MomoChallengeCompletedBenefitFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectDialogLock(MomoChallengeCompletedBenefitFragment instance,
      DialogDispatchLock dialogLock) {
    // The setter parameter dialogLock is stored in the field dialogDispatchLock, so trace uses by
    // the field name because the two names differ.
    instance.dialogDispatchLock = dialogLock;
  }

  public static void injectDialogDispatcher(MomoChallengeCompletedBenefitFragment instance,
      DialogDispatcher dialogDispatcher) {
    instance.dialogDispatcher = dialogDispatcher;
  }
}
