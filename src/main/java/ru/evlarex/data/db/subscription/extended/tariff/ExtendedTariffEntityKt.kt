/*
 * Maps the extended tariff between its row and the domain model; the nested interval, price and
 * extension values go through their own mappers.
 */
package ru.evlarex.data.db.subscription.extended.tariff

import ru.evlarex.data.db.subscription.model.toDomain
import ru.evlarex.data.db.subscription.model.toEntity
import ru.evlarex.data.db.subscription.model.toTariffPrice
import ru.evlarex.data.db.subscription.model.toTariffPriceEntity
import ru.evlarex.domain.payments.model.ExtendedTariff
import ru.evlarex.domain.payments.model.ExtendedTariffExtensionSetting

/**
 * Null lists become empty and null extension entries are dropped, so stored extensions
 * [CHOOSE_DOCTOR, null] read back as [CHOOSE_DOCTOR]; a setting's count stays nullable.
 */
fun ExtendedTariffEntity.toExtendedTariff(): ExtendedTariff {
  return ExtendedTariff(
    id = id,
    uuid = uuid,
    interval = interval.toDomain(),
    name = name,
    period = period,
    price = price.toTariffPrice(),
    extensions = extensions?.mapNotNull { extension ->
      extension?.toExtendedTariffExtension()
    } ?: emptyList(),
    extensionSettings = extensionSettings?.map { setting ->
      ExtendedTariffExtensionSetting(
        type = setting.type.toExtendedTariffExtension(),
        count = setting.count
      )
    } ?: emptyList()
  )
}

/**
 * Always writes non-null lists with no null elements, so a row read with null lists and then saved
 * again stores empty lists instead.
 */
fun ExtendedTariff.toExtendedTariffEntity(): ExtendedTariffEntity {
  return ExtendedTariffEntity(
    id = id,
    uuid = uuid,
    interval = interval.toEntity(),
    name = name,
    period = period,
    price = price.toTariffPriceEntity(),
    extensions = extensions.map { extension ->
      extension.toExtensionEntity()
    },
    extensionSettings = extensionSettings.map { setting ->
      ExtendedTariffExtensionSettingEntity(
        type = setting.type.toExtensionEntity(),
        count = setting.count
      )
    }
  )
}
