/*
 * Returns keyFunction called with an index and the list element at it; list and keyFunction must
 * be set first.
 */
package com.teldelor.newmove.notification_inbox

class NotificationsItemLookup protected constructor() : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = getItem((p1 as Number).toInt())
    lateinit var list: List<Any?>
    lateinit var keyFunction: Function2<Int, Any?, Any?>
    public fun getItem(i: Int): Any? {
        return keyFunction(i, list[i])
    }

}
