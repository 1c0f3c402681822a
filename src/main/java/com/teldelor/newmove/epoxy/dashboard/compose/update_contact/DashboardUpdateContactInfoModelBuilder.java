/*
 * Empty builder interface carrying Epoxy's build-scope annotation, with no setters.
 */
package com.teldelor.newmove.epoxy.dashboard.compose.update_contact;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface DashboardUpdateContactInfoModelBuilder {
}
