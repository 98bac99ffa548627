/*
 * Implements the user data source on top of UserApi. Each operation wraps its arguments and this
 * instance in a request object and hands it to executeWithResponse or executeWithEmptyResponse
 * from RetrofitDataSource. Operations with a reply read its result, demand it through requireField
 * where a value is mandatory, and map the transport DTOs to domain models. The mapping mostly
 * replaces absent optional fields with empty strings, zeros, false or empty collections, and
 * leaves a few fields nullable. The only state held is the api reference, so the methods do not
 * depend on being called in any order.
 */
package ru.evlarex.data.net.user

import java.math.BigInteger
import ru.evlarex.data.net.RetrofitDataSource
import ru.evlarex.data.net.common.model.OtpResponseDto
import ru.evlarex.data.net.common.model.PagedResultDto
import ru.evlarex.data.net.common.model.UserBanStatusDto
import ru.evlarex.data.net.common.model.toCityResult
import ru.evlarex.data.net.common.model.toOtpResult
import ru.evlarex.data.net.payments.currencyToDomain
import ru.evlarex.data.net.payments.subscriptionStatusToDomain
import ru.evlarex.data.net.payments.tariffIntervalToDomain
import ru.evlarex.data.net.referral.ReferralStatusDto
import ru.evlarex.data.net.referral.SubscriptionReferralDto
import ru.evlarex.data.net.requireField
import ru.evlarex.data.net.search.model.toCountry
import ru.evlarex.data.net.user.model.ApiMobilePhoneBottomSheet
import ru.evlarex.data.net.user.model.ApiTabBarType
import ru.evlarex.data.net.user.model.AvatarDto
import ru.evlarex.data.net.user.model.AvatarTypeDto
import ru.evlarex.data.net.user.model.AvatarsResultDto
import ru.evlarex.data.net.user.model.BonusesPromoCodeDto
import ru.evlarex.data.net.user.model.DelayedPointsDto
import ru.evlarex.data.net.user.model.ExpiringPointsDto
import ru.evlarex.data.net.user.model.InteractionDto
import ru.evlarex.data.net.user.model.PointsResponseDto
import ru.evlarex.data.net.user.model.PointsTransactionDto
import ru.evlarex.data.net.user.model.UserComputedInfoDto
import ru.evlarex.data.net.user.model.UserResponseDto
import ru.evlarex.data.net.user.model.toAvatar
import ru.evlarex.data.net.user.model.toBottomNavType
import ru.evlarex.domain.common.model.AppDate
import ru.evlarex.domain.common.model.AppDateTime
import ru.evlarex.domain.common.model.CityResult
import ru.evlarex.domain.common.model.UserBanStatus
import ru.evlarex.domain.home.model.HomePageType
import ru.evlarex.domain.main.model.PointsResult
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagedExtendedParams
import ru.evlarex.domain.points.model.DelayedPoints
import ru.evlarex.domain.points.model.DelayedPointsTransaction
import ru.evlarex.domain.points.model.DelayedPointsTransactionEvent
import ru.evlarex.domain.points.model.ExpirePoints
import ru.evlarex.domain.points.model.ExpirePointsTransaction
import ru.evlarex.domain.points.model.PointsTransaction
import ru.evlarex.domain.points.model.PointsTransactionEvent
import ru.evlarex.domain.referral.model.ReferralStatus
import ru.evlarex.domain.referral.model.SubscriptionReferral
import ru.evlarex.domain.user.AllowEmailConclusionPayload
import ru.evlarex.domain.user.UserDataSource
import ru.evlarex.domain.user.model.AvatarPhotoUploadPayload
import ru.evlarex.domain.user.model.AvatarType
import ru.evlarex.domain.user.model.AvatarsResult
import ru.evlarex.domain.user.model.CurrentAvatar
import ru.evlarex.domain.user.model.InteractionInfo
import ru.evlarex.domain.user.model.MobilePhoneBottomSheet
import ru.evlarex.domain.user.model.NullableUserInfo
import ru.evlarex.domain.user.model.Password
import ru.evlarex.domain.user.model.ReferralInteractionScreenType
import ru.evlarex.domain.user.model.Report
import ru.evlarex.domain.user.model.SegmentsParam
import ru.evlarex.domain.user.model.TelemedComputedInfo
import ru.evlarex.domain.user.model.UserAnalytic
import ru.evlarex.domain.user.model.UserAnalyticAppInstallResource
import ru.evlarex.domain.user.model.UserAnalyticSubscription
import ru.evlarex.domain.user.model.UserAppointmentInfo
import ru.evlarex.domain.user.model.UserComputedInfo
import ru.evlarex.domain.user.model.UserDocumentsInfo
import ru.evlarex.domain.user.model.UserFavouriteInfo
import ru.evlarex.domain.user.model.UserInfo
import ru.evlarex.domain.user.model.UserOnboarding
import ru.evlarex.domain.user.model.UserRecommendationInfo
import ru.evlarex.domain.user.model.UserResponseInfo
import ru.evlarex.domain.user.model.UserSubscription
import ru.evlarex.domain.user.model.UserSubscriptionTariff

