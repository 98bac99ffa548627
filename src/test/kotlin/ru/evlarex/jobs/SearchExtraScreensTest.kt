/*
 * Opens search's secondary screens, each from the intent its caller would start, then follows a
 * click to the next screen and checks the Parcelable extras the started intent carries. All
 * reading goes through the Compose semantics tree: roots finds every Compose root in the view
 * hierarchy, and nodes flattens them. textsOf collects their texts and keeps the last list in seen
 * for timeout messages. click walks up to the nearest node with an OnClick action and invokes it
 * directly. waitFor polls a lambda that returns null until it has found its value, while the main
 * looper turns.
 */
package ru.evlarex.jobs

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.core.content.IntentCompat
import java.time.Duration
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.appointments.model.ACFlowInput
import ru.evlarex.domain.search.model.SortOptions
import ru.evlarex.domain.common.model.SourceType
import ru.evlarex.domain.popular.GetPopularSectionsUseCase
import ru.evlarex.domain.popular.model.PopularCode
import ru.evlarex.domain.search.SearchUseCase
import ru.evlarex.domain.search.model.SearchRequestInfo
import ru.evlarex.domain.search.model.SearchSectionType
import ru.evlarex.domain.search.model.SearchUseCaseParams
import ru.evlarex.domain.user.GetUserUseCase
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.search.details.SearchDetailsActivity
import ru.evlarex.dorretro.presentation.search.details.SearchDetailsUiState
import ru.evlarex.dorretro.presentation.search.details.chart.PricesChartActivity
import ru.evlarex.dorretro.presentation.search.details.checkup.CheckupDetailsActivity
import ru.evlarex.dorretro.presentation.search.details.clinics.ClinicsSearchResultFragment
import ru.evlarex.dorretro.presentation.searchnew.NewSearchActivity
import ru.evlarex.dorretro.presentation.searchnew.SearchActivityInput
import ru.evlarex.dorretro.presentation.situational.SituationalServicesActivity
import ru.dorretro.feature.appointment.clinic.ACFlowActivity

/**
 * The search's other screens, each opened as the program opens it, against the stand-in: the home's
 * online consultations (NewSearchActivity), a clinic price's details (CheckupDetailsActivity, from a clinic result's
 * price row), the listing's prices chart (PricesChartActivity) and the situational services (SituationalServicesActivity).
 */
@RunWith(RobolectricTestRunner::class)
class SearchExtraScreensTest {

    private val backend = JobBackend()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun close() { backend.close(); stopKoin() }

