/*
 * Delivers activity results to the screen that asked for them. Each callback is built with an
 * integer selector and a target object, and onActivityResult casts both the result and the target
 * to the types that selector expects. Each branch then updates the target's view model, starts or
 * finishes an activity, or shows a permission dialog. A selector and target that do not match fail
 * with a ClassCastException when the result arrives, not when the callback is created. Any
 * selector outside 0 to 12, negatives included, falls through to the SymptomatorActivity branch.
 */
package androidx.activity.compose

import androidx.activity.result.ActivityResultCallback
import androidx.compose.runtime.MutableState
import cloud.mindbox.mobile_sdk.Mindbox
import kotlinx.coroutines.flow.update
import ru.evlarex.domain.analytics.models.UserPropertyKey
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.clinic.doctors.search.details.SearchDetailsDoctorsActivity
import ru.evlarex.dorretro.presentation.common.contracts.ShowDetailsCard
import ru.evlarex.dorretro.presentation.doc.receive.ReceiveDocumentActivity
import ru.evlarex.dorretro.presentation.favorites.doctors.FavoriteDoctorsFragment
import ru.evlarex.dorretro.presentation.main.profile.ProfileFragment
import ru.evlarex.dorretro.presentation.recognizer.SpeechRecognizerBottomSheet
import ru.evlarex.dorretro.presentation.search.details.maps.SearchMapFragment
import ru.evlarex.dorretro.presentation.survey.main.SurveyActivity
import ru.evlarex.dorretro.presentation.telemed.chat.detail.unknown.UnknownAttachmentDetailFragment
import ru.evlarex.dorretro.presentation.telemed.plus.DorretroPlusActivity
import ru.evlarex.dorretro.presentation.webView.WebViewActivity
import ru.evlarex.dorretro.presentation.widget.configuration.AppointmentWidgetConfigureActivity
import ru.dorretro.core.ui.NotificationChannelPermissionDelegateImpl
import ru.dorretro.core.ui.inapp.InAppResult
import ru.dorretro.core.ui.inapp.InAppResultType
import ru.dorretro.core.ui.notification.NotificationResultStatus
import ru.dorretro.core.ui.utils.IntentUtils
import ru.dorretro.feature.appointment.doctor.ADFlowActivity
import ru.dorretro.feature.telemed.symptomator.main.SymptomatorActivity
import ru.dorretro.feature.telemed.symptomator.main.SymptomatorStartInfo

/**
 * Activity result callback shared by several screens: [a] selects the handler,
 * [d] is the object that receives the result.
 */
class a_2(@JvmField val a: Int, @JvmField val d: Any) : ActivityResultCallback<Any?> {

