/*
 * Declares the entry point installed in FragmentComponent; casting that component to this type and
 * calling inject fills a MyPolicyMemberFragment's fields.
 */
package com.teldelor.newmove.my_policy;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = MyPolicyMemberFragment.class)
public interface MyPolicyMemberFragment_GeneratedInjector {
  void inject( MyPolicyMemberFragment fragment);
}
