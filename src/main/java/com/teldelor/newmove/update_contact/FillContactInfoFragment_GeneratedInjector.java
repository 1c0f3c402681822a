/*
 * Hilt entry point installed in the fragment component; the fragment's Hilt base class casts its
 * component to this interface and calls inject to fill the fragment's fields.
 */
package com.teldelor.newmove.update_contact;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FillContactInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FillContactInfoFragment_GeneratedInjector {
  void inject(FillContactInfoFragment fillContactInfoFragment);
}
