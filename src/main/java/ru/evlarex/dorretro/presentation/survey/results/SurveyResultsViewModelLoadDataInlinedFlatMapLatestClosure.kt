/*
 * For each SurveyResultsBlocksData value, builds nine flows from the view model's use cases and
 * inputArgs. It then forwards everything that
 * SurveyResultsViewModelLoadDataLambdaInlinedCombineClosure11x1 produces over them into the given
 * collector. That class gets the flows as one positional array, along with the view model and the
 * same blocksData. Reordering or inserting entries therefore shifts the index of every later
 * source.
 */
package ru.evlarex.dorretro.presentation.survey.results

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.take
import ru.evlarex.domain.banners.model.GetBannerParams
import ru.evlarex.domain.banners.model.GetBannersPageType
import ru.evlarex.domain.common.mapResultOrNull
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.survey.model.SurveyResultsBlockType
import ru.evlarex.domain.survey.model.SurveyResultsBlocksData
import ru.evlarex.domain.telemed.model.SubscriptionDetailsVariant

class SurveyResultsViewModelLoadDataInlinedFlatMapLatestClosure(
    private val viewModel: SurveyResultsViewModel
) : suspend (FlowCollector<Unit>, SurveyResultsBlocksData) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<Unit>,
        blocksData: SurveyResultsBlocksData
    ) {
        with(viewModel) {
            // emitAll suspends until the combined flow completes, so this invocation lasts as long
            // as that flow keeps running.
            collector.emitAll(
                SurveyResultsViewModelLoadDataLambdaInlinedCombineClosure11x1(
                    arrayOf<Flow<*>>(
                        getUserUseCase(Unit).mapResultOrThrow(),
                        getRelatedSurveysUseCase(inputArgs.surveyId).mapResultOrNull(),
                        getFirstAppointmentBannerUseCase(Unit).mapResultOrNull(),
                        getTelemedReviewsUseCase(Unit).mapResultOrNull(),
                        getSubscriptionDetailsCardsUseCase(
                            SubscriptionDetailsVariant.SURVEY
                        ).mapResultOrNull(),
                        getSubscriptionDetailsCardsUseCase(
                            SubscriptionDetailsVariant.NUMBERS
                        ).mapResultOrNull(),
                        getSurveyResultsDoctorsUseCase(inputArgs.surveyProfileUuid).mapResultOrNull(),
                        getSurveyResultsServicesUseCase(inputArgs.surveyProfileUuid).mapResultOrNull(),
                        // The banner is only requested when the results contain a subscription promo block
                        blocksData.blocks
                            ?.find { it.type == SurveyResultsBlockType.SUB_PROMO }
                            ?.let {
                                // Only the first banner value is taken. When blocks is null or has
                                // no SUB_PROMO block, this slot gets flowOf(null) instead, which
                                // yields a single null.
                                getStaticBannersUseCase(
                                    GetBannerParams(GetBannersPageType.SURVEY_VIEW)
                                ).mapResultOrNull().take(1)
                            }
                            ?: flowOf(null)
                    ),
                    viewModel,
                    blocksData
                )
            )
        }
    }
}
