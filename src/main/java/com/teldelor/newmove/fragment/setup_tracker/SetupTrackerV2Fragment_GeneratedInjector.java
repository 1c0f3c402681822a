/*
 * Entry point in the fragment component; Hilt_SetupTrackerV2Fragment casts its component to it and
 * calls the method once to inject SetupTrackerV2Fragment's fields.
 */
package com.teldelor.newmove.fragment.setup_tracker;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SetupTrackerV2Fragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SetupTrackerV2Fragment_GeneratedInjector {
  void injectSetupTrackerV2Fragment(SetupTrackerV2Fragment setupTrackerV2Fragment);
}
