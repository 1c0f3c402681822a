/*
 * Builder scope with one chainable key method taking a CharSequence.
 */
package com.teldelor.move5;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface DiagnosticHeaderBindingModelBuilder {

  DiagnosticHeaderBindingModelBuilder key(CharSequence key);
}
