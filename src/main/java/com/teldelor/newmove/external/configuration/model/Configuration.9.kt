package com.teldelor.newmove.external.configuration.model

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.android.parcel.Parcelize

class Configuration {

    class Content {

        /**
         * Every field has a default, so absent keys become empty, zero or false. The getter
         * annotation keeps the JSON key "isMoveKey"; Jackson would otherwise map getter
         * isMoveKey() to "moveKey".
         */
        @Parcelize
        data class ActivateAccountOption(
            val localization: HashMap<String, DisplayObject> = hashMapOf(),
            val order: Int = 0,
            val enabled: Boolean = false,
            val type: String = "",
            val displayType: String = "",
            @get:JsonProperty("isMoveKey")
            val isMoveKey: Boolean = false
        ) : Parcelable {

            @Parcelize
            data class DisplayObject(
                val title: String = "",
                val hint: String = ""
            ) : Parcelable
        }

        /**
         * android has no default value.
         */
        data class AppInfo(
            val android: Android?,
            val canClose: Boolean = false
        ) {

            data class Android(
                val version: String?,
                val downloadUrl: String?
            )
        }

        data class City(
            val code: String?,
            val displayName: Map<String, String>?
        )

        /**
         * Absent fields default to an empty list, false or an empty string, never null.
         */
        data class HealthWellnessCardSection(
            val sections: List<Section> = listOf(),
            val ctaButtonNPHEnabled: Boolean = false,
            val ctaButtonPHEnabled: Boolean = false,
            val ctaButtonPHWithHealthProductEnabled: Boolean = false,
            val contactNumber: String = ""
        )

    }
}
