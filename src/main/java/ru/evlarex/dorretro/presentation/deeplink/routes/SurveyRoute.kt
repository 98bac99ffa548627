/*
 * Builds the intent that opens a survey and reports the tests tab. The link's survey, item,
 * subscription and source values are packed into one SurveyMainInput extra.
 */
package ru.evlarex.dorretro.presentation.deeplink.routes

import android.content.Context
import android.content.Intent
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.dorretro.presentation.deeplink.IntentRoute
import ru.evlarex.dorretro.presentation.main.MainTabType
import ru.evlarex.dorretro.presentation.survey.main.SurveyActivity
import ru.evlarex.dorretro.presentation.survey.main.SurveyMainInput

class SurveyRoute(
    private val context: Context,
    private val surveyId: Int,
    private val itemId: Int?,
    private val subscriptionId: String?,
    private val source: String?,
) : IntentRoute {
    override val intent: Intent get() {
        // The subscriptionId is also passed on as the conversation uuid.
        val isFromSubscription = subscriptionId != null
        // Any non-null subscriptionId selects SUBSCRIPTION_CHAT; only null gives DEEPLINK.
        val startFlow = if (isFromSubscription) {
            StartFlow.SUBSCRIPTION_CHAT
        } else {
            StartFlow.DEEPLINK
        }

        return Intent(
            context,
            SurveyActivity::class.java,
        ).apply {
            // No itemId means no existing patient, so isPatientNew is left null rather than set to
            // true.
            val isNewPatient = itemId == null
            // SINGLE_TOP makes Android hand the intent to a SurveyActivity already on top of the
            // task instead of stacking a second copy.
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            // Example: itemId 7 gives patientId 7 with isPatientNew false, while itemId null makes
            // both null. surveyName is always null here, and source is passed on as
            // specialityName.
            putExtra(
                "survey_input",
                SurveyMainInput(
                    patientId = itemId,
                    surveyId = surveyId,
                    surveyName = null,
                    isPatientNew = if (isNewPatient) null else false,
                    startFlow = startFlow,
                    conversationUuid = subscriptionId,
                    specialityName = source
                )
            )
        }
    }

    override val mainTabType: MainTabType get() = MainTabType.TESTS
    override val isFromPush: Boolean get() = false
}
