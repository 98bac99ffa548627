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
            if (data.responseOffers.isEmpty()) {
                null
            } else {
                // Only the first offer is rated; the rest are ignored here.
                val responseOffer = data.responseOffers.first()
                // The in-app after rating is asked for by the offer's reception id. A missing id or
                // a failed lookup leaves inApp null without dropping the appointment input.
                val inApp: InApp? = responseOffer.id
                    ?.let { impl.getAfterRatingInAppUseCase(it) }
                    ?.firstOrNull()
                    ?.getOrNull()
                // The banner sent with the offers is shown instead of the offer.
                RateInput.Appointment(responseOffer, data.banner, inApp)
            }
        }
        collector.emit(rateInput)
    }
}
