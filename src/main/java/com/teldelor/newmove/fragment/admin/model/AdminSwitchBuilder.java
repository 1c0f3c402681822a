/*
 * Marker interface with no members, annotated EpoxyBuildScope, implemented by AdminSwitch_.
 */
package com.teldelor.newmove.fragment.admin.model;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface AdminSwitchBuilder {
}
