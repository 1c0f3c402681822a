/*
 * Entry point in the fragment component; Hilt_LeadGenTermsFragment casts its component to this
 * type and calls injectLeadGenTermsFragment to fill the fragment's fields.
 */
package com.teldelor.newmove.fragment.leadgen;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LeadGenTermsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LeadGenTermsFragment_GeneratedInjector {
  void injectLeadGenTermsFragment(LeadGenTermsFragment leadGenTermsFragment);
}
