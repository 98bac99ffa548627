package ru.evlarex.domain.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A service that a price does not cover, with its own price as text.
 */
@Parcelize
data class ExcludedService(
    val id: Int?,
    val name: String?,
    val price: String?,
) : Parcelable
