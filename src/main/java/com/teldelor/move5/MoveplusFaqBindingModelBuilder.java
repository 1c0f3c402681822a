/*
 * Builder contract with two chainable steps: a string id key and the MovePlusViewModel to bind.
 * MoveplusFaqBindingModel_ implements both and returns itself from each.
 */
package com.teldelor.move5;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.teldelor.move5.application.ui.moveplus.viewmodel.MovePlusViewModel;

@EpoxyBuildScope
public interface MoveplusFaqBindingModelBuilder {
  MoveplusFaqBindingModelBuilder id(CharSequence key);

  MoveplusFaqBindingModelBuilder setViewModel(MovePlusViewModel viewModel);
}
