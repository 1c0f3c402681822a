package com.teldelor.newmove.fragment.challenge;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({})
@OriginatingElement(
    topLevelClass = TrackerNotConnectedBottomDialog.class
)
@GeneratedEntryPoint
public interface TrackerNotConnectedBottomDialog_GeneratedInjector {
  // Hilt_TrackerNotConnectedBottomDialog casts generatedComponent() to this type. A component that does not
  // implement it makes that cast throw ClassCastException.
  void inject(TrackerNotConnectedBottomDialog trackerNotConnectedBottomDialog);
}
