/*
 * Abstract class with no members; subclasses inherit only the type.
 */
package com.teldelor.move.app.common;

public abstract class AbstractAppBase {

}
