/*
 * Suspend callback that builds thirteen flows from the view model's use cases for one set of
 * result blocks, then forwards the combined flow's emissions into the collector. The position
 * selects the result for the profile, diseases, recommendations, services and doctors use cases,
 * while the others take Unit or a fixed variant. Only the promo banner depends on the blocks'
 * contents.
 */
package ru.dorretro.feature.telemed.symptomator.results

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.take
import ru.evlarex.domain.banners.model.GetBannerParams
import ru.evlarex.domain.banners.model.GetBannersPageType
import ru.evlarex.domain.common.mapResultOrNull
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.telemed.model.SubscriptionDetailsVariant
import ru.evlarex.domain.telemed.model.SymptomatorResultsBlockType
import ru.evlarex.domain.telemed.model.SymptomatorResultsBlocks

class SymptomatorResultsViewModelLoadDataInlinedFlatMapLatestClosure(
    private val viewModel: SymptomatorResultsViewModel,
    private val position: Int,
) : suspend (FlowCollector<Unit>, SymptomatorResultsBlocks) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<Unit>,
        blocks: SymptomatorResultsBlocks,
    ) {
        // The user, profile and diseases flows go through mapResultOrThrow, and every later flow
        // goes through mapResultOrNull.
        val user = viewModel.getUserUseCase.invoke(Unit).mapResultOrThrow()
        val profile = viewModel.getSymptomatorResultProfileUseCase.invoke(position).mapResultOrThrow()
        val diseases = viewModel.getSymptomatorResultDiseasesUseCase.invoke(position).mapResultOrThrow()
        val recommendations = viewModel.getSymptomatorResultRecommendationsUseCase.invoke(position).mapResultOrNull()
        val services = viewModel.getSymptomatorResultServicesUseCase.invoke(position).mapResultOrNull()
        val firstAppointmentBanner = viewModel.getFirstAppointmentBannerUseCase.invoke(Unit).mapResultOrNull()
        val questionExamples = viewModel.getStaticQuestionExamplesUseCase.invoke(Unit).mapResultOrNull()
        // The same use case is called twice, here with the SYMPTOMATOR variant and below with
        // NUMBERS, giving two separate flows.
        val symptomatorSubscription =
            viewModel.getSubscriptionDetailsCardsUseCase.invoke(SubscriptionDetailsVariant.SYMPTOMATOR).mapResultOrNull()
        val doctors = viewModel.getSymptomatorResultDoctorsUseCase.invoke(position).mapResultOrNull()
        val consultationProcessCards = viewModel.getConsultationProcessCardsUseCase.invoke(Unit).mapResultOrNull()
        val reviews = viewModel.getTelemedReviewsUseCase.invoke(Unit).mapResultOrNull()
        val numbersSubscription =
            viewModel.getSubscriptionDetailsCardsUseCase.invoke(SubscriptionDetailsVariant.NUMBERS).mapResultOrNull()
        // The promo banner is only requested when the results contain a subscription promo block
        val promoBanner = if (blocks.blocks.any { it.type == SymptomatorResultsBlockType.SUB_PROMO }) {
            // take(1) keeps only the first banner value, so later emissions from this source never
            // reach the combine step.
            viewModel.getStaticBannersUseCase
                .invoke(GetBannerParams(GetBannersPageType.SYMPTOMATOR_RESULT_VIEW))
                .mapResultOrNull()
                .take(1)
        } else {
            // Without a promo block, a one-value flow of null fills the last slot, so the array
            // keeps the same size and positions either way.
            flowOf(null)
        }
        // The order fixes each value's index in the array handed to the combine flow, and moving
        // an entry shifts every entry after it.
        val flows = arrayOf<Flow<*>>(
            user,
            profile,
            diseases,
            recommendations,
            services,
            firstAppointmentBanner,
            questionExamples,
            symptomatorSubscription,
            doctors,
            consultationProcessCards,
            reviews,
            numbersSubscription,
            promoBanner,
        )
        // emitAll suspends until the combined flow completes, passing each of its values to this
        // collector.
        collector.emitAll(SymptomatorResultsViewModelLoadDataLambdaInlinedCombineClosure15x1(flows, viewModel, blocks))
    }
}
