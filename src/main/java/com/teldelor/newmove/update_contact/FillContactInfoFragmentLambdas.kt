/*
 * Supplies the composable placeholder for the email field. It passes the email-hint localisation
 * key and the English default to translateOrEmpty, and draws the result in navy05 with the h6
 * style.
 */
package com.teldelor.newmove.update_contact

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.teldelor.newmove.compose.style.MoveColor
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty

/**
 * The getter returns a new lambda on every read.
 */
internal val emailHint: @Composable () -> Unit
    get() = {
        Text(
            text = translateOrEmpty(
                LocalizationKey.UpdateEmailScreenEmailHint,
                "Enter email address",
            ),
            color = MoveColor.navy05,
            style = MoveTypography.h6,
        )
    }
