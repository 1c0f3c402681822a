/*
 * Marker interface, declaring no members, that carries Epoxy's EpoxyBuildScope annotation.
 */
package com.teldelor.move5.application.ui.moveplus;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface MovePlusViewPagerBuilder {

}
