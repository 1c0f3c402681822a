/*
 * Empty abstract class with no members, state or behaviour.
 */
package com.teldelor.move5.application;

public abstract class AppBase {
}
