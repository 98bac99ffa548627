package ru.evlarex.jobs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import java.io.ByteArrayInputStream
import ru.evlarex.dorretro.presentation.doc.DocumentPickNameFragment
import ru.evlarex.dorretro.presentation.doc.DocumentsActivity
import ru.evlarex.dorretro.presentation.doc.DocumentsFragment
import ru.evlarex.stubserver.Directory
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.test.SemanticsNodeInteraction
import support.sharedJvmComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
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
import org.robolectric.shadows.ShadowDialog
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.patients.form.PatientMainStepFragment
import ru.evlarex.dorretro.presentation.patients.main.PatientsActivity
import ru.evlarex.dorretro.presentation.patients.main.PatientsInput

/**
 * A patient added from the patients list (PatientsActivity opened with the list's intent, as the
 * points check list opens it; its form PatientMainStepFragment) reaches the server and the list, and a
 * form with the full name left empty is refused with nothing sent; a document picked and named from the documents
 * screen is uploaded and listed.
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
     * On the documents screen (DocumentsActivity, as the profile's "Документы" opens it): the list shows the user's
     * folder; the add button's sheet picks a PDF, whose name step refuses an empty name; the named PDF is uploaded and
     * listed.
     */
    @Test(timeout = 120_000)
    fun aPickedAndNamedDocumentIsUploadedAndListed() {
        val userId = backend.signIn("79990000033")
        val store = backend.server.store
        synchronized(store.lock) { store.directories["331"] = Directory("331", userId, "Выписки", null) }
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(DocumentsActivity::class.java, DocumentsActivity.createIntent(app)).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.activity_documents_nav_host) as NavHostFragment
        shown { compose.onNodeWithText("Выписки") }

        // the add button opens the add sheet, whose file item opens the PDF picker
        val list = host.childFragmentManager.primaryNavigationFragment as DocumentsFragment
        list.requireView().requireViewById<View>(R.id.btn_add_document).performClick()
        until { list.childFragmentManager.findFragmentByTag("AddDocumentBottomSheet")?.view != null }
        list.childFragmentManager.findFragmentByTag("AddDocumentBottomSheet")!!.requireView().requireViewById<View>(R.id.add_document_file).performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_OPEN_DOCUMENT to "application/pdf", picker.action to picker.type)
        val picked = Uri.parse("content://ru.evlarex.jobs.docs/blood.pdf")
        shadowOf(app.contentResolver).registerInputStream(picked, ByteArrayInputStream("%PDF-1.4 blood test".toByteArray()))
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(picked))

        // the name step refuses an empty name, then saves the typed one
        until { (host.childFragmentManager.primaryNavigationFragment as? DocumentPickNameFragment)?.view != null }
        val step = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        shownWithText(step, "Сохранить").performClick()
        settle()
        assertTrue(!step.requireViewById<TextInputLayout>(R.id.til_name).error.isNullOrBlank())
        assertEquals(R.id.fragment_document_pick_name, host.navController.currentDestination?.id)
        step.requireViewById<EditText>(R.id.edit_name).setText("Анализ крови")
        shownWithText(step, "Сохранить").performClick()

        // uploaded, and listed beside the folder
        shown { compose.onNodeWithText("Анализ крови") }
        compose.onNodeWithText("Выписки").assertExists()
        val stored = synchronized(store.lock) { store.files.values.single { it.userId == userId } }
        assertEquals(Triple("Анализ крови", "pdf", "%PDF-1.4 blood test"), Triple(stored.name, stored.ext, String(stored.data)))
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

    /** The view under [root] that shows exactly [word], drawn on the screen (shown, with a visible area). */
    private fun shownWithText(root: View, word: String): View =
        ArrayList<View>().also { root.findViewsWithText(it, word, View.FIND_VIEWS_WITH_TEXT) }
            .single { (it as android.widget.TextView).text.toString() == word && displayed(it) }

    private fun displayed(view: View): Boolean = view.isShown && view.getGlobalVisibleRect(android.graphics.Rect())
}
