/*
 * Entry point installed in the singleton component. Hilt_MoveApplication casts the component to
 * this type and calls its single method to inject the application.
 */
package com.teldelor.move5.application;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = MoveApplication.class)
@GeneratedEntryPoint
public interface MoveApplication_GeneratedInjector {
  void injectMoveApplication(MoveApplication moveApplication);
}
