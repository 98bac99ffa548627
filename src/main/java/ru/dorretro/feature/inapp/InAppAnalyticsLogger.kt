/*
 * Turns one in-app popup, plus the screen it was opened from, into analytics events and passes
 * each one to AnalyticsLogger.logEvent. The popup model and navigation params are fixed at
 * construction, and every log method reads only them. logShown, logClicked and logShownWithBonus
 * pick an event builder by the concrete InAppNavigationParams subtype, while logSubmit and
 * logSecondaryClick build a raw SubscriptionPopupAnalytics with a hand-written parameter map.
 * logShown uses the popup-click builders and logShownWithBonus uses the popup-show builders,
 * adding inApp.points as bonusRub. No call order is required; each call sends at most one event.
 */
package ru.dorretro.feature.inapp

import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.SubscriptionPopupAnalytics
import ru.evlarex.domain.banners.model.BannerName
import ru.evlarex.domain.banners.model.InAppTemplateType
import ru.evlarex.domain.user.GetUserAnalyticUseCase
import ru.dorretro.core.ui.inapp.InAppNavigationParams
import ru.dorretro.core.ui.inapp.InAppUiModel

/**
 * Holds a single popup and its navigation params for the life of the instance. The four internal
 * properties return the constructor values unchanged, so callers see the same objects this class
 * logs with.
 */
