/*
 * Holds an empty companion object scoped to the select-city screen.
 */
package com.teldelor.newmove.fragment.select_city

class SelectCityFragmentDirections private constructor() {
    companion object
}
