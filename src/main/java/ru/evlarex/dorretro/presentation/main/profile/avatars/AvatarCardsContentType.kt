/*
 * Enumerates the two kinds of avatar card content: an avatar or a new-photo button.
 */
package ru.evlarex.dorretro.presentation.main.profile.avatars

enum class AvatarCardsContentType { AVATAR, NEW_PHOTO_BUTTON }
