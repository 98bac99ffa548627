package ru.evlarex.domain.user

import kotlinx.coroutines.flow.Flow
import ru.evlarex.domain.user.model.NullableUserInfo
import ru.evlarex.domain.user.model.UserInfo

interface UserDbDataSource {

	/**
	 * Emits the stored user on every change, unlike getUser, which reads once.
	 */
	fun getUserFlow(): Flow<NullableUserInfo>

	suspend fun saveUser(user: NullableUserInfo)

	/**
	 * Null when nothing has been saved yet.
	 */
	suspend fun getUser(): NullableUserInfo?

	suspend fun clearUser()

	suspend fun getUserByPhone(phone: String): UserInfo?
	suspend fun insertUserInfo(userInfo: UserInfo)

	suspend fun deleteUser()

	suspend fun getUserByIdFromDb(id: Int): PatientInfo?

	suspend fun clearAll()
}
