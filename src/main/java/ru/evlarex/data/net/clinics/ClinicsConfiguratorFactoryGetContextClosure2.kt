/*
 * Builds a ClinicsConfiguratorFactory.ConfiguratorContext inside a caller-supplied coroutine
 * scope, taking four values from the factory and the params. The four loads run concurrently, and
 * each result is then matched to its context field by runtime type.
 */
package ru.evlarex.data.net.clinics

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import ru.evlarex.domain.appointments.model.FirstAppointmentPointsData
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.domain.clinics.model.GetClinicsParams
import ru.evlarex.domain.common.model.PromotionsResultWithTotal
import ru.evlarex.domain.promoblocks.model.FarDistantPromoBlock

/**
 * Captures the factory and params so that a suspend (CoroutineScope) -> ConfiguratorContext can be
 * passed around as a value.
 */
internal class ClinicsConfiguratorFactoryGetContextClosure2(
  private val factory: ClinicsConfiguratorFactory,
  private val params: GetClinicsParams
) : suspend (CoroutineScope) -> ClinicsConfiguratorFactory.ConfiguratorContext {
  /**
   * awaitAll rethrows the first failure among the four deferreds, so no context is built when any
   * load fails.
   */
  override suspend fun invoke(
    scope: CoroutineScope
  ): ClinicsConfiguratorFactory.ConfiguratorContext {
    // Loads all parts concurrently, then picks each one out of the results by its type
    val context = awaitAll(

      scope.async { factory.getFirstAppointmentBanner() },
      scope.async { params.getSmallSubscriptionBanner() },
      scope.async { factory.getPromotionsResult(params) },
      scope.async { factory.getFarDistantPromo(params) }

    )
    // filterIsInstance drops nulls. A load that returns null or a value of another type therefore
    // leaves its field null.
    val firstAppointmentPointsData =
      context.filterIsInstance<FirstAppointmentPointsData>().firstOrNull()
    val staticBanner = context.filterIsInstance<StaticBanner>().firstOrNull()
    val promotionsResultWithTotal =
      context.filterIsInstance<PromotionsResultWithTotal>().firstOrNull()
    val farDistantPromo = context.filterIsInstance<FarDistantPromoBlock>().firstOrNull()

    return ClinicsConfiguratorFactory.ConfiguratorContext(
      firstAppointmentBanner = firstAppointmentPointsData,
      subscriptionBanner = staticBanner,
      promotionsResult = promotionsResultWithTotal,
      farDistantPromo = farDistantPromo
    )
  }
}
