/*
 * Fragment-component entry point; Hilt_SettingInfoMessageDialog casts its component to this
 * interface and calls inject with itself.
 */
package com.teldelor.newmove.fragment.setting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = SettingInfoMessageDialog.class
)
public interface SettingInfoMessageDialog_GeneratedInjector {
    void inject(SettingInfoMessageDialog dialog);
}
