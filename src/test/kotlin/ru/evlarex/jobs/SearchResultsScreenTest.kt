/*
 * Drives the search results activity under Robolectric against a local JobBackend server. Each
 * test signs a user in, asks the app's SearchUseCase for a real suggestion, and opens
 * SearchDetailsActivity with it. It then reads what the Compose listing shows through its
 * semantics tree. Every check that depends on network or coroutine work goes through waitFor,
 * which pumps the main looper until a probe yields a value. The backend's store serves the listing
 * and is also what the shown names, ids and banner clicks are checked against.
 */
package ru.evlarex.jobs

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.view.isVisible
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.dorretro.core.ui.model.UiState
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.search.SearchUseCase
import ru.evlarex.domain.search.model.SearchResult
import ru.evlarex.domain.search.model.SearchSectionType
import ru.evlarex.domain.search.model.SearchUseCaseParams
import ru.evlarex.domain.user.GetUserUseCase
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.clinic.ClinicActivity
import ru.evlarex.dorretro.presentation.search.details.SearchDetailsActivity
import ru.evlarex.dorretro.presentation.search.details.SearchDetailsUiState
import ru.evlarex.dorretro.presentation.search.details.clinics.ClinicsSearchResultFragment
import ru.evlarex.dorretro.presentation.search.details.doctors.DoctorsSearchResultFragment
import support.sharedJvmComposeRule

/**
 * The results screen a search suggestion opens shows the stub server's listing on screen, in the
 * listing fragment of the suggestion's source (doctors for a speciality, clinics for a service); a clinic tapped
 * there opens its card, its phone row the phone sheet, whose button dials.
 */
@RunWith(RobolectricTestRunner::class)
class SearchResultsScreenTest {

    /**
     * Compose test rule whose node queries reach the Compose content hosted inside the activity's
     * views.
     */
    @get:Rule
    val compose = sharedJvmComposeRule()
    /**
     * JUnit 4 builds a new instance for every test method, so each test gets its own backend,
     * server and store.
     */
    private val backend = JobBackend()

    @Before
    fun signIn() {
        // the screen loads once it has read the stored user (GetUserCachedUseCase); the app's user refresh stores it
        backend.signIn("79990000151")
        // Blocks until the user use case's first emission, so the stored user exists before any
        // screen is opened.
        backend.onIo { backend.koin.get<GetUserUseCase>()(Unit).first() }
    }

    /**
     * Closes the backend before clearing the global Koin context.
     */
    @After
    fun close() { backend.close(); stopKoin() }

    @Test(timeout = 120_000)
    fun aSpecialityShowsItsDoctorsOnScreen() {
        // A speciality suggestion must route the container to the doctors listing.
        val screen = open(suggestion("кардио", SearchSectionType.SPECIALITY_COMMON))
        assertTrue(screen.supportFragmentManager.findFragmentById(R.id.fragment_container) is DoctorsSearchResultFragment)
        // The result is the container's full text list, taken once the doctor's name appears among
        // the texts.
        val shown = waitFor { textsOf(screen.binding.fragmentContainer).takeIf { "Петров Олег Иванович" in it } }
        // Maps every shown text back to the store's doctors by exact name; expecting only id 2
        // means no other stored doctor's name is on screen.
        assertEquals(listOf(2), backend.server.store.doctors.filter { it.name in shown }.map { it.id })
        // Checks the node is actually displayed, not merely present in the semantics tree.
        compose.onAllNodesWithText("Петров Олег Иванович").onFirst().assertIsDisplayed()
    }

    @Test(timeout = 120_000)
    fun aServiceShowsTheClinicsGivingItOnScreen() {
        val screen = open(suggestion("экг", SearchSectionType.SERVICE))
        assertTrue(screen.supportFragmentManager.findFragmentById(R.id.fragment_container) is ClinicsSearchResultFragment)
        // The result is the whole text list, so later checks can look for other labels such as the
        // promotion line.
        val shown = waitFor { textsOf(screen.binding.fragmentContainer).takeIf { "Медицинский центр «Пульс»" in it } }
        assertEquals(listOf(2), backend.server.store.clinics.filter { it.name in shown }.map { it.id })
        // its promotion's end date, as the stand-in's store holds it
        val till = LocalDate.parse(backend.server.store.promotions.first { it.clinicId == 2 }.till)
        // The store's ISO yyyy-MM-dd text is reordered to dd.MM.yyyy for the label; on failure the
        // message is the whole shown list.
        assertTrue(shown.toString(), "Акция до " + till.format(DateTimeFormatter.ofPattern("dd.MM.yyyy")) in shown)
        // a tap on the result's clinic opens its card
        compose.onAllNodesWithText("Медицинский центр «Пульс»").onFirst().assertIsDisplayed().performClick()
        // nextStartedActivity stays null until a start is recorded, so it is polled.
        val opened = waitFor { shadowOf(screen).nextStartedActivity }
        assertEquals(ClinicActivity::class.java.name, opened.component?.className)
        // The clinic id travels as a serializable Int extra under KEY_CLINIC_ID.
        assertEquals(2, opened.getSerializableExtra("KEY_CLINIC_ID"))
    }

