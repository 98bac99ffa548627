/*
 * Runs one of many single-argument function bodies, chosen by an integer code fixed at
 * construction, with a captured target object. invoke casts both the argument and the target to
 * the types that code expects, then runs that branch. The branches fill Compose lazy lists, apply
 * favorite results to clinic and doctor lists and bottom sheets, route the startup screen, show
 * error messages, update captcha and work-schedule state, build animation, text-size and offset
 * values, and fill static banner builders. Most branches act by side effect and return Unit;
 * branches 6, 10, 18, 20, 21 and 24 return their own value. Every code outside 0..28 falls to the
 * banner builder branch.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.composable.nestedservice

import android.app.ActivityOptions
import android.content.Context
import android.webkit.WebResourceError
import android.widget.Toast
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.core.view.isVisible
import com.google.android.material.textview.MaterialTextView
import com.google.android.play.core.appupdate.AppUpdateInfo
import kotlinx.coroutines.flow.update
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.events.ClinicCardAnalytics
import ru.evlarex.domain.analytics.models.events.DoctorCardAnalytics
import ru.evlarex.domain.analytics.models.events.HealthTrackerBottomSheetAnalytics
import ru.evlarex.domain.banners.model.BannerName
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.domain.banners.model.StaticBannerAction
import ru.evlarex.domain.banners.model.StaticBannerButtonAction
import ru.evlarex.domain.banners.model.StaticBannerContent
import ru.evlarex.domain.banners.model.StaticBannerTemplateType
import ru.evlarex.domain.common.model.WorkSchedule
import ru.evlarex.domain.favorites.model.FavoriteResult
import ru.evlarex.domain.map.model.ClinicOnMap
import ru.evlarex.domain.payments.model.ExtendedTariffExtension
import ru.evlarex.domain.payments.model.ExtendedTariffUuid
import ru.evlarex.domain.search.model.AllFilters
import ru.evlarex.domain.search.model.WhereFilter
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.auth.phone.AuthPhoneFlowActivity
import ru.evlarex.dorretro.presentation.deeplink.DeepLinkParseActivity
import ru.evlarex.dorretro.presentation.main.MainActivity
import ru.evlarex.dorretro.presentation.search.details.filter.component.nestedservice.NestedServiceComponent
import ru.evlarex.dorretro.presentation.search.details.maps.BottomSheetFragmentViewModel
import ru.evlarex.dorretro.presentation.search.details.maps.clinic.ClinicsAdapter
import ru.evlarex.dorretro.presentation.search.details.maps.clinic.ClinicsBottomSheetFragment
import ru.evlarex.dorretro.presentation.search.details.maps.doctor.DoctorsAdapter
import ru.evlarex.dorretro.presentation.search.details.maps.doctor.DoctorsBottomSheetFragment
import ru.evlarex.dorretro.presentation.search.details.tutorial.TutorialSelectionSortStepView
import ru.evlarex.dorretro.presentation.startup.StartupActivity
import ru.evlarex.dorretro.presentation.startup.StartupRouting
import ru.evlarex.dorretro.presentation.survey.main.SurveyActivity
import ru.evlarex.dorretro.presentation.telemed.chat.TelemedChatInput
import ru.evlarex.dorretro.presentation.telemed.chat.symptomator.NavigatorTitle
import ru.evlarex.dorretro.presentation.telemed.chat.symptomator.SymptomatorProfileOtherSymptoms
import ru.evlarex.dorretro.presentation.telemed.chat.symptomator.SymptomatorProfileQuestionWithAnswer
import ru.evlarex.dorretro.presentation.telemed.chat.symptomator.SymptomatorProfileTitle
import ru.evlarex.dorretro.presentation.telemed.chat.symptomator.model.SymptomatorDetailUiModel
import ru.evlarex.dorretro.presentation.telemed.chat.symptomator.model.SymptomatorProfileDetailUiModel
import ru.evlarex.dorretro.presentation.telemed.conclusion.model.NewConclusionUiModel
import ru.evlarex.dorretro.presentation.telemed.discountdetails.PartnerDiscountDetailsFragment
import ru.evlarex.dorretro.presentation.telemed.doctors.filters.DoctorsFiltersBottomSheetStateImpl
import ru.evlarex.dorretro.presentation.telemed.doctors.filters.model.DoctorsFilterType
import ru.evlarex.dorretro.presentation.telemed.expressrating.ExpressRatingBottomSheetFragment
import ru.evlarex.dorretro.presentation.telemed.expressrating.variants.ConversationRatingVariantUiModel
import ru.evlarex.dorretro.presentation.telemed.patientform.personal.PatientFormPersonalInfoRoute
import ru.evlarex.dorretro.presentation.telemed.patientform.personal.PatientFormPersonalInfoViewModel
import ru.evlarex.dorretro.presentation.telemed.plus.section.doctors.OnlineDoctorsState
import ru.evlarex.dorretro.presentation.telemed.plus.section.faq.FaqState
import ru.evlarex.dorretro.presentation.telemed.plus.section.tracker.HealthTrackerBottomSheet
import ru.dorretro.appupdate.impl.AppUpdateImpl
import ru.dorretro.core.compose.SlideMessagePosition
import ru.dorretro.core.ui.compose.component.CaptchaState
import ru.dorretro.core.ui.compose.component.RevealAndDismissState
import ru.dorretro.core.ui.compose.component.clinic.WorkScheduleView
import ru.dorretro.core.ui.compose.component.searchdetails.SearchDetailsInfoCardDefaults
import ru.dorretro.core.ui.compose.component.sections.consultation.ConsultationProcessCard
import ru.dorretro.core.ui.compose.component.sections.consultation.ConsultationProcessState
import ru.dorretro.core.ui.compose.component.sections.doctors.TelemedDoctorsCard
import ru.dorretro.core.ui.compose.component.sections.doctors.TelemedDoctorsState
import ru.dorretro.core.ui.compose.utils.CommonInfoSetter
import ru.dorretro.core.ui.extensions.resolveAttributeData
import ru.dorretro.core.ui.extensions.showSnackbar
import ru.dorretro.core.ui.extensions.showToast
import ru.dorretro.core.ui.model.ContentState
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.asString
import ru.dorretro.core.ui.update.ForceUpdateActivity
import ru.dorretro.core.ui.utils.UniversalErrorHandler
import ru.dorretro.core.ui.view.CaptchaView
import ru.dorretro.feature.onboarding.OnboardingActivity
import kotlin.math.roundToInt

/**
 * Single-argument function whose body is selected by [actionId]; [target] is the captured object.
 */
