/*
 * Returns transform applied to the list element at a Number index; list and transform must be set
 * before any call.
 */
package com.teldelor.newmove.notification_inbox

class FilterItemLookup protected constructor() : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = getItem((p1 as Number).toInt())
    lateinit var list: List<Any?>
    lateinit var  transform: Function1<Any?, Any?>
    public fun getItem(i: Int): Any? {
        return transform(list[i])
    }

}
