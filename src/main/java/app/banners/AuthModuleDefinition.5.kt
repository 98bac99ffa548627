/*
 * Implements one Function1 whose invoke switches on the arity given at construction, so each
 * instance acts as one lambda: arities 0 to 8 fill in-app banner, content and click-action
 * builders with fixed literal values, 9 and 10 turn an onboarding answer or a regex match into a
 * string, and 11 upward register definitions into a Koin Module. Each branch casts the argument to
 * the type it needs, so the caller must pass that type or get a ClassCastException. The inline
 * Koin branches share one order of steps: build a BeanDefinition, wrap it in an instance factory,
 * index its primary type in the module, wrap it in a KoinDefinition and, where present, bind an
 * interface as secondary type. Several arities hand the argument straight to named helper
 * functions, and every arity not matched earlier, including negatives and anything above 28, falls
 * into the feedback registration branch. The file-level suppression lets the code reference Koin
 * declarations that are otherwise not visible from this module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.banners

import app.koin.ActionsFactoryLambda
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.core.qualifier.named
import org.koin.core.qualifier.qualifier
import org.koin.core.registry.ScopeRegistry
import org.koin.dsl.ScopeDSL
import org.koin.dsl.bind
import ru.evlarex.domain.abandonedcards.GetAbandonedCardsUseCase
import ru.evlarex.domain.abandonedcards.GetAbandonedCardsUseCaseImpl
import ru.evlarex.domain.abandonedreception.SaveAbandonedReceptionUseCase
import ru.evlarex.domain.abandonedreception.SaveAbandonedReceptionUseCaseImpl
import ru.evlarex.domain.analytics.AppOpenUseCase
import ru.evlarex.domain.analytics.AppOpenUseCaseImpl
import ru.evlarex.domain.analytics.ScreenViewUseCase
import ru.evlarex.domain.analytics.ScreenViewUseCaseImpl
import ru.evlarex.domain.appointments.AppointmentByCallLogger
import ru.evlarex.domain.appointments.AppointmentByCallLoggerImpl
import ru.evlarex.domain.appointments.AppointmentTooltipInteractor
import ru.evlarex.domain.appointments.AppointmentTooltipInteractorImpl
import ru.evlarex.domain.appointments.CreateBtnAppointmentUseCase
import ru.evlarex.domain.appointments.CreateBtnAppointmentUseCaseImpl
import ru.evlarex.domain.appointments.CreateRtaAppointmentUseCase
import ru.evlarex.domain.appointments.CreateRtaAppointmentUseCaseImpl
import ru.evlarex.domain.appointments.DeleteAppointmentUseCase
import ru.evlarex.domain.appointments.DeleteAppointmentUseCaseImpl
import ru.evlarex.domain.appointments.GetACFlowDataUseCase
import ru.evlarex.domain.appointments.GetACFlowDataUseCaseImpl
import ru.evlarex.domain.appointments.GetACFlowServiceUseCase
import ru.evlarex.domain.appointments.GetACFlowServiceUseCaseImpl
import ru.evlarex.domain.appointments.GetADFlowDataUseCase
import ru.evlarex.domain.appointments.GetADFlowDataUseCaseImpl
import ru.evlarex.domain.appointments.GetADFlowServiceUseCase
import ru.evlarex.domain.appointments.GetADFlowServiceUseCaseImpl
import ru.evlarex.domain.appointments.GetADFlowWorkplacesUseCase
import ru.evlarex.domain.appointments.GetADFlowWorkplacesUseCaseImpl
import ru.evlarex.domain.appointments.GetAllAppointmentsUseCase
import ru.evlarex.domain.appointments.GetAllAppointmentsUseCaseImpl
import ru.evlarex.domain.appointments.GetAppointmentDetailedUseCase
import ru.evlarex.domain.appointments.GetAppointmentDetailedUseCaseImpl
import ru.evlarex.domain.appointments.GetAppointmentFieldsUseCase
import ru.evlarex.domain.appointments.GetAppointmentFieldsUseCaseImpl
import ru.evlarex.domain.appointments.GetAppointmentOrdersTotalUseCase
import ru.evlarex.domain.appointments.GetAppointmentOrdersTotalUseCaseImpl
import ru.evlarex.domain.appointments.GetAppointmentOrdersUseCase
import ru.evlarex.domain.appointments.GetAppointmentOrdersUseCaseImpl
import ru.evlarex.domain.appointments.GetCallOpenUseCase
import ru.evlarex.domain.appointments.GetCallOpenUseCaseImpl
import ru.evlarex.domain.appointments.GetClosestAppointmentsUseCase
import ru.evlarex.domain.appointments.GetClosestAppointmentsUseCaseImpl
import ru.evlarex.domain.appointments.GetDoctorsByRtaIdUseCase
import ru.evlarex.domain.appointments.GetDoctorsByRtaIdUseCaseImpl
import ru.evlarex.domain.appointments.GetFirstAppointmentBannerUseCase
import ru.evlarex.domain.appointments.GetFirstAppointmentBannerUseCaseImpl
import ru.evlarex.domain.appointments.GetTimeSlotsAndDoctorsUseCase
import ru.evlarex.domain.appointments.GetTimeSlotsAndDoctorsUseCaseImpl
import ru.evlarex.domain.appointments.HideFeedbackCallUseCase
import ru.evlarex.domain.appointments.HideFeedbackCallUseCaseImpl
import ru.evlarex.domain.appointments.PostAppointmentInaccuracyUseCase
import ru.evlarex.domain.appointments.PostAppointmentInaccuracyUseCaseImpl
import ru.evlarex.domain.appointments.RefreshAppointmentsSignalUseCase
import ru.evlarex.domain.appointments.RefreshAppointmentsSignalUseCaseImpl
import ru.evlarex.domain.appointments.SendCallOpenUseCase
import ru.evlarex.domain.appointments.SendCallOpenUseCaseImpl
import ru.evlarex.domain.appointments.SetFeedbackCallAnswerNoUseCase
import ru.evlarex.domain.appointments.SetFeedbackCallAnswerNoUseCaseImpl
import ru.evlarex.domain.appointments.SetFeedbackCallNoTakeUseCase
import ru.evlarex.domain.appointments.SetFeedbackCallNoTakeUseCaseImpl
import ru.evlarex.domain.approaches.GetApproachesUseCase
import ru.evlarex.domain.approaches.GetApproachesUseCaseImpl
import ru.evlarex.domain.appsflyer.AppsflyerUninstallUseCase
import ru.evlarex.domain.appsflyer.AppsflyerUninstallUseCaseImpl
import ru.evlarex.domain.banners.model.BannerColor
import ru.evlarex.domain.banners.model.BannerName
import ru.evlarex.domain.banners.model.BannerTimer
import ru.evlarex.domain.banners.model.InAppButtonAction
import ru.evlarex.domain.banners.model.InAppClickAction
import ru.evlarex.domain.banners.model.InAppClickActionType
import ru.evlarex.domain.banners.model.InAppColor
import ru.evlarex.domain.banners.model.InAppTemplateType
import ru.evlarex.domain.banners.model.InAppType
import ru.evlarex.domain.captcha.ShouldUseCaptchaUseCase
import ru.evlarex.domain.captcha.ShouldUseCaptchaUseCaseImpl
import ru.evlarex.domain.feedback.AuthFeedbackPusherUseCase
import ru.evlarex.domain.feedback.AuthFeedbackPusherUseCaseImpl
import ru.evlarex.domain.feedback.BatchSocketMessagesUseCase
import ru.evlarex.domain.feedback.BatchSocketMessagesUseCaseImpl
import ru.evlarex.domain.feedback.CleanupLocalFeedbackMessagesUseCase
import ru.evlarex.domain.feedback.CleanupLocalFeedbackMessagesUseCaseImpl
import ru.evlarex.domain.feedback.CreateFeedbackRequestUseCase
import ru.evlarex.domain.feedback.CreateFeedbackRequestUseCaseImpl
import ru.evlarex.domain.feedback.GetActiveFeedbackRequestsUseCase
import ru.evlarex.domain.feedback.GetActiveFeedbackRequestsUseCaseImpl
import ru.evlarex.domain.feedback.GetFeedbackAttachProgressUploadUseCase
import ru.evlarex.domain.feedback.GetFeedbackAttachProgressUploadUseCaseImpl
import ru.evlarex.domain.feedback.GetFeedbackDraftUseCase
import ru.evlarex.domain.feedback.GetFeedbackDraftUseCaseImpl
import ru.evlarex.domain.feedback.GetFeedbackFaqUseCase
import ru.evlarex.domain.feedback.GetFeedbackFaqUseCaseImpl
import ru.evlarex.domain.feedback.GetFeedbackMessagesUseCase
import ru.evlarex.domain.feedback.GetFeedbackMessagesUseCaseImpl
import ru.evlarex.domain.feedback.GetFeedbackNavigatorUseCase
import ru.evlarex.domain.feedback.GetFeedbackNavigatorUseCaseImpl
import ru.evlarex.domain.feedback.GetFeedbackRequestUseCase
import ru.evlarex.domain.feedback.GetFeedbackRequestUseCaseImpl
import ru.evlarex.domain.feedback.GetFeedbackUnreadMessagesUseCase
import ru.evlarex.domain.feedback.GetFeedbackUnreadMessagesUseCaseImpl
import ru.evlarex.domain.feedback.GetPagedArchivedFeedbackRequestsUseCase
import ru.evlarex.domain.feedback.GetPagedArchivedFeedbackRequestsUseCaseImpl
import ru.evlarex.domain.feedback.MarkFeedbackMessageViewedUseCase
import ru.evlarex.domain.feedback.MarkFeedbackMessageViewedUseCaseImpl
import ru.evlarex.domain.feedback.RemoveLocalFeedbackMessageUseCase
import ru.evlarex.domain.feedback.RemoveLocalFeedbackMessageUseCaseImpl
import ru.evlarex.domain.feedback.ResendLocalFeedbackMessageUseCase
import ru.evlarex.domain.feedback.ResendLocalFeedbackMessageUseCaseImpl
import ru.evlarex.domain.feedback.ReuploadLocalFeedbackAttachmentUseCase
import ru.evlarex.domain.feedback.ReuploadLocalFeedbackAttachmentUseCaseImpl
import ru.evlarex.domain.feedback.SaveFeedbackDraftUseCase
import ru.evlarex.domain.feedback.SaveFeedbackDraftUseCaseImpl
import ru.evlarex.domain.feedback.SendFeedbackMessageUseCase
import ru.evlarex.domain.feedback.SendFeedbackMessageUseCaseImpl
import ru.evlarex.domain.feedback.UploadFeedbackAttachmentUseCase
import ru.evlarex.domain.feedback.UploadFeedbackAttachmentUseCaseImpl
import ru.evlarex.domain.koin.module.AbandonedCardsModuleAbandonedCardsModuleLambdaInlinedFactoryOfDefaultClosure0x1
import ru.evlarex.domain.koin.module.AbandonedReceptionModuleAbandonedReceptionModuleLambdaInlinedFactoryOfDefaultClosure0x1
import ru.evlarex.domain.koin.module.AnalyticsModuleAnalyticsModuleLambdaInlinedFactoryOfDefaultClosure1x1
import ru.evlarex.domain.koin.module.AnalyticsModuleAnalyticsModuleLambdaInlinedFactoryOfDefaultClosure1x2
import ru.evlarex.domain.koin.module.AppDispatchers
import ru.evlarex.domain.koin.module.AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x10
import ru.evlarex.domain.koin.module.AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x11
import ru.evlarex.domain.koin.module.AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x12
import ru.evlarex.domain.koin.module.AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x13
import ru.evlarex.domain.koin.module.AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x14
import ru.evlarex.domain.koin.module.AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x15
import ru.evlarex.domain.koin.module.AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x16
import ru.evlarex.domain.koin.module.AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x17
import ru.evlarex.domain.koin.module.AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x18
import ru.evlarex.domain.koin.module.AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x19
import ru.evlarex.domain.koin.module.AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x2
import ru.evlarex.domain.koin.module.AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x20
import ru.evlarex.domain.koin.module.AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x21
import ru.evlarex.domain.koin.module.AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x22
import ru.evlarex.domain.koin.module.AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x23
import ru.evlarex.domain.koin.module.AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x24
import ru.evlarex.domain.koin.module.AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x25
import ru.evlarex.domain.koin.module.AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x26
import ru.evlarex.domain.koin.module.AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x27
import ru.evlarex.domain.koin.module.AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x3
import ru.evlarex.domain.koin.module.AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x4
import ru.evlarex.domain.koin.module.AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x5
import ru.evlarex.domain.koin.module.AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x6
import ru.evlarex.domain.koin.module.AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x7
import ru.evlarex.domain.koin.module.AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x8
import ru.evlarex.domain.koin.module.AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x9
import ru.evlarex.domain.koin.module.ApproachesModuleApproachesModuleLambdaInlinedFactoryOfDefaultClosure0x1
import ru.evlarex.domain.koin.module.AppsflyerModuleAppsflyerModuleLambdaInlinedFactoryOfDefaultClosure0x1
import ru.evlarex.domain.koin.module.CaptchaModuleCaptchaModuleLambdaInlinedFactoryOfDefaultClosure0x1
import ru.evlarex.domain.koin.module.FeedbackModuleFeedbackModuleLambdaInlinedFactoryOfDefaultClosure19x1
import ru.evlarex.domain.koin.module.FeedbackModuleFeedbackModuleLambdaInlinedFactoryOfDefaultClosure19x10
import ru.evlarex.domain.koin.module.FeedbackModuleFeedbackModuleLambdaInlinedFactoryOfDefaultClosure19x11
import ru.evlarex.domain.koin.module.FeedbackModuleFeedbackModuleLambdaInlinedFactoryOfDefaultClosure19x12
import ru.evlarex.domain.koin.module.FeedbackModuleFeedbackModuleLambdaInlinedFactoryOfDefaultClosure19x13
import ru.evlarex.domain.koin.module.FeedbackModuleFeedbackModuleLambdaInlinedFactoryOfDefaultClosure19x14
import ru.evlarex.domain.koin.module.FeedbackModuleFeedbackModuleLambdaInlinedFactoryOfDefaultClosure19x15
import ru.evlarex.domain.koin.module.FeedbackModuleFeedbackModuleLambdaInlinedFactoryOfDefaultClosure19x16
import ru.evlarex.domain.koin.module.FeedbackModuleFeedbackModuleLambdaInlinedFactoryOfDefaultClosure19x17
import ru.evlarex.domain.koin.module.FeedbackModuleFeedbackModuleLambdaInlinedFactoryOfDefaultClosure19x18
import ru.evlarex.domain.koin.module.FeedbackModuleFeedbackModuleLambdaInlinedFactoryOfDefaultClosure19x19
import ru.evlarex.domain.koin.module.FeedbackModuleFeedbackModuleLambdaInlinedFactoryOfDefaultClosure19x2
import ru.evlarex.domain.koin.module.FeedbackModuleFeedbackModuleLambdaInlinedFactoryOfDefaultClosure19x20
import ru.evlarex.domain.koin.module.FeedbackModuleFeedbackModuleLambdaInlinedFactoryOfDefaultClosure19x3
import ru.evlarex.domain.koin.module.FeedbackModuleFeedbackModuleLambdaInlinedFactoryOfDefaultClosure19x4
import ru.evlarex.domain.koin.module.FeedbackModuleFeedbackModuleLambdaInlinedFactoryOfDefaultClosure19x5
import ru.evlarex.domain.koin.module.FeedbackModuleFeedbackModuleLambdaInlinedFactoryOfDefaultClosure19x6
import ru.evlarex.domain.koin.module.FeedbackModuleFeedbackModuleLambdaInlinedFactoryOfDefaultClosure19x7
import ru.evlarex.domain.koin.module.FeedbackModuleFeedbackModuleLambdaInlinedFactoryOfDefaultClosure19x8
import ru.evlarex.domain.koin.module.FeedbackModuleFeedbackModuleLambdaInlinedFactoryOfDefaultClosure19x9
import ru.dorretro.core.ui.inapp.InAppContentSwitchUiModel
import ru.dorretro.core.ui.inapp.InAppContentUiModel
import ru.dorretro.core.ui.inapp.InAppUiModel
import ru.dorretro.core.ui.inapp.NumbersListItemUiModel
import ru.dorretro.core.ui.inapp.PointsSliderItemUiModel
import ru.dorretro.core.ui.managers.LoginManagerFactory
import ru.dorretro.core.ui.model.BenefitItemUiModel
import ru.dorretro.core.ui.model.UiImage
import ru.dorretro.feature.onboarding.OnboardingActivity
import ru.dorretro.feature.onboarding.OnboardingViewModel
import ru.dorretro.feature.onboarding.appointment.explanatory.AppointmentOnboardingExplanatoryViewModel
import ru.dorretro.feature.onboarding.appointment.geo.AppointmentOnboardingGeoViewModel
import ru.dorretro.feature.onboarding.appointment.service.AppointmentOnboardingServiceViewModel
import ru.dorretro.feature.onboarding.data.OnboardingRepository
import ru.dorretro.feature.onboarding.data.OnboardingSavedStateRepository
import ru.dorretro.feature.onboarding.form.FormOnboardingQuestionState
import ru.dorretro.feature.onboarding.form.FormOnboardingViewModel
import ru.dorretro.feature.onboarding.form.auth.FormOnboardingAuthViewModel
import ru.dorretro.feature.onboarding.form.email.FormOnboardingEmailViewModel
import ru.dorretro.feature.onboarding.form.explanatory.FormOnboardingExplanatoryViewModel
import ru.dorretro.feature.onboarding.form.greeting.FormOnboardingGreetingViewModel
import ru.dorretro.feature.onboarding.form.health.FormOnboardingHealthTrackerViewModel
import ru.dorretro.feature.onboarding.form.notifications.FormOnboardingNotificationsViewModel
import ru.dorretro.feature.onboarding.form.utils.FormOnboardingAnalyticsUtilsGetAnswerLambdaInlinedSortedByClosure4x1
import ru.dorretro.feature.onboarding.koin.FeatureOnboardingModulesOnboardingModuleLambdaLambdaInlinedScopedOfDefaultClosure15x14x1
import ru.dorretro.feature.onboarding.koin.FeatureOnboardingModulesOnboardingModuleLambdaLambdaInlinedViewModelOfDefaultClosure15x14x1
import ru.dorretro.feature.onboarding.koin.FeatureOnboardingModulesOnboardingModuleLambdaLambdaInlinedViewModelOfDefaultClosure15x14x2
import ru.dorretro.feature.onboarding.koin.FeatureOnboardingModulesOnboardingModuleLambdaLambdaInlinedViewModelOfDefaultClosure15x14x3
import ru.dorretro.feature.onboarding.koin.FeatureOnboardingModulesOnboardingModuleLambdaLambdaInlinedViewModelOfDefaultClosure15x14x4
import ru.dorretro.feature.onboarding.koin.FeatureOnboardingModulesOnboardingModuleLambdaLambdaInlinedViewModelOfDefaultClosure15x14x5
import ru.dorretro.feature.onboarding.koin.FeatureOnboardingModulesOnboardingModuleLambdaLambdaInlinedViewModelOfDefaultClosure15x14x6
import ru.dorretro.feature.onboarding.koin.FeatureOnboardingModulesOnboardingModuleLambdaLambdaInlinedViewModelOfDefaultClosure15x14x7
import ru.dorretro.feature.onboarding.koin.FeatureOnboardingModulesOnboardingModuleLambdaLambdaInlinedViewModelOfDefaultClosure15x14x8
import ru.dorretro.feature.onboarding.koin.FeatureOnboardingModulesOnboardingModuleLambdaLambdaInlinedViewModelOfDefaultClosure15x14x9
import ru.dorretro.feature.onboarding.model.OnboardingFormAnswer
import ru.dorretro.feature.onboarding.model.OnboardingPageQuestionItemUiModel
import ru.dorretro.feature.onboarding.standard.StandardOnboardingViewModel

/**
 * Набор лямбд, выбираемых по [arity]: моки in-app баннеров, разбор ответов онбординга
 * и объявления Koin-модулей.
 */
