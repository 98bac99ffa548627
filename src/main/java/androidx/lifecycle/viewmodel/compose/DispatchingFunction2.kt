/*
 * Implements one two-argument function whose behaviour is picked by a fixed case number; the other
 * fixed value is the object each case works on. Cases cover three kinds of callbacks: saving
 * Compose state (case 0), checking the coroutine context of a flow emission (case 1), and drawing
 * composable content with a Composer. The rest are fragment results read from a Bundle and
 * completion callbacks that take an optional Throwable. Both fixed values are set once, at
 * construction, and never change. Every call re-casts its two arguments and the target to the
 * types its case expects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalCoroutinesApi::class)

package androidx.lifecycle.viewmodel.compose

import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.core.os.BundleCompat
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ChildHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine
import ru.evlarex.data.db.booking.postErrorEvent
import ru.evlarex.domain.Event
import ru.evlarex.domain.favorites.model.GetFavoriteDoctorsParams
import ru.evlarex.domain.user.model.AvatarType
import ru.evlarex.domain.userfeedback.HideResponseOfferParams
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.clinic.views.ClinicHeaderView
import ru.evlarex.dorretro.presentation.doc.view.EmptyDirectoryView
import ru.evlarex.dorretro.presentation.doctor.views.DoctorHeaderBannerView
import ru.evlarex.dorretro.presentation.doctor.views.DoctorHeaderView
import ru.evlarex.dorretro.presentation.doctor.worktime.DoctorWorkTimeScreen
import ru.evlarex.dorretro.presentation.doctor.worktime.DoctorWorkTimeViewModel
import ru.evlarex.dorretro.presentation.favorites.doctors.FavoriteDoctorsFragment
import ru.evlarex.dorretro.presentation.favorites.doctors.FavoriteDoctorsStateImpl
import ru.evlarex.dorretro.presentation.favorites.doctors.FavoriteDoctorsViewModel
import ru.evlarex.dorretro.presentation.favorites.model.FavoriteFilterBottomSheetResult
import ru.evlarex.dorretro.presentation.feedback.userfeedback.UserFeedbackViewModel
import ru.evlarex.dorretro.presentation.landing.deviation.DeviationLandingScaffold
import ru.evlarex.dorretro.presentation.landing.deviation.DeviationLandingScreen
import ru.evlarex.dorretro.presentation.landing.deviation.DeviationLandingStateImpl
import ru.evlarex.dorretro.presentation.landing.deviation.DeviationLandingViewModel
import ru.evlarex.dorretro.presentation.main.home.stories.StoriesContent
import ru.evlarex.dorretro.presentation.main.home.stories.StoriesItems
import ru.evlarex.dorretro.presentation.main.home.stories.model.StoriesState
import ru.evlarex.dorretro.presentation.main.profile.avatars.AvatarUiModel
import ru.evlarex.dorretro.presentation.main.profile.avatars.ChangeAvatarBottomSheet
import ru.evlarex.dorretro.presentation.main.profile.avatars.ChangeAvatarViewModel
import ru.evlarex.dorretro.presentation.main.profile.avatars.UploadAvatarResult
import ru.evlarex.dorretro.presentation.main.profile.avatars.toAvatarUiModel
import ru.evlarex.dorretro.presentation.patients.PatientCard
import ru.evlarex.dorretro.presentation.patients.PatientsFragment
import ru.evlarex.dorretro.presentation.patients.PatientsViewModel
import ru.evlarex.dorretro.presentation.patients.medcard.events.PatientEventsStateImpl
import ru.evlarex.dorretro.presentation.patients.medcard.events.filters
import ru.evlarex.dorretro.presentation.points.CertificateNotificationFragment
import ru.evlarex.dorretro.presentation.referral.view.ReferralBannerView
import ru.evlarex.dorretro.presentation.search.details.checkup.StandardBottomSheet
import ru.evlarex.dorretro.presentation.search.details.clinics.ClinicsSearchResultFragment
import ru.evlarex.dorretro.presentation.search.details.doctors.DoctorsSearchResultFragment
import ru.evlarex.dorretro.presentation.survey.SurveyRoute
import ru.evlarex.dorretro.presentation.survey.SurveyViewModel
import ru.evlarex.dorretro.presentation.survey.results.SurveyResultsScreen
import ru.evlarex.dorretro.presentation.survey.results.SurveyResultsViewModel
import ru.evlarex.dorretro.presentation.telemed.chat.user.EnterUserNameScreen
import ru.evlarex.dorretro.presentation.telemed.chat.user.EnterUserNameViewModel
import ru.evlarex.dorretro.presentation.telemed.conclusion.ConclusionFragment
import ru.evlarex.dorretro.presentation.telemed.conclusion.ConclusionViewModel
import ru.evlarex.dorretro.presentation.telemed.conclusion.email.ReceiveConclusionsByEmailContent
import ru.evlarex.dorretro.presentation.telemed.conclusion.email.ReceiveConclusionsByEmailUiState
import ru.evlarex.dorretro.presentation.telemed.examinations.ExaminationsFragment
import ru.evlarex.dorretro.presentation.telemed.examinations.ExaminationsViewModel
import ru.evlarex.dorretro.presentation.telemed.examinations.model.ExaminationsInput
import ru.dorretro.core.ui.extensions.getIntegerOrNull
import ru.dorretro.core.ui.model.PatientUiModel
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiText
import timber.log.Timber

/**
 * The case number and target stay fixed for the instance's life, so one instance always runs the
 * same branch. Arguments or a target of the wrong type for that branch fail with a
 * ClassCastException at the cast.
 */
