/*
 * Turns a parsed deep link into a screen route and then launches it. route first maps the link's
 * action to a route object. To build it, that step reads the link parameters, a push flag taken
 * from the analytics flow, the landing page and the internal params. Some actions give null when a
 * value they need is missing. The kind of route then decides how it starts. An IntentRoute starts
 * either alone or above a MainActivity intent on a built back stack. A ComplexRoute starts its own
 * list of intents as one stack. Null falls back to the MainActivity landing.
 */
package ru.evlarex.dorretro.presentation.deeplink

import android.content.Context
import androidx.core.app.TaskStackBuilder
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.common.model.IdWithName
import ru.evlarex.domain.helpers.model.DeepLinkInternalParams
import ru.evlarex.domain.helpers.model.ParsedLink
import ru.evlarex.domain.helpers.model.ParsedLinkType
import ru.evlarex.domain.library.articles.ArticleSection
import ru.evlarex.domain.main.AppPrefsInteractor
import ru.evlarex.domain.onboarding.model.LandingPage
import ru.evlarex.domain.telemed.model.ConversationRole
import ru.evlarex.domain.user.model.BottomNavType
import ru.evlarex.dorretro.presentation.deeplink.routes.AppSymptomatorRoute
import ru.evlarex.dorretro.presentation.deeplink.routes.AppointmentDetailRoute
import ru.evlarex.dorretro.presentation.deeplink.routes.ArticleMainRoute
import ru.evlarex.dorretro.presentation.deeplink.routes.ArticleRoute
import ru.evlarex.dorretro.presentation.deeplink.routes.ArticleSectionRoute
import ru.evlarex.dorretro.presentation.deeplink.routes.BonusesRoute
import ru.evlarex.dorretro.presentation.deeplink.routes.CheckListRoute
import ru.evlarex.dorretro.presentation.deeplink.routes.ChoosePaymentMethodRoute
import ru.evlarex.dorretro.presentation.deeplink.routes.ClinicDetailsRoute
import ru.evlarex.dorretro.presentation.deeplink.routes.ClinicResponseRoute
import ru.evlarex.dorretro.presentation.deeplink.routes.ClinicsListRoute
import ru.evlarex.dorretro.presentation.deeplink.routes.DoctorDetailsRoute
import ru.evlarex.dorretro.presentation.deeplink.routes.DoctorResponseRoute
import ru.evlarex.dorretro.presentation.deeplink.routes.DoctorsListRoute
import ru.evlarex.dorretro.presentation.deeplink.routes.DocumentsRoute
import ru.evlarex.dorretro.presentation.deeplink.routes.EditResponseRoute
import ru.evlarex.dorretro.presentation.deeplink.routes.ExtendedSubscriptionLandingRoute
import ru.evlarex.dorretro.presentation.deeplink.routes.FavoritesRoute
import ru.evlarex.dorretro.presentation.deeplink.routes.FeedbackRequestsRoute
import ru.evlarex.dorretro.presentation.deeplink.routes.FeedbackRoute
import ru.evlarex.dorretro.presentation.deeplink.routes.FirstAppointmentPointsRoute
import ru.evlarex.dorretro.presentation.deeplink.routes.MainPageRoute
import ru.evlarex.dorretro.presentation.deeplink.routes.MainTabRoute
import ru.evlarex.dorretro.presentation.deeplink.routes.PatientRecommendationsRoute
import ru.evlarex.dorretro.presentation.deeplink.routes.PatientsRoute
import ru.evlarex.dorretro.presentation.deeplink.routes.PromotionDetailsRoute
import ru.evlarex.dorretro.presentation.deeplink.routes.PromotionsListRoute
import ru.evlarex.dorretro.presentation.deeplink.routes.QuizDetailRoute
import ru.evlarex.dorretro.presentation.deeplink.routes.QuizListRoute
import ru.evlarex.dorretro.presentation.deeplink.routes.ReceptionsRoute
import ru.evlarex.dorretro.presentation.deeplink.routes.RecommendationsRoute
import ru.evlarex.dorretro.presentation.deeplink.routes.ReferralRoute
import ru.evlarex.dorretro.presentation.deeplink.routes.ResponsesRoute
import ru.evlarex.dorretro.presentation.deeplink.routes.RubricRoute
import ru.evlarex.dorretro.presentation.deeplink.routes.SearchPageRoute
import ru.evlarex.dorretro.presentation.deeplink.routes.SelectDiariesRoute
import ru.evlarex.dorretro.presentation.deeplink.routes.SettingsRoute
import ru.evlarex.dorretro.presentation.deeplink.routes.SituationalServicesRoute
import ru.evlarex.dorretro.presentation.deeplink.routes.StoryDetailRoute
import ru.evlarex.dorretro.presentation.deeplink.routes.StudiesRoute
import ru.evlarex.dorretro.presentation.deeplink.routes.SurveyRoute
import ru.evlarex.dorretro.presentation.deeplink.routes.TelegramPostRoute
import ru.evlarex.dorretro.presentation.deeplink.routes.TelemedConversationConclusionRoute
import ru.evlarex.dorretro.presentation.deeplink.routes.TelemedConversationRoute
import ru.evlarex.dorretro.presentation.deeplink.routes.TelemedConversationsRoute
import ru.evlarex.dorretro.presentation.deeplink.routes.TelemedCreateConversationRoute
import ru.evlarex.dorretro.presentation.deeplink.routes.TelemedMainRoute
import ru.evlarex.dorretro.presentation.deeplink.routes.TelemedResponseRoute
import ru.evlarex.dorretro.presentation.deeplink.routes.TelemedSubscriptionSettingsRoute
import ru.evlarex.dorretro.presentation.deeplink.routes.UserCertificatesRoute
import ru.evlarex.dorretro.presentation.main.MainActivity
import ru.evlarex.dorretro.presentation.main.MainTabType
import ru.evlarex.dorretro.presentation.quiz.QuizActivity
import ru.evlarex.dorretro.presentation.webView.WebViewActivity
import ru.dorretro.core.ui.DeepLinkRouter
import ru.dorretro.core.ui.customtabs.CustomTabsManager

