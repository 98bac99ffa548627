package ru.dorretro.core.ui.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.payments.model.ExtendedTariffExtension
import ru.evlarex.domain.payments.model.ExtendedTariffUuid
import ru.evlarex.domain.payments.model.TariffInterval

/**
 * Модель расширенного тарифа для UI
 */
@Immutable
@Parcelize
data class ExtendedTariffUiModel(
    val id: Int,
    val uuid: ExtendedTariffUuid,
    val interval: TariffInterval,
    val name: String,
    val period: Int,
    val price: TariffPriceUiModel,
    val extensions: List<ExtendedTariffExtension>,
    val extensionSettings: List<ExtendedTariffExtensionSettingUiModel>
) : Parcelable
