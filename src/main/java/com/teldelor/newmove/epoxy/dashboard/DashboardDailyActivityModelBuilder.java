/*
 * Marker interface that scopes the daily-activity model's builder calls.
 */
package com.teldelor.newmove.epoxy.dashboard;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface DashboardDailyActivityModelBuilder {
}
