/*
 * A component that implements this interface can fill in a TrackerAlreadyJoinedFragment's fields
 * through its single inject method.
 */
package com.teldelor.newmove.fragment.challenge;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({})
@OriginatingElement(
    topLevelClass = TrackerAlreadyJoinedFragment.class
)
@GeneratedEntryPoint
public interface TrackerAlreadyJoinedFragment_GeneratedInjector {
  void inject(TrackerAlreadyJoinedFragment trackerAlreadyJoinedFragment);
}
