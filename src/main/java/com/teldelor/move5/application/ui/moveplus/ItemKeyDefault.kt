/*
 * Key function that returns null for every item, whatever it holds.
 */
package com.teldelor.move5.application.ui.moveplus

object ItemKeyDefault : Function1<Any?, Nothing?> {
    override fun invoke(item: Any?) = null
}
