/*
 * Parcelable holder for the in-app event list, so it can pass through Android Bundles.
 */
package ru.evlarex.domain.banners.model

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class InAppConfig(
    val events: List<InAppEvent>
) : Parcelable
