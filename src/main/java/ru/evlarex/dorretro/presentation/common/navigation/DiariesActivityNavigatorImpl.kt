/*
 * Implements DiariesActivityNavigator by routing diary feature requests to app screens: the main
 * tab, a patient's med card opened on diaries, the patients list, telemed, a deviation landing and
 * the platform store. The only state is the injected PlatformStoreManager, and only
 * openPlatformStore uses it. Every other method builds an input object and starts an activity, so
 * the calls do not depend on each other or on their order.
 */
package ru.evlarex.dorretro.presentation.common.navigation

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.runtime.snapshots.SnapshotStateList
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.landing.deviation.DeviationLandingActivity
import ru.evlarex.dorretro.presentation.landing.deviation.DeviationLandingInput
import ru.evlarex.dorretro.presentation.main.MainActivity
import ru.evlarex.dorretro.presentation.main.MainTabType
import ru.evlarex.dorretro.presentation.patients.main.PatientsActivity
import ru.evlarex.dorretro.presentation.patients.main.PatientsInput
import ru.evlarex.dorretro.presentation.patients.medcard.MedCardInput
import ru.evlarex.dorretro.presentation.patients.medcard.MedCardTab
import ru.evlarex.dorretro.presentation.telemed.TelemedActivity
import ru.dorretro.core.ui.model.TelemedInput
import ru.dorretro.core.ui.utils.PlatformStoreManager
import ru.dorretro.feature.diaries.main.DiariesActivityNavigator

@StabilityInferred(parameters = 0)
class DiariesActivityNavigatorImpl(
    private val platformStoreManager: PlatformStoreManager,
) : DiariesActivityNavigator {

    /**
     * The same DORRETRO_PLUS tab launch that the appointment flow navigators use.
     */
    override fun openDorretroPlusTab(context: Context) {
        MainActivity.startWithTab(context, MainTabType.DORRETRO_PLUS)
    }

    override fun openMedCardDiaries(
        context: Context,
        patientId: Int,
        healthTrackerId: Int?,
        startFlow: StartFlow,
    ) {
        // startFlow is set both on the PatientsInput wrapper and on the inner MedCardInput, and
        // initialTab opens the med card on Diaries. A null healthTrackerId is forwarded as is, and
        // the fifth MedCardInput argument is always null.
        PatientsActivity.start(
            context = context,
            input = PatientsInput.MedCard(
                startFlow = startFlow,
                medCardInput = MedCardInput(
                    patientId = patientId,
                    healthTrackerId = healthTrackerId,
                    startFlow = startFlow,
                    initialTab = MedCardTab.Diaries,
                    null,
                )
            ),
        )
    }

    override fun openPlatformStore(context: Context) {
        // Opening the store is left entirely to PlatformStoreManager.init with the caller's
        // context.
        platformStoreManager.init(context)
    }

    override fun openTelemedNavigator(context: Context) {
        // Always passes the Navigator variant of TelemedInput, with the flag fixed to false.
        TelemedActivity.start(context, TelemedInput.Navigator, false)
    }

    override fun openDeviationLanding(
        context: Context,
        diaryId: Int,
        normId: Int,
        deviationId: Int,
        segmentId: Int,
        deviationUuid: String,
    ) {
        // Each id goes into the input field of the same name.
        DeviationLandingActivity.start(
            context = context,
            input = DeviationLandingInput(
                diaryId = diaryId,
                normId = normId,
                deviationId = deviationId,
                segmentId = segmentId,
                deviationUuid = deviationUuid,
            )
        )
    }

    override fun openPatientsList(
        context: Context,
        chosenDiariesIds: SnapshotStateList<Int>,
        startFlow: StartFlow,
    ) {
        // startFlow is given twice, once inside PatientsList and once as an argument of start
        // itself. The toolbar title is fixed to the diaries string whatever the caller is.
        PatientsActivity.start(
            context = context,
            input = PatientsInput.PatientsList(
                startFlow = startFlow,
                // title string resource id
                toolbarTitleRes = R.string.diaries_toolbar_title,
                chosenDiariesIds = chosenDiariesIds,
            ),
            startFlow = startFlow,
        )
    }
}