    /**
     * Erasure means the generic casts to MutableState, List and Map check only the outer type, so
     * wrong element types fail later, where the elements are read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(result: Any?) {
        when (a) {
            // Forwards the result to the callback currently held in the state
            0 -> (d as MutableState<(Any?) -> Unit>).value.invoke(result)

            1 -> {
                val list = result as List<Any?>
                val model = (d as SearchDetailsDoctorsActivity).viewModel
                model.selectedItems = list
                // An empty selection clears the counter text instead of showing 0, and three
                // selected items show "3".
                model.selectedCount.value = if (!list.isEmpty()) list.size.toString() else ""
                // The selection and counter are stored before reload is called, so a reload that
                // reads them sees the new values.
                model.reload()
            }

            2 -> {
                // The result is nullable, and a null result leaves the favorites list and the view
                // model untouched.
                val detailsResult = result as ShowDetailsCard.Result?
                val model = (d as FavoriteDoctorsFragment).viewModel
                if (detailsResult != null) {
                    val isFavorite = detailsResult.isFavorite
                    // Only an explicit false leads to the update and refresh. Null or true changes
                    // nothing.
                    if (isFavorite != null && !isFavorite) {
                        // update applies the lambda to the flow's current list and retries if
                        // another writer changed it in between.
                        model.favorites.items.update { list -> detailsResult.items.b0(list) }
                        model.refresh()
                    }
                }
            }

            3 -> {
                val hasChanges = result as Boolean
                // When the result is false, nothing is reloaded.
                if (hasChanges) {
                    (d as ProfileFragment).viewModel.reload()
                }
            }

            4 -> {
                val granted = result as Boolean
                val sheet = d as SpeechRecognizerBottomSheet
                if (granted) {
                    // The listening flag is set before recognition starts.
                    sheet.isListening = true
                    // The safe call skips startListening while no recognizer exists.
                    sheet.speechRecognizer?.startListening(sheet.recognizerIntent)
                } else {
                    sheet.dialogManager.showDialog(sheet.requireContext(), R.string.permission_microphone_dialog)
                }
            }

            // Location is granted only when every requested permission is granted
            5 -> {
                val permissions = result as Map<String, Boolean>
                // all returns true on an empty map, so an empty result counts as granted.
                val granted = permissions.all { it.value }
                val fragment = d as SearchMapFragment
                val model = fragment.viewModel
                // The analytics property is recorded for both outcomes, before the screen reacts.
                model.analytics.setUserProperty(Pair(UserPropertyKey.GEOLOCATION_PERMISSION, granted))
                if (granted) {
                    fragment.onLocationPermissionGranted()
                } else {
                    fragment.dialogManager.showDialog(fragment.requireContext(), R.string.permission_location_denied_dialog)
                    // The denial dialog is shown first, and then the view model is told about the
                    // denial.
                    fragment.viewModel.onLocationPermissionDenied()
                }
            }

            6 -> {
                val value = result as Int?
                val activity = d as SurveyActivity
                val model = activity.viewModel
                // hasResult becomes true when a value arrived and null, not false, when none did.
                // A result of 4 stores 4 with hasResult true.
                val hasResult = if (value != null) true else null
                model.result.value = value
                model.hasResult.value = hasResult
                // Rendering happens only after both state values are set.
                activity.render(true)
            }

            7 -> {
                val granted = result as Boolean
                val fragment = d as UnknownAttachmentDetailFragment
                if (granted) {
                    fragment.viewModel.saveAttachment()
                } else {
                    fragment.dialogManager.showDialog(fragment.requireContext(), R.string.permission_storage_dialog)
                }
            }

            8 -> {
                // Only a non-null result that reports success opens the next screen. Any other
                // result does nothing.
                val inAppResult = result as InAppResult?
                if (inAppResult != null && inAppResult.isSuccess()) {
                    DorretroPlusActivity.start(d as WebViewActivity)
                }
            }

            9 -> {
                val granted = result as Boolean
                val delegate = d as NotificationChannelPermissionDelegateImpl
                // The status is read once and used both for the settings check and for the value
                // passed to onResult.
                val status = delegate.statusProvider().currentStatus()
                val fragment = delegate.fragment
                val context = fragment.context
                // fragment.context is null while the fragment is detached, and then the Mindbox
                // call is skipped.
                if (context != null) {
                    Mindbox.o(context)
                }
                // A disabled channel is fixed in the system settings instead of reporting back
                if (granted && status is NotificationResultStatus.Channel) {
                    if (status.isChannelDisabled) {
                        IntentUtils.openChannelSettings(fragment.requireContext(), status)
                        // Returning here means onResult is not called on this path.
                        return
                    }
                }
                // The second argument is the inverse of the grant, so it is true when the
                // permission was refused.
                delegate.onResult(status.isEnabled(), !granted)
            }

            10 -> {
                val authorized = result as Boolean
                val activity = d as ReceiveDocumentActivity
                // Only a refusal closes the screen. An approval leaves it as it is.
                if (!authorized) {
                    activity.finish()
                }
            }

            11 -> {
                val authorized = result as Boolean
                val activity = d as AppointmentWidgetConfigureActivity
                if (authorized) {
                    activity.viewModel.reload()
                } else {
                    // 0 is Activity.RESULT_CANCELED, so the widget host treats the configuration
                    // as cancelled.
                    activity.setResult(0)
                    activity.finish()
                }
            }

            12 -> {
                // The safe call on type makes a null result behave like any type other than
                // SUCCESS, and both do nothing.
                val inAppResult = result as InAppResult?
                when (inAppResult?.type) {
                    InAppResultType.SUCCESS -> {
                        val activity = d as ADFlowActivity
                        // The flow is completed in the view model before the activity finishes.
                        activity.viewModel.complete()
                        activity.finish()
                    }
                    else -> {}
                }
            }

            else -> {
                val value = result as Int?
                val activity = d as SymptomatorActivity
                val model = activity.viewModel
                // This follows the same rule as the survey branch: true with a value, null without
                // one.
                val hasResult = if (value != null) true else null
                model.result.value = value
                model.hasResult.value = hasResult
                // If no start info has been stored, the default instance with all three flags true
                // is applied.
                val info = activity.viewModel.startInfo.value as SymptomatorStartInfo?
                activity.applyStartInfo(info ?: SymptomatorStartInfo(true, true, true))
            }
        }
    }
}
