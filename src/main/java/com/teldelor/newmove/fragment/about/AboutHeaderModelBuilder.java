/*
 * Marks the builder type of AboutHeaderModel_ for Epoxy's build scope; it declares no methods.
 */
package com.teldelor.newmove.fragment.about;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface AboutHeaderModelBuilder {
}
