/*
 * Empty builder contract for the viewpager row model; it declares no chainable steps.
 */
package com.teldelor.move5;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface MoveplusViewpagerBindingModelBuilder {
}
