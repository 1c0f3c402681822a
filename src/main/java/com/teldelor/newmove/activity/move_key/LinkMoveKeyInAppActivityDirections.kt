/*
 * An empty holder class with only a companion object and no navigation actions.
 */
package com.teldelor.newmove.activity.move_key

class LinkMoveKeyInAppActivityDirections {
    companion object
}
