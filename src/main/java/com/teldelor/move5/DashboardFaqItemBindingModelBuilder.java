/*
 * Chainable builder for the dashboard FAQ row, taking an id key and a DashboardViewModel to bind.
 */
package com.teldelor.move5;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.teldelor.newmove.fragment.dashboard.DashboardViewModel;

@EpoxyBuildScope
public interface DashboardFaqItemBindingModelBuilder
{
  DashboardFaqItemBindingModelBuilder id(CharSequence key);

  DashboardFaqItemBindingModelBuilder setViewModel(DashboardViewModel data);
}
