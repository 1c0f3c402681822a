package com.teldelor.newmove.utility.android

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

object AppDirectionUtil {

    /**
     * Opens the installed app [packageName]; when it is not installed, opens its store page
     * instead (the store app, else the web page).
     */
    fun openApp(context: Context, packageName: String) {
        val launch = context.packageManager.getLaunchIntentForPackage(packageName)
        if (launch != null) {
            context.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            return
        }
        try {
            context.startActivity(storeIntent("market://details?id=$packageName"))
        } catch (e: ActivityNotFoundException) {
            context.startActivity(storeIntent("https://play.google.com/store/apps/details?id=$packageName"))
        }
    }

    private fun storeIntent(url: String) =
        Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
}
