/*
 * Packs three untyped arguments and an integer kind into one two-argument function object, so that
 * many different composable calls and one swipe-threshold calculation can share a single class.
 * Each constructor fills firstArg, secondArg and thirdArg and sets kind. invoke then switches on
 * kind, casts the stored arguments back to the types that branch expects, and calls the matching
 * composable. For the composable kinds, p1 must be the Composer re-running the scope, p2 is not
 * read, and the result is Unit. Kind 17 instead treats both parameters as Float anchor positions
 * and returns a computed threshold.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "UNUSED_PARAMETER")

package ru.evlarex.dorretro.presentation.telemed.chat.symptomator

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.lifecycle.Lifecycle
import java.time.LocalDateTime
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.auth.model.PhoneMask
import ru.evlarex.domain.telemed.model.SymptomatorType
import ru.evlarex.dorretro.presentation.patients.medcard.diaries.PatientDiaryUiModel
import ru.evlarex.dorretro.presentation.telemed.chat.upload.ConversationAttachmentUiModel
import ru.evlarex.dorretro.presentation.telemed.chat.upload.RecentlySentFilePreview
import ru.evlarex.dorretro.presentation.telemed.conversation.filters.ConversationsFiltersBottomSheetScreen
import ru.evlarex.dorretro.presentation.telemed.conversation.filters.ConversationsFiltersViewModel
import ru.evlarex.dorretro.presentation.telemed.doctors.filters.DoctorsFiltersScreen
import ru.evlarex.dorretro.presentation.telemed.doctors.filters.DoctorsFiltersViewModel
import ru.evlarex.dorretro.presentation.telemed.examinations.model.PatientCardMainInfoUiModel
import ru.evlarex.dorretro.presentation.telemed.examinations.ui.PatientMainInfo
import ru.evlarex.dorretro.presentation.telemed.expressrating.ExpressRatingBottomSheetScreen
import ru.evlarex.dorretro.presentation.telemed.expressrating.ExpressRatingBottomSheetViewModel
import ru.evlarex.dorretro.presentation.telemed.operators.ChooseOperatorList
import ru.evlarex.dorretro.presentation.telemed.operators.ChooseOperatorStateImpl
import ru.evlarex.dorretro.presentation.telemed.peak.LongConnectTimeScreenInfoUiModel
import ru.evlarex.dorretro.presentation.telemed.peak.PeakHoursContent
import ru.evlarex.dorretro.presentation.telemed.plus.DorretroPlusAnalytics
import ru.evlarex.dorretro.presentation.telemed.plus.DorretroPlusUiListener
import ru.evlarex.dorretro.presentation.telemed.plus.CreateConversationButton
import ru.evlarex.dorretro.presentation.telemed.plus.section.banner.static_.ReceptionDateText
import ru.evlarex.dorretro.presentation.telemed.plus.section.patients.MedDiariesChipGroup
import ru.evlarex.dorretro.presentation.telemed.plus.section.patients.MedDiaryChip
import ru.evlarex.dorretro.presentation.telemed.plus.section.stories.StoriesSection
import ru.dorretro.core.ui.CollectUiEvents
import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.bottomsheet.phonemask.ChangePhoneMaskBottomSheetContent
import ru.dorretro.core.ui.bottomsheet.phonemask.ChangePhoneMaskUiStateImpl
import ru.dorretro.core.ui.bottomsheet.phonemask.PhoneMaskItem
import ru.dorretro.core.ui.compose.component.sections.services.ServiceItem
import ru.dorretro.core.ui.compose.component.sections.services.ServiceUiModel
import ru.dorretro.core.ui.compose.modifier.ThresholdConfigCopy
import ru.dorretro.feature.appointment.clinic.ACFlowRoute
import ru.dorretro.feature.appointment.clinic.ACFlowRouteContent
import ru.dorretro.feature.appointment.clinic.ACFlowState
import ru.dorretro.feature.appointment.clinic.chooseclinic.ClinicItem
import ru.dorretro.feature.appointment.clinic.chooseclinic.model.ChooseClinicItemModel
import ru.dorretro.feature.appointment.clinic.choosedoctor.ClinicCallSection
import ru.dorretro.feature.appointment.clinic.choosedoctor.component.DoctorsList
import ru.dorretro.feature.appointment.clinic.choosedoctor.component.RatingRow
import ru.dorretro.feature.appointment.clinic.choosedoctor.model.ClinicAppointmentData
import ru.dorretro.feature.appointment.clinic.choosedoctor.model.DoctorsRowStateImpl
import ru.dorretro.feature.appointment.clinic.selectservice.SelectClinicServiceContent
import ru.dorretro.feature.appointment.doctor.ADFlowNavHostContent
import ru.dorretro.feature.appointment.doctor.ADFlowState
import ru.dorretro.feature.appointment.doctor.chooseworkplace.ButtonSection
import ru.dorretro.feature.appointment.doctor.chooseworkplace.CallSection
import ru.dorretro.feature.appointment.doctor.chooseworkplace.component.WorkplaceCard
import ru.dorretro.feature.appointment.doctor.chooseworkplace.model.SelectedWorkplaceAppointmentData
import ru.dorretro.feature.appointment.doctor.chooseworkplace.model.WorkplaceUiModel
import ru.dorretro.feature.appointment.screen.decodeanalysis.DecodeAnalysisScreen
import ru.dorretro.feature.appointment.screen.suggest.SuggestReferralProgramContent
import ru.dorretro.feature.appointment.screen.suggest.model.SuggestReferralProgramData

/**
 * Recompose-scope callbacks of several composables, selected by [kind].
 * Kind 17 instead computes a swipe threshold between two anchor values.
 */
