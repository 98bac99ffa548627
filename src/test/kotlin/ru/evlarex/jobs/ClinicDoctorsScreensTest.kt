/*
 * Robolectric tests that drive a clinic's doctor search, a speciality's doctor list with its
 * filial filter, the prices tab, the map screen and a shared file's upload, each against the
 * JobBackend's server and its store. Each test gets a fresh backend; the @Before hook signs one
 * user in and links clinic 2 to clinics 1 and 2 in the store's affiliations, and the @After hook
 * closes the backend and stops Koin. openDetails builds on openSearch, which opens the clinic card
 * on its doctors tab. waitFor steps the main looper until a probe gives a value, and textsOf
 * collects the texts of both plain views and Compose content.
 */
package ru.evlarex.jobs

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.yandex.mapkit.map.MapObjectCollection
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.mapkit.mapview.MapView
import java.io.ByteArrayInputStream
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import ru.dorretro.feature.appointment.clinic.ACFlowActivity
import ru.evlarex.domain.appointments.model.ACFlowInput
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.clinic.ClinicActivity
import ru.evlarex.dorretro.presentation.clinic.ClinicDetailsAdapter
import ru.evlarex.dorretro.presentation.clinic.doctors.ClinicDoctorsFragment
import ru.evlarex.dorretro.presentation.clinic.doctors.search.SearchClinicDoctorActivity
import ru.evlarex.dorretro.presentation.clinic.doctors.search.details.SearchDetailsDoctorsActivity
import ru.evlarex.dorretro.presentation.clinic.doctors.search.filter.SearchDetailsFilterActivity
import ru.evlarex.dorretro.presentation.clinic.map.ClinicMapActivity
import ru.evlarex.dorretro.presentation.doc.DocumentsActivity
import ru.evlarex.dorretro.presentation.doc.receive.ReceiveDocumentActivity
import support.tapAtCentre

/**
 * A clinic's doctors (the search that the clinic card's doctors tab opens, a speciality's doctors, the filter
 * by the net clinic's filials), the clinic's prices (a row's button opens the booking for its service; the tab's search
 * narrows them, none found shows the empty view), the clinic's place on the map (opened from the card's info tab, closed by
 * its toolbar's back), and a file shared into the app uploaded to the documents.
 * The stub's clinic 2 is made a net clinic of clinics 1 and 2: therapists work in both, the dentist (clinic 3) in neither.
 */
@RunWith(RobolectricTestRunner::class)
class ClinicDoctorsScreensTest {
    /**
     * A new backend for each test instance, so no server state carries over between tests.
     */
    private val backend = JobBackend()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Read once from this test's backend; the test thread changes or reads it under store.lock.
     */
    private val store = backend.server.store

    /**
     * Runs before every test: the signed-in user is the only one in the store, which
     * aSharedFileIsUploadedToTheUsersDocuments relies on through single().
     */
    @Before
    fun signIn() {
        backend.signIn("79990001911")
        // Clinic 2 then lists clinics 1 and 2; the filter tests need this, and
        // theClinicsPlaceIsShownOnTheMap removes it again.
        synchronized(this.store.lock) { this.store.affiliations[2] = listOf(1, 2) }
    }

    /**
     * The backend is closed before Koin is stopped, so the next test can start Koin again from an
     * empty global context.
     */
    @After
    fun close() {
        backend.close()
        stopKoin()
    }

    /**
     * "лог" occurs in both "Кардиолог" and "Стоматолог", so the missing dentist shows that the
     * results are limited to the clinic, not that the text failed to match.
     */
    @Test(timeout = 120_000)
    fun aClinicsDoctorsAreSearchedByTypedText() {
        val search = openSearch()
        type(search, "лог")
        // the clinic's (and its filials') cardiologist; the dentist works elsewhere
        waitFor { resultRow(search, "Кардиолог") }
        // Checked only once the cardiologist row is shown, so it sees the results of this query
        // rather than an empty screen.
        assertTrue(textsOf(search.window.decorView).none { it.startsWith("Стоматолог") })
    }

