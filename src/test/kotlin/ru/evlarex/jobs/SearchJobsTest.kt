/*
 * Drives the main screen's search from typed text to the results screen. Each test opens
 * SearchActivity, types into its field and polls the view model's live data through idleUntil.
 * openResults taps the first suggestion through the nested RecyclerViews and builds
 * SearchDetailsActivity from the intent that tap starts. doctorsListed reads the listing without
 * drawing it: it resolves DoctorsSearchResultViewModel from Koin with the screen's search result
 * and booking state, and hands that model's doctor params to DoctorsFactory. It then loads a first
 * page of 20 off the main thread while the main looper keeps turning.
 */
package ru.evlarex.jobs

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.core.content.IntentCompat
import androidx.paging.PagingSource
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.koin.core.context.stopKoin
import ru.evlarex.data.net.doctors.DoctorsFactory
import ru.evlarex.domain.analytics.models.events.StartFlowMainSearch
import ru.evlarex.domain.common.model.SourceType
import ru.evlarex.domain.search.model.DoctorModel
import ru.evlarex.domain.search.model.SearchRequestInfo
import ru.evlarex.domain.search.model.SearchSectionType
import ru.evlarex.domain.user.GetUserUseCase
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.search.SearchActivity
import ru.evlarex.dorretro.presentation.search.details.SearchDetailsActivity
import ru.evlarex.dorretro.presentation.search.details.SearchDetailsUiState
import ru.evlarex.dorretro.presentation.search.details.doctors.DoctorsSearchResultViewModel
import ru.evlarex.dorretro.presentation.search.details.filter.FilterActivity
import ru.evlarex.dorretro.presentation.search.details.filter.component.model.FilterActivityInput
import ru.dorretro.core.ui.model.ContentState

/**
 * The main screen's search, from typed text to the server's suggestions, the results screen they open,
 * its filter and an empty query. The listing is read as its view model asks for it (DoctorsSearchResultViewModel's
 * params, the DoctorsFactory pages); SearchResultsScreenTest shows it on screen.
 */
@RunWith(RobolectricTestRunner::class)
class SearchJobsTest {

    private val backend = JobBackend()

    @Before
    fun signIn() {
        // the listing reads the stored user (the user's city); the app's user refresh stores it
        backend.signIn("79990000015")
        // Runs before every test, so each screen finds the user already stored.
        backend.onIo { backend.koin.get<GetUserUseCase>()(Unit).first() }
    }

    @After
    fun close() { backend.close(); stopKoin() }

    @Test(timeout = 120_000)
    fun typedTextGivesSuggestionsAndASuggestionItsDoctors() {
        val search = openSearch()
        search.binding.searchEditText.setText("кардио")
        // The search runs asynchronously after the text changes, so the test idles until the
        // content state is CONTENT.
        idleUntil { search.viewModel.contentStateLive.value == ContentState.CONTENT }
        val sections = search.sectionsAdapter.items
        // The common specialty section comes first and holds exactly one result.
        assertEquals(SearchSectionType.SPECIALITY_COMMON, sections[0].section)
        assertEquals(listOf("Кардиолог"), sections[0].results.map { it.title })
        // Every result of every section contains the typed text, ignoring case.
        assertTrue(sections.flatMap { it.results }.all { it.title.contains("кардио", ignoreCase = true) })

        val details = openResults(search)
        assertEquals("Кардиолог", details.getSearchResult().title)
        // the toolbar's back and share, tappable, draw their images
        assertTrue(with(details.binding.layoutToolbar) { listOf(imgBack, imgShare).all { it.drawable != null } })
        // doctorsListed reads the factory's first page, not the drawn list.
        assertEquals(listOf("Петров Олег Иванович"), doctorsListed(details))
    }

