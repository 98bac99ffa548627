/*
 * Builds a fully populated survey results screen for previewing. It creates a
 * SurveyResultsStateImpl from an empty SavedStateHandle, a results listener and prepared results.
 * It then appends the block list, clears the loading and refreshing flags, and fills each section
 * state: related surveys, banner, services, subscription items, stats, promo items and reviews.
 * Every value is set before SurveyResultsScaffold is called with the state wrapped in
 * UiState.Content and a second listener obtained from the same provider.
 */
package ru.evlarex.dorretro.presentation.survey.results

import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import ru.evlarex.domain.common.model.AgeType
import ru.evlarex.dorretro.presentation.survey.FakeSurveyResultsDataProvider
import ru.evlarex.dorretro.presentation.survey.model.SurveyCardUiModel
import ru.dorretro.core.ui.compose.component.sections.FakeTelemedPromoSectionsDataProvider
import ru.dorretro.core.ui.compose.component.sections.services.ServiceUiModel
import ru.dorretro.core.ui.compose.preview.FakeCommonDataProvider
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.survey.FakeSurveyDataProvider

/**
 * Seven blocks are appended to state.blocks in this order: conclusion, doctors, subscription,
 * reviews, stats, service and banner. Each block's section data is set separately below. No
 * remember is used, so every run of this lambda builds a new state.
 */
internal val surveyResultsScreenPreviewLambda: @Composable () -> Unit = {
    val blocks = listOf(
        FakeSurveyResultsDataProvider.conclusionBlock,
        FakeSurveyResultsDataProvider.aboutDoctorsBlock,
        FakeSurveyResultsDataProvider.aboutSubscriptionBlock,
        FakeSurveyResultsDataProvider.reviewsBlock,
        FakeSurveyResultsDataProvider.subscriptionStatsBlock,
        FakeSurveyResultsDataProvider.serviceBlock,
        FakeSurveyResultsDataProvider.banner500Block,
    )
    val state = SurveyResultsStateImpl(
        SavedStateHandle(),
        FakeSurveyResultsDataProvider.getResultsListener(),
        FakeSurveyDataProvider.createResults(),
    )
    state.blocks.addAll(blocks)
    state.isLoading.value = false
    state.isRefreshing.value = false
    state.relatedSurveysState.setSurveys(
        buildList {
            // Adds three related survey cards with ids 0, 1 and 2 and identical text. Their
            // createdAt and imageUrl are empty strings and their tags an empty list.
            repeat(3) { index ->
                add(
                    SurveyCardUiModel(
                        index,
                        "\u0413\u043e\u0441\u043f\u0438\u0442\u0430\u043b\u044c\u043d\u0430\u044f \u0448\u043a\u0430\u043b\u0430 \u0442\u0440\u0435\u0432\u043e\u0433\u0438 \u0438 \u0434\u0435\u043f\u0440\u0435\u0441\u0441\u0438\u0438 (HADS)",
                        "\u0413\u043e\u0441\u043f\u0438\u0442\u0430\u043b\u044c\u043d\u0430\u044f \u0448\u043a\u0430\u043b\u0430 \u0442\u0440\u0435\u0432\u043e\u0433\u0438 \u0438 \u0434\u0435\u043f\u0440\u0435\u0441\u0441\u0438\u0438",
                        "\u041e\u0442\u0432\u0435\u0442\u044c\u0442\u0435 \u043d\u0430 14 \u0443\u0442\u0432\u0435\u0440\u0436\u0434\u0435\u043d\u0438\u0439 \u043e\u043f\u0440\u043e\u0441\u043d\u0438\u043a\u0430 \u0438\u0441\u0445\u043e\u0434\u044f \u0438\u0437 \u0441\u0430\u043c\u043e\u0447\u0443\u0432\u0441\u0442\u0432\u0438\u044f \u043d\u0430 \u043f\u0440\u043e\u0448\u043b\u043e\u0439 \u043d\u0435\u0434\u0435\u043b\u0435. \u041d\u0435 \u0440\u0430\u0437\u0434\u0443\u043c\u044b\u0432\u0430\u0439\u0442\u0435 \u0434\u043e\u043b\u0433\u043e, \u043f\u0435\u0440\u0432\u0430\u044f \u0440\u0435\u0430\u043a\u0446\u0438\u044f \u2014 \u043d\u0430\u0438\u0431\u043e\u043b\u0435\u0435 \u0432\u0435\u0440\u043d\u0430\u044f.",
                        "Zigmon A.S., Snaith R.P.",
                        "Scand., 1983",
                        "",
                        "",
                        emptyList(),
                    )
                )
            }
        }
    )
    state.banner500State.banner.value = FakeTelemedPromoSectionsDataProvider.createBanner500()
    state.servicesState.setServices(
        buildList {
            // Adds three services that differ only in their first argument, the loop index 0 to 2.
            // All of them use AgeType.ADULT.
            repeat(3) { index ->
                add(
                    ServiceUiModel(
                        index,
                        "",
                        "\u041d\u0435\u0432\u0440\u043e\u043b\u043e\u0433 \u0432\u0437\u0440\u043e\u0441\u043b\u044b\u0439",
                        1200,
                        "",
                        6431,
                        AgeType.ADULT,
                    )
                )
            }
        }
    )
    state.aboutSubscriptionState.setItems(FakeTelemedPromoSectionsDataProvider.items)
    state.subscriptionStatsState.setItems(FakeTelemedPromoSectionsDataProvider.createSectionItems())
    state.promoSectionState.setItems(FakeTelemedPromoSectionsDataProvider.items)
    state.reviewsState.setReviews(
        buildList {
            // The loop index is unused here. Each pass appends the result of a fresh createReview
            // call, giving three reviews.
            repeat(3) {
                add(FakeCommonDataProvider.createReview())
            }
        }
    )
    SurveyResultsScaffold(
        UiState.Content(state),
        FakeSurveyResultsDataProvider.getResultsListener(),
    )
}
