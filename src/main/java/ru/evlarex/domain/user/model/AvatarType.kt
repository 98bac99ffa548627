/*
 * Two avatar kinds that CurrentAvatar.type uses.
 */
package ru.evlarex.domain.user.model

enum class AvatarType {
	DEFAULT, CUSTOM
}
