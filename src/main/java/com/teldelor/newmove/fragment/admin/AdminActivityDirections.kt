/*
 * Empty class whose bare companion object lets extensions attach to
 * AdminActivityDirections.Companion.
 */
package com.teldelor.newmove.fragment.admin

class AdminActivityDirections {
    companion object
}
