/*
 * Implements the symptomator module's navigator by routing each request to an app screen.
 * Activities are started directly, intents are returned for the caller to launch, and the patient
 * picker is shown as a bottom sheet. openSymptomatorHistory is the only method that builds a back
 * stack of several activities. The class holds no state.
 */
package ru.evlarex.dorretro.presentation.common.navigation

import android.content.Context
import ru.dorretro.core.ui.utils.showExclusive
import android.content.Intent
import androidx.core.app.TaskStackBuilder
import androidx.fragment.app.FragmentManager
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.common.model.AgeType
import ru.evlarex.domain.common.model.PromocodeArg
import ru.evlarex.domain.common.model.SourceType
import ru.evlarex.domain.payments.model.ExtendedTariffExtension
import ru.evlarex.domain.telemed.model.PatientSelectInput
import ru.evlarex.dorretro.presentation.common.utils.SearchDetailsUtils
import ru.evlarex.dorretro.presentation.doctor.DoctorActivity
import ru.evlarex.dorretro.presentation.doctor.DoctorDetailsAdapter
import ru.evlarex.dorretro.presentation.main.MainActivity
import ru.evlarex.dorretro.presentation.main.MainTabType
import ru.evlarex.dorretro.presentation.main.appointments.points.FirstAppointmentPointsActivity
import ru.evlarex.dorretro.presentation.telemed.PatientStartDestination
import ru.evlarex.dorretro.presentation.telemed.TelemedActivity
import ru.evlarex.dorretro.presentation.telemed.navigator.patient.SelectPatientBottomSheet
import ru.dorretro.core.ui.model.SubscriptionStartDestination
import ru.dorretro.core.ui.model.TelemedDoctorsType
import ru.dorretro.core.ui.model.TelemedInput
import ru.dorretro.feature.subscription.extended.landing.ExtendedSubscriptionLandingActivity
import ru.dorretro.feature.telemed.symptomator.SymptomatorFlowNavigator

class SymptomatorFlowNavigatorImpl : SymptomatorFlowNavigator {

    override fun openSymptomator(context: Context) {
        FirstAppointmentPointsActivity.start(
            context = context
        )
    }

    /**
     * The request code is wrapped into TelemedInput.NewChat.FromDraft, just as
     * SubscriptionFlowNavigatorImpl does in navigateToSubscriptionsForResult.
     */
    override fun openSymptomatorForResult(context: Context, code: Int) {
        TelemedActivity.start(
            context,
            TelemedInput.NewChat.FromDraft(code),
            true
        )
    }

    /**
     * The survey input carries the start flow into the patient picker, and showExclusive gets the
     * fixed tag "SelectPatientBottomSheet" for this sheet.
     */
    override fun openStartFlowDialog(manager: FragmentManager, startFlow: StartFlow) {
        SelectPatientBottomSheet
            .newInstance(PatientSelectInput.Survey(startFlow))
            .showExclusive(manager, "SelectPatientBottomSheet")
    }

    override fun openSymptomatorWithOption(context: Context, doctorId: Int, isNewFlow: Boolean) {
        val destination = PatientStartDestination.TELEMED
        // takeIf turns false into null, so isNewFlow = true opens the doctor screen at the
        // RESPONSES sub-tab and false passes a null sub-tab position; the patient destination is
        // TELEMED either way.
        val openByProposition = isNewFlow.takeIf { it }
            ?.let { DoctorDetailsAdapter.Positions.RESPONSES }


        DoctorActivity.start(
            context = context,
            doctorId = doctorId,
            destinationSubTabPosition = openByProposition,
            patientStartDestination = destination
        )
    }

    override fun openSymptomatorHistory(context: Context) {
        // TaskStackBuilder starts both intents together, with the main activity on the plus tab
        // placed beneath the telemed navigator screen, so going back from telemed lands on that
        // tab.
        TaskStackBuilder.create(context)
            .addNextIntent(MainActivity.createIntent(context, MainTabType.DORRETRO_PLUS))
            .addNextIntent(
                TelemedActivity.createIntent(
                    context,
                    TelemedInput.Navigator
                )
            )
            .startActivities()
    }

    override fun openAddSymptom(
        context: Context,
        specialization: Int,
        title: String,
        sourceType: SourceType,
        ageType: AgeType?
    ) {
        // Passes the specialization as specialityId and leaves gender unset.
        SearchDetailsUtils.openSpecialitySearchExtended(
            context = context,
            title = title,
            specialityId = specialization,
            sourceType = sourceType,
            ageType = ageType,
            gender = null,
        )
    }

    /**
     * Opens the plus tab with no promocode argument.
     */
    override fun openSymptomatorResults(context: Context) {
        MainActivity.startWithTab(
            context = context,
            tabType = MainTabType.DORRETRO_PLUS,
            promocodeArg = null
        )
    }

    override fun openSymptomatorIntro(context: Context) {
        // Opens telemed on the doctors list for TelemedDoctorsType.All.
        TelemedActivity.start(
            context = context,
            input = TelemedInput.Doctors(TelemedDoctorsType.All),
            clearTop = false
        )
    }

    override fun buildChooseOperatorIntent(
        context: Context,
        input: TelemedInput.ChooseOperator
    ): Intent {
        return TelemedActivity.createIntent(context, input)
    }

    override fun openSubscriptionFlow(
        context: Context,
        startFlow: StartFlow,
        paymentStartDest: SubscriptionStartDestination,
        boostedExtension: ExtendedTariffExtension
    ) {
        // Passes all three arguments unchanged to the extended subscription landing.
        ExtendedSubscriptionLandingActivity.start(
            context = context,
            startFlow = startFlow,
            boostedExtension = boostedExtension,
            paymentStartDest = paymentStartDest
        )
    }
}
