/*
 * Builder contract with one chainable step, id(CharSequence), which MoveplusCopyrightBindingModel_
 * returns itself from.
 */
package com.teldelor.move5;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface MoveplusCopyrightBindingModelBuilder {
  MoveplusCopyrightBindingModelBuilder id(CharSequence key);
}
