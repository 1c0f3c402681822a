/*
 * Holds one reward's id, title, badge, type and selectable flag as a mutable, serializable value.
 * Its equality, hash and text form all cover the same five fields, so two instances with equal
 * fields match in sets and maps.
 */
package com.teldelor.move5.application.ui.challenges.ongoingdetail

import java.io.Serializable

class RewardItem(
    var id: String = "",
    var title: String = "",
    var badge: String = "",
    var type: String = "",
    var isSelectableReward: Boolean = false,
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RewardItem) {
            return false
        }
        if (this.id != other.id) {
            return false
        }
        if (this.title != other.title) {
            return false
        }
        if (this.badge != other.badge) {
            return false
        }
        if (this.type != other.type) {
            return false
        }
        if (this.isSelectableReward != other.isSelectableReward) {
            return false
        }
        return true
    }

    /**
     * Folds the five field hashes together with the usual multiply-by-31 scheme, which keeps it
     * consistent with equals. Because every field is a var, changing one after the item is put in
     * a hashed collection changes its hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + badge.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + isSelectableReward.hashCode()
        return result
    }

    override fun toString(): String {
        return "RewardItem(id=$id, title=$title, badge=$badge, type=$type, isSelectableReward=$isSelectableReward)"
    }
}
