/*
 * One receipt line with its own price text and informer text, nested in a block.
 */
package ru.dorretro.feature.subscription.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
data class ReceiptOptionUiModel(
    val name: String,
    val priceText: String,
    val informer: String
) : Parcelable
