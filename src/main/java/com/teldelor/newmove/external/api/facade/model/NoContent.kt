/*
 * Empty class with no state, usable as a type standing for no content.
 */
package com.teldelor.newmove.external.api.facade.model

class NoContent
