package com.teldelor.newmove.delete_account

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.teldelor.newmove.compose.style.MoveColor
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty

// Placeholder text for the confirmation email field
internal val confirmEmailHint: @Composable () -> Unit = {
    Text(
        text = translateOrEmpty(
            LocalizationKey.AccountDeletionConfirmEmailHint,
            "Enter email address to receive confirmation"
        ),
        color = MoveColor.navy05,
        style = MoveTypography.h6
    )
}

// Placeholder text for the confirmation password field
internal val confirmPasswordHint: @Composable () -> Unit = {
    Text(
        text = translateOrEmpty(
            LocalizationKey.AccountDeletionConfirmPasswordHint,
            "Enter password"
        ),
        color = MoveColor.navy05,
        style = MoveTypography.h6
    )
}
