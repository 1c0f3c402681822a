/*
 * An empty builder interface, marked as an Epoxy build scope, for the selection item model.
 */
package com.teldelor.newmove.epoxy.country_selection;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface SelectionItemModelBuilder {
}
