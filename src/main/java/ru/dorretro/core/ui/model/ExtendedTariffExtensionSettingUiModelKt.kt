/*
 * Converts a domain extension setting into its UI model, copying the extension type and the
 * nullable count unchanged.
 */
package ru.dorretro.core.ui.model

import ru.evlarex.domain.payments.model.ExtendedTariffExtension
import ru.evlarex.domain.payments.model.ExtendedTariffExtensionSetting

public fun ExtendedTariffExtensionSetting.toExtendedTariffExtensionSettingUiModel(): ExtendedTariffExtensionSettingUiModel {

    val type: ExtendedTariffExtension = this.type
    val count: Int? = this.count
    return ExtendedTariffExtensionSettingUiModel(type = type, count = count)
}
