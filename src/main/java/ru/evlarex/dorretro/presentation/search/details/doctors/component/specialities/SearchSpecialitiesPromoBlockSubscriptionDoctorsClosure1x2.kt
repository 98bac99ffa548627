/*
 * Composable page renderer for a pager of subscription doctors. For a page index it looks up the
 * page's model and draws either a doctor card or a promo card that leads to other doctors, passing
 * the click callbacks through. The shared pagerState and expandedState set each card's height. The
 * current page, or every page while expandedState is true, wraps its content. All other pages are
 * capped.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors.component.specialities

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.dorretro.core.ui.model.PromoblockSubscriptionDoctorUiModel

internal class SearchSpecialitiesPromoBlockSubscriptionDoctorsClosure1x2(
    private val pagerState: PagerState,
    private val models: List<SearchSpecialitiesPagerModel>,
    private val onDoctorClick: (PromoblockSubscriptionDoctorUiModel) -> Unit,
    private val onBookClick: (PromoblockSubscriptionDoctorUiModel) -> Unit,
    private val speciality: String,
    private val onSeeAllClick: () -> Unit,
    private val expandedState: State<Boolean>,
) {
    @Composable
    operator fun invoke(scope: PagerScope, page: Int) {
        val currentPage = pagerState.currentPage == page
        // Pages other than the current one are height-limited unless the pager is expanded
        val cardHeight = if (currentPage || expandedState.value) {
            Modifier.wrapContentHeight()
        } else {
            // Example: with current page 2 and expandedState false, pages 1 and 3 are limited to
            // 176 dp while page 2 takes its full height. Reading expandedState.value here makes
            // the page recompose when it changes.
            Modifier.heightIn(max = 176.dp)
        }

        // models must have an entry for every page index the pager can show, because an index
        // outside the list throws.
        when (val pagerModel = models[page]) {
            is SearchSpecialitiesPagerModel.Doctor -> {
                val doctor = pagerModel.doctor
                // The click lambdas capture this page's doctor, so both callbacks receive the
                // model shown on the tapped card. The speciality string becomes the card's
                // see-other-doctors text.
                SubscriptionDoctor(
                    modifier = Modifier
                        .fillMaxWidth(1F)
                        .then(cardHeight),
                    model = doctor,
                    onDoctorClick = { onDoctorClick(doctor) },
                    onBookingDoctorClick = { onBookClick(doctor) },
                    seeOtherDoctorsText = speciality
                )
            }
            is SearchSpecialitiesPagerModel.SeeOtherDoctorsPromo -> {
                // The promo page shows no doctor data. Its only action is the see-all callback,
                // and it gets the same width and height rule as the doctor cards.
                SeeOtherDoctorsPromo(
                    onSeeOtherDoctorsClick = onSeeAllClick,
                    modifier = Modifier
                        .fillMaxWidth(1F)
                        .then(cardHeight)
                )
            }
        }
    }
}
