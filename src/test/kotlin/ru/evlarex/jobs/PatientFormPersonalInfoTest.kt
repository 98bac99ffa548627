/*
 * Drives the patients list under Robolectric and the Compose test rule against a JobBackend
 * server. It adds a family patient on the main step and reaches the personal info form, then
 * checks what the server's store holds. Both tests share addPatientAndGoOn, which names the user's
 * own patient in the store before PatientsActivity is built. The until and shown helpers advance
 * the main looper in 100 ms slices, so each step waits for the server's replies before the next
 * one runs.
 */
package ru.evlarex.jobs

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithTag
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
import org.robolectric.shadows.ShadowDialog
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.patients.form.PatientMainStepFragment
import ru.evlarex.dorretro.presentation.patients.main.PatientsActivity
import ru.evlarex.dorretro.presentation.patients.main.PatientsInput
import ru.evlarex.dorretro.presentation.telemed.patientform.personal.PatientFormPersonalInfoFragment
import support.sharedJvmComposeRule

/**
 * A patient added from the patients list (PatientsActivity) goes on from the main step to the
 * patient form's personal info (PatientFormPersonalInfoFragment): the med card questions of the server show,
 * the answer given is saved on the server for that patient, and the form returns to the list. Back on
 * the main step, going on again updates that patient and adds no second one.
 */
@RunWith(RobolectricTestRunner::class)
class PatientFormPersonalInfoTest {
    /**
     * Finds the Compose nodes (add button, question, answer, save) that live inside the activity's
     * views.
     */
    @get:Rule
    val compose = sharedJvmComposeRule()
    /**
     * JUnit builds a new test instance per test, so each test signs in against a fresh backend.
     */
    private val backend = JobBackend()

    @After
    fun close() {
        // Closed after every test, including failed ones, so no server outlives its test.
        backend.close()
        // Clears the global Koin context; the next test's application would otherwise find Koin
        // already started.
        stopKoin()
    }

    @Test(timeout = 120_000)
    fun theMedCardAnswerOfANewPatientIsSaved() {
        // The returned id is what ties store patients to this signed-in user in the checks below.
        val userId = backend.signIn("79990001731")
        val store = backend.server.store
        val host = addPatientAndGoOn(userId)
        // shown waits for the question to appear, so assertIsDisplayed runs only after the
        // server's med card questions have loaded.
        shown { compose.onNodeWithText("Вы курите?") }.assertIsDisplayed()
        shown { compose.onNodeWithText("Нет") }.performClick()
        // The save button may sit below the fold, so it is scrolled into view before the click.
        shown { compose.onNodeWithText("Сохранить") }.performScrollTo().performClick()

        // Reaching patientsFragment means the save finished, so the store is read only after the
        // answer reached the server.
        until { host.navController.currentDestination?.id == R.id.patientsFragment }
        // single throws unless the user has exactly one non-main patient, so a missing or doubled
        // add fails here too.
        val answers = synchronized(store.lock) { store.patients.values.single { it.userId == userId && !it.isMain }.medCardAnswers }
        // Each answer is a map; the list must hold exactly one, with question id 11 and answer id
        // 112.
        assertEquals(listOf(11 to 112), answers.map { it["medical_card_question_id"] to it["id"] })
    }

    @Test(timeout = 120_000)
    fun aNewPatientSavedAgainAfterGoingBackIsUpdatedNotAddedTwice() {
        val userId = backend.signIn("79990001733")
        val host = addPatientAndGoOn(userId)
        // Back from personal info returns to the main step, where the patient already exists on
        // the server.
        host.requireActivity().onBackPressedDispatcher.onBackPressed()
        until { (host.childFragmentManager.primaryNavigationFragment as? PatientMainStepFragment)?.view != null }
        // Read again because the main step has a new view after going back, so the old binding no
        // longer applies.
        val binding = (host.childFragmentManager.primaryNavigationFragment as PatientMainStepFragment).binding!!
        binding.editFullName.setText("Петрова Мария Ивановна")
        // shownButton also scrolls the button into view and fails if it stays hidden.
        shownButton(binding.root, "Далее").performClick()

        until { (host.childFragmentManager.primaryNavigationFragment as? PatientFormPersonalInfoFragment)?.view != null }
        // Counts every non-main patient of the user, so a second add would show up as two names.
        val added = synchronized(backend.server.store.lock) { backend.server.store.patients.values.filter { it.userId == userId && !it.isMain } }
        // One name, the edited one: the existing patient was updated rather than a new one added.
        assertEquals(listOf("Петрова Мария Ивановна"), added.map { it.fullName })
    }

