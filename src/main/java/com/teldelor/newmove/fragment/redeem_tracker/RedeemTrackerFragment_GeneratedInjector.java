/*
 * Entry point installed in FragmentComponent; Hilt_RedeemTrackerFragment.injectMembersOnce casts
 * the component to it and passes the fragment in to have its fields set.
 */
package com.teldelor.newmove.fragment.redeem_tracker;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = RedeemTrackerFragment.class)
@GeneratedEntryPoint
public interface RedeemTrackerFragment_GeneratedInjector {
    void injectFragment(RedeemTrackerFragment fragment);
}
