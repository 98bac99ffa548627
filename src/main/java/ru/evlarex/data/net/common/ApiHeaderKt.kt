/*
 * Provides an OkHttp header setter typed by ApiHeader and a builder for the User-Agent string.
 */
package ru.evlarex.data.net.common

import android.os.Build
import okhttp3.Request

internal fun Request.Builder.addHeader(
    name: ApiHeader,
    value: String,
) {
    // header replaces any earlier value with the same name instead of adding a second one.
    header(name.value, value)
}

internal fun userAgent(deviceId: String): String {
    return "Android/${Build.MANUFACTURER} ${Build.MODEL}/$deviceId"
}
