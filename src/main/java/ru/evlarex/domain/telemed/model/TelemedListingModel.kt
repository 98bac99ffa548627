/*
 * A sealed item type lets a single listing mix doctor entries and static banners.
 */
package ru.evlarex.domain.telemed.model

import ru.evlarex.domain.banners.model.StaticBanner

sealed interface TelemedListingModel {
  data class Doctor(val doctor: TelemedDoctor) : TelemedListingModel
  data class Banner(val banner: StaticBanner): TelemedListingModel
}