class AuthModuleDefinition(
    val arity: Int,
) : Function1<Any?, Any> {

    /**
     * Dispatches on arity alone; the argument is cast inside each branch to the type that branch
     * expects, so a mismatched object throws ClassCastException rather than being skipped. Builder
     * and Module branches end with Unit so the Function1 still returns Any, while arities 9 and 10
     * return the computed String. Branch order in the when has no effect because every label is a
     * distinct constant, which is why 1 can appear before 0 without changing behaviour.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any =
        when (arity) {
            // Arity 1 fills the content builder with a two-item points slider and a single switch.
            // Both lists are assigned, not appended, so any items already on the builder are
            // replaced; if another block sets sliderItems or switches on the same builder,
            // whichever runs last wins.
            1 -> {
                // Arities 2 and 3 take the same builder type; this block sets only sliderItems and
                // switches, 2 sets numbers and price, 3 sets benefits and price, so on one shared
                // builder the three touch different fields apart from price.
                val model = o as InAppContentUiModel.Builder
                model.sliderItems = listOf(
                    PointsSliderItemUiModel(
                        "Свобода в выборе врача",
                        "Самостоятельно выбирайте врача из\u00a0тех, кто сейчас онлайн.",
                        UiImage.NetworkImage(""),
                    ),
                    PointsSliderItemUiModel(
                        "Любимые врачи",
                        "Добавьте врача в \u201cЛюбимые\u201d, и мы предложим подключаться к нему.",
                        UiImage.NetworkImage(""),
                    ),
                )
                // The switch title contains a newline, splitting it into two lines of text; its
                // price is baked into that string rather than held in a field, so a price change
                // means editing the literal.
                model.switches = listOf(
                    InAppContentSwitchUiModel(
                        "Расширенная подписка\nза 499 ₽/мес",
                        "Отдельно от основной подписки",
                    ),
                )
                // Unit is returned explicitly because the when is used as an expression of type
                // Any; the builder has already been mutated in place and nothing is built here.
                Unit
            }
            // Arity 0 fills a full banner builder for a fullscreen offer with a promocode, a
            // countdown timer and a yellow button. Arities 4 and 6 repeat the same id, image,
            // type, promocode and timer colours, differing in name and texts and, for 6, in
            // template and in leaving switchInfo unset.
            0 -> {
                // Arities 0, 4, 5, 6 and 7 all take InAppUiModel.Builder and only mutate it; build
                // is never called on it here, so the caller decides when the banner model is
                // produced.
                val model = o as InAppUiModel.Builder
                // The timer deadline is computed from the device clock on every call, 1 h 9 min 57
                // s ahead, that is 4197 seconds: invoked at 12:00:00 it yields 13:09:57.
                // LocalDateTime.now uses the system default zone and keeps no zone, and two calls
                // made at different moments produce different deadlines.
                val dateTime = LocalDateTime.now()
                    .plusHours(1)
                    .plusMinutes(9)
                    .plusSeconds(57)
                // Id 2443 is shared by arities 0, 4, 6 and 7, so the id alone cannot tell these
                // banners apart; arity 5 sets no id at all.
                model.id = 2443
                // This banner name is passed again to BannerTimer below; the two are set
                // separately, so changing one without the other leaves the timer tagged with a
                // different banner than the builder.
                model.setName(BannerName.AFTER_CONSULTATION_PROLONGING)
                model.title = "Год заботы о здоровье со скидкой"
                model.text =
                    "То, что вам понравилось — лучше подтверждение качества наших услуг. Дарим вам скидку на год:"
                model.buttonText = "Купить год здоровья"
                // Arities 0, 4, 5 and 6 use the same drawable resource; arity 7 uses a different
                // one.
                model.image = UiImage.Drawable(R.drawable.banner_image_mock)
                model.setType(InAppType.FULLSCREEN)
                // promocode and showPromocode are independent fields, both set here; every branch
                // that sets a promocode (0, 4 and 6) also sets showPromocode to true.
                model.promocode = "SIMPTOM"
                model.showPromocode = true
                // BannerTimer receives the banner name and the deadline computed above together
                // with a BannerColor; the colour arguments are identical in arities 0, 4 and 6, so
                // a palette change has to be made in all three.
                model.timer = BannerTimer(
                    "",
                    BannerName.AFTER_CONSULTATION_PROLONGING,
                    dateTime,
                    BannerColor(
                        0x8037FC,
                        0xF2EBFF,
                        null,
                    ),
                    "",
                )
                // Name, type, button action, button colour and template go through setter calls,
                // while the other fields use property assignment; both styles mutate the same
                // builder.
                model.setButtonAction(InAppButtonAction.DORRETRO_PLUS)
                // The remaining-day count in this text is a literal, not derived from any
                // subscription data, and arity 4 repeats the same sentence verbatim, so both
                // copies need editing together.
                model.switchInfo = "Оставшиеся 24 дня подписки прибавятся к новому тарифу"
                model.setButtonColor(InAppColor.YELLOW)
                Unit
            }
            // Arity 2 sets three statistic items and a price on the content builder; every value
            // and caption is a literal, with \n splitting each caption into two lines. Like arity
            // 3 it assigns price, so whichever of the two runs last on a shared builder supplies
            // it, though both use the same string.
            2 -> {
                val model = o as InAppContentUiModel.Builder
                model.numbers = listOf(
                    NumbersListItemUiModel(
                        "15 мин",
                        "до ответа\nтерапевта",
                        UiImage.NetworkImage(""),
                    ),
                    NumbersListItemUiModel(
                        "350",
                        "чатов сейчас\nонлайн",
                        UiImage.NetworkImage(""),
                    ),
                    NumbersListItemUiModel(
                        "70 592 +",
                        "консультаций\nпроведено",
                        UiImage.NetworkImage(""),
                    ),
                )
                model.price = "1500 ₽"
                Unit
            }
            // Arity 3 sets three benefit items and the same price literal as arity 2; benefits is
            // assigned as a whole list, replacing any list already on the builder.
            3 -> {
                val model = o as InAppContentUiModel.Builder
                model.benefits = listOf(
                    BenefitItemUiModel("Без ограничений", ""),
                    BenefitItemUiModel("Для 5 членов семьи", ""),
                    BenefitItemUiModel("Взрослые, детские врачи и ветеринары", ""),
                )
                model.price = "1500 ₽"
                Unit
            }
            // Arity 4 is arity 0 with another banner name, title and text; id, image, type,
            // promocode, timer colours, button action, switch info and button colour carry the
            // same values, and the deadline is again computed fresh from the clock at call time.
            4 -> {
                val model = o as InAppUiModel.Builder
                val dateTime = LocalDateTime.now()
                    .plusHours(1)
                    .plusMinutes(9)
                    .plusSeconds(57)
                model.id = 2443
                // As in arity 0, this name is repeated in the BannerTimer below and both must
                // change together.
                model.setName(BannerName.SUBSCRIPTION_LONGER_YEAR)
                model.title = "Дарим скидку на год онлайн-консультаций с врачами"
                model.text = "Экономьте ещё больше с годовой подпиской!"
                model.buttonText = "Купить год здоровья"
                model.image = UiImage.Drawable(R.drawable.banner_image_mock)
                model.setType(InAppType.FULLSCREEN)
                model.promocode = "SIMPTOM"
                model.showPromocode = true
                model.timer = BannerTimer(
                    "",
                    BannerName.SUBSCRIPTION_LONGER_YEAR,
                    dateTime,
                    BannerColor(
                        0x8037FC,
                        0xF2EBFF,
                        null,
                    ),
                    "",
                )
                model.setButtonAction(InAppButtonAction.DORRETRO_PLUS)
                model.switchInfo = "Оставшиеся 24 дня подписки прибавятся к новому тарифу"
                model.setButtonColor(InAppColor.YELLOW)
                Unit
            }
            // Arity 5 leaves id, text, type, promocode and timer unset, so those keep whatever the
            // builder already held; it sets a violet bottom-sheet button, a prebuilt content model
            // and the NO_SURCHARGE template. No clock read happens in this branch.
            5 -> {
                val model = o as InAppUiModel.Builder
                // The title embeds an inline span element with a class attribute as part of the
                // string itself; it is stored as plain text, so the markup travels with the title
                // to whatever displays it.
                model.title = "<span class=\"violet-500\">Максимальная выгода</span> на\u00a0тарифе 3 месяца!"
                model.image = UiImage.Drawable(R.drawable.banner_image_mock)
                model.setName(BannerName.LONGER_TARIFF)
                model.buttonText = "Перейти на тариф 3 мес"
                model.setButtonColor(InAppColor.VIOLET)
                model.setButtonAction(InAppButtonAction.BOTTOM_SHEET)
                // Content is a finished model: a new InAppContentUiModel.Builder is created and
                // built at once and the result assigned, so nothing done later to a builder can
                // reach this banner's content. Arity 7 follows the same steps with a different
                // argument.
                model.content = InAppContentUiModel.Builder(kotlin.sequences.a_2(22)).build()
                model.setTemplateType(InAppTemplateType.NO_SURCHARGE)
                Unit
            }
            // Arity 6 mirrors arity 0 for an abandoned-payment offer but sets the DEFAULT template
            // explicitly and leaves switchInfo unset; button text, title and text are its own.
            6 -> {
                val model = o as InAppUiModel.Builder
                val dateTime = LocalDateTime.now()
                    .plusHours(1)
                    .plusMinutes(9)
                    .plusSeconds(57)
                model.id = 2443
                // Kept in step with the name passed to BannerTimer below, as in arities 0 and 4.
                model.setName(BannerName.ABANDONED_PAYMENT)
                model.title = "Вы почти у цели,\nне отступайте!"
                model.text =
                    "Это ваш шанс! Дарим дополнительную скидку на 1 месяц. Она исчезнет через 1 час:"
                model.buttonText = "Активировать промокод"
                model.image = UiImage.Drawable(R.drawable.banner_image_mock)
                model.setType(InAppType.FULLSCREEN)
                model.promocode = "SIMPTOM"
                model.showPromocode = true
                model.timer = BannerTimer(
                    "",
                    BannerName.ABANDONED_PAYMENT,
                    dateTime,
                    BannerColor(
                        0x8037FC,
                        0xF2EBFF,
                        null,
                    ),
                    "",
                )
                model.setButtonAction(InAppButtonAction.DORRETRO_PLUS)
                model.setTemplateType(InAppTemplateType.DEFAULT)
                model.setButtonColor(InAppColor.YELLOW)
                Unit
            }
            // Arity 7 fills a GUIDE-template banner with a green button that triggers
            // VIEW_LISTING_LIST, a day count for the title and a points value; it sets no
            // promocode and no timer, so unlike 0, 4 and 6 it reads no clock.
            7 -> {
                val model = o as InAppUiModel.Builder
                model.id = 2443
                model.setName(BannerName.SITUATIONAL_SERVICES)
                model.title = "Готовимся к школе! Кешбэк на сезонные услуги"
                // The cashback amount appears twice: inside the span markup of text and as points
                // below. They are independent literals, so changing the amount means editing both.
                model.text = "верните <span class=\"yellow-600 header-2\">500₽</span> за первую запись"
                model.buttonText = "Смотреть все услуги"
                model.image = UiImage.Drawable(R.drawable.sample_2)
                model.setType(InAppType.FULLSCREEN)
                model.setButtonAction(InAppButtonAction.VIEW_LISTING_LIST)
                model.setTemplateType(InAppTemplateType.GUIDE)
                model.content = InAppContentUiModel.Builder(kotlin.sequences.a_2(26)).build()
                // titleLeftDays is a fixed 27, not computed from any date or from the clock.
                model.titleLeftDays = 27
                model.setButtonColor(InAppColor.GREEN)
                model.points = 500
                Unit
            }
            // Arity 8 fills a click-action builder rather than a banner builder: the DIARIES
            // action with patient and health tracker ids both fixed at 1. Any other object type
            // fails the cast.
            8 -> {
                val model = o as InAppClickAction.Builder
                model.action = InAppClickActionType.DIARIES
                model.patientId = 1
                model.healthTrackerId = 1
                Unit
            }
            // Arity 9 turns the answer held by a form onboarding question state into one analytics
            // string. It reads state.answer once, reduces it to a string by answer kind, then
            // swaps four known tokens for fixed labels and passes anything else through unchanged.
            9 -> {
                val state = o as FormOnboardingQuestionState
                val answer = state.answer
                // With no else branch this when must be exhaustive, so a new answer subtype will
                // not compile until handled here. A custom answer yields its own value; a single
                // existing answer yields the chosen item's value; a multiple answer sorts the
                // chosen items with a comparator built from the state, maps them to their titles
                // and renders the list with List.toString, so titles ordered A then B become "[A,
                // B]".
                val value =
                    when (answer) {
                        is OnboardingFormAnswer.CustomAnswer -> answer.value
                        is OnboardingFormAnswer.ExistingAnswer.Multiple ->
                            answer.answers
                                .sortedWith(FormOnboardingAnalyticsUtilsGetAnswerLambdaInlinedSortedByClosure4x1(state))
                                .map(OnboardingPageQuestionItemUiModel::title)
                                .toString()
                        is OnboardingFormAnswer.ExistingAnswer.Single -> answer.item.value
                    }
                // Exact, case-sensitive token mapping: "city_id" becomes "inside_russia",
                // "country_code" becomes "outside_russia", "true" and "false" become "yes" and
                // "no", and "True" would pass through unchanged. A multiple answer arrives as a
                // bracketed list string and so never matches these tokens.
                when (value) {
                    "city_id" -> "inside_russia"
                    "country_code" -> "outside_russia"
                    "true" -> "yes"
                    "false" -> "no"
                    else -> value
                }
            }
            // Arity 10 returns the first capture group of a regex match; index 0 of groupValues is
            // the whole match, so a pattern with no capturing group makes this throw
            // IndexOutOfBoundsException. For "id=42" matched by id=(\d+) the result is "42".
            10 -> (o as MatchResult).groupValues[1]
            // Arity 11 declares the onboarding scope in the given module: two scoped definitions
            // and a run of factory definitions, all carrying one type qualifier, after which the
            // qualifier is added to module.scopes. Definitions built with this qualifier belong to
            // scopes created under it rather than to the root scope.
            11 -> {
                val module = o as Module
                // named with a type argument yields a qualifier derived from OnboardingActivity's
                // class, so the scope is identified by that type rather than by a string; every
                // BeanDefinition in this branch carries this same value.
                val scopeQualifier = named<OnboardingActivity>()
                ScopeDSL(scopeQualifier, module)
                // Scoped: one OnboardingSavedStateRepository is created per scope instance and
                // reused for the life of that scope. Indexing the primary type lets it be resolved
                // as OnboardingSavedStateRepository, and bind adds OnboardingRepository as a
                // secondary type, so both lookups within one scope reach the same object. Its
                // creation lambda is ActionsFactoryLambda(3).
                ScopedInstanceFactory(
                    BeanDefinition(
                        scopeQualifier,
                        OnboardingSavedStateRepository::class,
                        null,
                        ActionsFactoryLambda(3),
                        Kind.Scoped,
                        emptyList()
                    )
                )
                    .also(module::indexPrimaryType)
                    .let { KoinDefinition(module, it) }
                    .bind(OnboardingRepository::class)
                // Also scoped, so one LoginManagerFactory per onboarding scope; its creation
                // closure is a dedicated class rather than an ActionsFactoryLambda, and the bind
                // names the same class as the primary type.
                ScopedInstanceFactory(
                    BeanDefinition(
                        scopeQualifier,
                        LoginManagerFactory::class,
                        null,
                        FeatureOnboardingModulesOnboardingModuleLambdaLambdaInlinedScopedOfDefaultClosure15x14x1(),
                        Kind.Scoped,
                        emptyList()
                    )
                )
                    .also(module::indexPrimaryType)
                    .let { KoinDefinition(module, it) }
                    .bind(LoginManagerFactory::class)
                // From here on every definition is Kind.Factory wrapped in FactoryInstanceFactory,
                // so each resolution creates a new view model; none binds a secondary type, so
                // each is found only by its concrete class, and each still carries the onboarding
                // scope qualifier.
                FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier,
                        OnboardingViewModel::class,
                        null,
                        FeatureOnboardingModulesOnboardingModuleLambdaLambdaInlinedViewModelOfDefaultClosure15x14x1(),
                        Kind.Factory,
                        emptyList()
                    )
                )
                    .also(module::indexPrimaryType)
                    .let { KoinDefinition(module, it) }
                // Creation lambdas in this branch alternate between dedicated closure classes
                // numbered 15x14x1 to 15x14x9 and ActionsFactoryLambda instances 3 to 6; a new
                // definition needs a lambda that builds exactly the class it is indexed under.
                FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier,
                        FormOnboardingGreetingViewModel::class,
                        null,
                        FeatureOnboardingModulesOnboardingModuleLambdaLambdaInlinedViewModelOfDefaultClosure15x14x2(),
                        Kind.Factory,
                        emptyList()
                    )
                )
                    .also(module::indexPrimaryType)
                    .let { KoinDefinition(module, it) }
                // FormOnboardingViewModel is created by ActionsFactoryLambda(4); the number passed
                // picks which construction that lambda performs, so reusing a number for another
                // class would hand it the wrong object.
                FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier,
                        FormOnboardingViewModel::class,
                        null,
                        ActionsFactoryLambda(4),
                        Kind.Factory,
                        emptyList()
                    )
                )
                    .also(module::indexPrimaryType)
                    .let { KoinDefinition(module, it) }
                // The explanatory form screen uses closure 15x14x3, continuing the
                // dedicated-closure sequence after the greeting screen's 15x14x2.
                FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier,
                        FormOnboardingExplanatoryViewModel::class,
                        null,
                        FeatureOnboardingModulesOnboardingModuleLambdaLambdaInlinedViewModelOfDefaultClosure15x14x3(),
                        Kind.Factory,
                        emptyList()
                    )
                )
                    .also(module::indexPrimaryType)
                    .let { KoinDefinition(module, it) }
                // Health tracker view model, closure 15x14x4; like the others a fresh instance per
                // lookup, so no state is shared between two injections of it.
                FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier,
                        FormOnboardingHealthTrackerViewModel::class,
                        null,
                        FeatureOnboardingModulesOnboardingModuleLambdaLambdaInlinedViewModelOfDefaultClosure15x14x4(),
                        Kind.Factory,
                        emptyList()
                    )
                )
                    .also(module::indexPrimaryType)
                    .let { KoinDefinition(module, it) }
                // FormOnboardingEmailViewModel is created by ActionsFactoryLambda(5).
                FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier,
                        FormOnboardingEmailViewModel::class,
                        null,
                        ActionsFactoryLambda(5),
                        Kind.Factory,
                        emptyList()
                    )
                )
                    .also(module::indexPrimaryType)
                    .let { KoinDefinition(module, it) }
                // Notifications view model, closure 15x14x5.
                FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier,
                        FormOnboardingNotificationsViewModel::class,
                        null,
                        FeatureOnboardingModulesOnboardingModuleLambdaLambdaInlinedViewModelOfDefaultClosure15x14x5(),
                        Kind.Factory,
                        emptyList()
                    )
                )
                    .also(module::indexPrimaryType)
                    .let { KoinDefinition(module, it) }
                // FormOnboardingAuthViewModel is created by ActionsFactoryLambda(6), the last
                // ActionsFactoryLambda used in this branch.
                FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier,
                        FormOnboardingAuthViewModel::class,
                        null,
                        ActionsFactoryLambda(6),
                        Kind.Factory,
                        emptyList()
                    )
                )
                    .also(module::indexPrimaryType)
                    .let { KoinDefinition(module, it) }
                // The three appointment onboarding view models (explanatory, service, geo) follow,
                // created by closures 15x14x6, 15x14x7 and 15x14x8 in that order.
                FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier,
                        AppointmentOnboardingExplanatoryViewModel::class,
                        null,
                        FeatureOnboardingModulesOnboardingModuleLambdaLambdaInlinedViewModelOfDefaultClosure15x14x6(),
                        Kind.Factory,
                        emptyList()
                    )
                )
                    .also(module::indexPrimaryType)
                    .let { KoinDefinition(module, it) }
                FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier,
                        AppointmentOnboardingServiceViewModel::class,
                        null,
                        FeatureOnboardingModulesOnboardingModuleLambdaLambdaInlinedViewModelOfDefaultClosure15x14x7(),
                        Kind.Factory,
                        emptyList()
                    )
                )
                    .also(module::indexPrimaryType)
                    .let { KoinDefinition(module, it) }
                FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier,
                        AppointmentOnboardingGeoViewModel::class,
                        null,
                        FeatureOnboardingModulesOnboardingModuleLambdaLambdaInlinedViewModelOfDefaultClosure15x14x8(),
                        Kind.Factory,
                        emptyList()
                    )
                )
                    .also(module::indexPrimaryType)
                    .let { KoinDefinition(module, it) }
                // StandardOnboardingViewModel closes the list with closure 15x14x9, the highest of
                // the series.
                FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier,
                        StandardOnboardingViewModel::class,
                        null,
                        FeatureOnboardingModulesOnboardingModuleLambdaLambdaInlinedViewModelOfDefaultClosure15x14x9(),
                        Kind.Factory,
                        emptyList()
                    )
                )
                    .also(module::indexPrimaryType)
                    .let { KoinDefinition(module, it) }
                // Records the onboarding qualifier in the module's scope set after all definitions
                // are indexed; the qualifier object added is the same one stored in each
                // BeanDefinition of this branch.
                module.scopes.add(scopeQualifier)
                // Unit: the module has been changed in place and nothing else is returned.
                Unit
            }
            // Arity 12 registers one factory: ScopeRegistry.rootScopeQualifier places it in the
            // root scope, and Kind.Factory with FactoryInstanceFactory creates a fresh
            // GetAbandonedCardsUseCaseImpl on each request, using the closure as the creation
            // lambda.
            12 -> {
                val module = o as Module
                val factoryOf = AbandonedCardsModuleAbandonedCardsModuleLambdaInlinedFactoryOfDefaultClosure0x1()
                // BeanDefinition arguments are, in order, scope qualifier, primary type,
                // definition qualifier (null, so lookup is by type alone), creation lambda, kind
                // and an initially empty list of secondary types that bind later fills.
                val factory = BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    GetAbandonedCardsUseCaseImpl::class,
                    null,
                    factoryOf,
                    Kind.Factory,
                    emptyList()
                )
                // The order matters: indexPrimaryType records the factory under its primary type
                // in the module, KoinDefinition pairs module and factory, and bind then adds
                // GetAbandonedCardsUseCase as a secondary type and indexes it too, so callers
                // asking for the interface get a new implementation each time.
                FactoryInstanceFactory(factory)
                    .also(module::indexPrimaryType)
                    .let { KoinDefinition(module, it) }
                    .bind(GetAbandonedCardsUseCase::class)
                Unit
            }
            // Arity 13 repeats the single-definition pattern for
            // SaveAbandonedReceptionUseCaseImpl, exposed under SaveAbandonedReceptionUseCase.
            13 -> {
                val module = o as Module
                val factoryOf = AbandonedReceptionModuleAbandonedReceptionModuleLambdaInlinedFactoryOfDefaultClosure0x1()
                val factory = BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    SaveAbandonedReceptionUseCaseImpl::class,
                    null,
                    factoryOf,
                    Kind.Factory,
                    emptyList()
                )
                FactoryInstanceFactory(factory)
                    .also(module::indexPrimaryType)
                    .let { KoinDefinition(module, it) }
                    .bind(SaveAbandonedReceptionUseCase::class)
                Unit
            }
            // Arity 14 registers two independent root-scope factories in sequence, each with its
            // own closure (1x1 for app-open, 1x2 for screen-view) and its own interface binding;
            // neither depends on the other.
            14 -> {
                val module = o as Module
                val factoryOf = AnalyticsModuleAnalyticsModuleLambdaInlinedFactoryOfDefaultClosure1x1()
                val factory = BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    AppOpenUseCaseImpl::class,
                    null,
                    factoryOf,
                    Kind.Factory,
                    emptyList()
                )
                FactoryInstanceFactory(factory)
                    .also(module::indexPrimaryType)
                    .let { KoinDefinition(module, it) }
                    .bind(AppOpenUseCase::class)
                // The second definition gets its own variables with a 2 suffix, because both vals
                // live in the same block; the steps are identical to the first.
                val factoryOf2 = AnalyticsModuleAnalyticsModuleLambdaInlinedFactoryOfDefaultClosure1x2()
                val factory2 = BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    ScreenViewUseCaseImpl::class,
                    null,
                    factoryOf2,
                    Kind.Factory,
                    emptyList()
                )
                FactoryInstanceFactory(factory2)
                    .also(module::indexPrimaryType)
                    .let { KoinDefinition(module, it) }
                    .bind(ScreenViewUseCase::class)
                Unit
            }
            // Arity 15 registers the appointment use cases: 26 root-scope factories, each pairing
            // a closure from the 26x2 to 26x27 series with one implementation and binding it to
            // its interface. The definitions are independent, so their order only sets the order
            // of registration in the module.
            15 -> {
                val module = o as Module
                // Closure 26x2 builds GetFirstAppointmentBannerUseCaseImpl; the closure suffix
                // rises by one per definition, so the n-th definition in this block, counting from
                // 1, uses 26x(n+1).
                val factoryOf = AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x2()
                val factory = BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    GetFirstAppointmentBannerUseCaseImpl::class,
                    null,
                    factoryOf,
                    Kind.Factory,
                    emptyList()
                )
                FactoryInstanceFactory(factory)
                    .also(module::indexPrimaryType)
                    .let { KoinDefinition(module, it) }
                    .bind(GetFirstAppointmentBannerUseCase::class)
                // Local names trail the closure suffix by two (factoryOf1 with 26x3); the names
                // are local only, and what has to stay right is which closure builds which
                // implementation class.
                val factoryOf1 = AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x3()
                val factory1 = BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    GetADFlowDataUseCaseImpl::class,
                    null,
                    factoryOf1,
                    Kind.Factory,
                    emptyList()
                )
                FactoryInstanceFactory(factory1)
                    .also(module::indexPrimaryType)
                    .let { KoinDefinition(module, it) }
                    .bind(GetADFlowDataUseCase::class)
                // The AD flow registers three use cases in a row (data, workplaces, service) and
                // the AC flow that follows registers two (data, service).
                val factoryOf2 = AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x4()
                val factory2 = BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    GetADFlowWorkplacesUseCaseImpl::class,
                    null,
                    factoryOf2,
                    Kind.Factory,
                    emptyList()
                )
                FactoryInstanceFactory(factory2)
                    .also(module::indexPrimaryType)
                    .let { KoinDefinition(module, it) }
                    .bind(GetADFlowWorkplacesUseCase::class)
                val factoryOf3 = AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x5()
                val factory3 = BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    GetADFlowServiceUseCaseImpl::class,
                    null,
                    factoryOf3,
                    Kind.Factory,
                    emptyList()
                )
                FactoryInstanceFactory(factory3)
                    .also(module::indexPrimaryType)
                    .let { KoinDefinition(module, it) }
                    .bind(GetADFlowServiceUseCase::class)
                // AC flow data use case, closure 26x6; like its neighbours it has no qualifier, so
                // it is looked up by interface type alone.
                val factoryOf4 = AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x6()
                val factory4 = BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    GetACFlowDataUseCaseImpl::class,
                    null,
                    factoryOf4,
                    Kind.Factory,
                    emptyList()
                )
                FactoryInstanceFactory(factory4)
                    .also(module::indexPrimaryType)
                    .let { KoinDefinition(module, it) }
                    .bind(GetACFlowDataUseCase::class)
                val factoryOf5 = AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x7()
                val factory5 = BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    GetACFlowServiceUseCaseImpl::class,
                    null,
                    factoryOf5,
                    Kind.Factory,
                    emptyList()
                )
                FactoryInstanceFactory(factory5)
                    .also(module::indexPrimaryType)
                    .let { KoinDefinition(module, it) }
                    .bind(GetACFlowServiceUseCase::class)
                // Closest and all appointments are separate factories with separate closures, so
                // each can be injected without the other.
                val factoryOf6 = AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x8()
                val factory6 = BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    GetClosestAppointmentsUseCaseImpl::class,
                    null,
                    factoryOf6,
                    Kind.Factory,
                    emptyList()
                )
                FactoryInstanceFactory(factory6)
                    .also(module::indexPrimaryType)
                    .let { KoinDefinition(module, it) }
                    .bind(GetClosestAppointmentsUseCase::class)
                val factoryOf7 = AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x9()
                val factory7 = BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    GetAllAppointmentsUseCaseImpl::class,
                    null,
                    factoryOf7,
                    Kind.Factory,
                    emptyList()
                )
                FactoryInstanceFactory(factory7)
                    .also(module::indexPrimaryType)
                    .let { KoinDefinition(module, it) }
                    .bind(GetAllAppointmentsUseCase::class)
                val factoryOf8 = AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x10()
                val factory8 = BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    GetAppointmentDetailedUseCaseImpl::class,
                    null,
                    factoryOf8,
                    Kind.Factory,
                    emptyList()
                )
                FactoryInstanceFactory(factory8)
                    .also(module::indexPrimaryType)
                    .let { KoinDefinition(module, it) }
                    .bind(GetAppointmentDetailedUseCase::class)
                // DeleteAppointmentUseCaseImpl, closure 26x11; a new instance per lookup, so it
                // keeps no state between calls made through different injections.
                val factoryOf9 = AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x11()
                val factory9 = BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    DeleteAppointmentUseCaseImpl::class,
                    null,
                    factoryOf9,
                    Kind.Factory,
                    emptyList()
                )
                FactoryInstanceFactory(factory9)
                    .also(module::indexPrimaryType)
                    .let { KoinDefinition(module, it) }
                    .bind(DeleteAppointmentUseCase::class)
                val factoryOf10 = AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x12()
                val factory10 = BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    SendCallOpenUseCaseImpl::class,
                    null,
                    factoryOf10,
                    Kind.Factory,
                    emptyList()
                )
                FactoryInstanceFactory(factory10)
                    .also(module::indexPrimaryType)
                    .let { KoinDefinition(module, it) }
                    .bind(SendCallOpenUseCase::class)
                // SendCallOpen and GetCallOpen are separate definitions with separate closures;
                // nothing in this module links their instances.
                val factoryOf11 = AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x13()
                val factory11 = BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    GetCallOpenUseCaseImpl::class,
                    null,
                    factoryOf11,
                    Kind.Factory,
                    emptyList()
                )
                FactoryInstanceFactory(factory11)
                    .also(module::indexPrimaryType)
                    .let { KoinDefinition(module, it) }
                    .bind(GetCallOpenUseCase::class)
                // The three feedback-call definitions (hide, no-take, answer-no) use consecutive
                // closures 26x14, 26x15 and 26x16.
                val factoryOf12 = AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x14()
                val factory12 = BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    HideFeedbackCallUseCaseImpl::class,
                    null,
                    factoryOf12,
                    Kind.Factory,
                    emptyList()
                )
                FactoryInstanceFactory(factory12)
                    .also(module::indexPrimaryType)
                    .let { KoinDefinition(module, it) }
                    .bind(HideFeedbackCallUseCase::class)
                val factoryOf13 = AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x15()
                val factory13 = BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    SetFeedbackCallNoTakeUseCaseImpl::class,
                    null,
                    factoryOf13,
                    Kind.Factory,
                    emptyList()
                )
                FactoryInstanceFactory(factory13)
                    .also(module::indexPrimaryType)
                    .let { KoinDefinition(module, it) }
                    .bind(SetFeedbackCallNoTakeUseCase::class)
                val factoryOf14 = AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x16()
                val factory14 = BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    SetFeedbackCallAnswerNoUseCaseImpl::class,
                    null,
                    factoryOf14,
                    Kind.Factory,
                    emptyList()
                )
                FactoryInstanceFactory(factory14)
                    .also(module::indexPrimaryType)
                    .let { KoinDefinition(module, it) }
                    .bind(SetFeedbackCallAnswerNoUseCase::class)
                // Button and RTA appointment creation are separate use cases, followed by the
                // doctors-by-RTA-id lookup with closure 26x19.
                val factoryOf15 = AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x17()
                val factory15 = BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    CreateBtnAppointmentUseCaseImpl::class,
                    null,
                    factoryOf15,
                    Kind.Factory,
                    emptyList()
                )
                FactoryInstanceFactory(factory15)
                    .also(module::indexPrimaryType)
                    .let { KoinDefinition(module, it) }
                    .bind(CreateBtnAppointmentUseCase::class)
                val factoryOf16 = AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x18()
                val factory16 = BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    CreateRtaAppointmentUseCaseImpl::class,
                    null,
                    factoryOf16,
                    Kind.Factory,
                    emptyList()
                )
                FactoryInstanceFactory(factory16)
                    .also(module::indexPrimaryType)
                    .let { KoinDefinition(module, it) }
                    .bind(CreateRtaAppointmentUseCase::class)
                val factoryOf17 = AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x19()
                val factory17 = BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    GetDoctorsByRtaIdUseCaseImpl::class,
                    null,
                    factoryOf17,
                    Kind.Factory,
                    emptyList()
                )
                FactoryInstanceFactory(factory17)
                    .also(module::indexPrimaryType)
                    .let { KoinDefinition(module, it) }
                    .bind(GetDoctorsByRtaIdUseCase::class)
                // Time slots and doctors are served together by one use case, closure 26x20.
                val factoryOf18 = AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x20()
                val factory18 = BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    GetTimeSlotsAndDoctorsUseCaseImpl::class,
                    null,
                    factoryOf18,
                    Kind.Factory,
                    emptyList()
                )
                FactoryInstanceFactory(factory18)
                    .also(module::indexPrimaryType)
                    .let { KoinDefinition(module, it) }
                    .bind(GetTimeSlotsAndDoctorsUseCase::class)
                // AppointmentByCallLoggerImpl follows the same factory pattern, so each injection
                // point gets its own logger instance rather than a shared one.
                val factoryOf19 = AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x21()
                val factory19 = BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    AppointmentByCallLoggerImpl::class,
                    null,
                    factoryOf19,
                    Kind.Factory,
                    emptyList()
                )
                FactoryInstanceFactory(factory19)
                    .also(module::indexPrimaryType)
                    .let { KoinDefinition(module, it) }
                    .bind(AppointmentByCallLogger::class)
                // RefreshAppointmentsSignalUseCaseImpl is also a factory; two lookups yield two
                // separate instances.
                val factoryOf20 = AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x22()
                val factory20 = BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    RefreshAppointmentsSignalUseCaseImpl::class,
                    null,
                    factoryOf20,
                    Kind.Factory,
                    emptyList()
                )
                FactoryInstanceFactory(factory20)
                    .also(module::indexPrimaryType)
                    .let { KoinDefinition(module, it) }
                    .bind(RefreshAppointmentsSignalUseCase::class)
                // The last five definitions of this block (orders, orders total, fields, tooltip
                // interactor, inaccuracy) pass through onOptions with a null argument before bind,
                // unlike the earlier ones; bind then extends the KoinDefinition that onOptions
                // returns.
                val factoryOf21 = AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x23()
                val factory21 = BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    GetAppointmentOrdersUseCaseImpl::class,
                    null,
                    factoryOf21,
                    Kind.Factory,
                    emptyList()
                )
                FactoryInstanceFactory(factory21)
                    .also(module::indexPrimaryType)
                    .let { KoinDefinition(module, it) }
                    .onOptions(null)
                    .bind(GetAppointmentOrdersUseCase::class)
                val factoryOf22 = AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x24()
                val factory22 = BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    GetAppointmentOrdersTotalUseCaseImpl::class,
                    null,
                    factoryOf22,
                    Kind.Factory,
                    emptyList()
                )
                FactoryInstanceFactory(factory22)
                    .also(module::indexPrimaryType)
                    .let { KoinDefinition(module, it) }
                    .onOptions(null)
                    .bind(GetAppointmentOrdersTotalUseCase::class)
                val factoryOf23 = AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x25()
                val factory23 = BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    GetAppointmentFieldsUseCaseImpl::class,
                    null,
                    factoryOf23,
                    Kind.Factory,
                    emptyList()
                )
                FactoryInstanceFactory(factory23)
                    .also(module::indexPrimaryType)
                    .let { KoinDefinition(module, it) }
                    .onOptions(null)
                    .bind(GetAppointmentFieldsUseCase::class)
                val factoryOf24 = AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x26()
                val factory24 = BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    AppointmentTooltipInteractorImpl::class,
                    null,
                    factoryOf24,
                    Kind.Factory,
                    emptyList()
                )
                FactoryInstanceFactory(factory24)
                    .also(module::indexPrimaryType)
                    .let { KoinDefinition(module, it) }
                    .onOptions(null)
                    .bind(AppointmentTooltipInteractor::class)
                // Closure 26x27 ends the series with PostAppointmentInaccuracyUseCaseImpl.
                val factoryOf25 = AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x27()
                val factory25 = BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    PostAppointmentInaccuracyUseCaseImpl::class,
                    null,
                    factoryOf25,
                    Kind.Factory,
                    emptyList()
                )
                FactoryInstanceFactory(factory25)
                    .also(module::indexPrimaryType)
                    .let { KoinDefinition(module, it) }
                    .onOptions(null)
                    .bind(PostAppointmentInaccuracyUseCase::class)
                // Unit once all 26 appointment definitions are indexed and bound.
                Unit
            }
            // Arity 16: single root-scope factory for GetApproachesUseCaseImpl exposed as
            // GetApproachesUseCase, with the same order of steps as arity 12.
            16 -> {
                val module = o as Module
                val factoryOf = ApproachesModuleApproachesModuleLambdaInlinedFactoryOfDefaultClosure0x1()
                val factory = BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    GetApproachesUseCaseImpl::class,
                    null,
                    factoryOf,
                    Kind.Factory,
                    emptyList()
                )
                FactoryInstanceFactory(factory)
                    .also(module::indexPrimaryType)
                    .let { KoinDefinition(module, it) }
                    .bind(GetApproachesUseCase::class)
                Unit
            }
            // Arity 17: single factory for the uninstall use case, bound to its interface and
            // created anew on each lookup.
            17 -> {
                val module = o as Module
                val factoryOf = AppsflyerModuleAppsflyerModuleLambdaInlinedFactoryOfDefaultClosure0x1()
                val factory = BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    AppsflyerUninstallUseCaseImpl::class,
                    null,
                    factoryOf,
                    Kind.Factory,
                    emptyList()
                )
                FactoryInstanceFactory(factory)
                    .also(module::indexPrimaryType)
                    .let { KoinDefinition(module, it) }
                    .bind(AppsflyerUninstallUseCase::class)
                Unit
            }
            // Arities 18, 19, 21, 22, 23 and 25 to 28 hand the untouched argument to a named
            // function and return whatever it returns; no cast is made here before the call.
            18 -> defineAuthUseCases(o)
            19 -> registerBannerUseCases(o)
            // Arity 20: the captcha decision use case as a root-scope factory bound to
            // ShouldUseCaptchaUseCase.
            20 -> {
                val module = o as Module
                val factoryOf = CaptchaModuleCaptchaModuleLambdaInlinedFactoryOfDefaultClosure0x1()
                val factory = BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    ShouldUseCaptchaUseCaseImpl::class,
                    null,
                    factoryOf,
                    Kind.Factory,
                    emptyList()
                )
                FactoryInstanceFactory(factory)
                    .also(module::indexPrimaryType)
                    .let { KoinDefinition(module, it) }
                    .bind(ShouldUseCaptchaUseCase::class)
                Unit
            }
            21 -> registerClinicUseCases(o)
            22 -> registerConfigUseCases(o)
            23 -> declareDiaryBeans(o)
            // Arity 24 registers a CoroutineDispatcher as a singleton under the AppDispatchers.IO
            // qualifier. The qualifier is part of the lookup key, so a plain request for
            // CoroutineDispatcher does not match it; callers must ask with the same qualifier. No
            // bind follows, so it is found only as CoroutineDispatcher.
            24 -> {
                val module = o as Module
                // qualifier on an enum constant builds a qualifier from that constant, so another
                // AppDispatchers constant gives a different key and will not find this definition.
                val dispatcherQualifier = qualifier(AppDispatchers.IO)
                // Kind.Singleton with SingleInstanceFactory: ActionsFactoryLambda(8) creates the
                // dispatcher on first use and the same instance is returned afterwards.
                val definition = BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    CoroutineDispatcher::class,
                    dispatcherQualifier,
                    ActionsFactoryLambda(8),
                    Kind.Singleton,
                    emptyList()
                )
                val factory = SingleInstanceFactory(definition)
                // indexPrimaryType is the step that puts the factory into the module's mappings;
                // here it is called directly instead of inside an also chain.
                module.indexPrimaryType(factory)
                // The KoinDefinition is created and dropped, since no bind or options follow; the
                // registration already happened in the line above.
                KoinDefinition(module, factory)
                Unit
            }
            25 -> defineDoctorBindings(o)
            26 -> defineDocumentBindings(o)
            27 -> registerEventsDefinitions(o)
            28 -> registerFavoritesDefinitions(o)
            else -> {
                // Any arity not handled above, including negative values and numbers above 28,
                // lands here and registers 20 feedback use cases, so a new arity needs its own
                // branch placed before else, or its module receives these definitions instead; a
                // non-Module argument fails the cast.
                val module = o as Module
                // Closures run 19x1 to 19x20 in step with the definitions: the n-th registration
                // in this branch, counting from 1, uses 19xn, and the local names trail by one
                // (factoryOf1 with 19x2).
                val factoryOf = FeedbackModuleFeedbackModuleLambdaInlinedFactoryOfDefaultClosure19x1()
                val factory = BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    GetFeedbackNavigatorUseCaseImpl::class,
                    null,
                    factoryOf,
                    Kind.Factory,
                    emptyList()
                )
                // Same steps as every root-scope factory: index the implementation type, wrap,
                // then bind the interface, so GetFeedbackNavigatorUseCase resolves to a new
                // GetFeedbackNavigatorUseCaseImpl per lookup.
                FactoryInstanceFactory(factory)
                    .also(module::indexPrimaryType)
                    .let { KoinDefinition(module, it) }
                    .bind(GetFeedbackNavigatorUseCase::class)
                val factoryOf1 = FeedbackModuleFeedbackModuleLambdaInlinedFactoryOfDefaultClosure19x2()
                val factory1 = BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    GetFeedbackFaqUseCaseImpl::class,
                    null,
                    factoryOf1,
                    Kind.Factory,
                    emptyList()
                )
                FactoryInstanceFactory(factory1)
                    .also(module::indexPrimaryType)
                    .let { KoinDefinition(module, it) }
                    .bind(GetFeedbackFaqUseCase::class)
                val factoryOf2 = FeedbackModuleFeedbackModuleLambdaInlinedFactoryOfDefaultClosure19x3()
                val factory2 = BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    GetFeedbackUnreadMessagesUseCaseImpl::class,
                    null,
                    factoryOf2,
                    Kind.Factory,
                    emptyList()
                )
                FactoryInstanceFactory(factory2)
                    .also(module::indexPrimaryType)
                    .let { KoinDefinition(module, it) }
                    .bind(GetFeedbackUnreadMessagesUseCase::class)
                // Active and paged archived request lists are separate factories, each with its
                // own closure (19x4 and 19x5).
                val factoryOf3 = FeedbackModuleFeedbackModuleLambdaInlinedFactoryOfDefaultClosure19x4()
                val factory3 = BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    GetActiveFeedbackRequestsUseCaseImpl::class,
                    null,
                    factoryOf3,
                    Kind.Factory,
                    emptyList()
                )
                FactoryInstanceFactory(factory3)
                    .also(module::indexPrimaryType)
                    .let { KoinDefinition(module, it) }
                    .bind(GetActiveFeedbackRequestsUseCase::class)
                val factoryOf4 = FeedbackModuleFeedbackModuleLambdaInlinedFactoryOfDefaultClosure19x5()
                val factory4 = BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    GetPagedArchivedFeedbackRequestsUseCaseImpl::class,
                    null,
                    factoryOf4,
                    Kind.Factory,
                    emptyList()
                )
                FactoryInstanceFactory(factory4)
                    .also(module::indexPrimaryType)
                    .let { KoinDefinition(module, it) }
                    .bind(GetPagedArchivedFeedbackRequestsUseCase::class)
                val factoryOf5 = FeedbackModuleFeedbackModuleLambdaInlinedFactoryOfDefaultClosure19x6()
                val factory5 = BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    GetFeedbackMessagesUseCaseImpl::class,
                    null,
                    factoryOf5,
                    Kind.Factory,
                    emptyList()
                )
                FactoryInstanceFactory(factory5)
                    .also(module::indexPrimaryType)
                    .let { KoinDefinition(module, it) }
                    .bind(GetFeedbackMessagesUseCase::class)
                // AuthFeedbackPusherUseCaseImpl sits in the middle of the feedback list but uses
                // the same root-scope factory pattern with no qualifier.
                val factoryOf6 = FeedbackModuleFeedbackModuleLambdaInlinedFactoryOfDefaultClosure19x7()
                val factory6 = BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    AuthFeedbackPusherUseCaseImpl::class,
                    null,
                    factoryOf6,
                    Kind.Factory,
                    emptyList()
                )
                FactoryInstanceFactory(factory6)
                    .also(module::indexPrimaryType)
                    .let { KoinDefinition(module, it) }
                    .bind(AuthFeedbackPusherUseCase::class)
                // Creating a request and reading one are separate use cases, closures 19x8 and
                // 19x9.
                val factoryOf7 = FeedbackModuleFeedbackModuleLambdaInlinedFactoryOfDefaultClosure19x8()
                val factory7 = BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    CreateFeedbackRequestUseCaseImpl::class,
                    null,
                    factoryOf7,
                    Kind.Factory,
                    emptyList()
                )
                FactoryInstanceFactory(factory7)
                    .also(module::indexPrimaryType)
                    .let { KoinDefinition(module, it) }
                    .bind(CreateFeedbackRequestUseCase::class)
                val factoryOf8 = FeedbackModuleFeedbackModuleLambdaInlinedFactoryOfDefaultClosure19x9()
                val factory8 = BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    GetFeedbackRequestUseCaseImpl::class,
                    null,
                    factoryOf8,
                    Kind.Factory,
                    emptyList()
                )
                FactoryInstanceFactory(factory8)
                    .also(module::indexPrimaryType)
                    .let { KoinDefinition(module, it) }
                    .bind(GetFeedbackRequestUseCase::class)
                // Sending a message, closure 19x10, is followed by resend and remove of local
                // messages, closures 19x11 and 19x12.
                val factoryOf9 = FeedbackModuleFeedbackModuleLambdaInlinedFactoryOfDefaultClosure19x10()
                val factory9 = BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    SendFeedbackMessageUseCaseImpl::class,
                    null,
                    factoryOf9,
                    Kind.Factory,
                    emptyList()
                )
                FactoryInstanceFactory(factory9)
                    .also(module::indexPrimaryType)
                    .let { KoinDefinition(module, it) }
                    .bind(SendFeedbackMessageUseCase::class)
                val factoryOf10 = FeedbackModuleFeedbackModuleLambdaInlinedFactoryOfDefaultClosure19x11()
                val factory10 = BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    ResendLocalFeedbackMessageUseCaseImpl::class,
                    null,
                    factoryOf10,
                    Kind.Factory,
                    emptyList()
                )
                FactoryInstanceFactory(factory10)
                    .also(module::indexPrimaryType)
                    .let { KoinDefinition(module, it) }
                    .bind(ResendLocalFeedbackMessageUseCase::class)
                val factoryOf11 = FeedbackModuleFeedbackModuleLambdaInlinedFactoryOfDefaultClosure19x12()
                val factory11 = BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    RemoveLocalFeedbackMessageUseCaseImpl::class,
                    null,
                    factoryOf11,
                    Kind.Factory,
                    emptyList()
                )
                FactoryInstanceFactory(factory11)
                    .also(module::indexPrimaryType)
                    .let { KoinDefinition(module, it) }
                    .bind(RemoveLocalFeedbackMessageUseCase::class)
                // Marking a message viewed uses closure 19x13.
                val factoryOf12 = FeedbackModuleFeedbackModuleLambdaInlinedFactoryOfDefaultClosure19x13()
                val factory12 = BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    MarkFeedbackMessageViewedUseCaseImpl::class,
                    null,
                    factoryOf12,
                    Kind.Factory,
                    emptyList()
                )
                FactoryInstanceFactory(factory12)
                    .also(module::indexPrimaryType)
                    .let { KoinDefinition(module, it) }
                    .bind(MarkFeedbackMessageViewedUseCase::class)
                // Attachment upload and upload-progress reading are separate factories, so two
                // lookups give two independent instances.
                val factoryOf13 = FeedbackModuleFeedbackModuleLambdaInlinedFactoryOfDefaultClosure19x14()
                val factory13 = BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    UploadFeedbackAttachmentUseCaseImpl::class,
                    null,
                    factoryOf13,
                    Kind.Factory,
                    emptyList()
                )
                FactoryInstanceFactory(factory13)
                    .also(module::indexPrimaryType)
                    .let { KoinDefinition(module, it) }
                    .bind(UploadFeedbackAttachmentUseCase::class)
                val factoryOf14 = FeedbackModuleFeedbackModuleLambdaInlinedFactoryOfDefaultClosure19x15()
                val factory14 = BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    GetFeedbackAttachProgressUploadUseCaseImpl::class,
                    null,
                    factoryOf14,
                    Kind.Factory,
                    emptyList()
                )
                FactoryInstanceFactory(factory14)
                    .also(module::indexPrimaryType)
                    .let { KoinDefinition(module, it) }
                    .bind(GetFeedbackAttachProgressUploadUseCase::class)
                // Cleanup of local messages and re-upload of a local attachment use closures 19x16
                // and 19x17.
                val factoryOf15 = FeedbackModuleFeedbackModuleLambdaInlinedFactoryOfDefaultClosure19x16()
                val factory15 = BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    CleanupLocalFeedbackMessagesUseCaseImpl::class,
                    null,
                    factoryOf15,
                    Kind.Factory,
                    emptyList()
                )
                FactoryInstanceFactory(factory15)
                    .also(module::indexPrimaryType)
                    .let { KoinDefinition(module, it) }
                    .bind(CleanupLocalFeedbackMessagesUseCase::class)
                val factoryOf16 = FeedbackModuleFeedbackModuleLambdaInlinedFactoryOfDefaultClosure19x17()
                val factory16 = BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    ReuploadLocalFeedbackAttachmentUseCaseImpl::class,
                    null,
                    factoryOf16,
                    Kind.Factory,
                    emptyList()
                )
                FactoryInstanceFactory(factory16)
                    .also(module::indexPrimaryType)
                    .let { KoinDefinition(module, it) }
                    .bind(ReuploadLocalFeedbackAttachmentUseCase::class)
                // Socket message batching is also a factory, closure 19x18.
                val factoryOf17 = FeedbackModuleFeedbackModuleLambdaInlinedFactoryOfDefaultClosure19x18()
                val factory17 = BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    BatchSocketMessagesUseCaseImpl::class,
                    null,
                    factoryOf17,
                    Kind.Factory,
                    emptyList()
                )
                FactoryInstanceFactory(factory17)
                    .also(module::indexPrimaryType)
                    .let { KoinDefinition(module, it) }
                    .bind(BatchSocketMessagesUseCase::class)
                // Draft save and get are separate factories recreated per lookup, so no draft can
                // persist in the use case instances themselves between injections.
                val factoryOf18 = FeedbackModuleFeedbackModuleLambdaInlinedFactoryOfDefaultClosure19x19()
                val factory18 = BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    SaveFeedbackDraftUseCaseImpl::class,
                    null,
                    factoryOf18,
                    Kind.Factory,
                    emptyList()
                )
                FactoryInstanceFactory(factory18)
                    .also(module::indexPrimaryType)
                    .let { KoinDefinition(module, it) }
                    .bind(SaveFeedbackDraftUseCase::class)
                val factoryOf19 = FeedbackModuleFeedbackModuleLambdaInlinedFactoryOfDefaultClosure19x20()
                val factory19 = BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    GetFeedbackDraftUseCaseImpl::class,
                    null,
                    factoryOf19,
                    Kind.Factory,
                    emptyList()
                )
                FactoryInstanceFactory(factory19)
                    .also(module::indexPrimaryType)
                    .let { KoinDefinition(module, it) }
                    .bind(GetFeedbackDraftUseCase::class)
                // Unit after all 20 feedback definitions are indexed and bound.
                Unit
            }
        }
}
