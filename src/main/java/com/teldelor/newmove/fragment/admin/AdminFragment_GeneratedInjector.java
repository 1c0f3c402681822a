/*
 * Entry point the component implements; AdminFragment's base class casts the fragment component to
 * it and calls inject on first attach.
 */
package com.teldelor.newmove.fragment.admin;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * 注入入口
 */
@InstallIn(value = {})
@OriginatingElement(topLevelClass = AdminFragment.class)
@GeneratedEntryPoint
public interface AdminFragment_GeneratedInjector {
    void inject(AdminFragment adminFragment);
}
