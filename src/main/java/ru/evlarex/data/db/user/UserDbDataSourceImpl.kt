/*
 * Keeps the signed-in user's profile in the local database and ties each row to the session that
 * SessionDao reports as the latest. Each read and write first resolves that session id and then
 * goes to UserDao with it, so with no session the writes do nothing and the counter methods return
 * null. getUserFlow follows session changes and switches to the user stream of the current
 * session. setUser writes a complete row built from a UserInfo, and updateUserInfo merges a
 * partial NullableUserInfo over the row that is already stored, so a row must exist before a merge
 * has any effect.
 */
package ru.evlarex.data.db.user

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import ru.evlarex.data.db.session.SessionDao
import ru.evlarex.data.db.subscription.model.TariffPriceCurrencyEntity
import ru.evlarex.data.db.subscription.model.toEntity
import ru.evlarex.domain.common.model.CityResult
import ru.evlarex.domain.common.model.UserBanStatus
import ru.evlarex.domain.user.UserDbDataSource
import ru.evlarex.domain.user.model.MobilePhoneBottomSheet
import ru.evlarex.domain.user.model.NullableUserInfo
import ru.evlarex.domain.user.model.UserInfo

/**
 * SessionDao provides the key and UserDao holds the rows, so every method here uses both DAOs.
 */
