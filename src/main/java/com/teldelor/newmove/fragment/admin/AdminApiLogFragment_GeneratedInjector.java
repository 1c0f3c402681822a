/*
 * Entry point the component implements; AdminApiLogFragment's base class casts the fragment
 * component to it and calls inject on first attach.
 */
package com.teldelor.newmove.fragment.admin;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * 注入入口
 */
@InstallIn(value = {})
@OriginatingElement(topLevelClass = AdminApiLogFragment.class)
@GeneratedEntryPoint
public interface AdminApiLogFragment_GeneratedInjector {
    void inject(AdminApiLogFragment adminApiLogFragment);
}
