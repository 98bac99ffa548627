/*
 * Holds one user's profile as an immutable value, covering identity, contact data, notification
 * flags, activity counters, subscription, ban state and regional settings. @Parcelize makes it
 * Parcelable, so it can be carried in Android Bundles and Intents.
 */
package ru.evlarex.domain.user.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.common.model.CityResult
import ru.evlarex.domain.common.model.UserBanStatus
import ru.evlarex.domain.home.model.HomePageType
import ru.evlarex.domain.payments.model.Currency
import ru.evlarex.domain.search.model.Country

/**
 * Six fields are nullable, and every other field must be supplied at construction.
 */
@Parcelize
data class UserInfo(
    val id: Int,
    val login: String,
    val name: String,
    val lastName: String,
    val secondName: String,
    val dateOfBirth: String,
    val phone: String,
    val email: String,
    val points: Int,
    val picture: String,
    val ekp: Long,
    val notifySms: Boolean,
    val notifyEmail: Boolean,
    val passwordSet: Boolean,
    val city: CityResult,
    val appointmentsTotal: Int,
    val responsesTotal: Int,
    val responsesFromApp: Int,
    val qrcode: String,
    val subscription: UserSubscription?,
    val wasPromoCodeUsed: Boolean,
    val isResident: Boolean,
    val isEmailConclusionAllowed: Boolean,
    val homePageType: HomePageType?,
    val banStatus: UserBanStatus,
    val country: Country?,
    val currency: Currency?,
    val repurchasePaywall: String?,
    val segments: Map<String, Boolean>,
    val hasInvalidName: Boolean,
    val mobilePhoneBottomSheet: MobilePhoneBottomSheet?
) : Parcelable {

    /**
     * Recomputed on each read and true only for UserBanStatus.NONE. Because it is declared in the
     * body, it is neither parcelled nor compared by equals.
     */
    val isNotBanned: Boolean
        get() = banStatus == UserBanStatus.NONE

}
