/*
 * Dispatches on an integer mode fixed at construction: each call casts source to the type that
 * mode expects and derives one value from its current state. The values are Koin parameter holders
 * built from intent extras or fragment arguments, listener lookups, filtered lists or flags, or
 * the Unit result of a side-effecting action. Nothing is cached, so repeated calls recompute from
 * source. The mode and the source type must match, or the cast throws ClassCastException.
 */
package ru.evlarex.dorretro.presentation.main.home.adapter

import android.Manifest
import android.os.Build
import android.os.Parcelable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import androidx.lifecycle.asLiveData
import androidx.navigation.findNavController
import org.koin.core.parameter.parametersOf
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.clinic.ClinicIntentExtras
import ru.evlarex.dorretro.presentation.main.home.stories.StoriesActivity
import ru.evlarex.dorretro.presentation.main.home.stories.StoriesActivityInput
import ru.evlarex.dorretro.presentation.main.home.web2app.Web2AppBottomSheet
import ru.evlarex.dorretro.presentation.main.profile.ProfileFragment
import ru.evlarex.dorretro.presentation.main.profile.avatars.ChangeAvatarBottomSheet
import ru.evlarex.dorretro.presentation.notifications.NotificationsViewModel
import ru.evlarex.dorretro.presentation.notifications.NotificationsViewModelContentStateDelegateLambdaInlinedObserveFirstPageAsContentStateDefaultClosure1x1
import ru.evlarex.dorretro.presentation.patients.PatientsData
import ru.evlarex.dorretro.presentation.patients.disease.DiseasesSelectFragment
import ru.evlarex.dorretro.presentation.patients.disease.DiseasesSelectViewModel
import ru.evlarex.dorretro.presentation.patients.main.PatientDiseasesSelectListener
import ru.evlarex.dorretro.presentation.patients.main.PatientsActivity
import ru.evlarex.dorretro.presentation.patients.medcard.detail.model.MedCardPatientDetailContract
import ru.evlarex.dorretro.presentation.patients.medcard.detail.state.MedCardAnswerStateImpl
import ru.evlarex.dorretro.presentation.patients.medcard.diaries.MedCardPatientDiariesContract
import ru.evlarex.dorretro.presentation.patients.medcard.events.MedCardPatientEventsContract
import ru.evlarex.dorretro.presentation.patients.medcard.events.PatientEventsStateImpl
import ru.evlarex.dorretro.presentation.points.SuccessCertificateRequestFragment
import ru.evlarex.dorretro.presentation.recognizer.SpeechRecognizerBottomSheet
import ru.evlarex.dorretro.presentation.referral.bottomsheet.InviteActionBottomSheet
import ru.evlarex.dorretro.presentation.referral.bottomsheet.InviteActionContract
import ru.evlarex.dorretro.presentation.referral.view.ReferralBannerView
import ru.evlarex.dorretro.presentation.response.details.ResponseDetailsActivity
import ru.evlarex.dorretro.presentation.response.details.comment.CommentStateImpl
import ru.evlarex.dorretro.presentation.schedule.ChooseServiceBottomSheet
import ru.evlarex.dorretro.presentation.schedule.ChooseServiceBottomSheetInput
import ru.evlarex.dorretro.presentation.schedule.calendar.CalendarView
import ru.evlarex.dorretro.presentation.search.details.booking.BookingFragment
import ru.evlarex.dorretro.presentation.search.details.booking.model.BookingInput
import ru.evlarex.dorretro.presentation.search.details.booking.screen.DateAndTimeStateImpl
import ru.evlarex.dorretro.presentation.search.details.booking.screen.DefaultPriceFilterData
import ru.evlarex.dorretro.presentation.search.details.booking.screen.GeolocationDataImpl
import ru.evlarex.dorretro.presentation.search.details.booking.screen.GeolocationViewModel
import ru.evlarex.dorretro.presentation.telemed.PatientStartDestination
import ru.dorretro.core.ui.compose.component.RevealAndDismissDirection
import ru.dorretro.core.ui.compose.component.RevealAndDismissState
import ru.dorretro.core.ui.compose.component.RevealAndDismissValue
import ru.dorretro.core.ui.extensions.bundleValue
import ru.dorretro.core.ui.extensions.orNegativeOne
import ru.dorretro.core.ui.model.PatientUiModel
import ru.dorretro.core.ui.utils.FragmentListenerUtils

