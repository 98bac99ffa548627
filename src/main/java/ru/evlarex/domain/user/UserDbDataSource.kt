package ru.evlarex.domain.user

import kotlinx.coroutines.flow.Flow
import ru.evlarex.domain.user.model.NullableUserInfo
import ru.evlarex.domain.user.model.UserInfo

interface UserDbDataSource {

	/**
	 * Emits the stored user on every change, unlike getUser, which reads once.
	 */
	fun getUserFlow(): Flow<UserInfo?>

	/**
	 * Null when nothing has been saved yet.
	 */
	suspend fun getUser(): UserInfo?

	suspend fun setUser(userInfo: UserInfo)

	/**
	 * Null fields keep the stored values.
	 */
	suspend fun updateUserInfo(userInfo: NullableUserInfo)

	/**
	 * Counts one more booking; the new count, or null without a session.
	 */
	suspend fun addAppointment(): Int?

	/**
	 * Counts one booking less; the new count, or null without a session.
	 */
	suspend fun deleteAppointment(): Int?

	/**
	 * Counts one more response; the new count, or null without a session.
	 */
	suspend fun addResponse(): Int?

	suspend fun updateUserPoints(points: Int)

	suspend fun updateAvatar(avatar: String)
}