class MultiActionLambda(
    val actionId: Int,
    val target: Any?,
) : (Any?) -> Any? {
    /**
     * Each branch casts p1 and target to its own types, so a code paired with the wrong target or
     * argument throws ClassCastException at the first cast. Branches without their own return fall
     * through to the final return Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when (actionId) {
            0 -> {
                // Branch 0 emits one NestedServiceItem per service into the LazyListScope passed
                // in, and hands the same captured component to every item.
                val listScope: LazyListScope = (p1 as LazyListScope)
                val component: NestedServiceComponent = (target as NestedServiceComponent)

                // Reading services into a local fixes the list that items receives for this call,
                // so every item lambda sees the same collection.
                val services = component.services // get once
                listScope.items(services) { service ->
                    NestedServiceItem(service = service, component = component)
                }
            }
            // Branch 1 applies a favorite result to a clinic row, setting both the holder flag and
            // the icon's checked state from isSuccessful so the two always agree.
            1 -> {
                val it: FavoriteResult = (p1 as FavoriteResult)

                val isFavorite = it.isSuccessful
                val holder = target as ClinicsAdapter.ClinicViewHolder
                holder.favourite = isFavorite
                CommonInfoSetter.setCheckedIcon(holder.binding.header.imgFavorite, isFavorite)
            }
            2 -> {
                // getContentIfNotHandled returns the content only to the first caller and null
                // afterwards, so the toast and analytics run once per result even if the event is
                // delivered again.
                val result: FavoriteResult? = (p1 as Event<FavoriteResult>).getContentIfNotHandled()

                // Results with a failure produce neither a toast nor an analytics event in this
                // branch.
                if (result != null && result.hasNoFailure) {
                    val target = (target as ClinicsBottomSheetFragment)

                    // The toast text is chosen by makeFavorite: true shows the added string, false
                    // the removed one.
                    Toast.makeText(
                        target.context,
                        if (result.makeFavorite) R.string.favorite_added else R.string.favorite_removed,
                        Toast.LENGTH_LONG,
                    ).show()
                    with(
                        target.viewModel as BottomSheetFragmentViewModel
                    ) {
                        // The clinic is found by matching result.itemId against the converted map
                        // clinics; if clinics is null or no id matches, clinic is null and the
                        // analytics call gets null id and share link.
                        val clinics = target.clinics?.map(ClinicOnMap::toClinic)
                        val clinic = clinics?.firstOrNull {
                            it.id == result.itemId
                        }
                        // Adding passes the clinic, its share link and a null third argument;
                        // removing passes id and share link with remoteness set to null.
                        analyticsLogger.logEvent(
                            if (result.makeFavorite) ClinicCardAnalytics.addToFavorite(
                                clinic,
                                clinic?.shareLink,
                                null,
                            )
                            else ClinicCardAnalytics.deleteFromFavorite(
                                id = clinic?.id,
                                remoteness = null,
                                shareLink = clinic?.shareLink,
                            )
                        )
                    }
                }
            }
            3 -> {
                val it: FavoriteResult = (p1 as FavoriteResult)

                // When the request succeeded, the shown state is the requested one; when it
                // failed, it is the opposite, i.e. the state before the request. Example:
                // makeFavorite = true with a failure gives false, so the icon stays unchecked.
                val isFavorite = if (it.hasNoFailure) it.makeFavorite else !it.makeFavorite
                val holder = target as DoctorsAdapter.DoctorViewHolder
                holder.favorite = isFavorite
                CommonInfoSetter.setCheckedIcon(holder.binding.header.imgFavorite, isFavorite)
            }
            4 -> {
                // Branch 4 mirrors branch 2 for doctors, but the analytics event needs only the
                // item id, so no list lookup is done.
                val it: FavoriteResult? = (p1 as Event<FavoriteResult>).getContentIfNotHandled()

                if (it != null && it.hasNoFailure) {
                    val target = (target as DoctorsBottomSheetFragment)

                    Toast.makeText(
                        target.context,
                        if (it.makeFavorite) R.string.favorite_added else R.string.favorite_removed,
                        Toast.LENGTH_LONG,
                    ).show()
                    with(target.viewModel as BottomSheetFragmentViewModel) {
                        analyticsLogger.logEvent(
                            if (it.makeFavorite) DoctorCardAnalytics.addToFavorite(
                                id = (it.itemId)
                            )
                            else DoctorCardAnalytics.deleteFromFavorite(
                                id = (it.itemId)
                            )
                        )
                    }
                }
            }
            5 -> {
                // Branch 5 ignores its argument and advances the captured tutorial view to its
                // next step.
                with(target as TutorialSelectionSortStepView) {
                    nextStepAction()
                }
            }
            6 -> {
                // Branch 6 compares a candidate WhereFilter with the current AllFilters. Both
                // district and metro station values must be equal for it to return false. Example:
                // same districts but different stations gives true.
                val it: WhereFilter = (p1 as WhereFilter)
                val filters = target as AllFilters

                // true when the filter differs from the current selection
                return !((it.cityDistricts == filters.cityDistrictIds) && (it.metroStations == filters.metroStationIds))
            }
            7 -> {
                // Branch 7 performs startup routing once per Event; an already handled event does
                // nothing.
                val it: StartupRouting? = (p1 as Event<StartupRouting>).getContentIfNotHandled()

                if (it != null) {
                    with(target as StartupActivity) {
                        // The app theme is applied before any next activity is started from this
                        // activity.
                        setTheme(R.style.Theme_Dorretro)
                        // One custom-animation bundle is built and passed to every launch below;
                        // ForceClose launches nothing and so does not use it.
                        val enterAnim = ActivityOptions.makeCustomAnimation(
                            this,
                            2130771980,
                            2130771981,
                        ).toBundle()

                        // DeferredDeepLink goes through DeepLinkParseActivity.start with the
                        // bundle, while the other launching cases call startActivity directly.
                        when (it) {
                            StartupRouting.ForceClose -> Unit
                            StartupRouting.ForceUpdate -> startActivity(
                                ForceUpdateActivity.createIntent(this),
                                enterAnim
                            )
                            StartupRouting.Main -> startActivity(MainActivity.createIntent(this), enterAnim)
                            is StartupRouting.Onboarding -> startActivity(
                                OnboardingActivity.newIntent(this, it.input),
                                enterAnim,
                            )
                            is StartupRouting.AuthPhoneFlow -> startActivity(
                                AuthPhoneFlowActivity.createIntent(this, it.link, null, null),
                                enterAnim,
                            )
                            is StartupRouting.DeferredDeepLink -> DeepLinkParseActivity.start(
                                context = this,
                                link = it.link,
                                bundle = enterAnim,
                            )
                        }

                        // finish runs after every routing case, ForceClose included, so the
                        // startup activity closes whether or not another activity was started.
                        finish()
                    }
                }
            }
            // Branch 8 shows the throwable's message in a snackbar, using an empty string when the
            // message is null.
            8 -> {
                (target as SurveyActivity).showSnackbar(
                    message = (p1 as Throwable).message ?: ""
                )
            }
            // Branch 9 lists the profile's models, with the item's class as contentType, so
            // Compose reuses item compositions only between items of the same subtype.
            9 -> {
                val listScope: LazyListScope = (p1 as LazyListScope)
                val profile: SymptomatorProfileDetailUiModel = (target as SymptomatorProfileDetailUiModel)

                // Each model subtype maps to its own composable; only OtherSymptoms also receives
                // the profile type.
                listScope.items(
                    profile.models,
                    contentType = { item -> item::class },
                ) { item ->
                    when (item) {
                        is SymptomatorDetailUiModel.Header -> NavigatorTitle(item)
                        is SymptomatorDetailUiModel.Title -> SymptomatorProfileTitle(item.symptom)
                        is SymptomatorDetailUiModel.QuestionWithAnswer -> SymptomatorProfileQuestionWithAnswer(item.question)
                        is SymptomatorDetailUiModel.OtherSymptoms -> SymptomatorProfileOtherSymptoms(item.symptoms, profile.type)
                    }
                }
            }
            // Branch 10 builds and returns a text view showing the section title, resolved to a
            // string with the given context, in the headline style.
            10 -> {
                val context = p1 as Context
                return MaterialTextView(context, null).apply {
                    text = (target as NewConclusionUiModel.Section).title.asString(context)
                    setTextAppearance(R.style.TextAppearance_Dorretro_Headline)
                    // The color comes from the contentPrimary theme attribute resolved on this
                    // context, so it follows the current theme.
                    setTextColor(context.resolveAttributeData(R.attr.contentPrimary))
                    setTextIsSelectable(true)
                }
            }
            // Branch 11 shows the error message as a toast once per event; if the fragment has no
            // activity, nothing is shown.
            11 -> {
                (p1 as Event<Throwable>)
                    .getContentIfNotHandled()
                    ?.let {
                        (target as PartnerDiscountDetailsFragment)
                            .activity
                            ?.showToast(it.message, 0)
                    }
            }
            // Branch 12 toggles the FAVORITE filter type on the captured doctors filter state,
            // passing -1 as the first argument.
            12 -> {
                p1 as Boolean
                (target as DoctorsFiltersBottomSheetStateImpl).toggle(
                    -1,
                    type = DoctorsFilterType.FAVORITE,
                )
            }
            13 -> {
                // Branch 13 turns the error event into a message with UniversalErrorHandler and
                // shows a snackbar on the fragment's view only when that message is neither null
                // nor blank.
                val event = p1 as Event<Throwable>
                val fragment = target as ExpressRatingBottomSheetFragment

                val message = UniversalErrorHandler.getEventErrorMessage(
                    event = event,
                    context = fragment.requireContext(),
                )
                if (!message.isNullOrBlank()) {
                    fragment.showSnackbar(
                        errorMessage = message,
                        container = fragment.view,
                    )
                }
            }
            // Branch 14 writes the received boolean into the variant's checked state holder.
            14 -> {
                p1 as Boolean
                (target as ConversationRatingVariantUiModel)
                    .checked
                    .value = p1
            }
            // Branch 15 clears the form's busy flag before navigating to a new chat built from a
            // draft with the received Int.
            15 -> {
                p1 as Int
                val model = target as PatientFormPersonalInfoViewModel
                model.state.setBusy(false)
                model.navigate(PatientFormPersonalInfoRoute.Chat(TelemedChatInput.NewChat.FromDraft(p1)))
            }
            // Branch 16 ignores the start flow and opens all doctors in chat mode, taking the vet
            // flag from the state's type.
            16 -> {
                p1 as StartFlow
                (target as OnlineDoctorsState).onAllDoctorsClick(
                    isChat = true,
                    isVet = (target).type.isVet(),
                )
            }
            // Branch 17 ignores the start flow and forwards to the FAQ state's feedback handler.
            17 -> {
                p1 as StartFlow
                (target as FaqState).onFeedbackClick()
            }
            // Branch 18 logs a "show" analytics event with the current start flow value when the
            // effect starts. It returns an onDispose result with an empty body, so nothing runs
            // when the effect leaves.
            18 -> {
                val scope = p1 as DisposableEffectScope
                with(target as HealthTrackerBottomSheet) {
                    analyticsLogger.logEvent(
                        HealthTrackerBottomSheetAnalytics(
                            mapOf(
                                "eventaction" to "show",
                                "start_flow" to startFlow.value
                            )
                        )
                    )
                }

                return scope.onDispose { }
            }
            // Branch 19 replaces the update state with the mapped AppUpdateInfo. toUpdateState is
            // called inside with(impl), so it resolves in AppUpdateImpl's scope. A null info sets
            // the state to null.
            19 -> {
                val impl = target as AppUpdateImpl
                val info = p1 as AppUpdateInfo?
                impl.mutableState.update {
                    with(impl) { info?.toUpdateState() }
                }
            }
            // Branch 20 returns the content transform for the message position. Top uses negative
            // full height, so content enters from above and leaves upward. Bottom uses positive
            // height. Example: at a height of 100, Top enters from -100 and Bottom from 100.
            20 -> {
                p1 as AnimatedContentTransitionScope<*>
                return when (target as SlideMessagePosition) {
                    SlideMessagePosition.Top -> (slideInVertically { -it } togetherWith slideOutVertically { -it })
                    SlideMessagePosition.Bottom -> (slideInVertically { it } togetherWith slideOutVertically { it })
                }
            }
            // Branch 21 converts the Int to a text unit using the captured Density's toSp.
            21 -> {
                p1 as Int
                return with(target as Density) { p1.toSp() }
            }
            // Branch 22 switches the captcha to the error state and stores the WebResourceError;
            // this.error names the state field, not the local variable of the same name.
            22 -> {
                val error = p1 as WebResourceError
                (target as CaptchaState).apply {
                    contentState.value = ContentState.ERROR
                    this.error.value = error
                }
            }
            // Branch 23 reloads the captcha view only for an unhandled event; a null target or an
            // already consumed event leaves the view as it is.
            23 -> {
                val view = (p1 as CaptchaView)
                val loadingComplete = (target as UiEvent<Unit>?)?.getContentIfNotHandled()
                if (loadingComplete != null) view.reload()
            }
            // Branch 24 returns a horizontal-only offset from the reveal state, rounded with
            // roundToInt, which rounds ties upward: 12.6 gives 13 and -2.5 gives -2.
            24 -> {
                p1 as Density
                return IntOffset(
                    x = (target as RevealAndDismissState).offset.value.roundToInt(),
                    y = 0,
                )
            }
            // Branch 25 shows the detailed schedule group exactly when expanded. The extended
            // group also requires non-empty extended work time; a null schedule or null extended
            // time counts as empty and hides it.
            25 -> {
                val expanded = p1 as Boolean
                val tag = target as WorkScheduleView
                tag.binding.groupDetailedSchedule.isVisible = expanded

                tag.binding.groupExtendedSchedule.isVisible =
                    expanded && tag.workSchedule?.extendedWorkTime?.isNotEmpty() == true
            }
            // Branch 26 calls bindSchedule inside with(SearchDetailsInfoCardDefaults), because it
            // is resolved in that object's scope, and binds the captured WorkSchedule to the view.
            26 -> {
                p1 as WorkScheduleView
                with(SearchDetailsInfoCardDefaults) {
                    target as WorkSchedule
                    p1.bindSchedule(target)
                }
            }
            // Branch 27 copies the cards into a list once and emits one ConsultationProcessCard
            // per card.
            27 -> {
                val listScope: LazyListScope = (p1 as LazyListScope)
                val list = (target as ConsultationProcessState).cards.toList() // get once

                listScope.items(list) { card ->
                    ConsultationProcessCard(model = card)
                }
            }
            // Branch 28 uses itemsIndexed so each card's click callbacks report the doctor's
            // position to the state rather than the model.
            28 -> {
                val listScope: LazyListScope = (p1 as LazyListScope)
                val state: TelemedDoctorsState = (target as TelemedDoctorsState)

                val doctors = state.doctors.toList() // get once
                listScope.itemsIndexed(doctors) { index, doctor ->
                    TelemedDoctorsCard(
                        model = doctor,
                        onDoctorClick = { state.onDoctorClick(index) },
                        onReviewsClick = { state.onDoctorResponsesClick(index) },
                    )
                }
            }
            else -> {
                // The default branch fills a StaticBanner.Builder according to the captured
                // template type.
                val builder = p1 as StaticBanner.Builder
                val type = target as StaticBannerTemplateType
                when (type) {
                    // The single-extension template sets an analytics name and the QUEUE_PRIORITY
                    // extension on the action; the tariff id stays null and the tariff is given by
                    // uuid.
                    StaticBannerTemplateType.WITH_ONE_EXTENSION -> {
                        with(builder) {
                            name = BannerName.EXTENDED_SUBSCRIPTION
                            title = "Добавьте новые функции к своей подписке"
                            buttonText="Узнать подробнее"
                            analyticsName = "main_screen"
                            buttonAction = StaticBannerButtonAction.EXTENDED_SUBSCRIPTION_LANDING
                            content = StaticBannerContent.Builder { }.build()
                            action = StaticBannerAction(
                                tariffId = null,
                                tariffUuid = ExtendedTariffUuid("6fa643be-9da2-4c64-8780-aa78d86d01c5"),
                                extension = ExtendedTariffExtension.QUEUE_PRIORITY,
                            )
                            templateType = type
                        }
                    }
                    // The multi-extension template leaves the analytics name unset and the
                    // action's extension null, with the same tariff uuid as the single-extension
                    // case.
                    StaticBannerTemplateType.WITH_MANY_EXTENSIONS -> {
                        with(builder) {
                            name = BannerName.EXTENDED_SUBSCRIPTION
                            title = "Подключите премиум-функции"
                            buttonText="Узнать подробнее"
                            buttonAction = StaticBannerButtonAction.EXTENDED_SUBSCRIPTION_LANDING
                            content = StaticBannerContent.Builder { }.build()
                            action = StaticBannerAction(
                                tariffId = null,
                                tariffUuid = ExtendedTariffUuid("6fa643be-9da2-4c64-8780-aa78d86d01c5"),
                                extension = null,
                            )
                            templateType = type
                        }
                    }
                    else -> error("Illegal template type")
                }
            }
        }
        // Every branch without its own return value ends here with Unit.
        return Unit
    }
}
