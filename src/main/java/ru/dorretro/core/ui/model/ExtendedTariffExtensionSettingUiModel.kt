package ru.dorretro.core.ui.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.payments.model.ExtendedTariffExtension

/**
 * Настройка опции расширенного тарифа: сама опция и ее количество, null when not limited.
 */
@Immutable
@Parcelize
data class ExtendedTariffExtensionSettingUiModel(
    val type: ExtendedTariffExtension,
    val count: Int?,
) : Parcelable
