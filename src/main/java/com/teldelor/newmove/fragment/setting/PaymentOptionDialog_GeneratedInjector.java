/*
 * Entry point in the fragment component whose inject method requests field injection for a
 * PaymentOptionDialog.
 */
package com.teldelor.newmove.fragment.setting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = PaymentOptionDialog.class
)
public interface PaymentOptionDialog_GeneratedInjector {
    void inject(PaymentOptionDialog dialog);
}
