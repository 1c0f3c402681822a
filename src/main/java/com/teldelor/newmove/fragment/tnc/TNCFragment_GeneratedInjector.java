/*
 * Entry point in the fragment component whose inject method Hilt_TNCFragment calls, after casting
 * its component, to fill a TNCFragment's fields.
 */
package com.teldelor.newmove.fragment.tnc;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = TNCFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TNCFragment_GeneratedInjector {
    void inject(TNCFragment tNCFragment);
}
