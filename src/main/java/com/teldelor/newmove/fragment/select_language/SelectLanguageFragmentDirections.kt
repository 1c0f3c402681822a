/*
 * Declares an empty class whose only member is an empty companion object.
 */
package com.teldelor.newmove.fragment.select_language

class SelectLanguageFragmentDirections {
    companion object
}
