/*
 * Fragment-component entry point; Hilt_BillingOptionDialog.inject() casts its component to this
 * type, then calls it with itself so the dialog's injected fields are filled.
 */
package com.teldelor.move5.application.ui.moveplus;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BillingOptionDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BillingOptionDialog_GeneratedInjector {
  void inject(BillingOptionDialog billingOptionDialog);
}