class DispatchingFunction2(
    val caseId: Int,
    val target: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Takes the target first and discards the middle Int, then forwards to the primary constructor
     * with the order swapped, so (t, 0, 5) gives caseId 5 and target t.
     */
    constructor(target: Any?, ignored: Int, caseId: Int) : this(caseId, target)

    /**
     * Picks the branch only by caseId. Numbers 0 to 28 have their own branches; any other value,
     * negative ones included, falls to the else branch. Result branches return Unit. Composable
     * branches return whatever the called function returns.
     */
    override fun invoke(a1: Any?, a2: Any?): Any? {
        return when (caseId) {
            0 -> {
                // The first argument is the saver scope and the second the state to save; the
                // target is the Saver that converts the held value.
                val scope = a1 as SaverScope
                val state = a2 as MutableState<*>
                // Only snapshot-backed states are accepted, because their mutation policy is
                // needed to rebuild the state.
                if (state is SnapshotMutableState<*>) {
                    @Suppress("UNCHECKED_CAST")
                    val saver = target as Saver<Any?, Any>
                    val value = state.value
                    // Runs the target saver's save in the given scope on the current value; the
                    // result becomes the content of the new state.
                    val newValue = with(saver) { scope.save(value) }
                    @Suppress("UNCHECKED_CAST")
                    val policy = state.policy as SnapshotMutationPolicy<Any?>
                    // Wraps the saved value in a fresh state that keeps the original policy, so
                    // equality checks on later writes behave as before.
                    mutableStateOf(newValue, policy)
                } else {
                    // Any other MutableState implementation is rejected with this message rather
                    // than saved.
                    throw IllegalArgumentException(
                        "If you use a custom MutableState implementation you have " +
                            "to write a custom Saver and pass it as a saver param to rememberSaveable()"
                    )
                }
            }

            1 -> {
                // Works as a counting step: the first argument is the running count and the second
                // is one element of the emitting context. The target is the SafeCollector whose
                // collect context is compared against.
                var i = a1 as Int
                val element = a2 as CoroutineContext.Element
                val key = element.key
                val collectContext = target as SafeCollector<*>
                // Looks up the element with the same key in the context where collection started;
                // a null result means collection had no such element.
                val previousContext = collectContext.collectContext[key]
                // The Job element gets special handling, because an emission from a scope
                // coroutine nested inside the collector is still allowed.
                if (key === Job) {
                    val collectJob = previousContext as Job?
                    var emissionParentJob = element as Job?
                    var job: Job? = null
                    // Walks up through scope coroutines until the collector's job or a non-scope job is reached
                    while (emissionParentJob != null) {
                        // Stops at the collector's own job, or at the first job that is not a
                        // scope coroutine; that job is treated as the emitter's real parent.
                        if (emissionParentJob === collectJob || emissionParentJob !is ScopeCoroutine<*>) {
                            job = emissionParentJob
                            break
                        }
                        // Scope coroutines are skipped by following their parent handle one level
                        // up.
                        val handle: ChildHandle? = emissionParentJob.parentHandle
                        if (handle != null) {
                            emissionParentJob = handle.parent
                            continue
                        }
                        // With no parent handle, the walk ends and job stays null.
                        emissionParentJob = null
                    }

                    // Throws when the resolved job is not the collector's job. For example, with
                    // no collector job, an emitting job that is not a scope coroutine resolves to
                    // itself and throws. A parentless scope coroutine resolves to null and passes.
                    if (job !== collectJob) {
                        error(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                job + ", expected child of " + collectJob +
                                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }

                    // The count only grows for the Job key when the collect context actually held
                    // a job.
                    if (collectJob != null) {
                        i++
                    }
                } else if (element !== previousContext) {
                    i = Int.MIN_VALUE
                } else {
                    // Identical element: count goes from, say, 2 to 3.
                    i++
                }
                i
            }

            2 -> {
                // This branch and the later branches that take a Composer draw the target's
                // content. Each passes the Composer from the first argument and adjusted changed
                // flags; the second argument is ignored.
                val composer = a1 as Composer?
                target as ClinicHeaderView
                target.Content(composer, updateChangedFlags(1))
            }

            3 -> {
                val composer = a1 as Composer?
                target as EmptyDirectoryView
                target.Content(composer, updateChangedFlags(1))
            }

            4 -> {
                val composer = a1 as Composer?
                target as DoctorHeaderBannerView
                target.Content(composer, updateChangedFlags(1))
            }

            5 -> {
                val composer = a1 as Composer?
                target as DoctorHeaderView
                target.Content(composer, updateChangedFlags(1))
            }

            6 -> {
                val composer1 = a1 as Composer?
                target as DoctorWorkTimeViewModel
                DoctorWorkTimeScreen(target, composer1, updateChangedFlags(1))
            }

            7 -> {
                val requestKey = a1 as String
                val bundle = a2 as Bundle
                // A result from the favourites filter sheet: reads the parcelable under this key
                // and does nothing when it is missing.
                val result: FavoriteFilterBottomSheetResult? = BundleCompat.getParcelable(
                    bundle,
                    "FavoriteFilterDoctorsBottomSheet_RESULT_KEY",
                    FavoriteFilterBottomSheetResult::class.java
                )

                if (result != null) {
                    val viewModel: FavoriteDoctorsViewModel = (target as FavoriteDoctorsFragment).viewModel

                    val selectedFilterIds = result.selectedFilterIds
                    val selectedFilterNames = result.selectedFilterNames
                    // Selected ids and names are combined with plus into one value, which goes to
                    // the filter header as its new selection.
                    val ids = selectedFilterIds + selectedFilterNames

                    with(viewModel) {
                        val state: FavoriteDoctorsStateImpl = state
                        state.filterHeaderState.update(ids)

                        // After the header update, request params are rebuilt with
                        // buildParams(true) and assigned to the doctors factory. A new UiEvent is
                        // then posted, so observers get a fresh event even though its payload is
                        // always Unit.
                        val requestParams: GetFavoriteDoctorsParams = buildParams(true)
                        doctorsFactory.params = requestParams

                        state.eventState.value = UiEvent(Unit)
                    }
                }
                Unit
            }

            8 -> {
                val data = a1 as HideResponseOfferParams
                // A null error means success and nothing happens. Otherwise the error is logged
                // with Timber, wrapped in an Event and posted to the feedback view model's error
                // events. The params argument is not read.
                val error = a2 as Throwable?
                if (error != null) {
                    Timber.d(error)
                    (target as UserFeedbackViewModel).errorEvents.postValue(Event(error))
                }
                Unit
            }

            9 -> {
                val composer = a1 as Composer?
                target as DeviationLandingViewModel
                DeviationLandingScreen(target, composer, updateChangedFlags(1))
            }

            10 -> {
                val composer = a1 as Composer?
                target as DeviationLandingStateImpl
                DeviationLandingScaffold(target, composer, updateChangedFlags(1))
            }

            11 -> {
                val composer = a1 as Composer?
                target as StoriesState
                StoriesContent(target, composer, updateChangedFlags(1))
            }

            12 -> {
                val composer = a1 as Composer?
                target as List<*>
                StoriesItems(target, composer, updateChangedFlags(1))
            }

            13 -> {
                target as ChangeAvatarBottomSheet

                val requestKey = a1 as String
                val bundle = a2 as Bundle
                // Reads the avatar upload result. Success updates the list, Failure shows the
                // error, and null or any other result does nothing.
                val result = BundleCompat.getParcelable(bundle, "key_post_avatar_result", UploadAvatarResult::class.java)
                if (result is UploadAvatarResult.Success) {
                    val vm: ChangeAvatarViewModel = target.viewModel

                    // Add avatar into list
                    val avatar: AvatarUiModel = result.avatar.toAvatarUiModel(AvatarType.CUSTOM)
                    // Copies the current avatars. While saving is enabled, any CUSTOM_DRAFT
                    // entries are removed, and the uploaded avatar is inserted first. For example,
                    // [draft, A, B] with saving enabled becomes [new, A, B]; with saving disabled
                    // it becomes [new, draft, A, B].
                    val avatars = vm.avatarState.avatars.toMutableList().apply {
                        if (vm.avatarState.isSaveEnabled)
                            removeIf { it.avatarType == AvatarType.CUSTOM_DRAFT }

                        add(0, avatar)
                    }
                    // The observed list is cleared and refilled, not replaced, so holders of the
                    // same list instance see the change. The new avatar is then marked as
                    // selected.
                    vm.avatarState.avatars.clear()
                    vm.avatarState.avatars.addAll(avatars)

                    // Mark as a selected
                    vm.avatarState.selectedAvatar.value = avatar
                } else if (result is UploadAvatarResult.Failure) {
                    // Shows the error carried by the failed upload on the bottom sheet.
                    target.showErrorMessage(result.error)
                }
                Unit
            }

            14 -> {
                val requestKey = a1 as String
                // The patients list reloads only when the result bundle has key_refresh set to
                // true; a missing key reads as false.
                val bundle = a2 as Bundle

                if (bundle.getBoolean("key_refresh")) {
                    (target as PatientsFragment).viewModel.refresh()
                }
                Unit
            }

            15 -> {
                val composer = a1 as Composer?
                target as PatientUiModel
                PatientCard(target, composer, updateChangedFlags(1))
            }

            16 -> {
                val index = a1 as Int
                // The first argument is a patient index. On failure, that patient is deselected
                // and the error goes to the view model's error events; a null error leaves the
                // selection as it is.
                val error = a2 as Throwable?
                if (error != null) {
                    target as PatientsViewModel
                    target.setSelected(index, false)
                    postErrorEvent(error, target.errorEvents)
                }
                Unit
            }

            17 -> {
                val composer = a1 as Composer?
                target as PatientEventsStateImpl
                filters(target, composer, updateChangedFlags(1))
            }

            18 -> {
                @Suppress("UNUSED_VARIABLE")
                val requestKey = a1 as Boolean

                @Suppress("UNUSED_VARIABLE")
                val bundle = a2 as Boolean

                // Both arguments are cast but not used. The call only reads the fragment's
                // listener holder and calls onContinueClicked on it, and fails with a
                // ClassCastException if the holder holds something else.
                target as CertificateNotificationFragment

                (target.listener.value as CertificateNotificationFragment.Listener).onContinueClicked()
            }

            19 -> {
                val composer = a1 as Composer?
                target as ReferralBannerView
                target.Content(composer, updateChangedFlags(1))
            }

            20 -> {
                val composer = a1 as Composer?
                target as ComposableLambdaImpl
                // Unlike most composable branches, the target here is a composable lambda handed
                // to StandardBottomSheet, and different changed flags are passed.
                StandardBottomSheet(target, composer, updateChangedFlags(7))
            }

            21 -> {
                val requestKey = a1 as String
                val bundle = a2 as Bundle

                // Clinic search results reload only when the refresh sheet reports true under this
                // key.
                if (bundle.getBoolean("RefreshBottomSheet_KEY_RESULT")) {
                    (target as ClinicsSearchResultFragment).viewModel.refresh()
                }
                Unit
            }

            22 -> {
                @Suppress("UNUSED_VARIABLE")
                val list = a1 as List<*>

                @Suppress("UNUSED_VARIABLE")
                val list1 = a2 as List<*>

                // Whatever the two lists hold, the target state is reset to null.
                @Suppress("UNCHECKED_CAST")
                (target as MutableState<Any?>).value = null
                Unit
            }

            23 -> {
                @Suppress("UNUSED_VARIABLE")
                val requestKey = a1 as String

                @Suppress("UNUSED_VARIABLE")
                val bundle = a2 as Bundle

                // Same refresh rule as the clinic branch, applied to the doctor search results.
                if (bundle.getBoolean("RefreshBottomSheet_KEY_RESULT")) {
                    (target as DoctorsSearchResultFragment).viewModel.refresh()
                }
                Unit
            }

            24 -> {
                val composer = a1 as Composer?
                target as SurveyViewModel
                SurveyRoute(target, composer, updateChangedFlags(1))

            }

            25 -> {
                val composer = a1 as Composer?
                target as SurveyResultsViewModel
                SurveyResultsScreen(target, composer, updateChangedFlags(1))
            }

            26 -> {
                val composer = a1 as Composer?
                target as EnterUserNameViewModel
                EnterUserNameScreen(target, composer, updateChangedFlags(1))
            }

            27 -> {
                val requestKey = a1 as String
                val bundle = a2 as Bundle
                // A missing key reads as false, so no message is posted in that case.
                val isConclusionSent = bundle.getBoolean("is_conclusion_sent")
                if (isConclusionSent) {
                    val viewModel: ConclusionViewModel = (target as ConclusionFragment).viewModel
                    // The message is shown only when the flag is true.
                    viewModel.state.messageEvent.value = UiEvent(UiText.StringResource(R.string.conclusion_sent_message))
                }
                Unit
            }

            28 -> {
                val composer = a1 as Composer?
                target as ReceiveConclusionsByEmailUiState
                // Uses the same changed flags as the bottom sheet branch and draws the
                // email-conclusions content from the given UI state.
                ReceiveConclusionsByEmailContent(target, composer, updateChangedFlags(7))
            }

            else -> {
                val requestKey = a1 as String
                val bundle = a2 as Bundle

                // The patient id is optional; without it, the stored examinations input is left
                // unchanged.
                val patientIdOrNull = bundle.getIntegerOrNull("key_patient_id")
                target as ExaminationsFragment
                // Copies the current input with the new patient id and saves it under
                // key_examinations_input, keeping the other fields.
                patientIdOrNull?.let { patientId ->
                    val viewModel: ExaminationsViewModel = target.viewModel
                    val input: ExaminationsInput = viewModel.currentInput.copy(patientId = patientId)
                    viewModel.inputStore.save(input, "key_examinations_input")
                }

                // Reloading does not depend on the id step. A bundle with id 5 and no refresh flag
                // saves the input but does not load, while a refresh without an id loads with the
                // old input.
                if (bundle.getBoolean("key_refresh")) {
                    target.viewModel.loadData()
                }
                Unit
            }
        }
    }
}