    /**
     * No text is typed: ten 100 ms steps give the screen one second of looper time, and the
     * progress bar must stay hidden throughout.
     */
    @Test(timeout = 120_000)
    fun theSearchShowsNoProgressBeforeAQuery() {
        val search = openSearch()
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        assertFalse(search.requireViewById<View>(R.id.progress_bar).isShown)
    }

    @Test(timeout = 120_000)
    fun aChosenSpecialityListsTheClinicsDoctorsOfIt() {
        val details = openDetails()
        // The title is that of the suggestion tapped in openDetails.
        assertEquals("Терапевт", details.requireViewById<TextView>(R.id.title).text.toString())
        // Both therapists must be listed before the check that follows.
        val texts = waitFor { textsOf(details.window.decorView).takeIf { "Кузнецов Дмитрий Андреевич" in it && "Иванова Анна Сергеевна" in it } }
        assertFalse("Петров Олег Иванович" in texts)
    }

    @Test(timeout = 120_000)
    fun aFilterChosenNarrowsTheList() {
        val details = openDetails()
        waitFor { textsOf(details.window.decorView).takeIf { "Кузнецов Дмитрий Андреевич" in it } }
        // the net clinic's filter shows once the clinic is loaded
        val filter = waitFor { details.requireViewById<View>(R.id.filter).takeIf { details.requireViewById<View>(R.id.group_filter).isVisible } }
        filter.performClick()
        // This records the intent together with its request code; the filter's result is handed
        // back by hand at the end of the test.
        val started = shadowOf(details).nextStartedActivityForResult
        assertEquals(SearchDetailsFilterActivity::class.java.name, started.intent.component?.className)
        val chooser = Robolectric.buildActivity(SearchDetailsFilterActivity::class.java, started.intent).setup().get()
        // the filials listed; the user ticks the first clinic and goes back
        val row = waitFor { rows(chooser.requireViewById(R.id.filter_list)).firstOrNull { "Клиника «Здоровье»" in textsOf(it) } }
        // Both of the net clinic's filials are offered, matching the affiliations set up in
        // @Before.
        assertTrue(rows(chooser.requireViewById(R.id.filter_list)).any { "Медицинский центр «Пульс»" in textsOf(it) })
        row.requireViewById<CheckBox>(R.id.checkbox).performClick()
        // Back goes through the dispatcher, as a system back would, and has to set the result and
        // finish.
        chooser.onBackPressedDispatcher.onBackPressed()
        assertTrue(chooser.isFinishing)
        // Gives the details screen the filter's result code and intent as the reply to the intent
        // it started.
        shadowOf(details).receiveResult(started.intent, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)
        // only the doctor of the chosen clinic stays
        waitFor { textsOf(details.window.decorView).takeIf { "Иванова Анна Сергеевна" in it && "Кузнецов Дмитрий Андреевич" !in it } }
        // The counter's selected state marks an active filter.
        assertTrue(details.requireViewById<View>(R.id.count_filter).isSelected)
    }

