/*
 * Hilt entry point installed in ActivityComponent, so the activity component implements it;
 * Hilt_VerifyStaffOrAgentActivity casts its component to this type to inject a
 * VerifyStaffOrAgentActivity's members.
 */
package com.teldelor.newmove.activity.verify_staff_or_agent;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point that injects the members of a VerifyStaffOrAgentActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = VerifyStaffOrAgentActivity.class)
@GeneratedEntryPoint
public interface VerifyStaffOrAgentActivity_GeneratedInjector {
  void inject(VerifyStaffOrAgentActivity verifyStaffOrAgentActivity);
}
