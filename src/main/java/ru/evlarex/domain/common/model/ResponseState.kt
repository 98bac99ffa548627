/*
 * Parcelable status made of an optional code plus optional title and subtitle, all nullable.
 */
package ru.evlarex.domain.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResponseState(
    val code: ResponseStateCode?,
    val title: String?,
    val subtitle: String?
) : Parcelable