/**
 * Holds no state of its own besides the two injected collaborators. appPrefsInteractor is read
 * only in the receptions branch, and customTabsManager is only passed on to the Telegram route.
 */
class DeepLinkRouterImpl(
    private val appPrefsInteractor: AppPrefsInteractor,
    private val customTabsManager: CustomTabsManager
) : DeepLinkRouter {

    /**
     * withBackStack matters only for an IntentRoute. fromPush and flow are separate inputs: the
     * doctor and clinic list routes get fromPush as given, while most other routes get isPush
     * derived from flow. For example, fromPush true with a null flow gives the list routes true
     * and the other routes false.
     */
    override fun route(
        source: Context,
        withBackStack: Boolean,
        parsedLink: ParsedLink,
        flow: StartFlow?,
        fromPush: Boolean,
        landingPage: LandingPage?,
        deepLinkInternalParams: DeepLinkInternalParams?
    ) {
        // True only when flow is exactly StartFlow.PUSH, so a null flow or any other flow gives
        // false.
        val isPush = flow == StartFlow.PUSH
        // May be null. Every branch that reads a value through params?. then yields null and ends
        // in the landing fallback at the bottom of route.
        val params = parsedLink.parameters
        // Used as an expression; its value is dispatched by kind in the second when below.
        val intentRoute = when (parsedLink.action) {

            ParsedLinkType.MAIN_PAGE -> MainPageRoute(source, landingPage)

            ParsedLinkType.USER_PROFILE_FAVORITES -> FavoritesRoute(source)

            ParsedLinkType.USER_PROFILE_BONUSES -> BonusesRoute(source)

            ParsedLinkType.USER_PROFILE_RECOMMENDATIONS -> RecommendationsRoute(source)

            // Only the commercial bottom navigation has the appointments tab; the others open the
            // appointments screen.
            ParsedLinkType.USER_PROFILE_RECEPTIONS ->
                ReceptionsRoute(source, appPrefsInteractor.getBottomNavType() == BottomNavType.COMMERCIAL)

            ParsedLinkType.USER_PROFILE_RESPONSES -> ResponsesRoute(source)

            ParsedLinkType.USER_PROFILE_PATIENTS -> PatientsRoute(source, isPush)

            // The main and email documents actions open the same DocumentsRoute with the same
            // arguments, so the two links lead to the same screen.
            ParsedLinkType.USER_PROFILE_DOCUMENTS_MAIN -> DocumentsRoute(source)

            ParsedLinkType.USER_PROFILE_DOCUMENTS_EMAIL -> DocumentsRoute(source)

            ParsedLinkType.USER_CERTIFICATES -> UserCertificatesRoute(source)

            // The list routes get the whole parsedLink plus both fromPush and the raw flow, rather
            // than the single isPush flag most other branches pass.
            ParsedLinkType.DOCTOR_LIST ->
                DoctorsListRoute(source, parsedLink, fromPush, flow)

            ParsedLinkType.CLINIC_LIST ->
                ClinicsListRoute(source, parsedLink, fromPush, flow)

            ParsedLinkType.PROMOTION_LIST -> PromotionsListRoute(source, parsedLink)

            ParsedLinkType.ARTICLE_MAIN -> ArticleMainRoute(source)

            // The three section actions share one route type and differ only in the fixed
            // ArticleSection value; ARTICLE_DISEASES maps to ArticleSection.DISEASE.
            ParsedLinkType.ARTICLE_SYMPTOMS -> ArticleSectionRoute(source, ArticleSection.SYMPTOMS)

            ParsedLinkType.ARTICLE_DISEASES -> ArticleSectionRoute(source, ArticleSection.DISEASE)

            ParsedLinkType.ARTICLE_ADVICES -> ArticleSectionRoute(source, ArticleSection.ADVICES)

            ParsedLinkType.CLINIC_DETAIL -> ClinicDetailsRoute(source, parsedLink)

            ParsedLinkType.DOCTOR_DETAIL -> DoctorDetailsRoute(source, parsedLink)

            ParsedLinkType.QUIZ_LIST -> QuizListRoute(source)

            // Routes that need an id are built only when that id is present, and any other branch
            // that can yield null works the same way.
            ParsedLinkType.QUIZ_DETAIL -> params?.id?.let {
                QuizDetailRoute(
                    context = source,
                    detailId = it,
                    fromPush = isPush
                )
            }

            ParsedLinkType.COMMON_RESPONSE -> FeedbackRoute(source, isPush)

            ParsedLinkType.FEEDBACK_REQUESTS -> FeedbackRequestsRoute(source)

            ParsedLinkType.QUESTIONS_ABOUT_DORRETRO -> StudiesRoute(source, isPush)

            // Three article actions share one route that receives the whole parsedLink and reads
            // its own values from it, so no id check happens here.
            ParsedLinkType.ARTICLE_SYMPTOM,
            ParsedLinkType.ARTICLE_DISEASE,
            ParsedLinkType.ARTICLE_BLOG -> ArticleRoute(source, parsedLink)

            ParsedLinkType.PROMOTION_DETAIL -> PromotionDetailsRoute(source, parsedLink)

            // REFERRAL and REFERRAL_RULES differ only in showRules. showDenySection is null when
            // params is null, and the route is still built.
            ParsedLinkType.REFERRAL ->
                ReferralRoute(source, showRules = false, showDenySection = params?.showDenySection)

            ParsedLinkType.REFERRAL_RULES ->
                ReferralRoute(source, showRules = true, showDenySection = params?.showDenySection)

            // No route is built for this action, so it always reaches the
            // MainActivity.startLanding fallback.
            ParsedLinkType.PROMO_INAPP -> null

            ParsedLinkType.EXTENDED_SUBSCRIPTION_LANDING -> ExtendedSubscriptionLandingRoute(source)

            // The three tab actions reuse MainTabRoute and differ only in the MainTabType they
            // select.
            ParsedLinkType.USER_PROFILE -> MainTabRoute(source, MainTabType.PROFILE)

            ParsedLinkType.BONUS_TAB -> MainTabRoute(source, MainTabType.BONUSES)

            ParsedLinkType.TESTS_TAB -> MainTabRoute(source, MainTabType.TESTS)

            ParsedLinkType.FIRST_APPOINTMENT_POINTS ->
                FirstAppointmentPointsRoute(source, isPush, parsedLink)

            ParsedLinkType.SEARCH_SCREEN -> SearchPageRoute(source)

            // Needs params.id, and without it the result is null. The service is optional: a
            // serviceId with no serviceName still gives an IdWithName whose name is empty, while a
            // null serviceId gives a null serviceRequest whatever the name is.
            ParsedLinkType.RESPONSE_CLINIC -> params?.id?.let { clinicId ->
                val serviceRequest = params.serviceId?.let { serviceId ->
                    IdWithName(serviceId, params.serviceName.orEmpty())
                }
                ClinicResponseRoute(
                    context = source,
                    clinicId = clinicId,
                    appointmentUuid = params.appointmentId,
                    serviceRequest = serviceRequest,
                    fromPush = isPush
                )
            }

            // Works the same way as the clinic response branch, with the id used as the doctor id.
            ParsedLinkType.RESPONSE_DOCTOR -> params?.id?.let { doctorId ->
                val serviceRequest = params.serviceId?.let { serviceId ->
                    IdWithName(serviceId, params.serviceName.orEmpty())
                }
                DoctorResponseRoute(
                    context = source,
                    doctorId = doctorId,
                    appointmentUuid = params.appointmentId,
                    serviceRequest = serviceRequest,
                    fromPush = isPush
                )
            }

            // Both edit actions open one route keyed by responseId rather than id, so a link
            // carrying only id gives null and ends at the landing.
            ParsedLinkType.EDIT_RESPONSE_CLINIC,
            ParsedLinkType.EDIT_RESPONSE_DOCTOR -> params?.responseId?.let { responseId ->
                EditResponseRoute(
                    context = source,
                    feedbackId = responseId,
                    fromPush = isPush
                )
            }

            ParsedLinkType.APPOINTMENT_DETAIL -> AppointmentDetailRoute(source, parsedLink)

            ParsedLinkType.BLOG_RUBRIC -> RubricRoute(source, parsedLink)

            ParsedLinkType.PATIENT_RECOMMENDATIONS -> PatientRecommendationsRoute(source, parsedLink)

            ParsedLinkType.CHOOSE_PAYMENT_METHOD -> {
                // Needs a tariff; without one the result is null and the landing opens instead of
                // the payment screen.
                params?.tariff?.let { ChoosePaymentMethodRoute(source, it, isPush) }
            }

            ParsedLinkType.LOYALTY_CHECKLIST -> CheckListRoute(source, isPush)

            // Needs storyId; the story route also gets isPush.
            ParsedLinkType.STORY_DETAIL -> params?.storyId?.let {
                StoryDetailRoute(
                    context = source,
                    storyId = it,
                    fromPush = isPush
                )
            }

            // Needs chatUUID. Unlike most branches here, this route takes no push flag.
            ParsedLinkType.TELEMED_CONVERSATION -> params?.chatUUID?.let {
                TelemedConversationRoute(
                    context = source,
                    chatUUID = it
                )
            }

            // Same chatUUID rule as the conversation branch above, with no push flag passed.
            ParsedLinkType.TELEMED_CONVERSATION_CONCLUSION -> params?.chatUUID?.let {
                TelemedConversationConclusionRoute(
                    context = source,
                    chatUUID = it
                )
            }

            // Only chatUUID is required. A missing role becomes ConversationRole.UNKNOWN instead
            // of blocking the route.
            ParsedLinkType.TELEMED_RESPONSE -> {
                params?.chatUUID?.let {
                    TelemedResponseRoute(
                        context = source,
                        chatUUID = it,
                        role = params.role ?: ConversationRole.UNKNOWN
                    )
                }
            }

            // Needs only a non-null params object, not any single field: promocode may be null.
            // parsedLinkType is passed as the same constant this branch matches.
            ParsedLinkType.TELEMED_SUBSCRIPTION_SETTINGS -> {
                params?.let {
                    TelemedSubscriptionSettingsRoute(
                        context = source,
                        parsedLinkType = ParsedLinkType.TELEMED_SUBSCRIPTION_SETTINGS,
                        promoCode = it.promocode,
                        fromPush = isPush,
                        useSubscriptionScreen = it.hasSubscription
                    )
                }
            }

            // Never null: missing params leave promoCode and scrollTo null. landingRequired comes
            // from parsedLink.inApp, not from the parameters.
            ParsedLinkType.TELEMED_MAIN -> {
                TelemedMainRoute(
                    context = source,
                    parsedLinkType = ParsedLinkType.TELEMED_MAIN,
                    promoCode = params?.promocode,
                    scrollTo = params?.scrollTo,
                    fromPush = isPush,
                    landingPage = landingPage,
                    landingRequired = parsedLink.inApp
                )
            }

            // Always built; it takes only the context.
            ParsedLinkType.TELEMED_CONVERSATIONS -> {
                TelemedConversationsRoute(source)
            }

            // Null params give null. Otherwise hasSubscription decides openNavigator.
            ParsedLinkType.TELEMED_CREATE_CONVERSATION -> {
                params?.let {
                    TelemedCreateConversationRoute(
                        context = source,
                        fromPush = isPush,
                        parsedLinkType = ParsedLinkType.TELEMED_CREATE_CONVERSATION,
                        openNavigator = it.hasSubscription
                    )
                }
            }

            // Always built; it takes only the context.
            ParsedLinkType.SITUATIONAL_SERVICES -> {
                SituationalServicesRoute(source)
            }

            ParsedLinkType.SETTINGS -> {
                // Needs params.route; without it the result is null.
                params?.route?.let { SettingsRoute(context = source, route = it) }
            }

            // Needs surveyId. The link's patientId wins over the internal one; for example, no
            // patientId in the link and an internal patientId of 7 gives itemId 7. subscriptionId
            // and source come only from deepLinkInternalParams.
            ParsedLinkType.SURVEY -> params?.surveyId?.let {
                val patientId = params.patientId ?: deepLinkInternalParams?.patientId
                val specialityName = deepLinkInternalParams?.specialityName
                SurveyRoute(
                    context = source,
                    surveyId = it,
                    itemId = patientId,
                    subscriptionId = deepLinkInternalParams?.conversationUuid,
                    source = specialityName
                )
            }

            // Both channel and postId must be present. The first let pairs them so the second let
            // can destructure both, and if either is missing the chain gives null.
            ParsedLinkType.TELEGRAM -> {
                params
                    ?.channel
                    ?.let { channel -> params.postId?.let { Pair(channel, it) } }
                    ?.let { (channel, postId) ->
                        TelegramPostRoute(
                            context = source,
                            channel = channel,
                            postId = postId,
                            customTabsManager = customTabsManager
                        )
                    }
            }
            // Always builds a route, even when no diary id can be found.
            ParsedLinkType.HEALTH_TRACKER_DIARIES_SELECTOR -> {
                // True only when conversationUuid has a non-whitespace character. A null uuid
                // becomes empty through orEmpty, and a blank one counts as not from chat.
                val isFromChat = !(deepLinkInternalParams?.conversationUuid.orEmpty()).isBlank()
                // The link's healthTrackerId takes precedence over the internal one. When both are
                // null, diaryId is null.
                val healthTrackerCategoryId = when {
                    params?.healthTrackerId != null -> params.healthTrackerId
                    deepLinkInternalParams?.healthTrackerId != null -> deepLinkInternalParams.healthTrackerId
                    else -> null
                }
                SelectDiariesRoute(
                    context = source,
                    isPush = isPush,
                    isChat = isFromChat,
                    diaryId = healthTrackerCategoryId
                )
            }

            ParsedLinkType.APP_SYMPTOMATOR -> {
                // patientId is optional here, so this route is always built.
                AppSymptomatorRoute(source, params?.patientId)
            }
            // A link with no recognised action produces no route and falls through to the landing.
            null -> null
        }
        // Launches the route according to its kind.
        when (intentRoute) {
            is IntentRoute -> {
                // A parent MainActivity is added only when the caller asks for a back stack, the
                // route itself is not from push, and the source is none of the three listed
                // activities. The push test uses the route's own isFromPush, not the flow
                // argument. In every other case the target starts alone.
                if (withBackStack && !intentRoute.isFromPush && source !is MainActivity && source !is QuizActivity && source !is WebViewActivity) {
                    TaskStackBuilder
                        .create(source)
                        .apply {
                            // The parent intent takes the route's mainTabType and the landing
                            // page, so Back from the target returns to that tab of MainActivity.
                            val mainActivityIntent =
                                MainActivity.createIntent(
                                    source,
                                    tabType = intentRoute.mainTabType,
                                    page = landingPage
                                )
                            // TaskStackBuilder puts the first added intent at the bottom, so
                            // MainActivity must be added before the target; in the other order
                            // MainActivity would end up on top.
                            addNextIntent(mainActivityIntent)
                            addNextIntent(intentRoute.intent)
                        }
                        .startActivities()
                } else {
                    source.startActivity(intentRoute.intent)
                }
            }

            is ComplexRoute -> {
                // A ComplexRoute always starts as a built stack, whatever withBackStack and the
                // source are. Its intents are added in list order, so the last one created is
                // shown.
                TaskStackBuilder
                    .create(source)
                    .apply {
                        intentRoute.createIntents()
                            .forEach {
                                addNextIntent(it)
                            }
                    }
                    .startActivities()
            }
            // Reached for every branch that gave null, and opens MainActivity's landing with the
            // given landing page.
            null -> MainActivity.startLanding(source, landingPage)
        }
    }
}
