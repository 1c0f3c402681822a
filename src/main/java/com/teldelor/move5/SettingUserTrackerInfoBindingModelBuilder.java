/*
 * Empty builder type for the tracker info binding model.
 */
package com.teldelor.move5;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface SettingUserTrackerInfoBindingModelBuilder {
}
