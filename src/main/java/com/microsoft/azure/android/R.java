package com.microsoft.azure.android;

public final class R {


    public static final class string {
    }
}
