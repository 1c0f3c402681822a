package com.teldelor.newmove.widget.navigation;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement
@GeneratedEntryPoint
@InstallIn
public interface MoveBottomNavigator_GeneratedInjector {
  /**
   * Reached by casting generatedComponent() to this type, as inject() does.
   */
  void injectMoveBottomNavigator(MoveBottomNavigator moveBottomNavigator);
}
