/*
 * Converts a network tariff into the domain ExtendedTariff. It throws BackendFailure when id, a
 * non-blank uuid, interval or price is missing, and uses defaults or drops entries for the other
 * fields.
 */
package ru.evlarex.data.net.payments.model

import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.data.net.payments.tariffIntervalToDomain
import ru.evlarex.domain.payments.model.ExtendedTariff
import ru.evlarex.domain.payments.model.ExtendedTariffExtensionSetting

public fun ExtendedTariffDto.toExtendedTariff(): ExtendedTariff {
    // Each failure message names the field's type rather than the field, so a missing id gives
    // "Property Int is null".
    val id = id ?: throw BackendFailure(message = "Property ${Int::class.simpleName} is null")

    // A blank uuid is treated the same as a missing one
    val uuid = uuid?.takeIf { it.isNotBlank() }
        ?: throw BackendFailure(message = "Property ${String::class.simpleName} is null")

    val name = name.orEmpty()

    val interval = (interval ?: throw BackendFailure(message = "Property ${TariffIntervalDto::class.simpleName} is null"))
        .tariffIntervalToDomain()

    // A missing period becomes 0 instead of failing, just as a missing name becomes an empty
    // string.
    val period = period ?: 0

    val price = (price ?: throw BackendFailure(message = "Property ${TariffPriceDto::class.simpleName} is null"))
        .toTariffPrice()

    val extensions = extensions.orEmpty().mapNotNull { it?.toExtendedTariffExtension() }

    val extensionSettings = extensionSettings.orEmpty()
        .mapNotNull {
            // Settings without a type are dropped, while count stays nullable. For example,
            // [{choose_time, 3}, {count 5}] yields one CHOOSE_TIME setting with count 3.
            it.type?.let { type ->
                ExtendedTariffExtensionSetting(
                    type = type.toExtendedTariffExtension(),
                    count = it.count,
                )
            }
        }

    return ExtendedTariff(
        id = id,
        uuid = uuid,
        interval = interval,
        name = name,
        period = period,
        price = price,
        extensions = extensions,
        extensionSettings = extensionSettings,
    )
}
