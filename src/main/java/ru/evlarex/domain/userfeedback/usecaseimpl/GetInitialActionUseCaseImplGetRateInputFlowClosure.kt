package ru.evlarex.domain.userfeedback.usecaseimpl

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull
import ru.evlarex.domain.banners.model.InApp
import ru.evlarex.domain.telemed.model.RateInput

internal class GetInitialActionUseCaseImplGetRateInputFlowClosure(
    private val impl: GetInitialActionUseCaseImpl,
) : suspend (FlowCollector<RateInput?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<RateInput?>) {
        // A conversation offer takes priority over appointment offers; a failed or empty result
        // falls through to them.
        val offer = impl.getConversationResponseOfferUseCase(Unit).firstOrNull()?.getOrNull()
        val rateInput = if (offer != null) {
            RateInput.Conversation(offer)
        } else {
            val data = impl.userFeedbackDataSource.getResponseOffers(true)
            if (data.offers.isEmpty()) {
                null
            } else {
                // Only the first offer is rated; the rest are ignored here.
                val responseOffer = data.offers.first()
                // A missing inAppId or a failed lookup leaves inApp null without dropping the
                // appointment input.
                val inApp: InApp? = responseOffer.inAppId
                    ?.let { impl.getInAppUseCase(it) }
                    ?.firstOrNull()
                    ?.getOrNull()
                RateInput.Appointment(responseOffer, data.points, inApp)
            }
        }
        collector.emit(rateInput)
    }
}
