package ru.evlarex.jobs

import android.app.Activity
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.fragment.NavHostFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.deeplink.routes.SurveyRoute
import ru.evlarex.dorretro.presentation.main.MainActivity
import ru.evlarex.dorretro.presentation.main.MainTabType
import support.sharedJvmComposeRule

/**
 * A survey link opens SurveyActivity on the survey (SurveyFragment) with the server's
 * questions; the user answers them and calculates, the server gets the answers, and the results
 * screen (SurveyResultsFragment) shows the server's score and blocks; its "talk to a doctor" opens the Dorretro Plus tab.
 */
@RunWith(RobolectricTestRunner::class)
class SurveyFlowTest {
    @get:Rule
    val compose = sharedJvmComposeRule()
    private val backend = JobBackend()

    @After
    fun close() {
        backend.close()
        stopKoin()
    }

    @Test(timeout = 120_000)
    fun theSurveyShowsTheServersQuestionsAndSendsTheAnswers() {
        backend.signIn("79990001611")
        val survey = backend.server.survey.surveys.first { it.id == 2 }
        val intent = SurveyRoute(RuntimeEnvironment.getApplication(), survey.id, null, null, null).intent
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get() as AppCompatActivity
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

        // the survey opens with the server's title and questions
        waitFor { shown(survey.title) }
        waitFor { host.navController.currentDestination?.id?.takeIf { it == R.id.survey } }
        for (question in survey.questions) waitFor { shown(question.name) }

        // the user answers both questions and calculates
        compose.onNodeWithText("Да").performScrollTo().performClick()
        compose.onNodeWithText("Часто").performScrollTo().performClick()
        val calculate = compose.onNodeWithText(activity.getString(R.string.np_survey_calculate)).performScrollTo()
        waitFor { runCatching { calculate.assertIsEnabled() }.getOrNull() }
        calculate.performClick()

        // the server has the answers; the results screen shows the score it computed (4 of 4), its
        // blocks for a result that is not good (the online doctors) and the related survey
        val profile = waitFor { synchronized(backend.server.store.lock) { backend.server.survey.profiles.values.firstOrNull { it.answers.size == 2 } } }
        assertEquals(mapOf(21 to "212", 22 to "223"), profile.answers)
        waitFor { host.navController.currentDestination?.id?.takeIf { it == R.id.surveyResults } }
        waitFor { shown("Врачи онлайн") }
        assertEquals(2, compose.onAllNodesWithText("4").fetchSemanticsNodes().size)
        waitFor { shown(activity.getString(R.string.survey_cant_consult_doctor)) }
        waitFor { shown(backend.server.survey.surveys.first { it.id == 1 }.title) }
        // the results open at their top: the score shows without scrolling
        compose.onAllNodesWithText("4")[0].assertIsDisplayed()

        // "talk to a doctor" opens the Dorretro Plus tab (scrolled to from the top of the results: scrolled to from below,
        // it would lie under the top bar)
        compose.onAllNodesWithText("4")[0].performScrollTo()
        compose.onNodeWithText(activity.getString(R.string.survey_results_btn_start_chat_with_experts)).performScrollTo().performClick()
        val main = waitFor { shadowOf(activity).nextStartedActivity?.takeIf { it.component?.className == MainActivity::class.java.name } }
        assertEquals(MainTabType.DORRETRO_PLUS, main.getSerializableExtra("KEY_TAB_POSITION"))
    }

    private fun shown(text: String): Boolean? =
        compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty().takeIf { it }

    private fun <T : Any> waitFor(value: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            value()?.let { return it }
            Thread.sleep(10)
        }
        error("timed out")
    }
}
