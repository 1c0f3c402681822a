/*
 * Declares the Hilt entry point, installed in the activity component, through which a
 * ChangePassswordActivity receives its injected members. Hilt_ChangePassswordActivity casts its
 * component to this interface to call injectActivity.
 */
package com.teldelor.move5.application.ui.change_password;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChangePassswordActivity.class
)
@GeneratedEntryPoint
@InstallIn({
    ActivityComponent.class
})
public interface ChangePassswordActivity_GeneratedInjector {
  /**
   * @param activity Injects this ChangePassswordActivity.
   */
  void injectActivity(ChangePassswordActivity activity);
}
