/*
 * Hilt entry point in the fragment component; casting that component to this interface and calling
 * the method injects an AccountMergeSuccessDialog.
 */
package com.teldelor.newmove.account_merge;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = AccountMergeSuccessDialog.class)
@GeneratedEntryPoint
public interface AccountMergeSuccessDialog_GeneratedInjector {

  void injectAccountMergeSuccessDialog(AccountMergeSuccessDialog accountMergeSuccessDialog);

}
