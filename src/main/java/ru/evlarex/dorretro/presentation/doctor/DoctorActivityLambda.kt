/*
 * Parameterless callbacks for the doctor screen that return Any, with caseId choosing the branch.
 * Cases 0, 4, 5, 6 and 8 return Koin parametersOf holders built from activity state or intent
 * extras. Cases 1, 2 and 3 do work and return Unit. Case 7 returns a converted dimension. Any
 * other case returns whether the lifecycle is at least RESUMED. Case 4 gathers all doctor screen
 * inputs from the launching intent into one DoctorParams.
 */
package ru.evlarex.dorretro.presentation.doctor

import android.os.Build
import androidx.core.content.IntentCompat
import androidx.lifecycle.Lifecycle
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.analytics.models.StartFlowAnalyticsParams
import ru.evlarex.domain.common.model.OnlineConsultation
import ru.evlarex.domain.common.model.Remoteness
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.telemed.PatientStartDestination
import ru.dorretro.core.ui.bottomsheet.InfoBottomSheet
import ru.dorretro.core.ui.extensions.getIntExtraOrNull
import ru.dorretro.core.ui.utils.DimensUtils

/**
 * Parameterless callbacks and DI parameter providers of [DoctorActivity], selected by [caseId].
 */
class DoctorActivityLambda(
    private val activity: DoctorActivity,
    private val caseId: Int,
) : () -> Any {

    override operator fun invoke(): Any {
        return when (caseId) {
            0 -> {
                parametersOf(activity.tutorialViewModel)
            }
            1 -> {
                // The second string fills the sheet's subtitle argument.
                val title = activity.getString(R.string.regard_not_yet_accepted)
                val buttonText = activity.getString(R.string.understand)
                val bottomSheet = InfoBottomSheet.newInstance(
                    title = title,
                    subtitle = buttonText,
                )
                val fragmentManager = activity.supportFragmentManager
                // The tag lookup keeps repeated taps from stacking a second sheet; the new
                // instance is simply dropped when one is already shown.
                if (fragmentManager.findFragmentByTag(InfoBottomSheet::class.java.simpleName) ==
                    null
                ) {
                    bottomSheet.show(
                        fragmentManager,
                        InfoBottomSheet::class.java.simpleName,
                    )
                }
                // Unit is returned because invoke must produce Any.
                Unit
            }
            2 -> {
                // Cases 2 and 3 do the same reload; the binder uses them as the retry and
                // area-select callbacks.
                activity.doctorViewModel.loadData()
                Unit
            }
            3 -> {
                activity.doctorViewModel.loadData()
                Unit
            }
            4 -> {
                // The initial params may be absent, and then every field derived from them below
                // is null, empty or false.
                val initParams =
                    IntentCompat.getParcelableExtra(
                        activity.intent,
                        "KEY_DOCTOR_INITIAL_PARAMS",
                        DoctorActivityInitialParams::class.java,
                    )
                // A missing doctor id becomes -1. Speciality id and age prefer the search result's
                // params over the plain initial fields. The online and offline switch is on only
                // when onlineConsultationPrices is non-empty, so absent params give false.
                parametersOf(
                    DoctorParams(
                        doctorId = activity.intent.getIntExtra("key.doctor.id", -1),
                        doctorRemoteness = if (Build.VERSION.SDK_INT >= 33) {
                            // From API 33 the typed overload is used; earlier releases use the
                            // untyped one with a safe cast, so a wrong type gives null instead of
                            // throwing.
                            activity.intent.getSerializableExtra("key.doctor.remoteness", Remoteness::class.java)
                        } else {
                            activity.intent.getSerializableExtra("key.doctor.remoteness") as? Remoteness
                        },
                        searchResult = initParams?.searchResult,
                        searchSpecialityId = initParams?.searchResult?.params?.specialtyId
                            ?: initParams?.specialityId,
                        searchSpecialityAge = initParams?.searchResult?.params?.age
                            ?: initParams?.specialtyAge,
                        searchPrices = initParams?.prices.orEmpty(),
                        hasOnlineOfflineSwitch = !initParams
                            ?.onlineConsultationPrices
                            .orEmpty()
                            .isEmpty(),
                        selectionCardPosition = activity.getIntExtraOrNull(
                            "key.card.selection.position",
                        ),
                        onlineConsultation = IntentCompat.getParcelableExtra(
                            activity.intent,
                            "key_online_consultation",
                            OnlineConsultation::class.java,
                        ),
                        startDestination = (
                            if (Build.VERSION.SDK_INT >= 33) {
                                // A missing or mistyped start destination falls back to
                                // PatientStartDestination.DEFAULT through the elvis below.
                                activity.intent.getSerializableExtra(
                                    "key_patient_start_destination",
                                    PatientStartDestination::class.java,
                                )
                            } else {
                                activity.intent.getSerializableExtra(
                                    "key_patient_start_destination",
                                ) as? PatientStartDestination
                            }
                            )
                            ?: PatientStartDestination.DEFAULT,
                        startFlowAnalyticsParams = IntentCompat.getParcelableExtra(
                            activity.intent,
                            "KEY_START_FLOW_PARAMS",
                            StartFlowAnalyticsParams::class.java,
                        ),
                        isFromVet = activity.intent.getBooleanExtra(
                            "key.is.from.vet",
                            false,
                        ),
                    ),
                )
            }
            5 -> {
                parametersOf(
                    IntentCompat.getParcelableExtra(
                        activity.intent,
                        "key_online_consultation",
                        OnlineConsultation::class.java,
                    ),
                )
            }
            6 -> {
                // Koin parameters are positional, so the order here, the activity, its fragment
                // manager and the activity again, must stay as it is.
                parametersOf(
                    activity,
                    activity.supportFragmentManager,
                    activity,
                )
            }
            7 -> {
                // Returns 150 dp converted to pixels for this activity's context, so the value
                // depends on the device.
                DimensUtils.dpToPx(
                    context = activity,
                    dp = 150f,
                )
            }
            8 -> {
                parametersOf(activity.lifecycle)
            }
            else -> activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        }
    }
}
