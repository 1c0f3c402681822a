/*
 * An entry point in the view component. Hilt_MoveToolBar casts its component to this interface and
 * calls inject from its constructor.
 */
package com.teldelor.newmove.widget;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({
    ViewComponent.class
})
@OriginatingElement(
    topLevelClass = MoveToolBar.class
)
public interface MoveToolBar_GeneratedInjector {
  void inject(MoveToolBar moveToolBar);
}
