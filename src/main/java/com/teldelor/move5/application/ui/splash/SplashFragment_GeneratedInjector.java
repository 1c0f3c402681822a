/*
 * Entry point installed in the fragment component; Hilt_SplashFragment casts its component to this
 * type and calls injectSplashFragment to fill the fragment's fields.
 */
package com.teldelor.move5.application.ui.splash;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SplashFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface SplashFragment_GeneratedInjector {

    void injectSplashFragment(SplashFragment splashFragment);
}
