package ru.dorretro.core.ui.inapp

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

/**
 * Настройки показа инаппа: события, по которым он срабатывает.
 */
@Immutable
@Parcelize
data class InAppConfigUiModel(
    val events: List<InAppEventUiModel>,
) : Parcelable
