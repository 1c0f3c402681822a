/*
 * Describes the navigation action to the update-password error dialog, packing an error message
 * and an entry point into the argument Bundle under fixed keys.
 */
package com.teldelor.move5.application.ui.change_password

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.teldelor.move.R
import com.teldelor.newmove.auth_complexity.UpgradePasswordErrorEntryPoint
import java.io.Serializable

class ChangePasswordFragmentDirections private constructor() {
    private data class ToUpdatePasswordErrorDialog(
        val errorMessage: String,
        val entryPoint: UpgradePasswordErrorEntryPoint,
    ) : NavDirections {
        override val actionId: Int = R.id.toUpdatePasswordErrorDialog

        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    putString("errorMessage", this@ToUpdatePasswordErrorDialog.errorMessage)
                    // Picks the Bundle method by checking at runtime whether
                    // UpgradePasswordErrorEntryPoint implements Parcelable, and falls back to
                    // Serializable. If it is neither, the entryPoint key is not written at all.
                    if (Parcelable::class.java.isAssignableFrom(UpgradePasswordErrorEntryPoint::class.java)) {
                        putParcelable("entryPoint", this@ToUpdatePasswordErrorDialog.entryPoint as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(UpgradePasswordErrorEntryPoint::class.java)) {
                        putSerializable("entryPoint", this@ToUpdatePasswordErrorDialog.entryPoint as Serializable)
                    }
                }
            }
    }

    companion object
}
