/*
 * Turns a stored user row into the domain user model. Most fields are copied straight across, and
 * nested objects go through their own mappers.
 */
package ru.evlarex.data.db.user

import ru.evlarex.domain.common.model.CityResult
import ru.evlarex.domain.common.model.UserBanStatus
import ru.evlarex.domain.user.model.UserInfo

fun UserEntity.toUserInfo(): UserInfo {
    // Field names match one to one except in two places: usedPromocode feeds wasPromoCodeUsed, and
    // banStatus is translated below. Nested parts stay null when absent, with two exceptions: city
    // falls back to CityResult.emptyCity() and segments becomes an empty list.
    return UserInfo(
        id = this.id,
        login = this.login,
        name = this.name,
        lastName = this.lastName,
        secondName = this.secondName,
        dateOfBirth = this.dateOfBirth,
        phone = this.phone,
        email = this.email,
        points = this.points,
        picture = this.picture,
        ekp = this.ekp,
        notifySms = this.notifySms,
        notifyEmail = this.notifyEmail,
        passwordSet = this.passwordSet,
        city = this.city?.toDomain() ?: CityResult.emptyCity(),
        appointmentsTotal = this.appointmentsTotal,
        responsesTotal = this.responsesTotal,
        responsesFromApp = this.responsesFromApp,
        qrcode = this.qrcode,
        subscription = this.subscription?.toUserSubscription(),
        wasPromoCodeUsed = this.usedPromocode,
        isResident = this.isResident,
        isEmailConclusionAllowed = this.isEmailConclusionAllowed,
        homePageType = this.homePageType?.toDomain(),
        // Soft and hard bans are not surfaced to the domain layer
        banStatus = when (this.banStatus) {
            UserBanStatusEntity.HARD, UserBanStatusEntity.SOFT -> UserBanStatus.NONE
            // Only FULL and REFRESH map to a distinct domain status. Every other value becomes
            // NONE, either through the branch above or through the else branch.
            UserBanStatusEntity.FULL -> UserBanStatus.FULL
            UserBanStatusEntity.REFRESH -> UserBanStatus.REFRESH
            else -> UserBanStatus.NONE
        },
        country = this.country?.toCountryDomain(),
        currency = this.currency?.toCurrencyDomain(),
        repurchasePaywall = this.repurchasePaywall,
        segments = this.segments.orEmpty(),
        hasInvalidName = this.hasInvalidName,
        mobilePhoneBottomSheet = mobilePhoneBottomSheet?.toDomain()
    )
}
