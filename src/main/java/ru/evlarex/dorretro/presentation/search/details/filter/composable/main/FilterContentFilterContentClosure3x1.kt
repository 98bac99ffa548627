/*
 * Renders the filter screen body from a UiState of filter sections. Loading shows a full-screen
 * spinner, and Error shows a handler whose retry calls the component's retry. Content shows a
 * vertically scrolling column of sections spaced 16dp apart. The incoming padding is applied in
 * every state, so the body never sits under whatever that padding reserves. In the Content state,
 * each section is sent by its concrete type to the composable of the same name, in list order.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.composable.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.evlarex.dorretro.presentation.search.details.filter.component.main.FilterComponent
import ru.evlarex.dorretro.presentation.search.details.filter.component.model.FilterSection
import ru.dorretro.core.ui.compose.component.FullScreenLoading
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.compose.utils.plusPadding
import ru.dorretro.core.ui.model.UiState

internal class FilterContentFilterContentClosure3x1(
    private val paddingValues: PaddingValues,
    private val component: FilterComponent,
) : @Composable (UiState<List<FilterSection>>) -> Unit {
    @Composable
    override fun invoke(state: UiState<List<FilterSection>>) {
        // Binding the state to uiState lets the Error and Content branches read throwable and data
        // through smart casts.
        when (val uiState: UiState<List<FilterSection>> = state) {
            // Loading is matched by equality, without is, so it is a single object rather than a
            // class carrying data.
            UiState.Loading -> {
                FullScreenLoading(
                    modifier = Modifier.padding(paddingValues),
                )
            }

            is UiState.Error -> {
                // The throwable is passed through so the handler can show what failed. The retry
                // callback is a method reference, so it stays bound to the same component.
                UniversalErrorHandler(
                    modifier = Modifier.padding(paddingValues),
                    throwable = uiState.throwable,
                    onRetry = component::retry,
                )
            }

            is UiState.Content -> {
                // verticalScroll comes before padding, so the 12dp top and 24dp bottom, combined
                // with paddingValues via plusPadding, sit inside the scrolled content and scroll
                // away with it. The scroll state is remembered only within this branch, so leaving
                // the Content state drops the scroll position.
                Column(
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    modifier =
                        Modifier
                            .verticalScroll(rememberScrollState())
                            .padding(paddingValues = PaddingValues(top = 12.dp, bottom = 24.dp).plusPadding(paddingValues)),
                ) {
                    // An empty list produces an empty column. The 16dp spacing applies only
                    // between sections that are actually drawn.
                    val sections = uiState.data

                    // Each branch draws one section. A new FilterSection type is drawn only once
                    // it gets its own branch here.
                    sections.forEach { section ->
                        when (section) {
                            is FilterSection.PsychologyApproachesSection -> {
                                PsychologyApproachesSection(section)
                            }

                            is FilterSection.PsychologyTopicsSection -> {
                                PsychologyTopicsSection(section)
                            }

                            is FilterSection.DateSection -> {
                                DateSection(section)
                            }

                            is FilterSection.TimeSection -> {
                                TimeSection(section)
                            }

                            is FilterSection.AppointmentSection -> {
                                AppointmentSection(section)
                            }

                            is FilterSection.AllDaySection -> {
                                AllDaySection(section)
                            }

                            is FilterSection.OnlineConsultationSection -> {
                                OnlineConsultationSection(section)
                            }

                            is FilterSection.HighRatingSection -> {
                                HighRatingSection(section)
                            }

                            is FilterSection.GenderSection -> {
                                GenderSection(section)
                            }

                            is FilterSection.SelectableChartSection -> {
                                SelectableChartSection(section)
                            }
                        }
                    }
                }
            }
        }
    }
}
