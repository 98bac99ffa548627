/*
 * Maps domain Avatar and AvatarType values to their UI models; the type is passed in separately
 * rather than read from the Avatar.
 */
package ru.evlarex.dorretro.presentation.main.profile.avatars

import ru.evlarex.domain.user.model.Avatar
import ru.evlarex.domain.user.model.AvatarType

fun Avatar.toAvatarUiModel(type: AvatarType): AvatarUiModel {
  return AvatarUiModel(
    id = id,
    picture = picture,
    type = type.toAvatarTypeUiModel()
  )
}

fun AvatarType.toAvatarTypeUiModel(): AvatarTypeUiModel {
  // The when is an exhaustive expression, so adding an AvatarType constant breaks compilation
  // until it is mapped here.
  return when (this) {
    AvatarType.CUSTOM -> AvatarTypeUiModel.CUSTOM
    AvatarType.DEFAULT -> AvatarTypeUiModel.DEFAULT
  }
}
