/*
 * Opens a doctor or clinic details screen through the Activity Result API and reads back a
 * favorite-status result. The sealed Input picks the target: Clinic goes to ClinicActivity, while
 * Doctor and TelemedDoctor both go to DoctorActivity with different sets of arguments. The
 * launched screen has to put a parcelable Result under FAVORITE_RESULT_KEY, and parseResult hands
 * that Result back only when the screen finishes with RESULT_OK.
 */
package ru.evlarex.dorretro.presentation.common.contracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.IntentCompat
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.analytics.models.StartFlowAnalyticsParams
import ru.evlarex.domain.common.model.OnlineConsultation
import ru.evlarex.domain.common.model.Remoteness
import ru.evlarex.dorretro.presentation.clinic.ClinicActivity
import ru.evlarex.dorretro.presentation.clinic.ClinicActivityInitialParams
import ru.evlarex.dorretro.presentation.clinic.ClinicDetailsAdapter
import ru.evlarex.dorretro.presentation.doctor.DoctorActivity
import ru.evlarex.dorretro.presentation.doctor.DoctorActivityInitialParams
import ru.evlarex.dorretro.presentation.doctor.DoctorDetailsAdapter
import ru.evlarex.dorretro.presentation.telemed.PatientStartDestination

class ShowDetailsCard : ActivityResultContract<ShowDetailsCard.Input, ShowDetailsCard.Result?>() {

    companion object {

        /**
         * Extra name that parseResult uses to look up the Result parcelable in the returned
         * intent, so the launched screen must write its Result under this same key.
         */
        const val FAVORITE_RESULT_KEY = "FAVORITE_RESULT_KEY"
    }

    /**
     * Each variant maps to one createIntent branch. Because the interface is sealed, the when
     * there is exhaustive, so a new variant will not compile until it gets its own branch.
     */
    sealed interface Input {
        data class Doctor(
            val doctorId: Int?,
            val doctorRemoteness: Remoteness? = null,
            val doctorInitialParams: DoctorActivityInitialParams? = null,
            val selectionCardPosition: Int? = null,
            val onlineConsultation: OnlineConsultation? = null,
            val tabPosition: DoctorDetailsAdapter.Positions? = null,
            val startFlowAnalyticsParams: StartFlowAnalyticsParams? = null,
        ) : Input

        /**
         * Unlike Doctor, this variant passes no remoteness, initial params or consultation. A null
         * startDestination falls back to PatientStartDestination.DEFAULT in createIntent.
         */
        data class TelemedDoctor(
            val doctorId: Int?,
            val tabPosition: DoctorDetailsAdapter.Positions? = null,
            val startFlowAnalyticsParams: StartFlowAnalyticsParams?,
            val startDestination: PatientStartDestination?,
            val isFromVet: Boolean = false,
        ) : Input

        data class Clinic(
            val clinicId: Int?,
            val startTab: ClinicDetailsAdapter.Positions? = null,
            val clinicInitialParams: ClinicActivityInitialParams? = null,
            val selectionCardPosition: Int? = null,
            val startFlowAnalyticsParams: StartFlowAnalyticsParams? = null,
        ) : Input
    }

    /**
     * Parcelable so it can travel as an intent extra. Because isFavorite is nullable, a non-null
     * Result may still carry no favorite state.
     */
    @Parcelize
    data class Result(
        val entityId: Int,
        val isFavorite: Boolean?,
    ) : Parcelable

    override fun createIntent(context: Context, input: Input): Intent {
        // Only named arguments are passed, so each factory's default values apply to whatever
        // parameters a variant leaves out.
        return when (input) {
            is Input.Clinic -> ClinicActivity.createIntent(
                context = context,
                clinicId = input.clinicId,
                startWithTab = input.startTab,
                initialParams = input.clinicInitialParams,
                selectionCardPosition = input.selectionCardPosition,
                startFlowParams = input.startFlowAnalyticsParams,
            )

            is Input.Doctor -> DoctorActivity.createIntent(
                context = context,
                doctorId = input.doctorId,
                remoteness = input.doctorRemoteness,
                doctorActivityInitialParams = input.doctorInitialParams,
                selectionPosition = input.selectionCardPosition,
                consultation = input.onlineConsultation,
                destinationSubTabPosition = input.tabPosition,
                startFlow = input.startFlowAnalyticsParams,
            )

            is Input.TelemedDoctor -> DoctorActivity.createIntent(
                context = context,
                doctorId = input.doctorId,
                destinationSubTabPosition = input.tabPosition,
                startFlow = input.startFlowAnalyticsParams,
                patientStartDestination = input.startDestination ?: PatientStartDestination.DEFAULT,
                isFromVeterinarianInformer = input.isFromVet,
            )
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Result? {
        // A null intent and a missing extra both leave result null.
        val result = intent?.let {
            IntentCompat.getParcelableExtra(
                it,
                FAVORITE_RESULT_KEY,
                Result::class.java,
            )
        }
        // For example, RESULT_CANCELED gives null even if the intent carries a Result, so null
        // stands both for a cancellation and for a missing extra.
        return when (resultCode) {
            Activity.RESULT_OK -> result
            else -> null
        }
    }
}
