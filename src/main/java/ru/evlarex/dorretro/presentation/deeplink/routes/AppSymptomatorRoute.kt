/*
 * Builds the intent that opens the symptom checker from a deep link, optionally for a given
 * patient id, and tells the caller to select the tests tab.
 */
package ru.evlarex.dorretro.presentation.deeplink.routes

import android.content.Context
import android.content.Intent
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.telemed.model.SymptomatorType
import ru.evlarex.dorretro.presentation.deeplink.IntentRoute
import ru.evlarex.dorretro.presentation.main.MainTabType
import ru.dorretro.feature.telemed.symptomator.main.SymptomatorActivity
import ru.dorretro.feature.telemed.symptomator.main.SymptomatorMainInput
import ru.dorretro.feature.telemed.symptomator.main.SymptomatorSource

class AppSymptomatorRoute(
    private val context: Context,
    private val targetId: Int?,
) : IntentRoute {

    /**
     * This is a getter, so every read builds a fresh input and Intent rather than reusing one.
     */
    override val intent: Intent get() {
        // With a null targetId, isPatientNew stays null rather than false; with any id it is true.
        val input = SymptomatorMainInput(
            patientId = targetId,
            isPatientNew = targetId?.let { true },
            startFlow = StartFlow.DEEPLINK,
            symptomatorType = SymptomatorType.SYMPTOM,
            source = SymptomatorSource.Other(),
        )
        // With FLAG_ACTIVITY_SINGLE_TOP, an instance already at the top of the task receives the
        // intent through onNewIntent instead of a second copy being started.
        return Intent(context, SymptomatorActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            putExtra("symptomator_input", input)
        }
    }

    override val mainTabType: MainTabType get() = MainTabType.TESTS
    override val isFromPush: Boolean get() = false
}
