/*
 * Parcelable preparation text for a service in full and short forms; all fields are required.
 */
package ru.evlarex.domain.services.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ServicePrepareInfo(
    val id: Int,
    val name: String,
    val prepareInfo: String,
    val prepareInfoShort: String
) : Parcelable
