/*
 * Avatar lists plus a nullable current avatar; ConsistentCopyVisibility makes copy internal, like
 * the constructor.
 */
package ru.evlarex.domain.user.model

@ConsistentCopyVisibility
data class AvatarsResult internal constructor(
	val avatars: List<Avatar>,
	val customAvatars: List<Avatar>,
	val currentAvatar: CurrentAvatar?,
)
