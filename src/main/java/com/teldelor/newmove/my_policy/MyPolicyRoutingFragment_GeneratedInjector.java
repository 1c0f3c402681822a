/*
 * Declares the entry point installed in FragmentComponent; casting that component to this type and
 * calling inject fills a MyPolicyRoutingFragment's fields.
 */
package com.teldelor.newmove.my_policy;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = MyPolicyRoutingFragment.class)
public interface MyPolicyRoutingFragment_GeneratedInjector {
  void inject( MyPolicyRoutingFragment fragment);
}
