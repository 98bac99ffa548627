/*
 * Parcelable input for deep-link parsing: the link text, optional push status data, two flags
 * marking internal and deferred-install links, and optional internal parameters.
 */
package ru.evlarex.domain.helpers.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.pushes.SendPushStatusData

@Parcelize
data class DeepLinkParseParams(
    val link: String,
    val pushData: SendPushStatusData?,
    val isInternalIntent: Boolean,
    val isDeferredInstallLink: Boolean,
    val internalParams: DeepLinkInternalParams?
) : Parcelable
