/*
 * Declares app state kept between launches: onboarding and tutorial progress, tooltip and popup
 * visibility, permission flags, referral data, counters and the dates of recent prompts. The
 * startup use cases read and write it, for example the referrer id and the deferred deep link
 * flag.
 */
package ru.evlarex.domain.startup

import java.time.LocalDateTime
import ru.evlarex.domain.appsflyer.AppsFlyerSource
import ru.evlarex.domain.telemed.model.PlusAppBarColorType
import ru.evlarex.domain.tutorial.TutorialResult
import ru.evlarex.domain.user.model.BottomNavType

/**
 * Stored app state: flags, counters and dates kept between launches. A flag with only a getter
 * and a set/hide function can only be moved one way.
 */
interface AppDataSourcePrefs {
  var isOnBoardingCompleted: Boolean

  /**
   * IsDeferredDeepLinkPropertySetUseCaseImpl reads this flag and
   * SetDeferredDeepLinkPropertyUseCaseImpl sets it. No function here clears it.
   */
  val isDeferredDeepLinkPropertySet: Boolean
  fun setDeferredDeepLinkProperty()

  /**
   * -1 when no referrer is stored.
   */
  var referrerId: Int

  val shouldShowReferralCard: Boolean
  fun hideReferralCard()

  /**
   * This is a plain Int counter. No bound or reset is declared for it.
   */
  var inviteFriendShownTotal: Int

  var appsFlyerSource: AppsFlyerSource

  val isScreenshotTutorialCompleted: Boolean
  fun setScreenshotTutorialCompleted()

  var isSelectionTutorialCompleted: TutorialResult

  val shouldShowAppointmentsTabTooltip: Boolean
  fun hideAppointmentsTabTooltip()

  val shouldShowAppointmentOrdersTabTooltip: Boolean
  fun hideAppointmentOrdersTabTooltip()

  val isAppointmentImageReadPermissionGranted: Boolean
  fun setAppointmentImageReadPermissionGranted()

  val isAppointmentImageReceiptReadPermissionGranted: Boolean
  fun setAppointmentImageReceiptReadPermissionGranted()

  val isDocImageReadPermissionGranted: Boolean
  fun setDocImageReadPermissionGranted()

  val isDocSaveFileGranted: Boolean
  fun setDocSaveFileGranted()

  fun setDocPdfReadPermissionGranted()

  var bottomNavType: BottomNavType

  val isPushNotificationsSuggestHidden: Boolean
  fun hidePushNotificationsSuggest()

  val isFeedbackPushNotificationsSuggestHidden: Boolean
  fun hideFeedbackPushNotificationsSuggest()

  /**
   * Values are keyed by a uuid string, so each uuid has its own logged state.
   */
  fun isFirstMessageLogged(uuid: String): Boolean
  fun setFirstMessageLogged(uuid: String)

  var plusAppBarColorType: PlusAppBarColorType

  /**
   * Null until a referral suggest was shown.
   */
  val lastReferralSuggestDateTime: LocalDateTime?
  fun updateLastReferralSuggest()

  val shouldShowNonResidentialPopup: Boolean
  fun hideNonResidentialPopup()

  var receiveConclusionsByEmailShownTotal: Int

  var questionImageInformerShownVisit: Long

  var homeTypeId: Int

  var onBoardingId: Int
  /**
   * resetOnBoardingId is declared separately from the setter. The value it restores is up to the
   * implementation.
   */
  fun resetOnBoardingId()

  var pushTokenUpdateDate: LocalDateTime

  val isAfTimeoutFirstInstallHandled: Boolean
  fun setAfTimeoutFirstInstallHandled()

  val isAddTelemedDoctorToFavoriteTutorialShown: Boolean
  fun setAddTelemedDoctorToFavoriteTutorialShown()

  val hasMedCardBadgeNewShown: Boolean
  fun setMedCardBadgeNewShown()

  /**
   * Unlike pushTokenUpdateDate, this date is nullable and has its own reset function.
   */
  var lastMobilePhoneBottomSheetDate: LocalDateTime?
  fun resetLastMobilePhoneBottomSheetDate()

  var lastVisitWhenVpnStatusWasShown: Long

  val shouldShowDiariesBadgeNew: Boolean
  fun hideDiariesBadgeNew()

  /**
   * This date is nullable and settable, and no reset function is declared for it.
   */
  var lastAppUpdateRequestDateTime: LocalDateTime?

  val isPdfReadPermissionGranted: Boolean
}
