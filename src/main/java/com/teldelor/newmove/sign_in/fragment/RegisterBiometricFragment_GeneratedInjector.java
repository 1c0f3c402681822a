/*
 * Declares the entry point that Hilt_RegisterBiometricFragment casts its component to when it
 * injects a RegisterBiometricFragment.
 */
package com.teldelor.newmove.sign_in.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * FragmentComponent implements this interface because of this installation, which is why that cast
 * works.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RegisterBiometricFragment.class
)
@GeneratedEntryPoint
public interface RegisterBiometricFragment_GeneratedInjector {
    void injectRegisterBiometricFragment( RegisterBiometricFragment registerBiometricFragment);
}
