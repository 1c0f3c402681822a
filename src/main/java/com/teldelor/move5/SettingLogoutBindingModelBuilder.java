/*
 * Empty builder interface carrying the Epoxy build-scope annotation; it declares no methods.
 */
package com.teldelor.move5;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface SettingLogoutBindingModelBuilder {
}
