/*
 * Fills the injectable members of a BirthdayRewardFragment. injectMembers asks the stored provider
 * for a RewardzManager and passes it to injectRewardzManager, which writes it straight into the
 * fragment's field.
 */
package com.teldelor.newmove.fragment.birthday_event;

import com.teldelor.newmove.rewards.rewardz.RewardzManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BirthdayRewardFragment_MembersInjector implements MembersInjector<BirthdayRewardFragment> {
  private final Provider<RewardzManager> rewardzManagerProvider;

  public BirthdayRewardFragment_MembersInjector(Provider<RewardzManager> rewardzManagerProvider) {
    this.rewardzManagerProvider = rewardzManagerProvider;
  }

  public static MembersInjector<BirthdayRewardFragment> create(
      Provider<RewardzManager> rewardzManagerProvider) {
    return new BirthdayRewardFragment_MembersInjector(rewardzManagerProvider);
  }

  @Override
  public void injectMembers(BirthdayRewardFragment instance) {
    // The provider is asked again on every call, so each injected fragment gets whatever the
    // provider returns at that moment.
    injectRewardzManager(instance, rewardzManagerProvider.get());
  }

  public static void injectRewardzManager(BirthdayRewardFragment instance,
      RewardzManager rewardzManager) {
    // Plain field assignment, so the fragment's rewardzManager must be reachable from this package
    // rather than private.
    instance.rewardzManager = rewardzManager;
  }
}
