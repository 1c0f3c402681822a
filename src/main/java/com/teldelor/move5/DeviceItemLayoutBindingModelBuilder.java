/*
 * Empty builder interface, marked EpoxyBuildScope, implemented by DeviceItemLayoutBindingModel_.
 */
package com.teldelor.move5;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface DeviceItemLayoutBindingModelBuilder {
}
