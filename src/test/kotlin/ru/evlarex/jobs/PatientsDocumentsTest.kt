package ru.evlarex.jobs

import android.os.Looper
import org.koin.core.parameter.parametersOf
import ru.dorretro.core.ui.model.ContentState
import ru.evlarex.domain.analytics.models.events.MedDocsFileType
import ru.evlarex.domain.doc.model.Document
import ru.evlarex.dorretro.presentation.doc.DocumentsViewModel
import ru.evlarex.dorretro.presentation.doc.model.DocumentsInput
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.test.SemanticsNodeInteraction
import support.sharedJvmComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.fragment.NavHostFragment
import java.io.File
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
import org.robolectric.shadows.ShadowDialog
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.patients.form.PatientMainStepFragment
import ru.evlarex.dorretro.presentation.patients.main.PatientsActivity
import ru.evlarex.dorretro.presentation.patients.main.PatientsInput

/**
 * A patient added from the patients list (PatientsActivity opened with the list's intent, as the
 * points check list opens it; its form PatientMainStepFragment) reaches the server and the list, and a
 * form with the full name left empty is refused with nothing sent.
 */
@RunWith(RobolectricTestRunner::class)
class PatientsDocumentsTest {
    @get:Rule
    val compose = sharedJvmComposeRule()
    private val backend = JobBackend()

    @After
    fun close() {
        backend.close()
        stopKoin()
    }

    @Test(timeout = 120_000)
    fun aPatientAddedFromTheListIsSavedAndListedAndAnEmptyNameIsRefused() {
        val userId = backend.signIn("79990000031")
        val store = backend.server.store
        // the user's own data filled in: a list whose only patient lacks it offers no add button
        synchronized(store.lock) { store.patients.values.single { it.userId == userId }.apply { fullName = "Петров Пётр"; birthday = "1980-01-01" } }
        val screen = openList()
        val list = screen.get()
        shown { compose.onNodeWithTag("ButtonAddPatient") }.performScrollTo().performClick()
        val host = list.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment
        until { (host.childFragmentManager.primaryNavigationFragment as? PatientMainStepFragment)?.view != null }
        val binding = (host.childFragmentManager.primaryNavigationFragment as PatientMainStepFragment).binding!!

        // everything but the full name
        binding.editPhone.setText("79990000032")
        binding.inputLayoutGender.requireViewById<View>(R.id.spinner_text).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.let { it.performItemClick(it, 1, 1) }
        binding.editBirthday.setText("02.03.2015")
        binding.buttonTypeFamily.performClick()
        binding.btnNextStep.requireViewById<View>(R.id.button).performClick()
        settle()
        assertEquals(1, synchronized(store.lock) { store.patients.values.count { it.userId == userId } })
        assertTrue(!binding.fullNameLayout.error.isNullOrBlank())
        assertEquals(R.id.patientMainStepFragment, host.navController.currentDestination?.id)

        binding.editFullName.setText("Петрова Мария Петровна")
        binding.btnNextStep.requireViewById<View>(R.id.button).performClick()
        until { host.navController.currentDestination?.id == R.id.patientFormPersonalInfoFragment }
        val added = synchronized(store.lock) { store.patients.values.single { it.userId == userId && !it.isMain } }
        assertEquals("Петрова Мария Петровна", added.fullName)
        assertEquals("2015-03-02" to "female", added.birthday to added.gender)
        assertEquals(added.id, shadowOf(list).resultIntent.getIntExtra(PatientsActivity.PATIENT_ID_KEY, -1))

        // the list, opened again, shows the new patient
        screen.pause().stop().destroy()
        openList()
        shown { compose.onNodeWithText("Петрова Мария Петровна") }
    }

    /**
     * At DocumentsViewModel as DocumentsFragment gets it from Koin: a picked, named PDF is uploaded and the listing
     * reloads with it.
     */
    @Test(timeout = 60_000)
    fun aPickedDocumentIsUploadedAndListed() {
        // the listing waits for the stored user (its e-mail names the folder)
        val userId = backend.signIn("79990000033")
        val store = backend.server.store
        val viewModel = backend.koin.get<DocumentsViewModel> { parametersOf(DocumentsInput.OTHER) }
        until { viewModel.dirContentState.value?.contentState == ContentState.EMPTY }

        // the picked PDF, as DocumentsViewModelOnPdfFromStoragePickedClosure hands its copy over
        val picked = File.createTempFile("blood", ".pdf").apply { writeText("%PDF-1.4 blood test"); deleteOnExit() }
        viewModel.uploadFileToCurrentDir(picked, "Анализ крови", MedDocsFileType.PDF)
        until { viewModel.getDocuments().any { it.name == "Анализ крови" } }

        val stored = synchronized(store.lock) { store.files.values.single { it.userId == userId } }
        assertEquals("Анализ крови" to "pdf", stored.name to stored.ext)
        assertEquals("%PDF-1.4 blood test", String(stored.data))
        assertEquals(stored.id, (viewModel.getDocuments().single() as Document.File).id)
        assertEquals(ContentState.CONTENT, viewModel.dirContentState.value?.contentState)
    }

    private fun openList() = Robolectric.buildActivity(
        PatientsActivity::class.java,
        PatientsActivity.createIntent(RuntimeEnvironment.getApplication(), PatientsInput.PatientsList()),
    ).setup()

    private fun settle() = repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(10) }

    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun shown(node: () -> SemanticsNodeInteraction): SemanticsNodeInteraction {
        until { runCatching { node().assertExists() }.isSuccess }
        return node()
    }
}
