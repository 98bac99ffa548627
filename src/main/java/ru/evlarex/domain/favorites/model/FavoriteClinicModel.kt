/*
 * Pairs a clinic with optional remote config, with a fresh random itemKey by default.
 */
package ru.evlarex.domain.favorites.model

import java.util.UUID
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.config.RemoteConfig

data class FavoriteClinicModel(
  val clinic: Clinic,
  val remoteConfig: RemoteConfig?,
  val itemKey: String = UUID.randomUUID().toString(),
)