class UserDbDataSourceImpl(
    val sessionDao: SessionDao,
    val userDao: UserDao
) : UserDbDataSource {
    /**
     * flatMapLatest drops the previous session's user stream as soon as a new session value
     * arrives. A null session becomes a single null, so a logout emits null and does not keep the
     * old user.
     */
    override fun getUserFlow(): Flow<UserInfo?> =
        sessionDao.observeSessions()
            .flatMapLatest { session ->
                session?.let { userDao.getUserFlow(it.id) } ?: flowOf(null)
            }.map { user ->
                user?.toUserInfo()
            }

    /**
     * Passes on whatever UserDao.deleteAppointment returns. The caller gets null both when there
     * is no session and when the DAO itself returns null, and cannot tell these apart.
     */
    override suspend fun deleteAppointment(): Int? {
        return getSessionId()?.let { sessionId ->
            userDao.deleteAppointment(sessionId)
        }
    }

    /**
     * A field in userInfo that is null keeps the stored value, and a non-null field replaces it.
     * With no session or no stored user nothing is written, so this cannot create a user, which
     * only setUser does.
     */
    override suspend fun updateUserInfo(userInfo: NullableUserInfo) {
        getSessionId()?.let { sessionId ->
            userDao.getUser(sessionId)?.let { oldUser ->
                val name = userInfo.name ?: oldUser.name
                // Because null means keep, this merge cannot clear a stored email or phone.
                val email = userInfo.email ?: oldUser.email
                val phone = userInfo.phone ?: oldUser.phone
                val oldUserCity = oldUser.city
                // code, withoutCoords and tabBarType are never taken from the incoming city. They
                // come from the stored city, or from CityResult.emptyCity() when none is stored.
                // For example, with no stored city and an incoming city with id 5 and name X, the
                // row gets id 5 and name X, and code comes from the empty city.
                val baseCity = oldUser.city ?: CityResult.emptyCity().toCityEntity()
                // An empty new city name falls back to the stored one
                val cityName = userInfo.city?.name?.ifEmpty { null } ?: oldUserCity?.name ?: ""
                // isPrimary and isBigCity fall back to the stored values, then to false, when the
                // new city or its flag is null.
                val city = CityEntity(
                    id = userInfo.city?.id ?: oldUserCity?.id,
                    name = cityName,
                    code = baseCity.code,
                    isPrimary = userInfo.city?.isPrimary ?: oldUserCity?.isPrimary ?: false,
                    isBigCity = userInfo.city?.isBigCity ?: oldUserCity?.isBigCity ?: false,
                    withoutCoords = baseCity.withoutCoords,
                    tabBarType = baseCity.tabBarType,
                    townId = userInfo.city?.townId ?: oldUserCity?.townId,
                    townName = userInfo.city?.townName ?: oldUserCity?.townName
                )
                // Only name, phone, email and city can change here. Every other column, including
                // id and sessionId, is copied from the stored row, so updateUser targets the same
                // record.
                UserEntity(
                    id = oldUser.id,
                    sessionId = oldUser.sessionId,
                    login = oldUser.login,
                    name = name,
                    lastName = oldUser.lastName,
                    secondName = oldUser.secondName,
                    dateOfBirth = oldUser.dateOfBirth,
                    phone = phone,
                    email = email,
                    points = oldUser.points,
                    picture = oldUser.picture,
                    ekp = oldUser.ekp,
                    notifySms = oldUser.notifySms,
                    notifyEmail = oldUser.notifyEmail,
                    passwordSet = oldUser.passwordSet,
                    city = city,
                    appointmentsTotal = oldUser.appointmentsTotal,
                    responsesTotal = oldUser.responsesTotal,
                    responsesFromApp = oldUser.responsesFromApp,
                    qrcode = oldUser.qrcode,
                    subscription = oldUser.subscription,
                    usedPromocode = oldUser.usedPromocode,
                    isResident = oldUser.isResident,
                    isEmailConclusionAllowed = oldUser.isEmailConclusionAllowed,
                    homePageType = oldUser.homePageType,
                    banStatus = oldUser.banStatus,
                    country = oldUser.country,
                    currency = oldUser.currency,
                    repurchasePaywall = oldUser.repurchasePaywall,
                    segments = oldUser.segments,
                    hasInvalidName = oldUser.hasInvalidName,
                    mobilePhoneBottomSheet = oldUser.mobilePhoneBottomSheet
                ).also {
                    // The merged entity is written back only after every field has been resolved,
                    // which gives one write per call.
                    userDao.updateUser(it)
                }
            }
        }
    }

    /**
     * Reads the latest session directly, the same lookup as getSessionId, and returns null when
     * there is no session or no row for it.
     */
    override suspend fun getUser(): UserInfo? {
        return sessionDao.getLatestSession()?.id?.let { sessionId ->
            userDao.getUser(sessionId)?.toUserInfo()
        }
    }

    /**
     * The sessionId column comes from the current session and never from userInfo. The arguments
     * without names depend on the order of the UserEntity constructor parameters, so reordering
     * those parameters would silently shift the values.
     */
    override suspend fun setUser(userInfo: UserInfo) {
        getSessionId()?.let { sessionId ->
            UserEntity(
                id = userInfo.id,
                sessionId = sessionId,
                userInfo.login,
                userInfo.name,
                userInfo.lastName,
                userInfo.secondName,
                userInfo.dateOfBirth,
                userInfo.phone,
                userInfo.email,
                userInfo.points,
                userInfo.picture,
                userInfo.ekp,
                userInfo.notifySms,
                userInfo.notifyEmail,
                userInfo.passwordSet,
                userInfo.city.toCityEntity(),
                userInfo.appointmentsTotal,
                userInfo.responsesTotal,
                userInfo.responsesFromApp,
                userInfo.qrcode,
                userInfo.subscription?.let {
                    // A null subscription is stored as null. Inside it, a null tariff stays null
                    // instead of becoming an empty tariff.
                    UserSubscriptionEntity(
                        status = it.status.toEntity(),
                        renewable = it.renewable,
                        tariff = it.tariff?.let { tariff ->
                            UserSubscriptionTariffEntity(
                                id = tariff.id,
                                name = tariff.name,
                                interval = tariff.interval.toEntity(),
                                period = tariff.period
                            )
                        },
                        conversationsTotal = it.conversationsTotal,
                        activeFrom = it.activeFrom,
                        activeTill = it.activeTill
                    )
                },
                userInfo.wasPromoCodeUsed,
                userInfo.isResident,
                userInfo.isEmailConclusionAllowed,
                userInfo.homePageType?.let {
                    UserHomePageTypeEntity(id = it.id, analyticsName = it.analyticsName)
                },
                banStatus = when (userInfo.banStatus) {
                    UserBanStatus.FULL -> UserBanStatusEntity.FULL
                    UserBanStatus.REFRESH -> UserBanStatusEntity.REFRESH
                    UserBanStatus.NONE -> UserBanStatusEntity.NONE
                },
                country = userInfo.country?.let {
                    UserCountryEntity(
                        code = it.code,
                        name = it.name,
                        imageUrl = it.imageUrl,
                        highlight = it.highlight,
                        id = it.id
                    )
                },
                currency = userInfo.currency?.let {
                    // Only the raw value of the currency code is stored, through code.value.
                    TariffPriceCurrencyEntity(
                        code = it.code.value,
                        imageUrl = it.imageUrl,
                        name = it.name,
                        symbol = it.symbol
                    )
                },
                repurchasePaywall = userInfo.repurchasePaywall,
                segments = userInfo.segments,
                hasInvalidName = userInfo.hasInvalidName,
                mobilePhoneBottomSheet = userInfo.mobilePhoneBottomSheet?.let {
                    // A null sheet stays null, and this exhaustive when needs an update whenever
                    // MobilePhoneBottomSheet gains a value.
                    when (it) {
                        MobilePhoneBottomSheet.REQUEST_MOBILE_PHONE -> MobilePhoneBottomSheetEntity.REQUEST_MOBILE_PHONE
                        MobilePhoneBottomSheet.ACTUALIZE_MOBILE_PHONE -> MobilePhoneBottomSheetEntity.ACTUALIZE_MOBILE_PHONE
                    }
                }
            ).also {
                userDao.insertUser(it)
            }
        }
    }

    /**
     * Returns the DAO's result for the current session, or null when there is no session.
     */
    override suspend fun addAppointment(): Int? {
        return getSessionId()?.let {
            userDao.addAppointment(it)
        }
    }

    /**
     * points are stored on the current session's user row. Without a session, this does nothing.
     */
    override suspend fun updateUserPoints(points: Int) {
        getSessionId()?.let {
            userDao.updateUserPoints(points = points, sessionId = it)
        }
    }

    /**
     * Same pattern as addAppointment: returns null when there is no session, otherwise whatever
     * UserDao.addResponse returns.
     */
    override suspend fun addResponse(): Int? {
        return getSessionId()?.let { sessionId ->
            userDao.addResponse(sessionId)
        }
    }

    /**
     * The avatar string goes to the DAO unchanged, and without a session nothing is written.
     */
    override suspend fun updateAvatar(avatar: String) {
        getSessionId()?.let { sessionId ->
            userDao.updateAvatar(avatar, sessionId)
        }
    }

    /**
     * Every write method calls this lookup once, so it decides which user row all of those writes
     * touch.
     */
    suspend fun getSessionId(): Long? {
        return sessionDao.getLatestSession()?.id
    }
}
