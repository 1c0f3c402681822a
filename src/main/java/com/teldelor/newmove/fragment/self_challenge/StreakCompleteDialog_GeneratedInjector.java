/*
 * Cast target in Hilt_StreakCompleteDialog.injectMembers; because it is installed in
 * FragmentComponent, that component implements injectStreakCompleteDialog.
 */
package com.teldelor.newmove.fragment.self_challenge;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = StreakCompleteDialog.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface StreakCompleteDialog_GeneratedInjector {
    void injectStreakCompleteDialog(StreakCompleteDialog streakCompleteDialog);
}
