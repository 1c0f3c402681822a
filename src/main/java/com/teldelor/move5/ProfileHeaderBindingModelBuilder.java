/*
 * Empty builder contract for a profile header model; it declares no chainable steps.
 */
package com.teldelor.move5;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface ProfileHeaderBindingModelBuilder {
}
