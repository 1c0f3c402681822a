/*
 * Declares the Hilt entry point, installed in the activity component, that the activity's base
 * class calls to inject a ChallengeDetailActivity's fields.
 */
package com.teldelor.newmove.activity.challenge;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChallengeDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChallengeDetailActivity_GeneratedInjector {
  void injectChallengeDetailActivity(ChallengeDetailActivity challengeDetailActivity);
}
