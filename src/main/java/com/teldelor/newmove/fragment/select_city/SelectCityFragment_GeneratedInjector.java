/*
 * Entry point installed in FragmentComponent; Hilt_SelectCityFragment.inject casts the component
 * to it and passes the fragment in to have its fields set.
 */
package com.teldelor.newmove.fragment.select_city;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SelectCityFragment.class
)
@GeneratedEntryPoint
public interface SelectCityFragment_GeneratedInjector {
    void injectFragment(SelectCityFragment fragment);
}
