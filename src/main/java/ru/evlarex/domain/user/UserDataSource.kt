/*
 * Declares the suspend operations on the user account that domain use cases call from inside flow
 * builders. For example, SetUserReferrerUseCaseImpl calls setReferrer and
 * VerifyPhoneNumberUseCaseImpl calls updateMobilePhoneVerified. Members returning Unit carry no
 * result value, so those use cases treat a normal return as success.
 */
package ru.evlarex.domain.user

import ru.evlarex.domain.common.model.OtpResult
import ru.evlarex.domain.main.model.PointsResult
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagedExtendedParams
import ru.evlarex.domain.points.model.DelayedPoints
import ru.evlarex.domain.points.model.ExpirePoints
import ru.evlarex.domain.points.model.PointsTransaction
import ru.evlarex.domain.referral.model.ReferralStatus
import ru.evlarex.domain.referral.model.SubscriptionReferral
import ru.evlarex.domain.user.model.Avatar
import ru.evlarex.domain.user.model.AvatarPhotoUploadPayload
import ru.evlarex.domain.user.model.AvatarsResult
import ru.evlarex.domain.user.model.BottomNavType
import ru.evlarex.domain.user.model.InteractionInfo
import ru.evlarex.domain.user.model.NullableUserInfo
import ru.evlarex.domain.user.model.Password
import ru.evlarex.domain.user.model.ReferralInteractionScreenType
import ru.evlarex.domain.user.model.Report
import ru.evlarex.domain.user.model.SegmentsParam
import ru.evlarex.domain.user.model.UserAnalytic
import ru.evlarex.domain.user.model.UserComputedInfo
import ru.evlarex.domain.user.model.UserInfo

interface UserDataSource {
	/**
	 * Uploads the photo described by the payload and returns the resulting Avatar (id and
	 * picture).
	 */
	suspend fun postAvatarPhoto(payload: AvatarPhotoUploadPayload): Avatar
	suspend fun checkEmail(email: String)
	suspend fun changeHomeTypeId(id: Int)
	suspend fun deleteUser()
	suspend fun getUser(): UserInfo
	/**
	 * SetUserReferrerUseCaseImpl passes its Int param here unchanged.
	 */
	suspend fun setReferrer(id: Int)
	/**
	 * The star projection lets callers pass paging params of any type argument.
	 */
	suspend fun getUserPointsHistory(params: PagedExtendedParams<*>): PagedData<PointsTransaction>
	suspend fun reportInaccuracy(report: Report)
	suspend fun getBottomNavType(): BottomNavType
	suspend fun getPointsInfo(): PointsResult
	/**
	 * The extra argument is nullable, so callers may omit it.
	 */
	suspend fun requestOtp(number: String, extra: String?): OtpResult
	suspend fun changeUserInfo(info: NullableUserInfo)
	suspend fun changeAvatar(id: Int)
	/**
	 * A null categoryId sends no category.
	 */
	suspend fun getAvailableAvatars(categoryId: Int?): AvatarsResult
	/**
	 * Returns a plain nullable String, not the BonusesPromoCode wrapper, so callers must handle
	 * null.
	 */
	suspend fun getBonusesPromoCode(): String?
	suspend fun allowEmailConclusion(payload: AllowEmailConclusionPayload)
	suspend fun getUserAnalytic(): UserAnalytic
	suspend fun getReferralStatus(): ReferralStatus
	suspend fun getUserDelayedPoints(): DelayedPoints
	suspend fun getUserComputedInfo(): UserComputedInfo
	suspend fun getSubscriptionReferral(): SubscriptionReferral
	suspend fun changePassword(password: Password)
	/**
	 * The screen type selects which InteractionInfo text and points come back.
	 */
	suspend fun getReferralInteraction(type: ReferralInteractionScreenType): InteractionInfo
	suspend fun setSegments(param: SegmentsParam)
	/**
	 * VerifyPhoneNumberUseCaseImpl calls this with no arguments, then emits success.
	 */
	suspend fun updateMobilePhoneVerified()
	suspend fun getUserExpiringPoints(): ExpirePoints
	/**
	 * Adds a phone to the account with the code sent to it; returns the phone as saved.
	 */
	suspend fun addPhone(pair: Pair<String, String>): String
}
