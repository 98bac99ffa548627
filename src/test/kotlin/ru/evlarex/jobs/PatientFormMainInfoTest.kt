/*
 * Drives the telemed navigator under Robolectric to show that a patient without a birthday or
 * gender is sent to the patient form's main info step, and that the filled form is saved. The
 * server's patient is cleared under the store lock before TelemedActivity starts. The test taps
 * the doctor's topic, then the first patient in the select sheet. On the form it fills the name,
 * gender and birthday, and continues. It then waits for the personal info step and reads the saved
 * fields back from the store. Views are found through the nav host's primary fragment, and each
 * wait goes through waitFor, which pumps the main looper.
 */
package ru.evlarex.jobs

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.dorretro.core.ui.model.TelemedInput
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.telemed.TelemedActivity
import ru.evlarex.dorretro.presentation.telemed.navigator.NavigatorFragment
import ru.evlarex.dorretro.presentation.telemed.navigator.textNavigatorCategoryTitleKey
import ru.evlarex.dorretro.presentation.telemed.patientform.PatientFormMainInfoFragment
import ru.evlarex.dorretro.presentation.telemed.patientform.personal.PatientFormPersonalInfoFragment
import support.sharedJvmComposeRule

/**
 * In the telemed navigator (TelemedActivity with TelemedInput.Navigator) a doctor's topic asks for
 * the patient; a patient whose main info the server reports as not complete (no birthday) opens the patient
 * form's main info step (PatientFormMainInfoFragment) with the server's data; filled and continued, the
 * data are saved on the server and the next step, the personal info, opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class PatientFormMainInfoTest {
    @get:Rule
    val compose = sharedJvmComposeRule()
    /**
     * The backend gives the signed-in user and the server whose store the test edits and reads.
     */
    private val backend = JobBackend()

    @After
    fun close() {
        backend.close()
        // stopKoin clears the global Koin context after the backend is closed, so a later test
        // does not meet this one's definitions.
        stopKoin()
    }

    @Test(timeout = 120_000)
    fun aPatientWithoutMainInfoFillsItAndGoesOn() {
        val userId = backend.signIn("79990001801")
        val store = backend.server.store
        val patient = synchronized(store.lock) {
            // The lock is held because the server's handlers read the same store. Clearing
            // birthday and gender here leaves the main info not complete before the activity asks.
            store.patients.values.single { it.userId == userId }.apply { fullName = "Петров Пётр"; birthday = null; gender = null }
        }
        val intent = TelemedActivity.createIntent(RuntimeEnvironment.getApplication(), TelemedInput.Navigator)
        val activity = Robolectric.buildActivity(TelemedActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        // shown gives only a fragment whose view exists, so the cast waits until the navigator is
        // laid out, not merely added.
        val navigator = waitFor { shown(host) as? NavigatorFragment }
        // the doctor's topic, tapped where the navigator's first step shows it
        val topic = SemanticsMatcher.expectValue(textNavigatorCategoryTitleKey, "Консультация врача")
        // The topic is matched by its semantics key value rather than by text, and the wait ends
        // once at least one such node exists.
        waitFor { compose.onAllNodes(topic).fetchSemanticsNodes().takeIf { it.isNotEmpty() } }
        compose.onNode(topic).assertIsDisplayed().performClick()
        waitFor { navigator.childFragmentManager.findFragmentByTag("SelectPatientBottomSheet") }
        // assertExists throws until the sheet's first patient row is composed; takeIf turns false
        // into null so waitFor keeps polling.
        waitFor { runCatching { compose.onNodeWithTag("PatientItem-0").assertExists() }.isSuccess.takeIf { it } }
        compose.onNodeWithTag("PatientItem-0").assertIsDisplayed().performClick()

        val form = waitFor { shown(host) as? PatientFormMainInfoFragment }
        val binding = form.binding
        // The field must first show the server's name, proving the form loaded the patient's data
        // before anything is typed over it.
        waitFor { binding.editFullName.takeIf { it.text?.toString() == "Петров Пётр" && it.isShown && it.getGlobalVisibleRect(Rect()) } }
        binding.editFullName.setText("Петров Пётр Ильич")
        // The click opens the gender picker as an AlertDialog, whose first list item is then
        // clicked.
        binding.genderSpinner.requireViewById<View>(R.id.spinner_text).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.let { it.performItemClick(it, 0, 0) }
        // The birthday is typed day first; the check below expects the server to hold it as
        // 1981-03-02.
        binding.editBirthday.setText("02.03.1981")
        val gender = binding.genderSpinner.requireViewById<TextView>(R.id.spinner_text)
        // The first picker item must read Мужской, which is saved as male.
        waitFor { gender.takeIf { it.text == "Мужской" && it.isShown } }
        // With immediate true the scroll is not animated, so the visibility check below can pass
        // after the next looper turn.
        gender.requestRectangleOnScreen(Rect(0, 0, gender.width, gender.height), true) // as the user scrolls to it
        waitFor { gender.takeIf { it.getGlobalVisibleRect(Rect()) } }
        // the field's hint above the picked value names it
        val hint = binding.genderSpinner.requireViewById<TextView>(R.id.text_hint)
        assertEquals("Пол", hint.text.toString())
        assertTrue(hint.isShown && hint.getGlobalVisibleRect(Rect()))
        // shownButton scrolls the continue button into view before the click, as a user would.
        shownButton(binding.root, "Продолжить").performClick()

        // The personal info step opening means the save call has returned, so the store is read
        // only after it.
        waitFor { shown(host) as? PatientFormPersonalInfoFragment }
        // The same patient object is read under the lock, because the server's save wrote into it.
        synchronized(store.lock) {
            assertEquals("Петров Пётр Ильич", patient.fullName)
            assertEquals("male", patient.gender)
            assertEquals("1981-03-02", patient.birthday)
        }
    }

    /** The shown button under [root] that says [word], scrolled into view as the user scrolls to it. */
    private fun shownButton(root: View, word: String): Button {
        // Walks the view tree depth first, each parent before its children.
        fun all(v: View): Sequence<View> =
            sequenceOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { all(g.getChildAt(it)) } } ?: emptySequence())
        // single fails if no shown button, or more than one, carries the word.
        val button = all(root).filterIsInstance<Button>().single { it.text.toString() == word && it.isShown }
        button.requestRectangleOnScreen(Rect(0, 0, button.width, button.height), true)
        // Idling the main looper lets the scroll request take effect before its result is checked.
        shadowOf(Looper.getMainLooper()).idle()
        check(button.getGlobalVisibleRect(Rect())) { "$word not in view" }
        return button
    }

    /**
     * Returns the nav host's current destination only once its view exists, else null.
     */
    private fun shown(host: NavHostFragment): Fragment? =
        host.childFragmentManager.primaryNavigationFragment?.takeIf { it.view != null }

    /**
     * Idles the main looper 100 ms of clock time per turn and returns the first non-null value,
     * failing after 30 s of real time.
     */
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
