/*
 * Declares a class whose companion object is empty, so it offers no members to call.
 */
package com.teldelor.newmove.tool.analytics

class FirebaseErrorUtil {
    companion object {

    }
}
