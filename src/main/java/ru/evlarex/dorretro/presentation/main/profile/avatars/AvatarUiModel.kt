/*
 * Immutable UI snapshot of one avatar: its id, picture string and CUSTOM or DEFAULT type.
 */
package ru.evlarex.dorretro.presentation.main.profile.avatars

import androidx.compose.runtime.Immutable

@Immutable
data class AvatarUiModel(
  val id: Int,
  val picture: String,
  val type: AvatarTypeUiModel
)
