/*
 * Converts extensions between the stored and domain enums one constant at a time, pairing
 * constants that have the same name.
 */
package ru.evlarex.data.db.subscription.extended.tariff

import ru.evlarex.domain.payments.model.ExtendedTariffExtension

fun ExtendedTariffExtensionEntity.toExtendedTariffExtension(): ExtendedTariffExtension {
  // The when has no else, so adding a constant to the stored enum fails to compile until it gets a
  // branch here.
  return when (this) {
    ExtendedTariffExtensionEntity.CHOOSE_DOCTOR -> ExtendedTariffExtension.CHOOSE_DOCTOR
    ExtendedTariffExtensionEntity.FAVORITE_DOCTORS -> ExtendedTariffExtension.FAVORITE_DOCTORS
    ExtendedTariffExtensionEntity.CHOOSE_TIME -> ExtendedTariffExtension.CHOOSE_TIME
    ExtendedTariffExtensionEntity.QUEUE_PRIORITY -> ExtendedTariffExtension.QUEUE_PRIORITY
    ExtendedTariffExtensionEntity.REOPEN_TIME_LIMIT -> ExtendedTariffExtension.REOPEN_TIME_LIMIT
    ExtendedTariffExtensionEntity.CONSULTATIONS_LIMIT_MONTH -> ExtendedTariffExtension.CONSULTATIONS_LIMIT_MONTH
  }
}

fun ExtendedTariffExtension.toExtensionEntity(): ExtendedTariffExtensionEntity {
  // Explicit branches, rather than a lookup by name, keep each direction independent: a domain
  // constant can be renamed without changing which stored constant, and so which JSON string, it
  // maps to.
  return when (this) {
    ExtendedTariffExtension.CHOOSE_DOCTOR -> ExtendedTariffExtensionEntity.CHOOSE_DOCTOR
    ExtendedTariffExtension.FAVORITE_DOCTORS -> ExtendedTariffExtensionEntity.FAVORITE_DOCTORS
    ExtendedTariffExtension.CHOOSE_TIME -> ExtendedTariffExtensionEntity.CHOOSE_TIME
    ExtendedTariffExtension.QUEUE_PRIORITY -> ExtendedTariffExtensionEntity.QUEUE_PRIORITY
    ExtendedTariffExtension.REOPEN_TIME_LIMIT -> ExtendedTariffExtensionEntity.REOPEN_TIME_LIMIT
    ExtendedTariffExtension.CONSULTATIONS_LIMIT_MONTH -> ExtendedTariffExtensionEntity.CONSULTATIONS_LIMIT_MONTH
  }
}
