/*
 * Entry point installed in ActivityComponent; Hilt_LinkMoveKeyInAppActivity casts the activity
 * component to it to inject LinkMoveKeyInAppActivity's members.
 */
package com.teldelor.newmove.activity.move_key;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LinkMoveKeyInAppActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface LinkMoveKeyInAppActivity_GeneratedInjector {
  void inject(LinkMoveKeyInAppActivity linkMoveKeyInAppActivity);
}
