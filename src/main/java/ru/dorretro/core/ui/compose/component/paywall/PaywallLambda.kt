/*
 * Packs thirty behaviours into one two-argument function object. The number kind picks the branch.
 * The two values given at construction are the captured inputs, and invoke's p1 and p2 are the
 * arguments supplied at call time. Most branches treat p1 as the current Composer, cast the
 * captured values to what a composable expects, call it and return Unit with p2 ignored. Kind 0
 * computes a Float fraction instead, kind 5 forwards a call only when a lifecycle check passes,
 * and kind 17 calls a captured handler. Every cast runs only inside invoke, so each instance must
 * be built with values of the types its kind expects.
 */
package ru.dorretro.core.ui.compose.component.paywall

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import androidx.lifecycle.LifecycleOwner
import ru.evlarex.domain.banners.model.InAppClickAction
import ru.evlarex.domain.payments.model.ExtendedBackOfferExtension
import ru.dorretro.core.ui.compose.component.promocode.bringIntoViewOnErrorEffect
import ru.dorretro.core.ui.compose.component.searchdetails.SearchDetailsAvatarDefaults
import ru.dorretro.core.ui.compose.component.sections.banner500.Banner500Section
import ru.dorretro.core.ui.compose.component.sections.banner500.Banner500State
import ru.dorretro.core.ui.compose.component.sections.questions.QuestionExampleUiModel
import ru.dorretro.core.ui.compose.component.sections.questions.QuestionExamplesColors
import ru.dorretro.core.ui.compose.component.sections.questions.QuestionExamplesSection
import ru.dorretro.core.ui.extensions.isResumed
import ru.dorretro.core.ui.inapp.InAppContentBlockUiModel
import ru.dorretro.core.ui.inapp.InAppCustomPatientUiModel
import ru.dorretro.core.ui.inapp.InAppUiModel
import ru.dorretro.core.ui.model.HandleSuspendUiEventEffect
import ru.dorretro.core.ui.model.HandleUiEventEffect
import ru.dorretro.core.ui.model.TariffsUiModel
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.feature.appointment.clinic.ACFlowRepository
import ru.dorretro.feature.appointment.clinic.choosedoctor.DoctorsRowSection
import ru.dorretro.feature.appointment.clinic.choosedoctor.model.DoctorsRowState
import ru.dorretro.feature.appointment.clinic.serviceprepare.ServicePrepareFullInfoRoute
import ru.dorretro.feature.appointment.doctor.ADFlowRepository
import ru.dorretro.feature.appointment.doctor.component.DoctorHeader
import ru.dorretro.feature.appointment.doctor.model.AppointmentDoctorUiModel
import ru.dorretro.feature.appointment.screen.postpone.RescheduleBottomSheet
import ru.dorretro.feature.diaries.main.DiariesNavHost
import ru.dorretro.feature.diaries.main.DiariesState
import ru.dorretro.feature.feedback.edit.edit.EditFeedbackEntityRow
import ru.dorretro.feature.feedback.edit.edit.model.EditFeedbackEntity
import ru.dorretro.feature.inapp.concierge.MessageFromConciergeViewModel
import ru.dorretro.feature.inapp.concierge.conciergeMessageBubble
import ru.dorretro.feature.inapp.concierge.messageFromConciergeScreen
import ru.dorretro.feature.inapp.concierge.model.ConciergeMessageUiModel
import ru.dorretro.feature.inapp.fullscreen.content.GuideContent
import ru.dorretro.feature.inapp.fullscreen.content.TimerBadge
import ru.dorretro.feature.onboarding.form.FormOnboardingQuestionAnswerState
import ru.dorretro.feature.onboarding.form.FormOnboardingQuestionDateState
import ru.dorretro.feature.onboarding.form.formQuestionDateField
import ru.dorretro.feature.onboarding.form.formQuestionSelectField
import ru.dorretro.feature.onboarding.form.auth.FormOnboardingAuthMobileIdBottomSheet
import ru.dorretro.feature.onboarding.form.email.FormOnboardingEmailFieldState
import ru.dorretro.feature.onboarding.form.email.FormQuestionEmailField
import ru.dorretro.feature.subscription.agreement.UserAgreementScreenForViewModel
import ru.dorretro.feature.subscription.agreement.UserAgreementViewModel
import ru.dorretro.feature.subscription.extended.backoffer.ExtendedBackOfferExtensionItem
import ru.dorretro.feature.subscription.extended.benefits.BenefitsText
import ru.dorretro.feature.subscription.extended.benefits.ExtendedSubscriptionBenefitItem
import ru.dorretro.feature.subscription.extended.benefits.model.ExtendedSubscriptionBenefitUiModel
import ru.dorretro.feature.subscription.extended.benefits.model.ExtendedSubscriptionBenefitsUiModel
import ru.dorretro.feature.subscription.extended.suspend.ExtendedSubscriptionReason
import ru.dorretro.feature.subscription.extended.suspend.model.ExtendedSuspendReasonState
import ru.dorretro.feature.subscription.manage.section.paywall.PayWallContent
import ru.dorretro.feature.subscription.manage.section.paywall.SubscriptionPayWallState

