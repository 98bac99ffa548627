/*
 * Parcelable chosen service whose id, name and text price are all nullable.
 */
package ru.evlarex.domain.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectedService(
    val id: Int?,
    val name: String?,
    val price: String?
) : Parcelable
