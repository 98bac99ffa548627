/*
 * Pairs a doctor with optional remote config and a random itemKey unless one is given.
 */
package ru.evlarex.domain.favorites.model

import java.util.UUID
import ru.evlarex.domain.common.model.Doctor
import ru.evlarex.domain.config.RemoteConfig

data class FavoriteDoctorModel(
  val doctor: Doctor,
  val remoteConfig: RemoteConfig?,
  val itemKey: String = UUID.randomUUID().toString(),
)
