package com.teldelor.newmove.my_policy;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn
@OriginatingElement
public interface MyPolicyMemberFragment_GeneratedInjector {
  /**
   * Called from Hilt_MyPolicyMemberFragment.injectMembersOnce, at most once per instance.
   */
  void inject( MyPolicyMemberFragment fragment);
}
