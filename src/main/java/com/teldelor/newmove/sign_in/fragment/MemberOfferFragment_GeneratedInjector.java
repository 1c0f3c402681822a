/*
 * Declares the injection method the fragment component exposes, so that Hilt_MemberOfferFragment
 * can cast its component and inject a MemberOfferFragment.
 */
package com.teldelor.newmove.sign_in.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installing into FragmentComponent is what lets that cast succeed.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MemberOfferFragment.class
)
@GeneratedEntryPoint
public interface MemberOfferFragment_GeneratedInjector {
    void injectMemberOfferFragment( MemberOfferFragment memberOfferFragment) ;
}