    /** From the patients list, adds a patient on the main step and goes on to the personal info. */
    private fun addPatientAndGoOn(userId: Int): NavHostFragment {
        // Store changes and reads happen under store.lock.
        val store = backend.server.store
        // Names the user's own patient and sets its birthday before the list is built, so the list
        // loads these values.
        synchronized(store.lock) { store.patients.values.single { it.userId == userId }.apply { fullName = "Петров Пётр"; birthday = "1980-01-01" } }
        // setup() runs create, start and resume, so the list is live when the test looks for its
        // button.
        val list = Robolectric.buildActivity(
            PatientsActivity::class.java,
            PatientsActivity.createIntent(RuntimeEnvironment.getApplication(), PatientsInput.PatientsList()),
        ).setup().get()
        shown { compose.onNodeWithTag("ButtonAddPatient") }.performScrollTo().performClick()
        // The main step lives in this nav host's child fragment manager, not in the activity's.
        val host = list.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment
        until { (host.childFragmentManager.primaryNavigationFragment as? PatientMainStepFragment)?.view != null }
        // binding is non-null once the view exists, which the wait above guarantees.
        val binding = (host.childFragmentManager.primaryNavigationFragment as PatientMainStepFragment).binding!!
        binding.editFullName.setText("Петрова Мария Петровна")
        binding.editPhone.setText("79990001732")
        // Tapping the gender field opens an AlertDialog list.
        binding.inputLayoutGender.requireViewById<View>(R.id.spinner_text).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.let { it.performItemClick(it, 1, 1) }
        binding.editBirthday.setText("02.03.2015")
        // 30 slices of 100 ms give the form 3 s of looper time to settle before the next button is
        // looked up.
        binding.buttonTypeFamily.performClick()
        repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(10) }
        shownButton(binding.root, "Далее").performClick()
        // The personal info view appearing means the main step was accepted and the patient added.
        until { (host.childFragmentManager.primaryNavigationFragment as? PatientFormPersonalInfoFragment)?.view != null }
        return host
    }

    /** The shown button under [root] that says [word], scrolled into view as the user scrolls to it. */
    private fun shownButton(root: View, word: String): Button {
        // Depth-first and lazy: each view comes before its children.
        fun all(v: View): Sequence<View> =
            sequenceOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { all(g.getChildAt(it)) } } ?: emptySequence())
        // single fails if no shown button has this text or if several do.
        val button = all(root).filterIsInstance<Button>().single { it.text.toString() == word && it.isShown }
        // With immediate set to true, scrolling parents bring the button's whole bounds into view
        // at once.
        button.requestRectangleOnScreen(Rect(0, 0, button.width, button.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        // getGlobalVisibleRect is false when no part of the button is on screen, which fails the
        // check with the word.
        check(button.getGlobalVisibleRect(Rect())) { "$word not in view" }
        return button
    }

    private fun until(done: () -> Boolean) {
        // A 20 s wall-clock deadline; the test's 120 s timeout bounds the whole run.
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // Runs posted main-thread work 100 ms ahead, then sleeps 20 ms real time so work on
            // other threads can move on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun shown(node: () -> SemanticsNodeInteraction): SemanticsNodeInteraction {
        // assertExists throws while the node is absent; runCatching turns that into false for the
        // loop.
        until { runCatching { node().assertExists() }.isSuccess }
        // Queried again so the caller gets a fresh interaction.
        return node()
    }
}
