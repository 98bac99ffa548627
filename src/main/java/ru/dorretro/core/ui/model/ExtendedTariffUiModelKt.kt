/*
 * Converts an extended tariff between its UI model and its domain form, in both directions. Each
 * direction copies the scalar fields and maps the extension settings one by one in list order. It
 * hands the price to the price model's own mappers and switches the uuid between a plain string
 * and its ExtendedTariffUuid wrapper.
 */
package ru.dorretro.core.ui.model

import ru.evlarex.domain.payments.model.ExtendedTariff
import ru.evlarex.domain.payments.model.ExtendedTariffExtension
import ru.evlarex.domain.payments.model.ExtendedTariffExtensionSetting
import ru.evlarex.domain.payments.model.ExtendedTariffUuid
import ru.evlarex.domain.payments.model.TariffInterval
import ru.evlarex.domain.payments.model.TariffPrice

public fun ExtendedTariffUiModel.toExtendedTariff(): ExtendedTariff {

    val id: Int = this.id
    val price: TariffPrice = this.price.toTariffPrice()
    // Rebuilds each setting as toExtendedTariffExtensionSettingUiModel does, but in reverse: a
    // null count stays null, and an empty list gives an empty list.
    val extensionSettings: List<ExtendedTariffExtensionSetting> = this.extensionSettings.map { model ->
        val type: ExtendedTariffExtension = model.type
        val count: Int? = model.count
        ExtendedTariffExtensionSetting(type = type, count = count)
    }

    val period: Int = this.period
    val extensions: List<ExtendedTariffExtension> = this.extensions

    // The domain tariff stores the uuid as a bare String, so the wrapper is unwrapped here and
    // wrapped again in toExtendedTariffUiModel.
    val uuid: String = this.uuid.value

    val interval: TariffInterval = this.interval

    val name: String = this.name
    return ExtendedTariff(id = id, uuid = uuid, interval = interval, name = name, period = period,
            price = price, extensions = extensions, extensionSettings = extensionSettings)
}

public fun ExtendedTariff.toExtendedTariffUiModel(): ExtendedTariffUiModel {

    val id: Int = this.id
    val price: TariffPriceUiModel = this.price.toTariffPriceUiModel()
    val extensionSettings: List<ExtendedTariffExtensionSettingUiModel> = this.extensionSettings.map {
            model ->
        val type: ExtendedTariffExtension = model.type
        val count: Int? = model.count
        ExtendedTariffExtensionSettingUiModel(type = type, count = count)
    }

    val period: Int = this.period
    val extensions: List<ExtendedTariffExtension> = this.extensions

    val uuid: ExtendedTariffUuid = ExtendedTariffUuid(this.uuid)

    val interval: TariffInterval = this.interval

    val name: String = this.name
    return ExtendedTariffUiModel(id = id, uuid = uuid, interval = interval, name = name,
            period = period, price = price, extensions = extensions, extensionSettings =
            extensionSettings)
}