class InAppAnalyticsLogger(
    private val inApp: InAppUiModel,
    private val params: InAppNavigationParams,
    private val analyticsLogger: AnalyticsLogger,
    private val getUserAnalyticUseCase: GetUserAnalyticUseCase,
) {
    /** The in-app this logger reports on. */
    internal val inAppUiModel: InAppUiModel
        get() = inApp

    /** How the in-app was opened (page type, kind). */
    internal val navigationParams: InAppNavigationParams
        get() = params

    /** The app's analytics logger, for events this class does not build itself. */
    internal val analytics: AnalyticsLogger
        get() = analyticsLogger

    /** Reads the user's analytics data (sent along with the shown event). */
    internal val userAnalyticUseCase: GetUserAnalyticUseCase
        get() = getUserAnalyticUseCase

    /**
     * Chooses the builder by screen kind. Default screens get createPopupClick, or a change_tariff
     * event for NO_SURCHARGE templates. Appointment screens get createPopupClick with clinic and
     * doctor ids. Listing and WebView screens get createPopupClickWithSelection.
     */
    fun logShown() {
        val bannerName = inApp.name
        // The when is used as an expression and has no else branch, so it must cover every subtype
        // of InAppNavigationParams, and a new subtype needs a branch here.
        val event = when (params) {
            is InAppNavigationParams.Default -> {
                val templateType = inApp.templateType
                val analyticsType = params.analyticsPageType
                // A NO_SURCHARGE template is sent as a raw event named through resolvePopupName
                // instead of through createPopupClick, so no recommendation type or patient count
                // is sent for it.
                if (templateType == InAppTemplateType.NO_SURCHARGE) {
                    SubscriptionPopupAnalytics(
                        name = SubscriptionPopupAnalytics.resolvePopupName(bannerName, inApp.type),
                        parameters = mapOf(
                            "eventaction" to "change_tariff",
                            "eventlabel" to analyticsType.value,
                            "banner_name" to inApp.analyticsBannerName,
                            "popup_type" to bannerName.value,
                        ),
                    )
                } else {
                    // This is null when content or its patients list is null. Otherwise it is the
                    // list size, which is passed as patientNum for every banner name, not only
                    // diaries.
                    val itemCount = inApp.content?.patients?.size
                    val recommendationType =
                        when (bannerName) {
                            // Only the diaries fullscreen banner carries a recommendation type;
                            // every other banner sends null.
                            BannerName.DIARIES_FULLSCREEN -> {
                                // Exactly one patient gives Basic, while 0, 2 or more give
                                // Patients because they fall to else. A missing list gives null.
                                // Example: 3 patients gives Patients with patientNum 3.
                                when (itemCount) {
                                    1 -> SubscriptionPopupAnalytics.DiaryRecommendationType.Basic
                                    null -> null
                                    else -> SubscriptionPopupAnalytics.DiaryRecommendationType.Patients
                                }
                            }
                            else -> null
                        }

                    SubscriptionPopupAnalytics.createPopupClick(
                        name = bannerName,
                        inAppType = inApp.type,
                        analyticName = inApp.analyticsBannerName,
                        pageType = analyticsType,
                        templateType = templateType,
                        recommendationType = recommendationType,
                        patientNum = itemCount,
                    )
                }
            }
            is InAppNavigationParams.Appointment.Clinic -> {
                // The clinic id is null when the params hold no clinic; the event is still sent.
                SubscriptionPopupAnalytics.createPopupClick(
                    name = bannerName,
                    inAppType = inApp.type,
                    analyticName = inApp.analyticsBannerName,
                    pageType = params.analyticsPageType,
                    clinicId = params.clinic?.id,
                    templateType = inApp.templateType,
                )
            }
            is InAppNavigationParams.Appointment.Doctor -> {
                // Here the clinic id is reached through the doctor's workplace and is null if
                // either the workplace or its clinic is missing.
                SubscriptionPopupAnalytics.createPopupClick(
                    name = bannerName,
                    inAppType = inApp.type,
                    analyticName = inApp.analyticsBannerName,
                    pageType = params.analyticsPageType,
                    clinicId = params.workplace?.clinic?.id,
                    doctorId = params.doctorId,
                    templateType = inApp.templateType,
                )
            }
            is InAppNavigationParams.Listing -> {
                // Metro and district ids are turned into sets of strings, so duplicates collapse
                // and order is lost. For example, [5, 5, 7] becomes {"5", "7"}, and null stays
                // null rather than becoming an empty set.
                SubscriptionPopupAnalytics.createPopupClickWithSelection(
                    name = bannerName,
                    inAppType = inApp.type,
                    analyticsName = inApp.analyticsBannerName,
                    pageType = params.analyticsPageType,
                    selectionId = params.selectionId,
                    sortOptions = params.sortOptions,
                    shareLink = params.shareLink,
                    shareLinkTitle = params.shareLinkTitle,
                    timeFilters = params.timeOptions,
                    rtFilter = params.withAppointment,
                    geoFilter = params.metroIds?.map(Int::toString)?.toSet(),
                    geoFilterExtra = params.districtIds?.map(Int::toString)?.toSet(),
                    dateFilters = params.dateOptions,
                    cardsCounter = params.total,
                    cardsFar = params.totalFar,
                    templateType = inApp.templateType,
                )
            }
            is InAppNavigationParams.WebView -> {
                // A web view has no selection or filters, so only the share link and the article
                // id (sent as libraryCardId) are added.
                SubscriptionPopupAnalytics.createPopupClickWithSelection(
                    name = bannerName,
                    inAppType = inApp.type,
                    analyticsName = inApp.analyticsBannerName,
                    pageType = params.analyticsPageType,
                    shareLink = params.shareLink,
                    libraryCardId = params.articleId,
                    templateType = inApp.templateType,
                )
            }
        }
        // Every branch yields a non-null event, so logShown always sends exactly one event.
        analyticsLogger.logEvent(event)
    }

    /**
     * Sends events built by createPopupClose, and only for Default and Appointment screens. The
     * other branches yield null and end the method without logging.
     */
    fun logClicked() {
        val bannerName = inApp.name
        val event =
            when (params) {
                is InAppNavigationParams.Default -> {
                    val recommendationType =
                        when (bannerName) {
                            BannerName.DIARIES_FULLSCREEN -> {
                                // This uses the same one-patient-means-Basic rule as logShown, but
                                // counts patients only inside the diaries branch.
                                val itemCount = inApp.content?.patients?.size
                                when (itemCount) {
                                    1 -> SubscriptionPopupAnalytics.DiaryRecommendationType.Basic
                                    null -> null
                                    else -> SubscriptionPopupAnalytics.DiaryRecommendationType.Patients
                                }
                            }
                            else -> null
                        }
                    // Unlike logShown, NO_SURCHARGE templates get no special event here and go
                    // through the same builder as every other template.
                    SubscriptionPopupAnalytics.createPopupClose(
                        name = bannerName,
                        inAppType = inApp.type,
                        analyticName = inApp.analyticsBannerName,
                        pageType = params.analyticsPageType,
                        templateType = inApp.templateType,
                        recommendationType = recommendationType,
                        patientNum = inApp.content?.patients?.size,
                    )
                }

                is InAppNavigationParams.Appointment.Clinic -> {
                    SubscriptionPopupAnalytics.createPopupClose(
                        name = bannerName,
                        inAppType = inApp.type,
                        analyticName = inApp.analyticsBannerName,
                        pageType = params.analyticsPageType,
                        clinicId = params.clinic?.id,
                        templateType = inApp.templateType,
                    )
                }

                is InAppNavigationParams.Appointment.Doctor -> {
                    SubscriptionPopupAnalytics.createPopupClose(
                        name = bannerName,
                        inAppType = inApp.type,
                        analyticName = inApp.analyticsBannerName,
                        pageType = params.analyticsPageType,
                        clinicId = params.workplace?.clinic?.id,
                        doctorId = params.doctorId,
                        templateType = inApp.templateType,
                    )
                }

                // No event is sent for listing and web view screens
                is InAppNavigationParams.Listing -> {
                    // A null here falls through to the elvis return below the when.
                    null
                }

                is InAppNavigationParams.WebView -> {
                    null
                }
            } ?: return
        // Reached only when a Default or Appointment branch built an event.
        analyticsLogger.logEvent(event)
    }

    /**
     * Mirrors logShown branch for branch, but uses the popup-show builders and adds inApp.points
     * as bonusRub in every branch. It has no NO_SURCHARGE special case, so it always sends exactly
     * one event.
     */
    fun logShownWithBonus() {
        val bannerName = inApp.name
        val event =
            when (params) {
                is InAppNavigationParams.Default -> {
                    val templateType = inApp.templateType
                    val analyticsType = params.analyticsPageType
                    // The patient count and the recommendation type below follow the same rules as
                    // in logShown.
                    val itemCount = inApp.content?.patients?.size
                    val recommendationType =
                        when (bannerName) {
                            BannerName.DIARIES_FULLSCREEN -> {
                                when (itemCount) {
                                    1 -> SubscriptionPopupAnalytics.DiaryRecommendationType.Basic
                                    null -> null
                                    else -> SubscriptionPopupAnalytics.DiaryRecommendationType.Patients
                                }
                            }
                            else -> null
                        }
                    SubscriptionPopupAnalytics.createPopupShow(
                        name = bannerName,
                        inAppType = inApp.type,
                        analyticName = inApp.analyticsBannerName,
                        pageType = analyticsType,
                        bonusRub = inApp.points,
                        templateType = templateType,
                        recommendationType = recommendationType,
                        patientNum = itemCount,
                    )
                }

                is InAppNavigationParams.Appointment.Clinic -> {
                    SubscriptionPopupAnalytics.createPopupShow(
                        name = bannerName,
                        inAppType = inApp.type,
                        analyticName = inApp.analyticsBannerName,
                        pageType = params.analyticsPageType,
                        clinicId = params.clinic?.id,
                        bonusRub = inApp.points,
                        templateType = inApp.templateType,
                    )
                }

                is InAppNavigationParams.Appointment.Doctor -> {
                    SubscriptionPopupAnalytics.createPopupShow(
                        name = bannerName,
                        inAppType = inApp.type,
                        analyticName = inApp.analyticsBannerName,
                        pageType = params.analyticsPageType,
                        clinicId = params.workplace?.clinic?.id,
                        doctorId = params.doctorId,
                        bonusRub = inApp.points,
                        templateType = inApp.templateType,
                    )
                }

                is InAppNavigationParams.Listing -> {
                    // The filters are converted the same way as in logShown, so duplicate metro
                    // and district ids collapse into one entry each.
                    SubscriptionPopupAnalytics.createPopupShowWithSelection(
                        name = bannerName,
                        inAppType = inApp.type,
                        analyticsName = inApp.analyticsBannerName,
                        pageType = params.analyticsPageType,
                        selectionId = params.selectionId,
                        sortOptions = params.sortOptions,
                        shareLink = params.shareLink,
                        shareLinkTitle = params.shareLinkTitle,
                        timeFilters = params.timeOptions,
                        rtFilter = params.withAppointment,
                        geoFilter = params.metroIds?.map(Int::toString)?.toSet(),
                        geoFilterExtra = params.districtIds?.map(Int::toString)?.toSet(),
                        dateFilters = params.dateOptions,
                        cardsCounter = params.total,
                        cardsFar = params.totalFar,
                        bonusRub = inApp.points,
                        templateType = inApp.templateType,
                    )
                }

                is InAppNavigationParams.WebView -> {
                    // As in logShown, a web view sends only the share link and the article id,
                    // here together with the bonus.
                    SubscriptionPopupAnalytics.createPopupShowWithSelection(
                        name = bannerName,
                        inAppType = inApp.type,
                        analyticsName = inApp.analyticsBannerName,
                        pageType = params.analyticsPageType,
                        shareLink = params.shareLink,
                        libraryCardId = params.articleId,
                        bonusRub = inApp.points,
                        templateType = inApp.templateType,
                    )
                }
            }
        analyticsLogger.logEvent(event)
    }

    /**
     * Ignores the navigation params entirely. The event name is a fixed literal, and the map holds
     * the submit action, the analytics banner name, the bonus points and the banner name's value
     * as popup_type.
     */
    fun logSubmit() {
        val bannerName = inApp.name
        val inAppName = inApp.analyticsBannerName
        val event =
            SubscriptionPopupAnalytics(
                name = "seasonal_services_inapp",
                parameters = mapOf(
                    "eventaction" to "submit",
                    "inapp_name" to inAppName,
                    "bonus_rub" to inApp.points,
                    "popup_type" to bannerName.value,
                ),
            )
        analyticsLogger.logEvent(event)
    }

    /**
     * Reads analyticsPageType from the base params type, so it works the same for every screen
     * kind. The popup name is resolved just like the NO_SURCHARGE change_tariff event in logShown,
     * with secondary_click as the action.
     */
    fun logSecondaryClick() {
        val bannerName = inApp.name
        val analyticsType = params.analyticsPageType
        val inAppType = inApp.type
        val inAppName = inApp.analyticsBannerName
        val event =
            SubscriptionPopupAnalytics(
                name = SubscriptionPopupAnalytics.resolvePopupName(bannerName, inAppType),
                parameters = mapOf(
                    "eventaction" to "secondary_click",
                    "eventlabel" to analyticsType.value,
                    "banner_name" to inAppName,
                    "popup_type" to bannerName.value,
                ),
            )
        analyticsLogger.logEvent(event)
    }
}
