/*
 * Builder type for the account info model; it declares no setters.
 */
package com.teldelor.move5;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface HelpCentreAccountInfoBindingModelBuilder {
}
