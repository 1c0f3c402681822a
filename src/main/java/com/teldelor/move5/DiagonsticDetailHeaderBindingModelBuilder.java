/*
 * Declares the chainable setters, a view model and a varargs id, that
 * DiagonsticDetailHeaderBindingModel_ implements, each returning the builder.
 */
package com.teldelor.move5;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.teldelor.newmove.fragment.step_detail.StepDiagnosticViewModel;

@EpoxyBuildScope
public interface DiagonsticDetailHeaderBindingModelBuilder {
  DiagonsticDetailHeaderBindingModelBuilder viewModel(StepDiagnosticViewModel viewModel);

  DiagonsticDetailHeaderBindingModelBuilder setIds(Number... id);
}
