/*
 * Avatar in use: id, picture and its AvatarType.
 */
package ru.evlarex.domain.user.model

data class CurrentAvatar(
	val id: Int,
	val picture: String,
	val type: AvatarType,
)
