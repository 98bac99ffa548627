/*
 * Routes a tap on any of the search screen's lists to the right action, with kind, fixed at
 * construction, telling which list the handler serves. Being a (Any, Any) -> Unit, one instance
 * can be passed wherever a click lambda of item and position is expected. p1 is cast to the list's
 * item type and p2 to an Int position, so a mismatched kind throws ClassCastException.
 * Suggestion-style items go through the activity's handleResultClick tagged with a
 * SearchSuggestionType; recent doctors and clinics are tracked and opened directly; popular links
 * go to the deep link router.
 */
package ru.evlarex.dorretro.presentation.search

import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.events.SearchSuggestionType
import ru.evlarex.domain.helpers.model.ParsedLink
import ru.evlarex.domain.search.model.RecentDoctorsClinicsModel
import ru.evlarex.domain.search.model.SearchHistoryModel
import ru.evlarex.domain.search.model.SearchLinkModel
import ru.evlarex.domain.search.model.SearchPopularModel
import ru.evlarex.domain.search.model.SearchRecommendationsModel
import ru.evlarex.domain.search.model.SearchResult
import ru.evlarex.domain.search.model.SearchSectionType
import ru.evlarex.domain.search.model.SearchRequestInfo
import ru.evlarex.dorretro.presentation.clinic.ClinicActivity
import ru.evlarex.dorretro.presentation.doctor.DoctorActivity

// One handler for several item lists of the search screen; kind selects the list
class SearchItemClickHandler(
    private val activity: SearchActivity,
    private val kind: Int,
) : (Any, Any) -> Unit {

    override fun invoke(p1: Any, p2: Any) {
        with(activity) {
            when (kind) {
                0 -> {
                    val section = (p1 as SearchRecommendationsModel.Recommendation).section
                    val position = p2 as Int
                    // The recommendation's section is converted to a SearchResult and wrapped, so
                    // it follows the same path as popular and typed results.
                    handleResultClick(SearchRequestInfo(searchResult = section.toSearchResult()), position, SearchSuggestionType.RECOMMENDATION)
                }
                1 -> {
                    val popularLink = (p1 as SearchLinkModel.Link).link
                    // Popular links skip search tracking and handleResultClick, and p2 is not read
                    // here.
                    deepLinkRouter.route(
                        this,
                        isTaskRoot,
                        ParsedLink(popularLink.action, popularLink.parameters),
                        StartFlow.SEARCH
                    )
                }
                2 -> {
                    val searchResult = (p1 as SearchPopularModel.Popular).searchResult
                    val position = p2 as Int
                    handleResultClick(SearchRequestInfo(searchResult = searchResult), position, SearchSuggestionType.POPULAR)
                }
                3 -> {
                    val doctor = (p1 as RecentDoctorsClinicsModel.Doctor).doctor
                    val position = p2 as Int
                    // Tracking runs before the doctor screen is started, with the tapped position
                    // passed along.
                    viewModel.trackSearchSubmit(
                        doctor.id,
                        SearchSuggestionType.RECENTLY_WATCHED,
                        SearchSectionType.DOCTOR,
                        position
                    )
                    DoctorActivity.start(this, doctor.id)
                }
                4 -> {
                    val clinic = (p1 as RecentDoctorsClinicsModel.Clinic).clinic
                    val position = p2 as Int
                    viewModel.trackSearchSubmit(
                        clinic.id,
                        SearchSuggestionType.RECENTLY_WATCHED,
                        SearchSectionType.CLINIC,
                        position
                    )
                    ClinicActivity.start(this, clinic.id)
                }
                5 -> {
                    // History items already hold a full SearchRequestInfo and pass it on
                    // unchanged, instead of wrapping a bare SearchResult.
                    val searchRequestInfo = (p1 as SearchHistoryModel.History).searchRequestInfo
                    val position = p2 as Int
                    handleResultClick(searchRequestInfo, position, SearchSuggestionType.HISTORY)
                }
                else -> {
                    // Any other kind treats p1 as a result of a typed query, tagged USER_INPUT.
                    val item = p1 as SearchResult
                    val position = p2 as Int
                    handleResultClick(SearchRequestInfo(searchResult = item), position, SearchSuggestionType.USER_INPUT)
                }
            }
        }
    }
}
