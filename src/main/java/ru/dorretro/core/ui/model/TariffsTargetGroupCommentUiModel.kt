/*
 * A comment line shown with a tariff group: text plus an optional icon URL.
 */
package ru.dorretro.core.ui.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
data class TariffsTargetGroupCommentUiModel(
    val iconUrl: String?,
    val text: String,
) : Parcelable
