/*
 * Entry point installed in the Hilt activity component rather than a fragment component;
 * injectPasswordSecureActivity lets that component inject a PasswordSecureActivity's members.
 */
package com.teldelor.newmove.auth_complexity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = PasswordSecureActivity.class)
@GeneratedEntryPoint
public interface PasswordSecureActivity_GeneratedInjector {
  void injectPasswordSecureActivity(PasswordSecureActivity PasswordSecureActivity);
}
