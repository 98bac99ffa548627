package ru.evlarex.domain.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A metro line with its colour.
 */
@Parcelize
data class Line(
    val name: String?,
    val color: Color?,
) : Parcelable
