/*
 * Entry point installed in the fragment component; a caller holding that component can inject a
 * LogoutDialog through its single inject method.
 */
package com.teldelor.newmove.fragment.setting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = LogoutDialog.class
)
public interface LogoutDialog_GeneratedInjector {
    void inject(LogoutDialog dialog);
}
