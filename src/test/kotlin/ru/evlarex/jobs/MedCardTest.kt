package ru.evlarex.jobs

import android.os.Looper
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.navigation.fragment.NavHostFragment
import java.time.Duration
import java.time.LocalDateTime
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
import ru.evlarex.dorretro.presentation.patients.main.PatientsActivity
import ru.evlarex.dorretro.presentation.patients.main.PatientsInput
import ru.evlarex.stubserver.Appointment
import ru.evlarex.stubserver.Patient
import support.sharedJvmComposeRule

/**
 * A patient's medical card (MedCardFragment of nav_patients), opened from the patients list as PatientsActivity
 * opens it, shows the patient and, on its events tab, the appointments the server holds for that patient only. From its
 * patient tab the chronic diseases open the diseases choice, whose search shows each query's matches with the patient's own
 * diseases ticked; the diseases picked there come back to the card, whose save keeps them on the server.
 */
@RunWith(RobolectricTestRunner::class)
class MedCardTest {
    @get:Rule
    val compose = sharedJvmComposeRule()
    private val backend = JobBackend()

    @After
    fun close() {
        backend.close()
        stopKoin()
    }

    @Test(timeout = 120_000)
    fun aPatientsMedCardShowsTheirAppointments() {
        val userId = backend.signIn("79990001701")
        val store = backend.server.store
        synchronized(store.lock) {
            val main = store.patients.values.single { it.userId == userId }
            main.apply { fullName = "Сидоров Иван Петрович"; birthday = "1985-04-12"; gender = "male" }
            val child = Patient(store.nextId(), userId, false, "Сидорова Мария Ивановна", "2015-03-02", null, "female")
            store.patients[child.id] = child
            // one appointment for the main patient, one for the child
            listOf(appointment(store.nextId(), userId, main.id, 1, 1, 101, "2026-11-03 10:30:00"),
                appointment(store.nextId(), userId, child.id, 2, 2, 103, "2026-11-05 12:00:00"))
                .forEach { store.appointments[it.id] = it }
        }
        val activity = Robolectric.buildActivity(
            PatientsActivity::class.java,
            PatientsActivity.createIntent(RuntimeEnvironment.getApplication(), PatientsInput.PatientsList()),
        ).setup().get()

        shown { compose.onNodeWithText("Сидоров Иван Петрович") }.performClick()
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment
        until { host.navController.currentDestination?.id == R.id.medCardFragment }

        // the events tab: the main patient's appointment with its clinic and doctor, not the child's
        shown { compose.onNodeWithText("Приём терапевта", substring = true) }
        shown { compose.onNodeWithText("Клиника «Здоровье»", substring = true) }
        shown { compose.onNodeWithText("Иванова Анна Сергеевна", substring = true) }
        assertEquals(0, compose.onAllNodesWithText("ЭКГ", substring = true).fetchSemanticsNodes().size)
        // the card's header: the patient's name
        shown { compose.onNodeWithText("Сидоров Иван Петрович") }
    }

    @Test(timeout = 120_000)
    fun theDiseasesPickedReachTheCardAndTheServer() {
        val userId = backend.signIn("79990001702")
        val patient = synchronized(backend.server.store.lock) {
            // Гастрит, the fourth of the server's chronic diseases
            backend.server.store.patients.values.single { it.userId == userId }.apply { fullName = "Сидоров Иван Петрович"; birthday = "1985-04-12"; gender = "male"; diseaseIds = listOf(504) }
        }
        val activity = Robolectric.buildActivity(
            PatientsActivity::class.java,
            PatientsActivity.createIntent(RuntimeEnvironment.getApplication(), PatientsInput.PatientsList()),
        ).setup().get()
        shown { compose.onNodeWithText("Сидоров Иван Петрович") }.performClick()
        shown { compose.onNodeWithText("О пациенте") }.performClick()
        shown { compose.onNodeWithText("Хронические заболевания") }.performClick()
        shown { compose.onNodeWithText("Изменить список") }.performClick()
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment
        until { host.navController.currentDestination?.id == R.id.diseasesSelectFragment }

        // the first query shows its matches: Артрит, the first disease, and the patient's Гастрит
        shown { compose.onNode(isToggleable() and hasText("Мигрень")) }
        compose.onNode(hasSetTextAction()).performTextInput("ит")
        until { compose.onAllNodes(isToggleable() and hasText("Мигрень")).fetchSemanticsNodes().isEmpty() }
        shown { compose.onNode(isToggleable() and hasText("Артрит")) }.assertIsOff()
        compose.onNode(isToggleable() and hasText("Гастрит")).assertIsOn()
        // the emptied field shows the whole list, where Артрит is ticked
        compose.onNode(hasSetTextAction()).performTextClearance()
        shown { compose.onNode(isToggleable() and hasText("Мигрень")) }
        compose.onNode(isToggleable() and hasText("Артрит")).performClick().assertIsOn()
        compose.onNodeWithText("Сохранить").performClick()

        // back on the card, the category holds both picks, and its save keeps them on the server
        until { host.navController.currentDestination?.id == R.id.medCardFragment }
        shown { compose.onNodeWithText("Артрит") }
        shown { compose.onNodeWithText("Гастрит") }
        shown { compose.onNodeWithText("Сохранить") }.performClick()
        until { synchronized(backend.server.store.lock) { patient.diseaseIds.sorted() == listOf(501, 504) } }
    }

    @Test(timeout = 120_000)
    fun theCardsCategoriesCountTheirAnsweredQuestions() {
        val userId = backend.signIn("79990001703")
        synchronized(backend.server.store.lock) {
            // the patient answered the one question of "Образ жизни": does not smoke
            backend.server.store.patients.values.single { it.userId == userId }.apply {
                fullName = "Сидоров Иван Петрович"; birthday = "1985-04-12"; gender = "male"
                medCardAnswers = listOf(mapOf("id" to 112, "medical_card_question_id" to 11, "medical_card_question_category_id" to 1, "value" to null, "comment" to null))
            }
        }
        Robolectric.buildActivity(
            PatientsActivity::class.java,
            PatientsActivity.createIntent(RuntimeEnvironment.getApplication(), PatientsInput.PatientsList()),
        ).setup()
        shown { compose.onNodeWithText("Сидоров Иван Петрович") }.performClick()
        shown { compose.onNodeWithText("О пациенте") }.performClick()

        // the loaded category shows how many of its questions are answered
        shown { compose.onNodeWithText("Образ жизни") }
        shown { compose.onNodeWithText("1 из 1") }
    }

    private fun appointment(id: Int, userId: Int, patientId: Int, clinicId: Int, doctorId: Int, serviceId: Int, time: String) =
        Appointment(id, userId, clinicId, doctorId, serviceId, null, null, null, time, LocalDateTime.now(),
            patientId, null, null, null, false, null)

    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun shown(node: () -> SemanticsNodeInteraction): SemanticsNodeInteraction {
        until { runCatching { node().assertIsDisplayed() }.isSuccess }
        return node()
    }
}
