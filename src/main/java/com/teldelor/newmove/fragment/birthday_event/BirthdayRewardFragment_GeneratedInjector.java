/*
 * Declares the fragment-component entry point that injects a BirthdayRewardFragment;
 * Hilt_BirthdayRewardFragment casts its component to this type and calls injectBirthdayReward once
 * on attach.
 */
package com.teldelor.newmove.fragment.birthday_event;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BirthdayRewardFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BirthdayRewardFragment_GeneratedInjector {
  void injectBirthdayReward(BirthdayRewardFragment birthdayRewardFragment);
}
