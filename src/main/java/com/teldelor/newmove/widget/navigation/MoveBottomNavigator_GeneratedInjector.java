/*
 * Entry point installed in the view component. The component implements it, and
 * Hilt_MoveBottomNavigator casts its component to this type to call the single inject method.
 */
package com.teldelor.newmove.widget.navigation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MoveBottomNavigator.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface MoveBottomNavigator_GeneratedInjector {
  void injectMoveBottomNavigator(MoveBottomNavigator moveBottomNavigator);
}
