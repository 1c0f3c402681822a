package com.teldelor.newmove.epoxy.dashboard;

import com.airbnb.epoxy.EpoxyBuildScope;

/**
 * A builder interface to be implemented by the generated model for this class.
 */
@EpoxyBuildScope
public interface DashboardOfferTipModelBuilder {
}
