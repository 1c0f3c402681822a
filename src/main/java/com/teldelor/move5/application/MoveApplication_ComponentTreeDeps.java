/*
 * Annotated marker class for Hilt's processor, with no members of its own.
 */
package com.teldelor.move5.application;

import dagger.hilt.internal.componenttreedeps.ComponentTreeDeps;

@ComponentTreeDeps
public final class MoveApplication_ComponentTreeDeps {
}