    @Test(timeout = 120_000)
    fun theFilterNarrowsTheDoctorsListed() {
        val search = openSearch()
        search.binding.searchEditText.setText("терапевт")
        idleUntil { search.viewModel.contentStateLive.value == ContentState.CONTENT }
        val details = openResults(search)
        // Both doctors are listed before filtering, in the factory's order.
        assertEquals(listOf("Иванова Анна Сергеевна", "Кузнецов Дмитрий Андреевич"), doctorsListed(details))

        // the filter button opens the filter screen with the current filters; its answer is applied
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the button takes one tap a second from boot
        // Tapping the filter view starts FilterActivity for a result carrying the current filters.
        details.binding.viewTextFilters.performClick()
        // Drains the intents started for a result until the filter one; first throws if none of
        // them opens FilterActivity.
        val forResult = generateSequence { shadowOf(details).nextStartedActivityForResult }
            .first { it.intent.component?.className == FilterActivity::class.java.name }
        val input = IntentCompat.getParcelableExtra(forResult.intent, "KEY_FILTER_INPUT", FilterActivityInput::class.java)!!
        // The current filters with only the high rating switched on.
        val chosen = input.initialFilters.copy(onlyHighRating = true)
        // Delivers RESULT_OK with the chosen filters under the key the filter screen answers with,
        // without running that screen.
        shadowOf(details).receiveResult(forResult.intent, Activity.RESULT_OK, Intent().putExtra("key_filter_result", chosen))
        // Idles until the UI state is Selection again after the new filters.
        idleUntil { details.viewModel.uiStateFlow.value is SearchDetailsUiState.Selection }
        assertEquals(true, details.viewModel.filtersStateFlow.value.onlyHighRating)
        // With the high rating on, a single doctor remains.
        assertEquals(listOf("Иванова Анна Сергеевна"), doctorsListed(details))
    }

    @Test(timeout = 120_000)
    fun aChoiceMadeAfterTheFilterScreenTurnsIsCountedOnItsButton() {
        val search = openSearch()
        search.binding.searchEditText.setText("терапевт")
        idleUntil { search.viewModel.contentStateLive.value == ContentState.CONTENT }
        val details = openResults(search)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the button takes one tap a second from boot
        details.binding.viewTextFilters.performClick()
        val forResult = generateSequence { shadowOf(details).nextStartedActivityForResult }
            .first { it.intent.component?.className == FilterActivity::class.java.name }
        // The number of filters already active when the filter screen opens.
        val counted = IntentCompat.getParcelableExtra(forResult.intent, "KEY_FILTER_INPUT", FilterActivityInput::class.java)!!
            .initialFilters.filterCount()
        val res = RuntimeEnvironment.getApplication().resources
        // the filter screen is turned (recreated) once loaded; then the user switches on the high rating
        val filter = Robolectric.buildActivity(FilterActivity::class.java, forResult.intent).setup()
        // The apply button's label counts the active filters, e.g. with 2 active it reads the
        // plural for 2.
        idleUntil { res.getQuantityString(R.plurals.filter_apply_count, counted, counted) in texts(filter.get().window.decorView) }
        // Recreates the filter screen before any choice is made, so the choice lands on the new
        // instance.
        filter.recreate()
        idleUntil { res.getString(R.string.label_high_rating) in texts(filter.get().window.decorView) }
        // Finds the high-rating text node, then climbs to its nearest clickable ancestor.
        var node: SemanticsNode? = nodes(filter.get().window.decorView).first { res.getString(R.string.label_high_rating) in textOf(it) }
        while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
        // node!! fails if nothing above the text is clickable; the click action is invoked
        // directly.
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        // The count on the button must rise by one, e.g. from 2 to 3.
        idleUntil { res.getQuantityString(R.plurals.filter_apply_count, counted + 1, counted + 1) in texts(filter.get().window.decorView) }
    }

    @Test(timeout = 120_000)
    fun anEmptyQueryStartsNoSearchAndClearingResetsTheResults() {
        val search = openSearch()
        search.binding.searchEditText.setText("   ")
        // Whitespace only: the flag turns false, no query is kept and no sections are set.
        idleUntil { false == search.viewModel.flagLive.value }
        assertNull(search.viewModel.queryFlow.value)
        assertNull(search.viewModel.sectionsLive.value)

        search.binding.searchEditText.setText("врач-которого-нет")
        // An unknown term ends in EMPTY with an empty list, not a null one.
        idleUntil { search.viewModel.contentStateLive.value == ContentState.EMPTY }
        assertTrue(search.viewModel.sectionsLive.value!!.isEmpty())

        search.binding.searchEditText.setText("кардио")
        idleUntil { search.viewModel.contentStateLive.value == ContentState.CONTENT }
        // Clicks the end icon of the TextInputLayout inside binding.clear, found by Material's own
        // id.
        search.binding.clear.findViewById<android.view.View>(com.google.android.material.R.id.text_input_end_icon)!!.performClick()
        // Clearing empties the sections, sets the flag to false and blanks the field.
        idleUntil { search.viewModel.sectionsLive.value!!.isEmpty() }
        assertEquals(false, search.viewModel.flagLive.value)
        assertEquals("", search.binding.searchEditText.text.toString())
    }