    @Test(timeout = 120_000)
    fun onlineConsultationsListTheServersLinksAndALinkOpensItsDoctors() {
        backend.signIn("79990001901")
        // getOrThrow fails the test if loading the popular sections failed; the online
        // consultations section is the one the home would pass.
        val section = backend.onIo { backend.koin.get<GetPopularSectionsUseCase>()(Unit).first().getOrThrow() }
            .sections.first { it.code == PopularCode.SECTION_ONLINE_CONSULTATIONS }
        // as the home's section click opens it
        NewSearchActivity.start(app, SearchActivityInput(section))
        // start only records the intent on the application's shadow; the screen is built from that
        // intent.
        val screen = Robolectric.buildActivity(NewSearchActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val store = backend.server.store
        // Expected on screen: every specialty that at least one doctor lists among its
        // specialtyIds.
        val listed = store.specialties.filter { s -> store.doctors.any { s.id in it.specialtyIds } }
        // takeIf gives null until every expected name is among the texts, so the wait keeps
        // polling until then.
        waitFor { textsOf(screen.window.decorView).takeIf { shown -> listed.all { it.name in shown } } }

        val cardiology = store.specialties.single { it.name == "Кардиолог" }
        click(screen.window.decorView) { cardiology.name in it }
        // startedFrom drains every intent started so far; first picks the one for the search
        // details.
        val opened = startedFrom(screen).first { it.component?.className == SearchDetailsActivity::class.java.name }
        // The request must name a doctors search for the clicked specialty.
        val request = IntentCompat.getParcelableExtra(opened, "KEY_PARAMETERS", SearchRequestInfo::class.java)!!
        assertEquals(SourceType.DOCTORS, request.searchResult.sourceType)
        assertEquals(cardiology.id, request.searchResult.params?.specialtyId)
    }

    @Test(timeout = 120_000)
    @Config(qualifiers = "w411dp-h1400dp")
    fun aClinicsPriceShowsItsDetailsAndASlotOpensTheClinicBooking() {
        val listing = openClinicsListing("экг")
        // the result's price row "ЭКГ 1800" shows its first included services, the rest behind the counter
        val results = listing.requireView()
        assertTrue(results.isShown)
        // The text doubles as the failure message; waitFor returns the first node containing it,
        // and displayed requires non-empty window bounds.
        for (text in listOf("Снятие ЭКГ", "Ещё 2 услуги")) assertTrue(text, displayed(waitFor { nodes(results).firstOrNull { text in textOf(it) } }))
        click(results) { "Ещё 2 услуги" in it }
        val intent = startedFrom(listing.requireActivity()).first { it.component?.className == CheckupDetailsActivity::class.java.name }
        val screen = Robolectric.buildActivity(CheckupDetailsActivity::class.java, intent).setup().get()
        val view = screen.window.decorView
        // Waits for the clinic name and for at least one time slot, found by matching TIME
        // anywhere in the joined texts.
        val shown = waitFor { textsOf(view).takeIf { "Медицинский центр «Пульс»" in it && TIME in it.joinToString() } }
        // The service name, its price and the instant-booking hint each appear as separate texts.
        assertTrue(shown.toString(), "ЭКГ" in shown && "1800" in shown && app.getString(R.string.appointment_hint_instant) in shown)
        assertTrue(shown.toString(), "Заключение кардиолога" in shown && "Рекомендации" in shown)

        // Clicks the first node holding a text that matches TIME as a whole, that is a slot such
        // as "9:30".
        click(view) { texts -> texts.any { TIME.matches(it) } }
        val booking = startedFrom(screen).first { it.component?.className == ACFlowActivity::class.java.name }
        // The cast fails unless the booking was opened with checkup-details input.
        val input = IntentCompat.getParcelableExtra(booking, "KEY_INPUT", ACFlowInput::class.java) as ACFlowInput.Rta.CheckupDetails
        assertEquals(2, input.clinicId)
        assertEquals(103, input.serviceId)
        assertTrue(input.timeSlot != null)
    }

    @Test(timeout = 120_000)
    fun theListingsPricesChartShowsTheServersPrices() {
        val listing = openClinicsListing("экг")
        // the chart comes with the prices' order, chosen in the sort sheet
        (listing.requireActivity() as SearchDetailsActivity).onSortOptionSelected(SortOptions.BY_PRICE)
        // The chart button's label comes from resources, so it is found by that string.
        click(listing.requireView()) { app.getString(R.string.search_total_prices_chart) in it }
        val intent = startedFrom(listing.requireActivity()).first { it.component?.className == PricesChartActivity::class.java.name }
        val screen = Robolectric.buildActivity(PricesChartActivity::class.java, intent).setup().get()
        // the one clinic giving the service, at 1800: the group of 1500-2000
        val shown = waitFor { textsOf(screen.window.decorView).takeIf { app.getString(R.string.prices_chart_top_legend) in it } }
        assertTrue(shown.toString(), app.getString(R.string.prices_chart_title) in shown)
        // Group bounds are shown as decimal numbers followed by the currency sign.
        assertTrue(shown.toString(), "1500.0 ₽" in shown && "2000.0 ₽" in shown)
        assertEquals(listOf(1), screen.viewModel.input.data.groups.map { it.count })
    }

    @Test(timeout = 120_000)
    fun theSituationalServicesAreListedAndOneOpensItsClinics() {
        backend.signIn("79990001904")
        // as the home's banner opens it
        val intent = Intent(app, SituationalServicesActivity::class.java).putExtra("KEY_START_FLOW", StartFlow.BANNER)
        val screen = Robolectric.buildActivity(SituationalServicesActivity::class.java, intent).setup().get()
        val store = backend.server.store
        // Expected: every service that at least one promotion refers to.
        val promoted = store.services.filter { s -> store.promotions.any { it.serviceId == s.id } }
        waitFor { textsOf(screen.window.decorView).takeIf { shown -> "Услуги по акции" in shown && promoted.all { it.name in shown } } }

        val ecg = promoted.single { it.name == "ЭКГ" }
        click(screen.window.decorView) { ecg.name in it }
        val opened = startedFrom(screen).first { it.component?.className == SearchDetailsActivity::class.java.name }
        val request = IntentCompat.getParcelableExtra(opened, "KEY_PARAMETERS", SearchRequestInfo::class.java)!!
        // A promoted service opens a clinics search for that service's id.
        assertEquals(SourceType.CLINICS, request.searchResult.sourceType)
        assertEquals(ecg.id, request.searchResult.params?.serviceId)
    }

    /** The clinics listing of the service the search suggests for [term], as SearchResultsScreenTest opens it. */
    private fun openClinicsListing(term: String): ClinicsSearchResultFragment {
        // Signs in and loads the user before the listing opens.
        backend.signIn("79990001902")
        backend.onIo { backend.koin.get<GetUserUseCase>()(Unit).first() }
        val result = backend.onIo {
            // Takes the first result of the first SERVICE section that the search returns for the
            // term; getOrThrow fails the test on an error.
            backend.koin.get<SearchUseCase>()(SearchUseCaseParams(term, null, null)).first().getOrThrow()
                .sections.first { it.section == SearchSectionType.SERVICE }.results.first()
        }
        // The request is copied with its start flow set to SEARCH, as the search opens it.
        val request = result.toSearchRequestInfo().let { it.copy(searchResult = it.searchResult.copy(startFlow = StartFlow.SEARCH)) }
        val screen = Robolectric.buildActivity(SearchDetailsActivity::class.java, SearchDetailsActivity.createIntent(app, request)).setup().get()
        // The fragment container holds the listing only once the UI state has reached Selection.
        waitFor { screen.viewModel.uiStateFlow.value.takeIf { it is SearchDetailsUiState.Selection } }
        // The cast fails if a different fragment sits in the container.
        val listing = screen.supportFragmentManager.findFragmentById(R.id.fragment_container) as ClinicsSearchResultFragment
        // The listing is returned only once a clinic's name shows.
        waitFor { textsOf(listing.requireView()).takeIf { "Медицинский центр «Пульс»" in it } }
        return listing
    }

    /** The intents started from [activity] since the last look. */
    private fun startedFrom(activity: Activity): List<Intent> = generateSequence { shadowOf(activity).nextStartedActivity }.toList()

    /** Performs the click of the node whose texts match (or of its nearest clickable ancestor). */
    private fun click(view: View, match: (List<String>) -> Boolean) {
        // Waits for a node whose texts satisfy match, then climbs its parents to the nearest node
        // that has OnClick.
        val node = waitFor { nodes(view).firstOrNull { match(textOf(it)) } }
        var target: SemanticsNode? = node
        while (target != null && SemanticsActions.OnClick !in target.config) target = target.parent
        // target!! fails if no ancestor is clickable; the action is invoked directly, with no
        // touch event.
        target!!.config[SemanticsActions.OnClick].action!!.invoke()
        // Runs the work the click posted, such as starting the next activity.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** On screen: its bounds clipped to the window (and its scrolled list) are not empty. */
    private fun displayed(node: SemanticsNode) = !node.boundsInWindow.isEmpty

    private fun textOf(node: SemanticsNode) = node.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().map { it.text }

    /**
     * Does not descend below a Compose root, so Android views hosted inside Compose content are
     * not searched.
     */
    private fun roots(view: View): List<SemanticsNode> = when (view) {
        // Robolectric draws nothing, while Compose lays out a changed part on its next draw: a layout request does it
        is ViewRootForTest -> listOf(view.apply { this.view.requestLayout() }.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Flattens each root's tree in depth-first order.
     */
    private fun nodes(view: View): List<SemanticsNode> = roots(view).flatMap { all(it) }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    /**
     * Updated by every textsOf call, so a timeout reports the texts seen last.
     */
    private var seen: List<String> = emptyList()

    private fun textsOf(view: View): List<String> = nodes(view).flatMap { textOf(it) }.also { seen = it }

    /**
     * Unlike the other screen tests' wait, this one advances no Compose clock; it returns the
     * first non-null value and fails with the last texts seen.
     */
    private fun <T : Any> waitFor(value: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            value()?.let { return it }
            Thread.sleep(10)
        }
        error("timed out; shown: $seen")
    }

    private companion object {
        /**
         * One or two digits, a colon and two digits; "9:30" and "10:00" both match.
         */
        val TIME = Regex("\\d{1,2}:\\d{2}")
    }
}
