/*
 * Declares the injection entry point for ExceededTrackerConnectionErrorFragment in the fragment
 * component. Hilt_ExceededTrackerConnectionErrorFragment casts its component to this interface and
 * calls inject while the fragment is attaching.
 */
package com.teldelor.newmove.fragment.setup_tracker.fraud_prevention;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExceededTrackerConnectionErrorFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExceededTrackerConnectionErrorFragment_GeneratedInjector {
  void inject(ExceededTrackerConnectionErrorFragment exceededTrackerConnectionErrorFragment);
}
