/*
 * Empty builder interface, marked with EpoxyBuildScope, that declares no setters.
 */
package com.teldelor.move5;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface ChangeTrackerItemBindingModelBuilder {
}
