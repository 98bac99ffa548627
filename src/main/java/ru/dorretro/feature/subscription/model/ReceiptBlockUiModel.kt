/*
 * Immutable, parcelable receipt section: a named block with its price text and option rows.
 */
package ru.dorretro.feature.subscription.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
data class ReceiptBlockUiModel(
    val name: String,
    val priceText: String,
    val items: List<ReceiptOptionUiModel>
) : Parcelable
