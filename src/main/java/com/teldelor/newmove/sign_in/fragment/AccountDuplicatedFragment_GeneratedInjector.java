/*
 * Hilt entry point bound to the fragment component. Its one method fills the injectable fields of
 * an AccountDuplicatedFragment and is reached from Hilt_AccountDuplicatedFragment.inject by
 * casting the component.
 */
package com.teldelor.newmove.sign_in.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = AccountDuplicatedFragment.class
)
public interface AccountDuplicatedFragment_GeneratedInjector {
  void injectAccountDuplicatedFragment(
      AccountDuplicatedFragment accountDuplicatedFragment);
}
