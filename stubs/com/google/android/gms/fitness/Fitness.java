/*
 * Stand-in for Google Fit (com.google.android.gms:play-services-fitness), which the registry does
 * not serve. Google Fit is a device service, so this is a plain stand-in: the history it answers
 * with is the health data a test or the start command gives it (see HistoryClient).
 */
package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/** Entry point: hands out the history client for a signed-in account. */
public final class Fitness {

    private Fitness() {
    }

    public static HistoryClient getHistoryClient(Context context, GoogleSignInAccount account) {
        return new HistoryClient(context, account);
    }
}
