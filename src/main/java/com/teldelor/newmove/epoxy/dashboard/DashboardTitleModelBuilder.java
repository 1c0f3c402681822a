/*
 * Empty builder type under EpoxyBuildScope, implemented by DashboardTitleModel_.
 */
package com.teldelor.newmove.epoxy.dashboard;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface DashboardTitleModelBuilder {
}
