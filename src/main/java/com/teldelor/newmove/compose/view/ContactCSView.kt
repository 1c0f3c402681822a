/*
 * Renders a customer-support contact block: a description line followed by optional tappable email
 * and phone rows. Each row appears only when its value is neither blank nor "N/A" after trimming
 * and ignoring case. A tap first runs the caller's callback, then opens an email composer or
 * dialer through an implicit intent, with both handlers wrapped by createSafeClick and attached
 * through noRippleClickable. If no app can handle the intent, the failure is logged and the tap
 * has no further effect.
 */
package com.teldelor.newmove.compose.view

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.teldelor.move.R
import com.teldelor.newmove.compose.noRippleClickable
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.utility.android.createSafeClick
import timber.log.Timber

/**
 * The email and phone defaults are looked up through translateOrEmpty only when the caller leaves
 * them out, and they pass through the same visibility checks as explicit values.
 */
@Composable
fun ContactCSView(
    descText: String,
    email: String = translateOrEmpty(LocalizationKey.AuthenticationCSEmail, "support@contact.example"),
    phone: String = translateOrEmpty(LocalizationKey.AuthenticationCSPhone, "1900 0000"),
    onEmailClick: () -> Unit = {},
    onPhoneClick: () -> Unit = {}
) {

    // The context is read here during composition because the click lambdas run later, outside
    // composable scope, where LocalContext cannot be read.
    val context = LocalContext.current

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Text(
            text = descText,
            style = MoveTypography.h6,
        )

        Spacer(modifier = Modifier.height(20.dp))

        // Example: " n/a " trims to "n/a" and uppercases to "N/A", so the row and its trailing
        // spacer are both skipped, leaving no empty gap.
        if (hasEmail(email)) {
            // The caller's callback runs before the intent is started, so it fires even when no
            // email app is installed.
            Row(
                modifier = Modifier.noRippleClickable(
                    createSafeClick(
                        onClick = {
                            onEmailClick()
                            startEmailActivity(context, email)
                        }
                    )
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_email),
                    contentDescription = "email",
                    modifier = Modifier.size(20.dp),
                    tint = colorResource(id = R.color.navy01)
                )

                Spacer(modifier = Modifier.width(10.dp))

                // The Min intrinsic width of a Text is its longest word, so an address without
                // spaces sizes the column to exactly its text and the divider underlines just
                // that.
                Column(
                    modifier = Modifier.width(IntrinsicSize.Min),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = email,
                        style = MoveTypography.h6DemiBold,
                    )

                    // The divider fills the column width, so it works as an underline matching the
                    // text above it.
                    Divider(color = colorResource(id = R.color.green04))
                }
            }

            Spacer(modifier = Modifier.height(10.dp))
        }

        if (hasPhone(phone)) {
            Row(
                modifier = Modifier.noRippleClickable(
                    createSafeClick(
                        onClick = {
                            onPhoneClick()
                            startDialActivity(context, phone)
                        }
                    )
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                Icon(
                    painter = painterResource(id = R.drawable.ic_phone),
                    contentDescription = "email",
                    modifier = Modifier.size(20.dp),
                    tint = colorResource(id = R.color.navy01)
                )

                Spacer(modifier = Modifier.width(10.dp))

                // The Max intrinsic width is the text's single-line width, so a number with spaces
                // such as "1900 0000" stays on one line instead of wrapping at the space.
                Column(
                    modifier = Modifier.width(IntrinsicSize.Max),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = phone,
                        style = MoveTypography.h6DemiBold,
                    )

                    Divider(color = colorResource(id = R.color.green04))
                }
            }
        }
    }
}

/**
 * Only descText is passed, so the preview shows the default email and phone.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewThis() {
    ContactCSView(
        descText = "Need help on getting OTP? " +
                "Contact our Customer Centre to update your details"
    )
}

private fun startDialActivity(context: Context, phone: String) {
    Timber.d("phone: ${phone}")

    // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone))

    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Timber.w(e, "No app available to dial")
    }
}

private fun startEmailActivity(context: Context, email: String) {
    Timber.d("email: ${email}")

    val intent = Intent(Intent.ACTION_SENDTO)
    intent.data = Uri.parse("mailto:" + email) // only email apps should handle this

    intent.putExtra(Intent.EXTRA_EMAIL, email.trim())

    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Timber.w(e, "No app available to send email")
    }
}

/**
 * Unlike hasEmail, this accepts null and returns false for it; "  " and "n/a" also give false.
 */
private fun hasPhone(phone: String?): Boolean {
    return phone != null && phone.trim().isNotEmpty() && (phone.trim().uppercase() != "N/A")
}

fun hasEmail(email: String): Boolean {
    return email.trim().isNotEmpty() && (email.trim().uppercase() != "N/A")
}
