package ru.evlarex.domain.user

import java.time.LocalDate
import ru.evlarex.domain.paging.PagedExtendedParams
import ru.evlarex.domain.paging.PagedExtendedResponse
import ru.evlarex.domain.user.model.Avatar
import ru.evlarex.domain.user.model.AvatarPhotoUploadPayload
import ru.evlarex.domain.user.model.AvatarType
import ru.evlarex.domain.user.model.AvatarsResult
import ru.evlarex.domain.user.model.NullableUserInfo
import ru.evlarex.domain.user.model.Password
import ru.evlarex.domain.user.model.ReferralInteractionScreenType
import ru.evlarex.domain.user.model.Report
import ru.evlarex.domain.user.model.SegmentsParam
import ru.evlarex.domain.user.model.UserInfo

/**
 * Suspend functions throw on failure rather than returning error values; the use cases rely on
 * that to skip their success emit.
 */
interface UserDataSource {
	suspend fun setPatientId(patientId: Int?)
	suspend fun getUserInfo(): NullableUserInfo
	suspend fun updateUserInfo(userInfo: NullableUserInfo)
	/**
	 * Null means no user with this id was found.
	 */
	suspend fun getUserById(id: Int): NullableUserInfo?
	suspend fun changeName(name: String, lastName: String)
	suspend fun clearSession()
	suspend fun concludeEmailAllowance(
		payload: AllowEmailConclusionPayload
	)

	suspend fun verifyPhoneNumber()

	/**
	 * Replaces the current bonus date window and returns the first page for it; the pair is start
	 * to end.
	 */
	suspend fun updateBonusRange(range: Pair<LocalDate, LocalDate>): PagedExtendedResponse<TransactionItem>
	suspend fun getPagedBonuses(params: PagedExtendedParams): PagedExtendedResponse<TransactionItem>
	suspend fun fetchReferrer(referrer: String)
	suspend fun getUserReferrerStatus(): ReferrerStatus
	/**
	 * Returns a ReferredId that callers may ignore.
	 */
	suspend fun setUserReferrer(referrerId: Int): ReferredId
	suspend fun getReferralScreenType(): ReferralInteractionScreenType?
	suspend fun setReferralInteractionScreen(
		screenType: ReferralInteractionScreenType,
	)

	suspend fun setSegments(segments: SegmentsParam)
	suspend fun requestPhoneVerification()
	suspend fun resendPhoneCode()
	suspend fun getCurrentAvatar(): Avatar
	suspend fun getAvatars(): AvatarsResult
	suspend fun getAvatarTypes(): List<AvatarType>
	suspend fun uploadAvatarPhoto(
		payload: AvatarPhotoUploadPayload
	): Avatar
	suspend fun deleteAvatar(
		avatarId: Int
	)
	suspend fun getCurrentUser(): UserInfo
	suspend fun changePassword(password: Password)
	suspend fun deleteAccount()
	/**
	 * Returns an Int identifying the sent report.
	 */
	suspend fun sendReport(report: Report): Int
}
