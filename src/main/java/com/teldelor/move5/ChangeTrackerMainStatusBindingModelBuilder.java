/*
 * Empty Epoxy builder scope for the change-tracker main-status row model.
 */
package com.teldelor.move5;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface ChangeTrackerMainStatusBindingModelBuilder {
}