/**
 * Holds only the api reference. Every override passes this instance into the request object it
 * builds, and the executor helpers come from RetrofitDataSource.
 */
internal class UserDataSourceImpl(
  val api: UserApi,
) : UserDataSource, RetrofitDataSource {

  private companion object;

  /**
   * The AvatarDto is demanded through requireField, which yields a non-null value, so toAvatar
   * only ever runs on an actual avatar.
   */
  override suspend fun postAvatarPhoto(payload: AvatarPhotoUploadPayload) =
    executeWithResponse(UserDataSourceImplPostAvatarPhotoClosure2(payload, this))
      .result
      .requireField<AvatarDto>()
      .toAvatar()

  /**
   * No reply body is read, so the caller learns the outcome only from how executeWithEmptyResponse
   * completes; the other Unit-returning overrides below follow the same pattern.
   */
  override suspend fun checkEmail(email: String) {
    executeWithEmptyResponse(UserDataSourceImplCheckEmailClosure2(this, email))
  }

  override suspend fun changeHomeTypeId(id: Int) {
    executeWithEmptyResponse(UserDataSourceImplChangeHomeTypeIdClosure2(this, id))
  }

  /**
   * Takes no argument; the request object carries only this instance.
   */
  override suspend fun deleteUser() {
    executeWithEmptyResponse(UserDataSourceImplDeleteUserClosure2(this))
  }

  /**
   * Both the response wrapper and its nested user object are demanded with requireField, and the
   * inner one is labelled "user". Missing text fields then become empty strings, missing counters
   * 0 and missing flags false, except isResident, which defaults to true.
   */
  override suspend fun getUser(): UserInfo =
    executeWithResponse(UserDataSourceImplGetUserClosure2(this))
      .result
      .requireField<UserResponseDto>()
      .user
      .requireField("user")
      .run {
        // Phone is kept only when strictly positive: a BigInteger of 123 becomes "123", while 0, a
        // negative value or null become an empty string. City falls back to
        // CityResult.emptyCity(). Country, currency, repurchasePaywall and the appointment and
        // response totals pass through as sent.
        UserInfo(
          id = id,
          name = name ?: "",
          lastName = lastName ?: "",
          secondName = secondName ?: "",
          dateOfBirth = dateOfBirth ?: "",
          login = login ?: "",
          phone = phone?.takeIf { it > BigInteger.ZERO }?.toString() ?: "",
          qrcode = qrcode ?: "",
          points = points ?: 0,
          picture = picture ?: "",
          ekp = ekp ?: 0,
          notifySms = notifySms ?: false,
          notifyEmail = notifyEmail ?: false,
          passwordSet = passwordSet ?: false,
          city = city?.toCityResult() ?: CityResult.emptyCity(),
          country = country?.toCountry(),
          appointmentsTotal = appointmentsTotal,
          responsesTotal = responsesTotal,
          responsesFromApp = responsesFromApp ?: 0,
          email = email ?: "",
          subscription = subscription?.run {
            // Built only when the user has a subscription. Both dates go through
            // AppDateTime.parseZoned, and a missing renewable flag or conversation count becomes
            // false or 0.
            UserSubscription(
              status = subscriptionStatusToDomain(status),
              activeFrom = AppDateTime.parseZoned(activeFrom),
              activeTill = AppDateTime.parseZoned(activeTill),
              renewable = renewable ?: false,
              tariff = tariff?.run {
                // A tariff needs both id and period through requireField. Only the name has a
                // fallback, and the interval is converted by tariffIntervalToDomain.
                UserSubscriptionTariff(
                  id = id.requireField(),
                  name = name ?: "",
                  interval = interval.tariffIntervalToDomain(),
                  period = period.requireField(),
                )
              },
              conversationsTotal = conversationsTotal ?: 0,
            )
          },
          wasPromoCodeUsed = wasPromoCodeUsed ?: false,
          isResident = isResident ?: true,
          isEmailConclusionAllowed = isEmailConclusionAllowed ?: false,
          homePageType =
            homePageType?.run {
              // A home page type sent without an id gets -1, and a missing analytics name becomes
              // empty; a missing block leaves homePageType null.
              HomePageType(
                id = id ?: -1,
                analyticsName = analyticsName ?: "",
              )
            },
          banStatus =
            when (banStatusDto) {
              // Only REFRESH and FULL map across; any other value of banStatusDto, including null,
              // gives UserBanStatus.NONE.
              UserBanStatusDto.REFRESH -> UserBanStatus.REFRESH
              UserBanStatusDto.FULL -> UserBanStatus.FULL
              else -> UserBanStatus.NONE
            },
          currency = currency?.let(::currencyToDomain),
          repurchasePaywall = repurchasePaywall,
          segments = segments ?: emptyMap(),
          hasInvalidName = hasInvalidName ?: false,
          mobilePhoneBottomSheet =
            when (mobilePhoneBottomSheet) {
              // Both known sheet kinds map one to one, and null stays null instead of falling back
              // to a default kind.
              ApiMobilePhoneBottomSheet.REQUEST_MOBILE_PHONE ->
                MobilePhoneBottomSheet.REQUEST_MOBILE_PHONE
              ApiMobilePhoneBottomSheet.ACTUALIZE_MOBILE_PHONE ->
                MobilePhoneBottomSheet.ACTUALIZE_MOBILE_PHONE
              null -> null
            },
        )
      }

  override suspend fun setReferrer(id: Int) {
    executeWithEmptyResponse(UserDataSourceImplSetReferrerClosure2(this, id))
  }

  /**
   * A missing item list yields an empty page, while meta is read without a null check. Its
   * lastPage becomes pages, and additionalInfo is always null.
   */
  override suspend fun getUserPointsHistory(params: PagedExtendedParams<*>): PagedData<PointsTransaction> =
    executeWithResponse(UserDataSourceImplGetUserPointsHistoryClosure2(this, params))
      .result
      .requireField<PagedResultDto<PointsTransactionDto>>()
      .run {
        // Each item's date is parsed with AppDate.parse and its events are copied one for one. For
        // example, meta page 2, lastPage 5 and total 48 give currentPage 2, pages 5 and total 48.
        PagedData.create(
          data = items?.map { item ->
            PointsTransaction(
              date = AppDate.parse(item.date),
              events = item.events.map { event ->
                PointsTransactionEvent(
                  points = event.points,
                  title = event.title,
                )
              },
            )
          } ?: emptyList(),
          currentPage = meta.page,
          total = meta.total,
          pages = meta.lastPage,
          additionalInfo = null,
        )
      }

  override suspend fun reportInaccuracy(report: Report) {
    executeWithEmptyResponse(UserDataSourceImplReportInaccuracyClosure2(this, report))
  }

  /**
   * Here a null result is tolerated by the safe call, and only the tab bar type itself is
   * demanded. A null result and a null tabBarType therefore reach requireField the same way.
   */
  override suspend fun getBottomNavType() =
    executeWithResponse(UserDataSourceImplGetBottomNavTypeClosure2(this))
      .result
      ?.tabBarType
      .requireField<ApiTabBarType>()
      .toBottomNavType()

  /**
   * The nested points block is read without a null check after requireField. The first constructor
   * argument is fixed at 0 and the last at null rather than read from the response; the nine
   * reward amounts are copied as they arrive.
   */
  override suspend fun getPointsInfo(): PointsResult =
    executeWithResponse(UserDataSourceImplGetPointsInfoClosure2(this))
      .result
      .requireField<PointsResponseDto>()
      .points
      .run {
        PointsResult(
          0,
          pointsToGetCertificate = pointsToGetCertificate,
          pointsForResponse = pointsForResponse,
          pointsForAppointment = pointsForAppointment,
          pointsForSetEmail = pointsForSetEmail,
          pointsForProfileFilled = pointsForProfileFilled,
          pointsPatientAdded = pointsPatientAdded,
          pointsInviteReferral = pointsInviteReferral,
          pointsForTelemedResponse = pointsForTelemedResponse,
          pointsByMorePointsPromo = pointsByMorePointsPromo,
          null,
        )
      }

  /**
   * The requested number is handed to toOtpResult together with the reply, so the result is built
   * from both.
   */
  override suspend fun requestOtp(number: String, extra: String?) =
    executeWithResponse(UserDataSourceImplRequestOtpClosure2(this, number, extra))
      .result
      .requireField<OtpResponseDto>()
      .toOtpResult(number)

  override suspend fun changeUserInfo(info: NullableUserInfo) {
    executeWithEmptyResponse(UserDataSourceImplChangeUserInfoClosure2(this, info))
  }

  override suspend fun changeAvatar(id: Int) {
    executeWithEmptyResponse(UserDataSourceImplChangeAvatarClosure2(this, id))
  }

  /**
   * Missing standard or custom avatar lists become empty lists. A current avatar is built only
   * when present, and then it needs an id through requireField.
   */
  override suspend fun getAvailableAvatars(categoryId: Int?): AvatarsResult =
    executeWithResponse(UserDataSourceImplGetAvailableAvatarsClosure2(this, categoryId))
      .result
      .requireField<AvatarsResultDto>()
      .let { dto ->
        AvatarsResult(
          avatars = dto.avatars?.map { it.toAvatar() } ?: emptyList(),
          customAvatars = dto.customAvatars?.map { it.toAvatar() } ?: emptyList(),
          currentAvatar = dto.currentAvatar?.run {
            CurrentAvatar(
              id = id.requireField(),
              picture = picture ?: "",
              type = when (type) {
                // A current avatar with no type is treated as DEFAULT, the same as an explicit
                // DEFAULT.
                AvatarTypeDto.DEFAULT -> AvatarType.DEFAULT
                AvatarTypeDto.CUSTOM -> AvatarType.CUSTOM
                null -> AvatarType.DEFAULT
              },
            )
          },
        )
      }

  /**
   * Returns null both when no promocode is sent and when it is blank: "   " and "" give null,
   * while "ABC" is returned as is.
   */
  override suspend fun getBonusesPromoCode(): String? =
    executeWithResponse(UserDataSourceImplGetBonusesPromoCodeClosure2(this))
      .result
      .requireField<BonusesPromoCodeDto>()
      .promocode
      ?.takeIf { it.isNotBlank() }

  override suspend fun allowEmailConclusion(payload: AllowEmailConclusionPayload) {
    executeWithEmptyResponse(UserDataSourceImplAllowEmailConclusionClosure2(this, payload))
  }

  /**
   * This read never demands its result. With a null result or a null user, every field of
   * UserAnalytic is null, and each nested block is mapped only when present.
   */
  override suspend fun getUserAnalytic(): UserAnalytic =
    executeWithResponse(UserDataSourceImplGetUserAnalyticClosure2(this))
      .result
      .run {
        UserAnalytic(
          telemedComputedInfo = this?.user?.telemedComputedInfo?.run {
            TelemedComputedInfo(
              continuousSubscriptionsCount = continuousSubscriptionsCount,
              doctorChatsCount = doctorChatsCount,
            )
          },
          onboarding = this?.user?.onboarding?.run { UserOnboarding(analyticName = analyticName) },
          appInstall = this?.user?.appInstallResource?.run {
            // Missing attribution data becomes an empty map, while mediaSource and launchFirstTime
            // stay as sent.
            UserAnalyticAppInstallResource(
              afAnalytic = afAnalytic ?: emptyMap(),
              mediaSource = mediaSource,
              launchFirstTime = launchFirstTime,
            )
          },
          subscription = this?.user?.subscription?.run {
            // totalRevenue is passed through, and an absent extended-subscription flag counts as
            // false.
            UserAnalyticSubscription(
              totalRevenue = totalRevenue,
              hadExtendedSubscription = hadExtendedSubscription ?: false,
            )
          },
          split = this?.user?.split,
          miniBlockSplit = this?.user?.miniBlockSplit,
          repurchaseTargetGroupCode = this?.user?.repurchaseTargetGroupCode,
          isNpEmployee = this?.user?.isNpEmployee,
        )
      }

  override suspend fun getReferralStatus(): ReferralStatus =
    executeWithResponse(UserDataSourceImplGetReferralStatusClosure2(this))
      .result
      .requireField<ReferralStatusDto>()
      .run {
        // The DTO's usersCount fills the domain userCount, and each missing count becomes 0.
        ReferralStatus(
          userCount = usersCount ?: 0,
          totalBonuses = totalBonuses ?: 0,
          subscriptionCount = subscriptionCount ?: 0,
        )
      }

  override suspend fun getUserDelayedPoints(): DelayedPoints =
    executeWithResponse(UserDataSourceImplGetUserDelayedPointsClosure2(this))
      .result
      .requireField<DelayedPointsDto>()
      .run {
        // A transaction may lack a date; that date stays null instead of being parsed. Points and
        // each event's values are copied unchanged.
        DelayedPoints(
          points = points,
          transactions = transactions.map { item ->
            DelayedPointsTransaction(
              date = item.date?.let(AppDate::parse),
              title = item.title,
              events = item.events.map { event ->
                DelayedPointsTransactionEvent(
                  points = event.points,
                  title = event.title,
                )
              },
            )
          },
        )
      }

  /**
   * As in getBottomNavType, the result may be null and only computedInfo is demanded. Each missing
   * section is replaced by a zero-filled one, so callers always receive all five sections. For
   * example, an absent favourite block gives 0 doctors and 0 clinics.
   */
  override suspend fun getUserComputedInfo(): UserComputedInfo =
    executeWithResponse(UserDataSourceImplGetUserComputedInfoClosure2(this))
      .result
      ?.computedInfo
      .requireField<UserComputedInfoDto>()
      .run {
        UserComputedInfo(
          additionalPatientsCount = additionalPatientsCount ?: 0,
          appointment = appointment?.run {
            // nearestTargetTime has no fallback and stays null when absent, both here and in the
            // default built when the whole appointment block is missing.
            UserAppointmentInfo(
              nearestTargetTime = nearestTargetTime,
              signsCount = signsCount ?: 0,
              ordersCount = ordersCount ?: 0,
            )
          }
            ?: UserAppointmentInfo(
              nearestTargetTime = null,
              signsCount = 0,
              ordersCount = 0,
            ),
          favourite = favourite?.run {
            UserFavouriteInfo(doctorsCount = doctorsCount ?: 0, clinicsCount = clinicsCount ?: 0)
          }
            ?: UserFavouriteInfo(doctorsCount = 0, clinicsCount = 0),
          meddoc = meddoc?.run {
            UserDocumentsInfo(total = total ?: 0)
          } ?: UserDocumentsInfo(total = 0),
          recommendation = recommendation?.run {
            UserRecommendationInfo(
              forMainPatientCount = forMainPatientCount ?: 0,
              forAdditionalPatientsCount = forAdditionalPatientsCount ?: 0,
            )
          }
            ?: UserRecommendationInfo(
              forMainPatientCount = 0,
              forAdditionalPatientsCount = 0,
            ),
          response = response?.run {
            UserResponseInfo(
              moderatedCount = moderatedCount ?: 0,
              publishedCount = publishedCount ?: 0,
              declinedCount = declinedCount ?: 0,
            )
          }
            ?: UserResponseInfo(moderatedCount = 0, publishedCount = 0, declinedCount = 0),
        )
      }

  override suspend fun getSubscriptionReferral(): SubscriptionReferral =
    executeWithResponse(UserDataSourceImplGetSubscriptionReferralClosure2(this))
      .result
      .requireField<SubscriptionReferralDto>()
      .run {
        // Dates go through parseOrNull here rather than the parseZoned used in getUser, so an end
        // or balance date can come back as null. Every other field falls back to an empty string,
        // 0 or false.
        SubscriptionReferral(
          title = title ?: "",
          description = description ?: "",
          endDate = AppDateTime.parseOrNull(endDate),
          balanceDate = AppDateTime.parseOrNull(balanceDate),
          promocode = promocode ?: "",
          amountDiscount = amountDiscount ?: 0,
          amountOwner = amountOwner ?: 0,
          amountOwnerSum = amountOwnerSum ?: 0,
          countReferrers = countReferrers ?: 0,
          shareText = shareText ?: "",
          pointsForInviteReferral = pointsForInviteReferral ?: 0,
          userReferralRestriction = userReferralRestriction ?: false,
        )
      }

  override suspend fun changePassword(password: Password) {
    executeWithEmptyResponse(UserDataSourceImplChangePasswordClosure2(this, password))
  }

  override suspend fun getReferralInteraction(type: ReferralInteractionScreenType): InteractionInfo =
    executeWithResponse(UserDataSourceImplGetReferralInteractionClosure2(this, type))
      .result
      .requireField<InteractionDto>()
      .run {
        // Every text field except hint falls back to an empty string, and points falls back to 0;
        // hint stays nullable.
        InteractionInfo(
          points = points ?: 0,
          title = title ?: "",
          text = text ?: "",
          subtext = subtext ?: "",
          hint = hint,
        )
      }

  override suspend fun setSegments(param: SegmentsParam) {
    executeWithEmptyResponse(UserDataSourceImplSetSegmentsClosure2(this, param))
  }

  override suspend fun updateMobilePhoneVerified() {
    executeWithEmptyResponse(UserDataSourceImplUpdateMobilePhoneVerifiedClosure2(this))
  }

  override suspend fun getUserExpiringPoints(): ExpirePoints =
    executeWithResponse(UserDataSourceImplGetUserExpiringPointsClosure2(this))
      .result
      .requireField<ExpiringPointsDto>()
      .run {
        // The transaction list is mapped without a null check. Each entry's date is parsed with
        // AppDate.parse and paired with its points.
        ExpirePoints(
          points = points,
          transactions = transactions.map {
            ExpirePointsTransaction(this@run.run { it.date.run(AppDate::parse) }, it.points)
          },
        )
      }

  /**
   * Returns the string form of the phone from the reply. A null result or a null phone yields an
   * empty string, and nothing is demanded through requireField.
   */
  override suspend fun addPhone(pair: Pair<String, String>): String =
    executeWithResponse(UserDataSourceImplAddPhoneClosure2(this, pair)).result?.phone?.toString().orEmpty()

}
