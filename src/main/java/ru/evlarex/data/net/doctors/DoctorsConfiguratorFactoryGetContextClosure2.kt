/*
 * Builds the doctors configurator context by running seven loaders concurrently in the caller's
 * coroutine scope and waiting for all of them. The results are matched to fields by runtime type,
 * not by position: each field takes the first non-null result of its type. Online consultation and
 * the specialty id come straight from the params rather than from the parallel loads.
 */
package ru.evlarex.data.net.doctors

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import ru.evlarex.domain.appointments.model.FirstAppointmentPointsData
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.domain.common.model.PromotionsResultWithTotal
import ru.evlarex.domain.doctors.model.GetDoctorsParams
import ru.evlarex.domain.promoblocks.model.FarDistantPromoBlock
import ru.evlarex.domain.promoblocks.model.PromoblockSubscriptionDoctor
import ru.evlarex.domain.promoblocks.model.SearchSpecialitiesPromo

// Загружает все данные конфигуратора параллельно и собирает из них контекст:
// каждое значение берётся как первый результат нужного типа.
internal class DoctorsConfiguratorFactoryGetContextClosure2(
    private val factory: DoctorsConfiguratorFactory,
    private val params: GetDoctorsParams,
) : suspend (CoroutineScope) -> DoctorsConfiguratorFactory.ConfiguratorContext {

    override suspend fun invoke(scope: CoroutineScope): DoctorsConfiguratorFactory.ConfiguratorContext {
        // awaitAll suspends until every deferred finishes and rethrows the first failure, so one
        // failing loader fails the whole context.
        val results = awaitAll(
            scope.async { factory.getSubscriptionDoctors(params) },
            scope.async { factory.getFirstAppointmentBanner(params) },
            scope.async { params.getSmallSubscriptionBanner() },
            scope.async { factory.getHasActiveSubscription() },
            scope.async { factory.getPromotionsResult(params) },
            scope.async { factory.getFarDistantPromo(params) },
            scope.async { factory.getSearchSpecialitiesPromoBlock(params) },
        )

        // Generic types are erased at runtime, so this cast accepts the first non-null List in the
        // results whatever its element type. The unchecked warning is suppressed for that reason.
        @Suppress("UNCHECKED_CAST")
        val subscriptionDoctors = results.firstNotNullOfOrNull { it as? List<PromoblockSubscriptionDoctor> }
        val firstAppointmentBanner = results.firstNotNullOfOrNull { it as? FirstAppointmentPointsData }
        val subscriptionBanner = results.firstNotNullOfOrNull { it as? StaticBanner }
        // A missing or null Boolean falls back to false, while every other loaded field stays
        // null.
        val userHasActiveSubscription = results.firstNotNullOfOrNull { it as? Boolean } ?: false
        val promotionsResult = results.firstNotNullOfOrNull { it as? PromotionsResultWithTotal }
        val farDistantPromo = results.firstNotNullOfOrNull { it as? FarDistantPromoBlock }
        val searchSpecialitiesPromo = results.firstNotNullOfOrNull { it as? SearchSpecialitiesPromo }
        val onlineConsultation = params.resolveOnlineConsultation()
        // This is null when there is no search result or the result has no params.
        val specialtyId = params.searchResult?.params?.specialtyId

        return DoctorsConfiguratorFactory.ConfiguratorContext(
            subscriptionDoctors = subscriptionDoctors,
            firstAppointmentBanner = firstAppointmentBanner,
            subscriptionBanner = subscriptionBanner,
            userHasActiveSubscription = userHasActiveSubscription,
            promotionsResult = promotionsResult,
            farDistantPromo = farDistantPromo,
            searchSpecialitiesPromo = searchSpecialitiesPromo,
            onlineConsultation = onlineConsultation,
            specialityId = specialtyId,
        )
    }
}