    /** Opens the search as the main screen's search field does. */
    private fun openSearch(): SearchActivity = Robolectric.buildActivity(
        SearchActivity::class.java, SearchActivity.createIntent(RuntimeEnvironment.getApplication(), StartFlowMainSearch.MAIN_SCREEN, null),
    ).setup().get()

    /** Taps the first suggestion of the first section; gives the results screen it opens, once loaded. */
    private fun openResults(search: SearchActivity): SearchDetailsActivity {
        // The pager's first child is its RecyclerView; the first page's item view is itself a
        // RecyclerView of suggestions. The !! fails if either is not yet laid out.
        val page = (search.binding.viewPager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView as RecyclerView
        page.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val opened = shadowOf(search).nextStartedActivity
        // The tap must start the search details screen.
        assertEquals(SearchDetailsActivity::class.java.name, opened.component?.className)
        val request = IntentCompat.getParcelableExtra(opened, "KEY_PARAMETERS", SearchRequestInfo::class.java)!!
        // The request's title must be that of the first suggestion of the first section.
        assertEquals(search.sectionsAdapter.items[0].results[0].title, request.searchResult.title)
        val details = Robolectric.buildActivity(SearchDetailsActivity::class.java, opened).setup().get()
        // its view model has set the listing's filters
        idleUntil { details.viewModel.savedStateHandle.contains("KEY_FILTERS_STATE_FLOW") }
        // Results for a specialty are a doctors search.
        assertEquals(SourceType.DOCTORS, details.getSearchResult().sourceType)
        return details
    }

    /** The doctors of the first page, as the results list's view model asks DoctorsFactory for them. */
    private fun doctorsListed(details: SearchDetailsActivity): List<String?> {
        // Koin passes the screen's search result, its booking state and false, in that order, to
        // the listing's view model.
        val listing = backend.koin.get<DoctorsSearchResultViewModel> {
            parametersOf(details.getSearchResult(), details.getBookingState(), false)
        }
        // The factory gets exactly the params the listing's view model builds.
        val factory = backend.koin.get<DoctorsFactory>().apply { params = listing.buildDoctorParams() }
        // loaded off the main thread, which keeps turning: the load may hop to it
        val page = CompletableFuture.supplyAsync {
            // Refresh with no key, a load size of 20 and no placeholders asks for the first page.
            runBlocking { factory.create().load(PagingSource.LoadParams.Refresh(null, 20, false)) }
        }
        // Waiting keeps the main looper turning, so a load that hops to the main thread still
        // finishes.
        idleUntil { page.isDone }
        // The cast fails if the load returned an error; items that are not DoctorModel are
        // dropped.
        return (page.get() as PagingSource.LoadResult.Page).data.filterIsInstance<DoctorModel>().map { it.doctor.name }
    }

    /**
     * Only the node's own Text values; a node with none gives an empty list.
     */
    private fun textOf(node: SemanticsNode) = node.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().map { it.text }

    private fun nodes(view: android.view.View): List<SemanticsNode> = when (view) {
        // Robolectric draws nothing, while Compose lays out a changed part on its next draw: a layout request does it
        is ViewRootForTest -> all(view.apply { this.view.requestLayout() }.semanticsOwner.unmergedRootSemanticsNode)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Lists the node itself, then all its descendants depth first.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    /**
     * Gathers the texts of every Compose node under the view, in tree order.
     */
    private fun texts(view: android.view.View): List<String> = nodes(view).flatMap { textOf(it) }

    /**
     * Turns the main looper 100 ms at a time and checks the condition after each step.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            Thread.sleep(10)
        }
        // After 30 s the condition is checked once more, and the test fails with "condition not
        // met" if it still does not hold.
        assertTrue("condition not met", condition())
    }
}
