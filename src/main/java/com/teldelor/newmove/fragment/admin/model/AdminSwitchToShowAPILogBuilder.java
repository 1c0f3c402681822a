/*
 * Marker interface with no members, annotated EpoxyBuildScope, implemented by
 * AdminSwitchToShowAPILog_.
 */
package com.teldelor.newmove.fragment.admin.model;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface AdminSwitchToShowAPILogBuilder {
}
