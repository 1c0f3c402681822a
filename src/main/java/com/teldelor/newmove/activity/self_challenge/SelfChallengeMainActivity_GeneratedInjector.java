/*
 * Hilt entry point installed in ActivityComponent, so the activity component implements it;
 * Hilt_SelfChallengeMainActivity casts its component to this type to inject a
 * SelfChallengeMainActivity's members.
 */
package com.teldelor.newmove.activity.self_challenge;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point that injects the members of a SelfChallengeMainActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = SelfChallengeMainActivity.class)
@GeneratedEntryPoint
public interface SelfChallengeMainActivity_GeneratedInjector {
  void inject(SelfChallengeMainActivity selfChallengeMainActivity);
}
