/*
 * Hilt entry point in the fragment component; the inject() method of Hilt_AccountMergeInfoFragment
 * casts the component to this interface and calls it to inject the fragment.
 */
package com.teldelor.newmove.account_merge;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = AccountMergeInfoFragment.class)
@GeneratedEntryPoint
public interface AccountMergeInfoFragment_GeneratedInjector {

  void injectAccountMergeInfoFragment(AccountMergeInfoFragment accountMergeInfoFragment);

}
