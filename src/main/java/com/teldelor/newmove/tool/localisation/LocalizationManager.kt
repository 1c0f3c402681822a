/*
 * Resolves localized strings from the config repository's map, keyed by the enum name with its
 * first letter lowercased. Admin flags swap normal text for key or key-and-value labels. A URL
 * value is instead shown in a toast and returned undecorated. Each construction stores itself in
 * the companion instance.
 */
package com.teldelor.newmove.tool.localisation

import android.content.Context
import android.widget.Toast

import com.teldelor.newmove.tool.admin.AdminManager
import com.teldelor.newmove.utility.configuration.ConfigRepository

import javax.inject.Singleton

@Singleton
class LocalizationManager(
    var configRepository: ConfigRepository,
    var adminManager: AdminManager,
    var context: Context
) {

    private fun showUrlToast(label: String, value: String?): Boolean {
        if (value?.startsWith("http://") == true || value?.startsWith("https://") == true) {
            Toast.makeText(context, "[$label]$value", Toast.LENGTH_LONG).show()
            return true
        }
        return false
    }

    init {
        // The last constructed manager replaces any earlier one.
        instance = this
    }

    fun containsKey(key: LocalizationKey): Boolean {
        // For example, LeadGenFormSuccessDeepLinkUrl becomes the label
        // "leadGenFormSuccessDeepLinkUrl".
        return configRepository.localizationMap.containsKey(key.name.decapitalize())
    }

    fun hasNonNullValue(key: LocalizationKey): Boolean {
        return configRepository.localizationMap.containsKey(key.name.decapitalize()) &&
                configRepository.localizationMap[key.name.decapitalize()] != null
    }

    /**
     * replaceFirstChar produces the same label as decapitalize does elsewhere.
     */
    fun hasNonEmptyValue(key: LocalizationKey): Boolean {
        val label = key.name.replaceFirstChar { it.lowercaseChar() }
        return configRepository.localizationMap.containsKey(label) &&
                configRepository.localizationMap[label]?.isNotEmpty() == true
    }

    fun getLocalized(key: LocalizationKey) = getLocalizedByLabel(key.name.decapitalize())

    fun getLocalizedByLabel(label: String): String {
        val message = configRepository.localizationMap[label]

        when {
            adminManager.showLocalizationKeyAndValue -> {
                if (showUrlToast(label, message)) {
                    // showUrlToast returns true only for a non-null message.
                    return message!!
                }
                // For example, a missing "foo" gives "[!][foo]null", and a present "Hi" gives
                // "[foo]Hi".
                return "${if (message == null) "[!][" else "["}$label]$message"
            }
            // This mode applies only when key-and-value display is off.
            adminManager.showLocalizationKeyOnly -> {
                if (showUrlToast(label, message)) {
                    return message!!
                }
                return "[$label]"
            }
            else -> {
                // For example, a missing "foo" gives "missing_translation{foo}".
                return message ?: "missing_translation{$label}" //if default value is null, just show this unhappy message
            }
        }
    }

    companion object {
        var instance: LocalizationManager? = null
    }
}
