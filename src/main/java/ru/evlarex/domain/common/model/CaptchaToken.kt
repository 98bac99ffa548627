/*
 * Wraps a captcha token string in a parcelable inline class.
 */
package ru.evlarex.domain.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@JvmInline
@Parcelize
value class CaptchaToken(val value: String) : Parcelable {
    companion object {}
}
