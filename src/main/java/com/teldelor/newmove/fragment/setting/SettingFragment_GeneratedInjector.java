/*
 * Fragment-component entry point whose single inject method requests field injection for a
 * SettingFragment.
 */
package com.teldelor.newmove.fragment.setting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = SettingFragment.class
)
public interface SettingFragment_GeneratedInjector {
    void inject(SettingFragment fragment);
}