    @Test(timeout = 120_000)
    @Config(qualifiers = "w411dp-h1400dp")
    fun aClinicsPhoneOnAResultOpensItsCall() {
        val screen = open(suggestion("анализ", SearchSectionType.SERVICE))
        waitFor { textsOf(screen.binding.fragmentContainer).takeIf { "Клиника «Здоровье»" in it } }
        // the card's phone row: once the card knows the clinic books online, the phone sheet offers its call
        val results = screen.supportFragmentManager.findFragmentById(R.id.fragment_container) as ClinicsSearchResultFragment
        // Polls the listing view model until the entry at index 1 of its transitive states holds
        // Content; a missing entry or any other state keeps the wait going.
        waitFor { results.viewModel.resultData.transitiveStates[1]?.uiState?.value as? UiState.Content }
        compose.onAllNodesWithText("+7 (495) 123 45 67").onFirst().assertIsDisplayed().performClick()
        // The sheet shows the number with dashes rather than spaces, so the dashed text appearing
        // marks the sheet as open.
        waitFor { compose.onAllNodesWithText("+7 (495) 123-45-67").fetchSemanticsNodes().takeIf { it.isNotEmpty() } }
        compose.onNodeWithText("+7 (495) 123-45-67").assertIsDisplayed().performClick()
        val dial = waitFor { shadowOf(screen).nextStartedActivity }
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The dial URI carries only the digits with their plus sign, for example "+7 (495)
        // 123-45-67" becomes "tel:+74951234567".
        assertEquals("tel:+74951234567", dial.data.toString())
    }

    @Test(timeout = 120_000)
    fun closingTheOnlineDoctorsBannerIsNoTapOnIt() {
        // The banner is seeded under listings_view before the screen opens, so the listing's first
        // load already includes it.
        backend.server.store.staticBanners["listings_view"] = mutableListOf(mapOf("id" to 41, "name" to "online_doctors",
            "title" to "Врачи на связи", "button_text" to "Подключить", "button_action" to "view_control_subscription"))
        val screen = open(suggestion("кардио", SearchSectionType.SPECIALITY_COMMON))
        waitFor { textsOf(screen.binding.fragmentContainer).takeIf { "Врачи на связи" in it } }
        // the cross beside the banner's title: it neither posts the banner's click nor opens the subscription
        compose.onAllNodes(hasClickAction() and hasAnySibling(hasText("Врачи на связи")) and !hasText("Подключить"))
            .onFirst().assertIsDisplayed().performClick()
        // Advances the main looper 20 times by 100 ms, so any click request or activity start the
        // tap queued has run before the negative checks.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        assertEquals(emptyList<Int>(), backend.server.store.bannerClicks)
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    /** The first result of [section] the server suggests for [term], as the search screen's list gives it. */
    private fun suggestion(term: String, section: SearchSectionType): SearchResult = backend.onIo {
        // getOrThrow fails the test if the search failed; first throws if the server returns no
        // section of that type or the section has no results.
        backend.koin.get<SearchUseCase>()(SearchUseCaseParams(term, null, null)).first().getOrThrow()
            .sections.first { it.section == section }.results.first()
    }

    /** Opens the results screen as SearchActivity does for a tapped suggestion; gives it once it shows its listing. */
    private fun open(result: SearchResult): SearchDetailsActivity {
        // Only startFlow is replaced; every other field of the request comes from the suggestion.
        val request = result.toSearchRequestInfo().let { it.copy(searchResult = it.searchResult.copy(startFlow = StartFlow.SEARCH)) }
        val intent = SearchDetailsActivity.createIntent(RuntimeEnvironment.getApplication(), request)
        // setup() moves the activity through create, start and resume before it is returned.
        val screen = Robolectric.buildActivity(SearchDetailsActivity::class.java, intent).setup().get()
        // Returns only once the view model reaches Selection, the state in which the listing
        // fragment is shown.
        waitFor { screen.viewModel.uiStateFlow.value.takeIf { it is SearchDetailsUiState.Selection } }
        assertEquals(result.title, screen.binding.layoutToolbar.titleView.text.toString())
        assertTrue(screen.binding.fragmentContainer.isVisible)
        return screen
    }

    /** The texts that the Compose content under [view] shows. */
    private fun textsOf(view: View): List<String> = when (view) {
        is ViewRootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Reads the Text property of each node, treating a missing property as an empty list. Texts
     * are gathered depth-first, a parent's before its children's.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    /**
     * Polls for up to 30 s of wall-clock time. Each round advances the main looper by 100 ms, then
     * runs the probe, then sleeps 10 ms so background threads can progress. A null result keeps
     * waiting; the first non-null result is returned, and the deadline ends in an
     * IllegalStateException.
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
