/*
 * Holds no navigation actions: only a private constructor and an empty companion object.
 */
package com.teldelor.newmove.activity

class HelpCentreActivityDirections private constructor() {
    companion object {
    }
}