    @Test(timeout = 120_000)
    fun theFiltersToolbarArrowReturnsTheTickedClinic() {
        val details = openDetails()
        val filter = waitFor { details.requireViewById<View>(R.id.filter).takeIf { details.requireViewById<View>(R.id.group_filter).isVisible } }
        filter.performClick()
        val started = shadowOf(details).nextStartedActivityForResult
        val chooser = Robolectric.buildActivity(SearchDetailsFilterActivity::class.java, started.intent).setup().get()
        val row = waitFor { rows(chooser.requireViewById(R.id.filter_list)).firstOrNull { "Клиника «Здоровье»" in textsOf(it) } }
        row.requireViewById<CheckBox>(R.id.checkbox).performClick()
        // the toolbar's arrow closes the filter with the ticked clinic, as back does
        val toolbar = chooser.requireViewById<ViewGroup>(R.id.toolbar)
        // single() requires exactly one ImageButton among the toolbar's direct children, which is
        // taken to be the navigation arrow.
        tapAtCentre(chooser, (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ImageButton>().single())
        assertTrue(chooser.isFinishing)
        shadowOf(details).receiveResult(started.intent, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)
        waitFor { textsOf(details.window.decorView).takeIf { "Иванова Анна Сергеевна" in it && "Кузнецов Дмитрий Андреевич" !in it } }
    }

    @Test(timeout = 120_000)
    fun theClinicsPricesAreListedAndARowsButtonOpensTheBookingOfItsService() {
        val card = Robolectric.buildActivity(ClinicActivity::class.java, ClinicActivity.createIntent(app, clinicId = 1)).setup().get()
        val tabs = card.binding.tabLayout
        // The tab is found by its text rather than its index and opened by clicking its view.
        waitFor { (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.firstOrNull { it.text == "Услуги и цены" } }.view.performClick()
        // the clinic's services with their prices
        val list = waitFor { card.window.decorView.findViewById<RecyclerView>(R.id.recycler_prices) }
        val row = waitFor { rows(list).firstOrNull { "Общий анализ крови" in textsOf(it) } }
        assertTrue("600" in textsOf(row))
        assertTrue(row.isShown && row.getGlobalVisibleRect(Rect()))
        assertTrue(rows(list).any { "Приём терапевта" in textsOf(it) })
        // no progress, error or empty view over the rows
        val tab = list.parent as View
        val progress = tab.requireViewById<View>(R.id.progress)
        val error = tab.requireViewById<View>(R.id.error_layout)
        val empty = tab.requireViewById<TextView>(R.id.text_empty)
        // waitFor needs a non-null value, so true.takeIf returns a value only after the progress
        // view hides.
        waitFor { true.takeIf { !progress.isShown } }
        assertFalse(error.isShown || empty.isShown)
        // the row's shown "Записаться"
        waitFor { buttons(row).firstOrNull { it.isShown && it.text.toString() == "Записаться" } }.performClick()
        val intent = shadowOf(card).nextStartedActivity
        assertEquals(ACFlowActivity::class.java.name, intent.component?.className)
        // The extra is read under the key KEY_INPUT as the DetailPrices type; a different type
        // would give null and fail the !!.
        val input = intent.getParcelableExtra("KEY_INPUT", ACFlowInput.Btn.DetailPrices::class.java)!!
        // Clinic 1 and the id of the service whose row was tapped.
        assertEquals(1 to 106, input.clinicId to input.service.id)

        // the tab's search narrows the rows to its matches; one with no match shows the empty view
        val search = tab.requireViewById<EditText>(R.id.edit_search)
        // Lower-case "терапевт" still matches "Приём терапевта", but not the blood test row, which
        // must disappear.
        search.setText("терапевт")
        waitFor { rows(list).takeIf { rows -> rows.none { "Общий анализ крови" in textsOf(it) } } }
        assertTrue(rows(list).any { "Приём терапевта" in textsOf(it) })
        // No service contains this word, so the list has to empty and the empty view has to show.
        search.setText("ксилофон")
        waitFor { empty.takeIf { it.isShown } }
        assertEquals("Ничего не найдено", empty.text.toString())
        assertTrue(rows(list).none { "Приём терапевта" in textsOf(it) })
        assertFalse(progress.isShown || error.isShown)
    }

    @Test(timeout = 120_000)
    @Config(qualifiers = "w360dp-h800dp")
    fun theClinicsPlaceIsShownOnTheMap() {
        // Undoes the @Before link, so clinic 2 stands alone for this test.
        synchronized(store.lock) { store.affiliations.remove(2) }
        // the clinic card's info tab: "Клиника на карте" under the clinic's description opens the clinic on the map
        val card = Robolectric.buildActivity(ClinicActivity::class.java, ClinicActivity.createIntent(app, clinicId = 2)).setup().get()
        // The link is found by the id report_inaccuracy and then checked by its text.
        val onMap = waitFor { card.window.decorView.findViewById<TextView>(R.id.report_inaccuracy)?.takeIf { it.isShown } }
        assertEquals("Клиника на карте", onMap.text.toString())
        onMap.performClick()
        // The start is read from the application's record of started activities, not from the
        // card's.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ClinicMapActivity::class.java.name, intent.component?.className)
        val map = Robolectric.buildActivity(ClinicMapActivity::class.java, intent).setup().get()
        waitFor { textsOf(map.window.decorView).takeIf { "Медицинский центр «Пульс»" in it } }
        val mapWindow = map.requireViewById<MapView>(R.id.mv_clinic_map).mapWindow
        // Placemarks sit one level down, inside collections; singleOrNull stays null until exactly
        // one exists, so waitFor keeps polling.
        val marker = waitFor { mapWindow.map.mapObjects.objects.filterIsInstance<MapObjectCollection>().flatMap { it.objects }.filterIsInstance<PlacemarkMapObject>().singleOrNull() }
        assertEquals(55.7812 to 37.6337, marker.geometry.latitude to marker.geometry.longitude)
        // the camera stands over the clinic
        val target = mapWindow.map.cameraPosition.target
        assertEquals(55.7812 to 37.6337, target.latitude to target.longitude)

        // the toolbar shows the back arrow and the clinic's name, nothing else
        val toolbar = map.requireViewById<ViewGroup>(R.id.toolbar_share_favorite)
        // Only direct children that are shown count, so views that are hidden, or nested deeper,
        // are ignored.
        val shown = (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filter { it.isShown }
        assertEquals(listOf(R.id.img_back, R.id.title_text), shown.map { it.id })
        assertEquals("Медицинский центр «Пульс»", map.requireViewById<TextView>(R.id.title_text).text.toString())
        // a tap on the arrow closes the map
        tapAtCentre(map, map.requireViewById(R.id.img_back))
        assertTrue(map.isFinishing)
    }

    @Test(timeout = 120_000)
    fun aSharedFileIsUploadedToTheUsersDocuments() {
        // single() fails unless the store holds exactly the user signed in by @Before.
        val userId = synchronized(store.lock) { store.users.values.single().id }
        val shared = Uri.parse("content://ru.evlarex.jobs.share/analysis.pdf")
        // Robolectric's content resolver returns these bytes when the app opens the shared URI.
        shadowOf(app.contentResolver).registerInputStream(shared, ByteArrayInputStream("%PDF-1.4 shared analysis".toByteArray()))
        // the system's share sheet: a PDF sent to the app resolves to ReceiveDocumentActivity
        val send = Intent(Intent.ACTION_SEND).setType("application/pdf").putExtra(Intent.EXTRA_STREAM, shared).setPackage(app.packageName)
        // Resolved through the manifest; single() requires exactly one activity of the app to
        // accept a PDF sent to it.
        val target = app.packageManager.queryIntentActivities(send, 0).single().activityInfo
        assertEquals(ReceiveDocumentActivity::class.java.name, target.name)
        // setClassName makes the intent explicit for the activity found above.
        val screen = Robolectric.buildActivity(ReceiveDocumentActivity::class.java, send.setClassName(app, target.name)).setup().get()

        // findViewById can give null until the screen is laid out, so the field is polled.
        val name = waitFor { screen.findViewById<EditText>(R.id.receive_document_name) }
        name.setText("Анализ крови")
        screen.requireViewById<View>(R.id.receive_document_ready).performClick()
        // Each poll reads the files under the lock, so a partly written entry is never seen.
        val stored = waitFor { synchronized(store.lock) { store.files.values.singleOrNull { it.userId == userId } } }
        // The extension "pdf" comes from the upload, not from the name typed in.
        assertEquals("Анализ крови" to "pdf", stored.name to stored.ext)
        assertEquals("%PDF-1.4 shared analysis", String(stored.data))
        // the user is told and the documents open over the profile
        waitFor { screen.takeIf { it.isFinishing } }
        assertEquals("Файл «Анализ крови.pdf» загружен", ShadowToast.getTextOfLatestToast())
        // Drains every started activity until the queue gives null; the list's text is the failure
        // message.
        val opened = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(opened.toString(), DocumentsActivity::class.java.name in opened)
    }

    /** The clinic card (ClinicActivity) on its doctors tab; the tab's search header opens the search as DoctorsClickListener does. */
    private fun openSearch(): SearchClinicDoctorActivity {
        val card = Robolectric.buildActivity(ClinicActivity::class.java, ClinicActivity.createIntent(app, clinicId = 2)).setup().get()
        // The adapter is set asynchronously, so the test waits for it before switching pages.
        waitFor { card.binding.viewPager.adapter }
        val pager = card.binding.viewPager
        // The page index is looked up in the adapter's positions, so the order of the tabs does
        // not matter; false skips the scroll animation.
        pager.setCurrentItem((pager.adapter as ClinicDetailsAdapter).positions.indexOf(ClinicDetailsAdapter.Positions.POSITION_DOCTORS), false)
        val header = waitFor {
            // The header is item 0 of the first RecyclerView found in the doctors fragment's view.
            card.supportFragmentManager.fragments.filterIsInstance<ClinicDoctorsFragment>().firstOrNull()?.view
                ?.let { findList(it) }?.findViewHolderForAdapterPosition(0)?.itemView
        }
        header.performClick()
        val intent = shadowOf(card).nextStartedActivity
        assertEquals(SearchClinicDoctorActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(SearchClinicDoctorActivity::class.java, intent).setup().get()
    }

    /** The search's "Терапевт" suggestion tapped opens the speciality's doctors. */
    private fun openDetails(): SearchDetailsDoctorsActivity {
        val search = openSearch()
        // "тер" is enough for the "Терапевт" suggestion to be listed.
        type(search, "тер")
        waitFor { resultRow(search, "Терапевт") }.performClick()
        val intent = shadowOf(search).nextStartedActivity
        assertEquals(SearchDetailsDoctorsActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(SearchDetailsDoctorsActivity::class.java, intent).setup().get()
    }


    /**
     * setText fires the field's text watchers, as typing does.
     */
    private fun type(search: Activity, text: String) = search.requireViewById<EditText>(R.id.search_input).setText(text)

    /** The row (clickable as a whole) of the result whose text starts with [title], in the search's section lists. */
    private fun resultRow(search: Activity, title: String): View? =
        rows(search.requireViewById(R.id.search_results)).flatMap { section -> rows(section as RecyclerView) }
            .firstOrNull { row -> textsOf(row).any { it.startsWith(title) } }

    /**
     * Depth-first, so buttons come in layout order.
     */
    private fun buttons(view: View): List<Button> = when (view) {
        is Button -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Only the rows attached to the list are returned, so items scrolled out of view are missing.
     */
    private fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }

    /**
     * Depth-first; the first RecyclerView reached wins, even when more than one exists.
     */
    private fun findList(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findList(view.getChildAt(it)) }
        else -> null
    }

    /** The texts that the views and Compose content under [view] show. */
    private fun textsOf(view: View): List<String> = when (view) {
        is ViewRootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * A node without a Text property adds nothing; the unmerged tree keeps each child's texts
     * separate.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    /**
     * The deadline is 30 s of wall time. Each round advances the main looper by 100 ms, checks the
     * probe, then sleeps 10 ms so server threads can run; a value ready after three rounds returns
     * after 300 ms of looper time, and no value by the deadline fails with "timed out".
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
