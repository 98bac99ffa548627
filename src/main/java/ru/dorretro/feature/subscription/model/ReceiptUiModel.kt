/*
 * Top-level receipt model holding ordered blocks. Its empty companion allows companion extension
 * functions.
 */
package ru.dorretro.feature.subscription.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
data class ReceiptUiModel(
    val blocks: List<ReceiptBlockUiModel>
) : Parcelable {
    companion object
}