class ComposeSwitchLambda : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke and is fixed at construction. The general constructor takes any
     * value, while the other three constructors hard-code 17, 28 and 22. Kinds 0 to 28 each have
     * their own branch, and every other value, including negatives, reaches the else branch.
     */
    val kind: Int
    /**
     * The three argument slots are untyped and are not checked when the object is built. A slot
     * holding the wrong type for its kind only fails when invoke runs that branch, as a
     * ClassCastException, or as a failed cast when null meets a non-null type.
     */
    val firstArg: Any?
    val secondArg: Any?
    val thirdArg: Any?

    constructor(first: Any?, second: Any?, third: Any?, changed: Int, kind: Int) {
        // The caller must pair kind with arguments in the order that branch casts them. For
        // example, kind 3 needs a DoctorsFiltersViewModel, a PaddingValues and a Modifier. The
        // changed parameter is accepted but not stored, because each branch derives its own flags.
        this.kind = kind
        firstArg = first
        secondArg = second
        thirdArg = third
    }

    /**
     * Builds the threshold function. Anchors maps Float positions to anchor values, thresholds
     * takes two anchor values and returns the config whose computeThreshold is called, and density
     * is passed through to that call.
     */
    constructor(anchors: Map<*, *>, thresholds: Function2<*, *, *>, density: Density) {
        kind = 17
        firstArg = anchors
        secondArg = thresholds
        thirdArg = density
    }

    /**
     * Arguments are stored in the same order DecodeAnalysisScreen takes them in branch 28. As in
     * the general constructor, changed is not kept.
     */
    constructor(firstCallback: Function0<*>, secondCallback: Function0<*>, analyticsLogger: AnalyticsLogger, changed: Int) {
        kind = 28
        firstArg = firstCallback
        secondArg = secondCallback
        thirdArg = analyticsLogger
    }

    /**
     * contentPadding goes into secondArg and modifier into thirdArg, the reverse of the
     * constructor's parameter order. Branch 22 reads the slots that way, so swapping these two
     * assignments would make both of its casts fail.
     */
    constructor(state: DoctorsRowStateImpl, modifier: Modifier, contentPadding: PaddingValuesImpl, changed: Int) {
        kind = 22
        firstArg = state
        thirdArg = modifier
        secondArg = contentPadding
    }

    /**
     * The return type is Any because kind 17 returns the threshold value while all other branches
     * return Unit once the composable call ends. In the composable branches a p1 that is not a
     * Composer fails the first cast before anything is drawn.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                // The changed flags come from a constant passed through updateChangedFlags, not
                // from the constructor. Most kinds use 1, and each constant is what that
                // composable receives as its changed parameter, so it must stay paired with its
                // branch.
                val changed = updateChangedFlags(1)
                val symptomatorType = secondArg as SymptomatorType
                val modifier = thirdArg as Modifier
                // Only the List type is checked here. The element type is erased, so wrong
                // elements surface inside SymptomatorProfileList.
                SymptomatorProfileList(firstArg as List<*>, symptomatorType, modifier, composer, changed)
                return Unit
            }

            1 -> {
                val composer = p1 as Composer
                val changed = updateChangedFlags(1)
                // The cast checks only that the slot holds a one-argument function. The parameter
                // type is erased and is not verified until the callback is invoked.
                val onClick = secondArg as Function1<Any?, Unit>
                val modifier = thirdArg as Modifier
                RecentlySentFilePreview(firstArg as ConversationAttachmentUiModel, onClick, modifier, composer, changed)
                return Unit
            }

            2 -> {
                val composer = p1 as Composer
                val changed = updateChangedFlags(1)
                // Kinds 2, 3 and 6 accept any PaddingValues implementation in the second slot.
                val paddingValues = secondArg as PaddingValues
                val modifier = thirdArg as Modifier
                ConversationsFiltersBottomSheetScreen(
                    firstArg as ConversationsFiltersViewModel,
                    paddingValues,
                    modifier,
                    composer,
                    changed
                )
                return Unit
            }

            3 -> {
                val composer = p1 as Composer
                val changed = updateChangedFlags(1)
                val paddingValues = secondArg as PaddingValues
                val modifier = thirdArg as Modifier
                DoctorsFiltersScreen(firstArg as DoctorsFiltersViewModel, paddingValues, modifier, composer, changed)
                return Unit
            }

            4 -> {
                val composer = p1 as Composer
                val changed = updateChangedFlags(1)
                val info = firstArg as PatientCardMainInfoUiModel
                val onClick = secondArg as Function0<Unit>
                val modifier = thirdArg as Modifier
                PatientMainInfo(info, onClick, modifier, composer, changed)
                return Unit
            }

            5 -> {
                val composer = p1 as Composer
                val changed = updateChangedFlags(1)
                val onDismiss = secondArg as Function0<Unit>
                val modifier = thirdArg as Modifier
                ExpressRatingBottomSheetScreen(
                    firstArg as ExpressRatingBottomSheetViewModel,
                    onDismiss,
                    modifier,
                    composer,
                    changed
                )
                return Unit
            }

            6 -> {
                val composer = p1 as Composer
                val changed = updateChangedFlags(1)
                val paddingValues = secondArg as PaddingValues
                val modifier = thirdArg as Modifier
                ChooseOperatorList(firstArg as ChooseOperatorStateImpl, paddingValues, modifier, composer, changed)
                return Unit
            }

            7 -> {
                val composer = p1 as Composer
                val changed = updateChangedFlags(1)
                // Unlike kinds 2, 3 and 6, kind 7 requires the concrete PaddingValuesImpl, so
                // padding built some other way fails this cast.
                val paddingValues = secondArg as PaddingValuesImpl
                val modifier = thirdArg as Modifier
                PeakHoursContent(
                    firstArg as LongConnectTimeScreenInfoUiModel,
                    paddingValues,
                    modifier,
                    composer,
                    changed
                )
                return Unit
            }

            8 -> {
                val composer = p1 as Composer
                // Kinds 8, 9, 11, 18 and 24 use 385 here instead of 1, kind 12 uses 49 and kind 22
                // uses 433. These constants differ per composable and are not interchangeable.
                val changed = updateChangedFlags(385)
                // Kind 8 is the only composable branch whose first two slots are a listener and an
                // analytics object rather than a model plus callback.
                val uiListener = firstArg as DorretroPlusUiListener
                val analytics = secondArg as DorretroPlusAnalytics
                val modifier = thirdArg as Modifier
                CreateConversationButton(
                    uiListener,
                    analytics,
                    modifier,
                    composer,
                    changed
                )
                return Unit
            }

            9 -> {
                val composer = p1 as Composer
                val changed = updateChangedFlags(385)
                val dateTime = secondArg as LocalDateTime
                val modifier = thirdArg as Modifier
                // The cast to non-null String means a null first slot fails here rather than
                // inside ReceptionDateText.
                ReceptionDateText(firstArg as String, dateTime, modifier, composer, changed)
                return Unit
            }

            10 -> {
                val composer = p1 as Composer
                val changed = updateChangedFlags(1)
                val onClick = secondArg as Function1<Any?, Unit>
                val modifier = thirdArg as Modifier
                // The cast demands ArrayList specifically, so a list created through another List
                // implementation is rejected.
                MedDiariesChipGroup(firstArg as ArrayList<*>, onClick, modifier, composer, changed)
                return Unit
            }

            11 -> {
                val composer = p1 as Composer
                val changed = updateChangedFlags(385)
                val diary = firstArg as PatientDiaryUiModel
                val onClick = secondArg as Function0<Unit>
                // Kind 11 carries padding in the third slot where most kinds carry a Modifier.
                val paddingValues = thirdArg as PaddingValuesImpl
                MedDiaryChip(diary, onClick, paddingValues, composer, changed)
                return Unit
            }

            12 -> {
                val composer = p1 as Composer
                val changed = updateChangedFlags(49)
                val onClick = secondArg as Function1<Any?, Unit>
                val modifier = thirdArg as Modifier
                // The first slot must be a SnapshotStateList, a snapshot-backed list type, not
                // just any list.
                StoriesSection(firstArg as SnapshotStateList<*>, onClick, modifier, composer, changed)
                return Unit
            }

            13 -> {
                val composer = p1 as Composer
                val changed = updateChangedFlags(1)
                val minActiveState = secondArg as Lifecycle.State
                // Kind 13 holds a two-argument event callback in the third slot and the minimum
                // lifecycle state in the second.
                val onEvent = thirdArg as Function2<Any?, Any?, Unit>
                CollectUiEvents(firstArg as UiEventHost, minActiveState, onEvent, composer, changed)
                return Unit
            }

            14 -> {
                val composer = p1 as Composer
                val changed = updateChangedFlags(1)
                val onDismiss = secondArg as Function0<Unit>
                // Kind 14 carries WindowInsets in the third slot instead of a Modifier.
                val windowInsets = thirdArg as WindowInsets
                ChangePhoneMaskBottomSheetContent(firstArg as ChangePhoneMaskUiStateImpl, onDismiss, windowInsets, composer, changed)
                return Unit
            }

            15 -> {
                val composer = p1 as Composer
                val changed = updateChangedFlags(1)
                val text = secondArg as String
                val modifier = thirdArg as Modifier
                PhoneMaskItem(firstArg as PhoneMask, text, modifier, composer, changed)
                return Unit
            }

            16 -> {
                val composer = p1 as Composer
                val changed = updateChangedFlags(1)
                val onClick = secondArg as Function1<Any?, Unit>
                val modifier = thirdArg as Modifier
                ServiceItem(firstArg as ServiceUiModel, onClick, modifier, composer, changed)
                return Unit
            }

            // Looks up both positions in the anchors map, passes the two anchor values to the
            // thresholds function, casts its result to ThresholdConfigCopy, and calls
            // computeThreshold with density and the original positions. With anchors {0f to A,
            // 300f to B}, calling with 0f and 300f evaluates thresholds(A,
            // B).computeThreshold(density, 0f, 300f). getValue throws NoSuchElementException for a
            // position absent from the map, such as 150f.
            17 -> return ((secondArg as Function2<Any?, Any?, Any?>).invoke((firstArg as Map<Float, Any?>).getValue(p1 as Float), (firstArg as Map<Float, Any?>).getValue(p2 as Float)) as ThresholdConfigCopy).computeThreshold(thirdArg as Density, p1, p2)
            18 -> {
                val composer = p1 as Composer
                val changed = updateChangedFlags(385)
                val route = secondArg as ACFlowRoute
                val modifier = thirdArg as Modifier
                // The route comes from the second slot and selects what ACFlowRouteContent shows
                // for the given flow state.
                ACFlowRouteContent(
                    firstArg as ACFlowState,
                    route,
                    modifier,
                    composer,
                    changed
                )
                return Unit
            }

            19 -> {
                val composer = p1 as Composer
                val changed = updateChangedFlags(1)
                val onClick = secondArg as Function0<Unit>
                val modifier = thirdArg as Modifier
                // Kinds 19, 20, 25, 26 and 27 all share the shape of model, no-argument callback
                // and Modifier, differing only in model type.
                ClinicItem(firstArg as ChooseClinicItemModel, onClick, modifier, composer, changed)
                return Unit
            }

            20 -> {
                val composer = p1 as Composer
                val changed = updateChangedFlags(1)
                val onClick = secondArg as Function0<Unit>
                val modifier = thirdArg as Modifier
                ClinicCallSection(firstArg as ClinicAppointmentData.Call, onClick, modifier, composer, changed)
                return Unit
            }

            21 -> {
                val composer = p1 as Composer
                val changed = updateChangedFlags(1)
                val reviewsCount = secondArg as Int?
                val modifier = thirdArg as Modifier
                // Both casts are to nullable types, so a missing rating or reviews count passes
                // through as null instead of failing.
                RatingRow(firstArg as Float?, reviewsCount, modifier, composer, changed)
                return Unit
            }

            22 -> {
                val composer = p1 as Composer
                val changed = updateChangedFlags(433)
                val contentPadding = secondArg as PaddingValuesImpl
                // DoctorsList takes the modifier before the padding, matching the swapped storage
                // done by the four-argument constructor.
                DoctorsList(firstArg as DoctorsRowStateImpl, thirdArg as Modifier, contentPadding, composer, changed)
                return Unit
            }

            23 -> {
                val composer = p1 as Composer
                val changed = updateChangedFlags(1)
                // All three slots of kind 23 are callbacks, one with no arguments followed by two
                // single-argument ones, and no Modifier is passed.
                SelectClinicServiceContent(
                    firstArg as Function0<Unit>,
                    secondArg as Function1<Any?, Unit>,
                    thirdArg as Function1<Any?, Unit>,
                    composer,
                    changed
                )
                return Unit
            }

            24 -> {
                val composer = p1 as Composer
                val changed = updateChangedFlags(385)
                // The start destination is a plain String handed to the nav host content together
                // with the flow state.
                val startDestination = secondArg as String
                val modifier = thirdArg as Modifier
                ADFlowNavHostContent(
                    firstArg as ADFlowState,
                    startDestination,
                    modifier,
                    composer,
                    changed
                )
                return Unit
            }

            25 -> {
                val composer = p1 as Composer
                val changed = updateChangedFlags(1)
                val onClick = secondArg as Function0<Unit>
                val modifier = thirdArg as Modifier
                ButtonSection(firstArg as SelectedWorkplaceAppointmentData.Btn, onClick, modifier, composer, changed)
                return Unit
            }

            26 -> {
                val composer = p1 as Composer
                val changed = updateChangedFlags(1)
                val onClick = secondArg as Function0<Unit>
                val modifier = thirdArg as Modifier
                CallSection(firstArg as SelectedWorkplaceAppointmentData.Call, onClick, modifier, composer, changed)
                return Unit
            }

            27 -> {
                val composer = p1 as Composer
                val changed = updateChangedFlags(1)
                val onSelect = secondArg as Function0<Unit>
                val modifier = thirdArg as Modifier
                WorkplaceCard(
                    firstArg as WorkplaceUiModel,
                    onSelect,
                    modifier,
                    composer,
                    changed
                )
                return Unit
            }

            28 -> {
                val composer = p1 as Composer
                val changed = updateChangedFlags(1)
                // Matches the dedicated kind-28 constructor, which guarantees the slot types this
                // branch casts to.
                DecodeAnalysisScreen(
                    firstArg as Function0<Unit>,
                    secondArg as Function0<Unit>,
                    thirdArg as AnalyticsLogger,
                    composer,
                    changed
                )
                return Unit
            }

            else -> {
                // Catch-all for every kind not matched above. An unexpected kind value therefore
                // shows the referral-program content instead of throwing, as long as the slots
                // hold its three argument types.
                val composer = p1 as Composer
                val changed = updateChangedFlags(1)
                val onContinueClick = secondArg as Function0<Unit>
                // In this branch the third slot is a second no-argument callback, used to close
                // the flow, rather than a Modifier.
                val closeFlow = thirdArg as Function0<Unit>
                SuggestReferralProgramContent(
                    firstArg as SuggestReferralProgramData,
                    onContinueClick,
                    closeFlow,
                    composer,
                    changed
                )
                return Unit
            }
        }
    }
}
