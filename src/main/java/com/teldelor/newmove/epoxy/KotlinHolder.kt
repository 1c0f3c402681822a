package com.teldelor.newmove.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * What is [KotlinHolder] and why should it exist?
 *
 * An `EpoxyHolder` is a class that contains the data to be used in an [EpoxyModel], where the
 * [DataBindingEpoxyModel] is a provided helper for data binding support.
 *
 * But when it comes to a Kotlin code, one basic feature for the holders were missing: *very easy* accessor
 * to the view being attached. Epoxy provide [DataBindingHolder] for data binding user in ways:
 *
 * ```
 * holder.firstName.text = firstNameValue
 * holder.lastName.text = lastNameValue
 * ```
 *
 * but for an android view, things are not that simple. So we tend to write something like this:
 *
 * ```
 *  itemView.findViewById<TextView>(R.id.view_name)?.text = view_value
 * ```
 *
 * and that quickly adds overhead throughout creating a new model + holder. For that, Kotlin provide the
 * power of delegation and lazy invocation when needed. When you define:
 *
 * ```
 * val firstName by bindViewLazy<TextView>(R.id.view_name)
 * ```
 *
 * you no longer need to access `val firstName` from the `viewHolder.itemView.findView...` but directly
 * use:
 *
 * ```
 * viewHolder.firstName.text = firstNameValue
 * ```
 * *and*
 * ```
 * viewHolder.firstName.text
 * ```
 *
 * To be able to use this, you need to extend [KotlinHolder] instead of `EpoxyHolder`.
 */
abstract class KotlinHolder : EpoxyHolder() {

    /**
     * Set in bindView; every bindViewLazy property must be read only after this, or the lateinit
     * read throws.
     */
    private lateinit var view: View

    override fun bindView(itemView: View) {
        this.view = itemView
    }

    /**
     * Fails with an IllegalStateException naming the ID and property when the view is absent,
     * rather than returning null.
     */
    protected fun <V : View> bindViewLazy(id: Int): ReadOnlyProperty<KotlinHolder, V> =
        Lazy { thisRef, prop ->
            thisRef.view.findViewById<V>(id)
            ?: error("View ID $id for '${prop.name}' not found.")
        }

    private class Lazy<out V>(private val initializer: (KotlinHolder, KProperty<*>)-> V ): ReadOnlyProperty<KotlinHolder, V> {

        /**
         * Sentinel instead of null marks "not looked up yet", so the lookup runs once per property
         * per holder. The result is never reset, even if bindView later receives another view.
         */
        private var value: Any? = EMPTY

        override fun getValue(thisRef: KotlinHolder, property: KProperty<*>): V {
            if (value == EMPTY) {
                value = initializer(thisRef, property)
            }
            @Suppress("UNCHECKED_CAST")
            return value as V
        }
        private object EMPTY
    }
}