/** Two-argument function shared by several callers; [kind] selects which body runs. */
class PaywallLambda(
    val kind: Int,
    val firstArg: Any?,
    val secondArg: Any?,
) : Function2<Any?, Any?, Any?> {

    // Always builds the timer badge variant (kind 19); the last argument is ignored.
    constructor(secondArg: Int?, firstArg: Modifier, ignored: Int) : this(19, firstArg, secondArg)

    // The third argument is ignored.
    constructor(firstArg: Any?, secondArg: Any?, ignored: Int, kind: Int) : this(kind, firstArg, secondArg)

    /**
     * Dispatch happens on every call, so kind must be fixed at construction. If the captured
     * values do not match the types the chosen kind expects, the mismatch shows up here as a
     * ClassCastException, not when the object is built.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        // This is the only branch that returns a Float. p1 is the Density and p2 is the parent
        // width, and the result is divided by that width, so it is a fraction of it.
        0 -> {
            // Relative position of the pointer under the selected tariff
            val density = p1 as Density
            val parentWidth = p2 as Float
            val size = 8
            // pxSize is whatever k1 yields for 8 on this density. Half of it is the sideways nudge
            // applied below.
            val pxSize = density.k1(size)
            // secondArg is the selected tariff id and may be null, and it is compared against each
            // tariff's id. indexOfFirst yields -1 when no tariff has that id.
            val index = (firstArg as TariffsUiModel).tariffs.indexOfFirst { it.id == secondArg as Int? }
            // half is the middle position counted from 1, rounded up. Three tariffs give (3+1)/2 =
            // 2, and four tariffs also give (4+1)/2 = 2, so with an even count only the second
            // item stays unshifted.
            val half = (firstArg.tariffs.size + 1) / 2
            // Items before the middle shift left by pxSize/2, items after it shift right by the
            // same amount, and the middle item stays centred.
            val localBias = when {
                index + 1 < half -> -pxSize / 2f
                index + 1 > half -> pxSize / 2f
                else -> 0f
            }
            // Worked example: 3 tariffs, width 300 and pxSize 16 give itemWidth 100. Index 0
            // yields (50 + 0 - 8)/300 = 0.14, index 1 yields 150/300 = 0.5, and index 2 yields (50
            // + 200 + 8)/300 = 0.86.
            val itemWidth = parentWidth / firstArg.tariffs.size
            (itemWidth / 2 + index * (itemWidth) + localBias) / parentWidth
        }
        // From here on, apart from kinds 5 and 17, p1 is the Composer and p2 is unused. Each
        // branch hands the captured pair to a composable together with flags from
        // updateChangedFlags and returns Unit.
        1 -> {
            bringIntoViewOnErrorEffect(firstArg as String, secondArg as BringIntoViewRequester, p1 as Composer, updateChangedFlags(1))
            Unit
        }
        2 -> {
            (firstArg as SearchDetailsAvatarDefaults).PlaceholderIcon(secondArg as Modifier, p1 as Composer, updateChangedFlags(49))
            Unit
        }
        3 -> {
            Banner500Section(firstArg as Banner500State, secondArg as Modifier, p1 as Composer, updateChangedFlags(49))
            Unit
        }
        4 -> {
            // Here the second slot holds a colors object rather than a modifier.
            QuestionExamplesSection(firstArg as QuestionExampleUiModel, secondArg as QuestionExamplesColors, p1 as Composer, updateChangedFlags(1))
            Unit
        }
        5 -> {
            // The lifecycle is checked at call time, so a call that arrives while isResumed
            // reports false is dropped, not queued. Otherwise both call-time arguments pass
            // unchanged to the captured two-argument function.
            if (isResumed((firstArg as LifecycleOwner).lifecycle.b())) (secondArg as (Any?, Any?) -> Unit).invoke(p1, p2)
            Unit
        }
        6 -> {
            HandleUiEventEffect(firstArg as UiEvent, secondArg as (UiEvent) -> Unit, p1 as Composer, updateChangedFlags(1))
            Unit
        }
        7 -> {
            HandleSuspendUiEventEffect(firstArg as UiEvent, secondArg as (UiEvent, Function0<Unit>) -> Unit, p1 as Composer, updateChangedFlags(1))
            Unit
        }
        8 -> {
            DoctorsRowSection(firstArg as DoctorsRowState, secondArg as Modifier, p1 as Composer, updateChangedFlags(49))
            Unit
        }
        9 -> {
            // This branch and kind 11 call two different functions that share the name
            // ServicePrepareFullInfoRoute. This one is the clinic flow's and takes
            // ACFlowRepository.
            ServicePrepareFullInfoRoute(firstArg as () -> Unit, secondArg as ACFlowRepository, p1 as Composer, updateChangedFlags(1))
            Unit
        }
        10 -> {
            DoctorHeader(firstArg as AppointmentDoctorUiModel, secondArg as Modifier, p1 as Composer, updateChangedFlags(49))
            Unit
        }
        11 -> {
            // The fully qualified name selects the doctor-flow route, which takes
            // ADFlowRepository, rather than the imported clinic one.
            ru.dorretro.feature.appointment.doctor.serviceprepare.ServicePrepareFullInfoRoute(firstArg as () -> Unit, secondArg as ADFlowRepository, p1 as Composer, updateChangedFlags(1))
            Unit
        }
        12 -> {
            // The cast is to Modifier.Companion, so the captured modifier must be the bare
            // Modifier object, and any chained modifier fails the cast. Kind 22 has the same rule.
            RescheduleBottomSheet(firstArg as () -> Unit, secondArg as Modifier.Companion, p1 as Composer, updateChangedFlags(1))
            Unit
        }
        13 -> {
            DiariesNavHost(firstArg as DiariesState, secondArg as Modifier, p1 as Composer, updateChangedFlags(49))
            Unit
        }
        14 -> {
            EditFeedbackEntityRow(firstArg as EditFeedbackEntity, secondArg as Modifier, p1 as Composer, updateChangedFlags(49))
            Unit
        }
        15 -> {
            // The second slot is a Modifier, but the first is a whole view model rather than a
            // plain UI model.
            messageFromConciergeScreen(firstArg as MessageFromConciergeViewModel, secondArg as Modifier, p1 as Composer, updateChangedFlags(1))
            Unit
        }
        16 -> {
            conciergeMessageBubble(firstArg as ConciergeMessageUiModel, secondArg as Modifier, p1 as Composer, updateChangedFlags(49))
            Unit
        }
        // Here p1 is read as data rather than as a Composer. The captured handler receives the
        // captured DiaryRecommends block and the clickAction of the InAppCustomPatientUiModel
        // passed as p1, while p2 is ignored.
        17 -> {
            (firstArg as (InAppContentBlockUiModel.DiaryRecommends, InAppClickAction) -> Unit).invoke(
                secondArg as InAppContentBlockUiModel.DiaryRecommends,
                (p1 as InAppCustomPatientUiModel).clickAction
            )
            Unit
        }
        18 -> {
            // The second slot holds a callback that takes the model and an Int, which GuideContent
            // receives unchanged.
            GuideContent(firstArg as InAppUiModel, secondArg as (InAppUiModel, Int) -> Unit, p1 as Composer, updateChangedFlags(7))
            Unit
        }
        19 -> {
            // The arguments are read in swapped order: the Int? comes from secondArg and the
            // Modifier from firstArg. This matches how the dedicated constructor stores them.
            TimerBadge(secondArg as Int?, firstArg as Modifier, p1 as Composer, updateChangedFlags(49))
            Unit
        }
        20 -> {
            formQuestionSelectField(firstArg as FormOnboardingQuestionAnswerState, secondArg as Modifier, p1 as Composer, updateChangedFlags(49))
            Unit
        }
        21 -> {
            formQuestionDateField(firstArg as FormOnboardingQuestionDateState, secondArg as Modifier, p1 as Composer, updateChangedFlags(49))
            Unit
        }
        22 -> {
            // firstArg is passed on as a State of unspecified type, and only Modifier.Companion is
            // accepted as the modifier.
            FormOnboardingAuthMobileIdBottomSheet(firstArg as State<*>, secondArg as Modifier.Companion, p1 as Composer, updateChangedFlags(1))
            Unit
        }
        23 -> {
            FormQuestionEmailField(firstArg as FormOnboardingEmailFieldState, secondArg as Modifier, p1 as Composer, updateChangedFlags(49))
            Unit
        }
        24 -> {
            // Unlike the other screens, this one takes PaddingValues in the second slot instead of
            // a Modifier.
            UserAgreementScreenForViewModel(firstArg as UserAgreementViewModel, secondArg as PaddingValues, p1 as Composer, updateChangedFlags(1))
            Unit
        }
        25 -> {
            ExtendedBackOfferExtensionItem(firstArg as ExtendedBackOfferExtension, secondArg as Modifier, p1 as Composer, updateChangedFlags(49))
            Unit
        }
        26 -> {
            // This branch takes a TextStyle in the second slot and applies it to the benefits
            // text.
            BenefitsText(firstArg as ExtendedSubscriptionBenefitsUiModel, secondArg as TextStyle, p1 as Composer, updateChangedFlags(1))
            Unit
        }
        27 -> {
            ExtendedSubscriptionBenefitItem(firstArg as ExtendedSubscriptionBenefitUiModel, secondArg as Modifier, p1 as Composer, updateChangedFlags(1))
            Unit
        }
        28 -> {
            ExtendedSubscriptionReason(firstArg as ExtendedSuspendReasonState, secondArg as Modifier, p1 as Composer, updateChangedFlags(1))
            Unit
        }
        else -> {
            // This branch is reached for 29 and for any other unmatched value, negatives included.
            // A mistyped kind therefore renders the paywall if its captured values happen to fit,
            // and otherwise fails on the cast.
            PayWallContent(firstArg as SubscriptionPayWallState, secondArg as Modifier, p1 as Composer, updateChangedFlags(49))
            Unit
        }
    }
}
