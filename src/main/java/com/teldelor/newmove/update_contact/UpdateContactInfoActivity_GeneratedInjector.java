/*
 * Hilt entry point in the activity component; Hilt_UpdateContactInfoActivity casts its component
 * to this interface and calls inject once a context is available.
 */
package com.teldelor.newmove.update_contact;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UpdateContactInfoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UpdateContactInfoActivity_GeneratedInjector {
  void inject(UpdateContactInfoActivity updateContactInfoActivity);
}
