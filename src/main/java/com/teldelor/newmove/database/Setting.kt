/*
 * Room row holding app settings. id defaults to 1, and cityCode may be null.
 */
package com.teldelor.newmove.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Setting(
    @PrimaryKey val id: Int = 1,
    val region: String,
    val language: String,
    val cityCode: String? = null
)
