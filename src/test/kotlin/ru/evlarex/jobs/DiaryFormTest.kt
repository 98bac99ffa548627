package ru.evlarex.jobs

import android.os.Looper
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import support.sharedJvmComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import java.time.Duration
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import ru.dorretro.feature.diaries.main.DiariesActivity
import ru.dorretro.feature.diaries.main.DiariesDestination
import ru.dorretro.feature.diaries.main.DiariesInput
import ru.dorretro.feature.diaries.select.SelectDiariesOnSavedNavigation
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.user.GetUserUseCase
import ru.evlarex.stubserver.DiaryEntry

/**
 * The diary form (the add tab of DiariesActivity's diary tabs, DiaryFormTabScreen on its view model) saves an
 * entry on the server; an empty required value is refused by the server (the form shows no update-app block while it
 * waits), nothing is stored and its message is shown.
 * The diary is first chosen on the diaries choice, which lists every diary for a patient who has none; a choice the
 * server cannot take keeps the choice open with its error; a choice that cannot load offers a retry.
 * The form's reminders banner (a diary with no reminders) and the top bar's bell open the diary's reminders: back
 * leaves them, and Save stores them on the server and leaves.
 * Once the measurements list an entry, the top bar's share opens the export.
 * The subscription gate is passed only by the test's own call on the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class DiaryFormTest {
    @get:Rule
    val compose = sharedJvmComposeRule()
    private val backend = JobBackend()
    private lateinit var diaries: DiariesActivity

    @After
    fun close() {
        backend.close()
        stopKoin()
    }

    @Test(timeout = 120_000)
    fun aFilledFormIsSavedAsAnEntry() {
        val patientId = openPressureDiary("79990000031")
        field("120").performTextInput("130")
        field("80").performTextInput("85")
        field("70").performTextInput("72")
        compose.onNodeWithText("Сохранить").performClick()

        val entry = until { entriesOf(patientId).singleOrNull() }
        assertEquals(130f, entry.answers.getValue(3).get("value").asFloat)
        assertEquals(85f, entry.answers.getValue(4).get("value").asFloat)
        assertEquals(72f, entry.answers.getValue(5).get("value").asFloat)
        compose.onNodeWithText("Измерения").performClick() // the measurements tab lists the entry
        shown { compose.onNodeWithText("130") }
        compose.onNodeWithText("85").assertIsDisplayed()
    }

    @Test(timeout = 120_000)
    fun anEmptyRequiredValueIsRefusedAndNothingIsSaved() {
        val patientId = openPressureDiary("79990000032")
        field("120").performTextInput("130") // the lower pressure, required, left empty
        synchronized(backend.server.store.lock) { // the server answers the save after this block: the save runs
            compose.onNodeWithText("Сохранить").performClick()
            form().performScrollToIndex(0)
            compose.onAllNodesWithText("Вопрос недоступен").assertCountEquals(0) // no update-app block for a form it can show
        }

        shown { compose.onNodeWithText("Заполните обязательные поля") }
        assertEquals(emptyList<DiaryEntry>(), entriesOf(patientId))
    }

    @Test(timeout = 120_000)
    fun theRemindersAreLeftByBackAndSavedOnTheServer() {
        val patientId = openPressureDiary("79990000033")
        shown { compose.onNodeWithText("Напоминание о заполнении") } // the banner of a diary with no reminders opens them
        compose.onNodeWithText("Добавить напоминание").performClick()
        shown { compose.onNodeWithText("Периодичность") }
        diaries.onBackPressedDispatcher.onBackPressed()
        until { compose.onAllNodesWithText("Напоминания").fetchSemanticsNodes().isEmpty().takeIf { it } } // back on the form
        openReminders()
        compose.onNodeWithText("Сохранить").performClick()

        val saved = until { synchronized(backend.server.store.lock) { backend.server.healthTracker.reminders[patientId to PRESSURE] } }
        assertEquals("daily", saved.single()["frequency"])
        until { compose.onAllNodesWithText("Напоминания").fetchSemanticsNodes().isEmpty().takeIf { it } }
    }

    @Test(timeout = 120_000)
    fun theMeasurementsWithAnEntryOfferTheExport() {
        val patientId = openPressureDiary("79990000034")
        field("120").performTextInput("130")
        field("80").performTextInput("85")
        field("70").performTextInput("72")
        compose.onNodeWithText("Сохранить").performClick()
        until { entriesOf(patientId).singleOrNull() }
        compose.onNodeWithText("Измерения").performClick()
        shown { compose.onNodeWithText("130") }

        // the top bar's share (the button after the title) opens the export
        shown { compose.onAllNodes(hasClickAction() and hasAnySibling(hasAnyDescendant(hasText("Дневник давления")))).onLast() }.performClick()
        shown { compose.onNodeWithText("Мы подготовим файл с записями дневника") }
    }

    @Test(timeout = 120_000)
    fun aChoiceTheServerDoesNotTakeStaysOnScreenWithItsError() {
        val (_, choice) = openChoice("79990000035")
        compose.onNodeWithText("Давление").performClick()
        backend.server.stop() // the server cannot be reached
        compose.onNodeWithText("Выбрать дневники").performClick()

        shown { compose.onNodeWithText("Failed to connect", substring = true) } // the connection's failure, as the app words it
        assertNull(shadowOf(choice.get()).nextStartedActivity)
    }

    @Test(timeout = 120_000)
    fun aChoiceThatCannotLoadOffersARetry() {
        backend.signIn("79990000036")
        backend.server.stop() // the server cannot be reached
        val select = DiariesDestination.SelectDiaries(null, StartFlow.DIARY)
        Robolectric.buildActivity(DiariesActivity::class.java, DiariesActivity.createIntent(RuntimeEnvironment.getApplication(), DiariesInput(select, false))).setup()
        shown { compose.onNodeWithText("Повторить") }
    }

    /** The top bar's bell (the button after the title) opens the diary's reminders, one new daily reminder to fill. */
    private fun openReminders() {
        shown { compose.onAllNodes(hasClickAction() and hasAnySibling(hasAnyDescendant(hasText("Дневник давления")))).onLast() }.performClick()
        shown { compose.onNodeWithText("Периодичность") }
    }

    /**
     * A signed-in user given a subscription by the test's own call chooses the pressure diary for a patient who has
     * none, on the diaries choice as the tests tab opens it (every diary listed), then opens its tabs, as the medical card does.
     */
    private fun openPressureDiary(phone: String): Int {
        val (patientId, choice) = openChoice(phone)
        compose.onNodeWithText("Давление").performClick()
        compose.onNodeWithText("Выбрать дневники").performClick()
        until { compose.waitForIdle(); shadowOf(choice.get()).nextStartedActivity } // the medical card's diaries
        assertEquals(mapOf(PRESSURE to true, 2 to false, 3 to false), synchronized(backend.server.store.lock) { backend.server.healthTracker.chosen[patientId] })
        choice.pause().stop().destroy()
        val input = DiariesInput(DiariesDestination.DiaryTabs(patientId, PRESSURE, "Дневник давления", StartFlow.DIARY), false)
        diaries = Robolectric.buildActivity(DiariesActivity::class.java, DiariesActivity.createIntent(RuntimeEnvironment.getApplication(), input)).setup().get()
        shown { compose.onNodeWithText("Сохранить") }
        return patientId
    }

    /** The diaries choice as the tests tab opens it, for the main patient of a signed-in user given a subscription. */
    private fun openChoice(phone: String): Pair<Int, ActivityController<DiariesActivity>> {
        val userId = backend.signIn(phone)
        backend.server.setSubscriptionPaid(phone, true)
        val patientId = backend.server.store.patients.values.first { it.userId == userId && it.isMain }.id
        backend.onIo { backend.koin.get<GetUserUseCase>()(Unit).first() } // the user the app stores after sign-in
        val select = DiariesDestination.SelectDiaries(patientId, StartFlow.TESTS, onSavedNavigation = SelectDiariesOnSavedNavigation.MedCardDiaries(patientId))
        val choice = Robolectric.buildActivity(DiariesActivity::class.java, DiariesActivity.createIntent(RuntimeEnvironment.getApplication(), DiariesInput(select, false))).setup()
        shown { compose.onNodeWithText("Температура") }
        return patientId to choice
    }

    /** The form's input with the placeholder [hint], scrolled into view (the reminders banner is above the form). */
    private fun field(hint: String): SemanticsNodeInteraction {
        form().performScrollToNode(hasText(hint))
        return compose.onNode(hasSetTextAction() and hasAnyDescendant(hasText(hint)), useUnmergedTree = true)
    }

    /** The form's list (its category "Измерение"). */
    private fun form() = compose.onNode(hasScrollToNodeAction() and hasAnyDescendant(hasText("Измерение")))

    private fun entriesOf(patientId: Int) = synchronized(backend.server.store.lock) {
        backend.server.healthTracker.entries.values.filter { it.patientId == patientId && it.diaryId == PRESSURE }
    }

    /** Runs the main looper until [value] gives something, for at most 30 s of real time. */
    private fun <T : Any> until(value: () -> T?): T {
        val end = System.nanoTime() + 30_000_000_000
        while (System.nanoTime() < end) {
            value()?.let { return it }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        return value() ?: error("not reached in time")
    }

    private fun shown(node: () -> SemanticsNodeInteraction): SemanticsNodeInteraction =
        runCatching { until { node().takeIf { runCatching { it.assertIsDisplayed() }.isSuccess } } }.getOrElse { node().assertIsDisplayed() }

    private companion object {
        const val PRESSURE = 1
    }
}
