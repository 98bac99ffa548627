/*
 * UI-side avatar type, marked @Immutable so Compose may treat its values as stable.
 */
package ru.evlarex.dorretro.presentation.main.profile.avatars

import androidx.compose.runtime.Immutable

@Immutable
enum class AvatarTypeUiModel { CUSTOM, DEFAULT }
