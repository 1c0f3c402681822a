/*
 * Fills three fields of a ChallengeCompletionBaseDialogFragment from three providers:
 * analyticsManager, challengeCompletionManager and dialogDispatchLock. injectMembers fills all
 * three at once, and the static setters fill one each.
 */
package com.teldelor.newmove.fragment.challenge_completion;

import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.tool.challenge.ChallengeCompletionManager;
import com.teldelor.newmove.tool.dialog.DialogDispatchLock;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ChallengeCompletionBaseDialogFragment_MembersInjector implements MembersInjector<ChallengeCompletionBaseDialogFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;
  private final Provider<ChallengeCompletionManager> challengeCompletionManagerProvider;
  private final Provider<DialogDispatchLock> dialogDispatchLockProvider;

  /**
   * Only stores the three providers; nothing is fetched until injectMembers runs.
   */
  public ChallengeCompletionBaseDialogFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider, Provider<ChallengeCompletionManager> challengeCompletionManagerProvider, Provider<DialogDispatchLock> dialogDispatchLockProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.challengeCompletionManagerProvider = challengeCompletionManagerProvider;
    this.dialogDispatchLockProvider = dialogDispatchLockProvider;
  }

  @Override
  public void injectMembers(ChallengeCompletionBaseDialogFragment instance) {
    // Fetches and assigns in a fixed order, analytics first and the lock last; if one provider's
    // get() throws, the fields before it are already set and the later ones keep their old values.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectChallengeCompletionManager(instance, challengeCompletionManagerProvider.get());
    injectDialogDispatchLock(instance, dialogDispatchLockProvider.get());
  }

  public static void injectAnalyticsManager(ChallengeCompletionBaseDialogFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectChallengeCompletionManager(ChallengeCompletionBaseDialogFragment instance,
      ChallengeCompletionManager challengeCompletionManager) {
    instance.challengeCompletionManager = challengeCompletionManager;
  }

  /**
   * Like the other two static setters, writes the field directly with no null check, so a null
   * lock is stored as is and the field must stay visible from this package.
   */
  public static void injectDialogDispatchLock(ChallengeCompletionBaseDialogFragment instance,
      DialogDispatchLock dialogDispatchLock) {
    instance.dialogDispatchLock = dialogDispatchLock;
  }
}