// Lazily computes a value for the object that created it; [mode] selects which one.
class DeferredValueProvider(
    val mode: Int,
    val source: Any?
) : () -> Any? {
    override fun invoke(): Any? {
        // Any mode outside 0 to 28, including negative ones, falls to the else branch, which
        // expects a GeolocationViewModel.
        when (mode) {
            0 -> {
                val holder = source as UserViewedStorySplitPageAdapter.ViewHolder
                // A new item adapter is built on every call, wired with the two click callbacks
                // held by the holder.
                return UserViewedStorySplitItemAdapter(holder.onClinicClick, holder.onDoctorClick)
            }
            // Koin's parametersOf wraps the parcelable input for injection; if the extra is
            // missing, the holder carries null.
            1 -> return parametersOf(
                IntentCompat.getParcelableExtra((source as StoriesActivity).intent, "KEY_STORIES_ACTIVITY_INPUT", StoriesActivityInput::class.java)
            )
            // If the sheet has no arguments bundle, the let is skipped and the parameter is null.
            2 -> return parametersOf(
                (source as Web2AppBottomSheet).arguments?.let { BundleCompat.getParcelable(it, "KEY_INPUT", Parcelable::class.java) }
            )
            3 -> return FragmentListenerUtils.requireListener(source as ProfileFragment, ProfileFragment.ProfileListener::class.java)
            4 -> return parametersOf((source as ChangeAvatarBottomSheet).navArgs.input)
            // The closure pairs the factory's state with the view model, and asLiveData exposes it
            // as LiveData; each call creates a fresh LiveData.
            5 -> return NotificationsViewModelContentStateDelegateLambdaInlinedObserveFirstPageAsContentStateDefaultClosure1x1(
                (source as NotificationsViewModel).notificationsFactory.state, source
            ).asLiveData()
            // A state currently RevealedToStart yields two allowed directions, for example
            // {EndToReveal, RevealToStart}; every other value yields only {EndToReveal}.
            6 -> return if ((source as RevealAndDismissState).currentValue == RevealAndDismissValue.RevealedToStart) setOf(
                RevealAndDismissDirection.EndToReveal, RevealAndDismissDirection.RevealToStart
            ) else setOf(RevealAndDismissDirection.EndToReveal)
            // Each element is cast to PatientUiModel, so a foreign element throws; an empty list
            // gives an empty result.
            7 -> return (source as PatientsData).patients.filterNot { (it as PatientUiModel).isLocallyDeleted }
            // This mode uses findListener, whereas modes 3, 16 and 18 use requireListener.
            8 -> return FragmentListenerUtils.findListener(source as DiseasesSelectFragment, PatientDiseasesSelectListener::class.java)
            9 -> return (source as DiseasesSelectViewModel).uiState.uiState
            // Activity.findNavController throws IllegalStateException if that view has no
            // NavController attached.
            10 -> return (source as PatientsActivity).findNavController(R.id.bottom_navigation_menu_diary)
            // Action modes such as this one return Unit so they still satisfy the () -> Any?
            // signature.
            11 -> {
                (source as MedCardAnswerStateImpl).updateValue("")
                return Unit
            }
            12 -> return parametersOf((source as MedCardPatientDetailContract).input)
            13 -> return parametersOf((source as MedCardPatientDiariesContract).input)
            14 -> return parametersOf((source as MedCardPatientEventsContract).input)
            // The result is true as soon as one filter is selected.
            15 -> return (source as PatientEventsStateImpl).selectedFilters.isNotEmpty()
            16 -> return FragmentListenerUtils.requireListener(source as SuccessCertificateRequestFragment, SuccessCertificateRequestFragment.SuccessCertificateRequestListener::class.java)
            // The launcher is asked for the RECORD_AUDIO permission, and the result arrives
            // through the launcher's own callback.
            17 -> {
                (source as SpeechRecognizerBottomSheet).activityResultLauncher.launch(Manifest.permission.RECORD_AUDIO)
                return Unit
            }
            18 -> return FragmentListenerUtils.requireListener(source as InviteActionBottomSheet, InviteActionContract::class.java)
            // The safe call does nothing when no listener is set.
            19 -> {
                (source as ReferralBannerView).listener?.onBannerClick()
                return Unit
            }
            20 ->  {
                val activity = source as ResponseDetailsActivity
                // Koin matches these parameters by position, so their order must stay as written:
                // id, push data, start destination, activity.
                return parametersOf(
                    activity.bundleValue("key.response.id").orNegativeOne(),
                    IntentCompat.getParcelableExtra(activity.intent, "key.push.data", Parcelable::class.java),
                    (if (Build.VERSION.SDK_INT >= 33) ClinicIntentExtras.getPatientStartDestinationIntent(activity.intent)
                    else activity.intent.getSerializableExtra("key_patient_start_destination")) ?: PatientStartDestination.DEFAULT,
                    activity
                )
            }
            // The reply is turned into a prefilled text field.
            21 -> {
                // A reply of "doctor" becomes "doctor, " (8 chars), and the caret is placed at 8.
                // A null or blank reply gives empty text with the selection at TextRange.Zero.
                val text = (source as CommentStateImpl).reply?.takeIf(String::isNotBlank)?.plus(", ").orEmpty()
                return mutableStateOf(
                    TextFieldValue(text = text, selection = if (text.isNotBlank()) TextRange(text.length) else TextRange.Zero)
                )
            }
            // Source is cast unchecked to a two-argument function and called with two nulls.
            22 -> {
                (source as (Any?, Any?) -> Any?).invoke(null, null)
                return Unit
            }
            // A missing bundle or a missing parcelable both reach error(), which throws
            // IllegalStateException.
            23 -> return (source as ChooseServiceBottomSheet).arguments?.let {
                BundleCompat.getParcelable(it, "ChooseServiceBottomSheet_KEY_INPUT", ChooseServiceBottomSheetInput::class.java)
            } ?: error("Required value was null.")
            // No caller builds DeferredValueProvider(24) and CalendarView (pages of two-week
            // blocks) keeps no month state: the body was
            // `(source as CalendarView).currentMonthViewState`; it returns Unit like ValueMapper's
            // unbuildable cases.
            24 -> {
                // The cast throws if source is not a CalendarView; otherwise the mode has no
                // effect.
                source as CalendarView
                return Unit
            }
            // The input may be null when arguments are absent, and the fragment's contract is
            // passed as the second parameter.
            25 -> return (source as BookingFragment).let { f ->
                parametersOf(
                    f.arguments?.let { BundleCompat.getParcelable(it, "BookingFragment_KEY_INPUT", BookingInput::class.java) },
                    f.contract
                )
            }
            // The result is true when a date range is chosen or either of the two items is
            // selected.
            26 -> return (source as DateAndTimeStateImpl).run {
                selectedRange.value != null || firstItemSelected || secondItemSelected
            }
            // The price filter counts as changed when a non-null option differs from
            // initialService or a price range is set. Reselecting initialService alone gives
            // false.
            27 -> return (source as DefaultPriceFilterData).run {
                (selectedOption != null && selectedOption != initialService) || priceRangeSelection.value != null
            }
            // The result is true if at least one metro station or city district is selected.
            28 -> return (source as GeolocationDataImpl).run {
                selectedMetroStations.isNotEmpty() || selectedCityDistricts.isNotEmpty()
            }
            else -> return (source as GeolocationViewModel).state.value
        }
    }
}
