/*
 * Entry point the component implements; AdminActivity's base class casts the component to it and
 * calls inject once per activity.
 */
package com.teldelor.newmove.fragment.admin;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * 注入入口
 */
@InstallIn(value = {})
@OriginatingElement(topLevelClass = AdminActivity.class)
@GeneratedEntryPoint
public interface AdminActivity_GeneratedInjector {
    void inject(AdminActivity adminActivity);
}
