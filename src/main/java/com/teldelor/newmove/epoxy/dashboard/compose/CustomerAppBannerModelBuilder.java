/*
 * Empty Epoxy build-scope marker interface implemented by CustomerAppBannerModel_.
 */
package com.teldelor.newmove.epoxy.dashboard.compose;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface CustomerAppBannerModelBuilder {
}
