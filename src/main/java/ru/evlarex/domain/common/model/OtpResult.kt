package ru.evlarex.domain.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A one-time code sent to [phone]. [nextAttemptAt] is the epoch second from which a new code may be
 * asked for. A code sent through the mobile operator carries its [correlationId]; -1 marks a length
 * or lifetime that is not known. [isFallbackState] marks a code the user enters to be signed up
 * and then logged in through a mobile id hash.
 */
@Parcelize
data class OtpResult(
    val phone: String,
    val otpToken: String = "",
    val ttl: Int = -1,
    val nextAttemptAt: Long = 0L,
    val correlationId: String? = null,
    val length: Int = -1,
    val lifetime: Long = -1L,
    val isFallbackState: Boolean = false,
) : Parcelable
