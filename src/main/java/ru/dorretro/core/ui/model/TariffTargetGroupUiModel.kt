package ru.dorretro.core.ui.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.payments.model.AccentColorType

/**
 * Группа тарифа: порядок, выделение и цвета карточки.
 */
@Immutable
@Parcelize
data class TariffTargetGroupUiModel(
    val id: Int?,
    val sort: Int,
    val isHighlighted: Boolean,
    val accentColor: AccentColorType,
    val selectColor: AccentColorType,
) : Parcelable
