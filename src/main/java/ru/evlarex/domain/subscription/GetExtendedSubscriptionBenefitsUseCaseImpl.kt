/*
 * Builds extended subscription benefit data from three live sources: the user's subscription,
 * their extended subscription and the remote extended tariff. Each source's result flow passes
 * through mapResultOrThrow, so the combining lambda works on plain values. The output is
 * recomputed whenever any source emits. The input's type chooses which tariff feeds the benefit
 * payload and which tariff, if any, is handed back. The input's subtype then picks whether the
 * static data source builds a summary list or table items.
 */
package ru.evlarex.domain.subscription

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.main.datasources.StaticInfoDataSource
import ru.evlarex.domain.payments.GetExtendedTariffUseCase
import ru.evlarex.domain.payments.GetExtendedUserSubscriptionUseCase
import ru.evlarex.domain.payments.GetUserSubscriptionUseCase
import ru.evlarex.domain.payments.model.GetExtendedTariffPayload
import ru.evlarex.domain.payments.model.SubscriptionStatus
import ru.evlarex.domain.subscription.model.ExtendedSubscriptionBenefitsData
import ru.evlarex.domain.subscription.model.ExtendedSubscriptionBenefitsInput
import ru.evlarex.domain.subscription.model.ExtendedSubscriptionBenefitsPayload
import ru.evlarex.domain.subscription.model.ExtendedSubscriptionBenefitsType

class GetExtendedSubscriptionBenefitsUseCaseImpl(
    private val dataSource: StaticInfoDataSource,
    private val getExtendedUserSubscriptionUseCase: GetExtendedUserSubscriptionUseCase,
    private val getUserSubscriptionUseCase: GetUserSubscriptionUseCase,
    private val getExtendedTariffUseCase: GetExtendedTariffUseCase,
) : GetExtendedSubscriptionBenefitsUseCase,
    FlowUseCaseImpl<ExtendedSubscriptionBenefitsInput, ExtendedSubscriptionBenefitsData>() {

    override fun createFlow(param: ExtendedSubscriptionBenefitsInput): Flow<Result<ExtendedSubscriptionBenefitsData>> {
        val input = param
        val userSubscriptionFlow = getUserSubscriptionUseCase(Unit).mapResultOrThrow()
        val extendedSubscriptionFlow = getExtendedUserSubscriptionUseCase(Unit).mapResultOrThrow()

        val extendedTariffFlow =
            getExtendedTariffUseCase(GetExtendedTariffPayload()).mapResultOrThrow()
        // combine emits nothing until each of the three flows has produced a first value, so a
        // source that never emits leaves this flow silent.
        return combine(
            userSubscriptionFlow,
            extendedSubscriptionFlow,
            extendedTariffFlow,
        ) { userSubscription, extendedSubscription, extendedTariff ->
            // tariff of the extended subscription, only while it is active
            val tariffFromExtendedSubs = extendedSubscription
                ?.takeIf { it.isActive }
                ?.tariff
            // Worked case: with an active extended subscription on tariff A and remote tariff B,
            // CURRENT_TARIFF and PREFER_CURRENT_OVER_REMOTE pick A and REMOTE_TARIFF picks B. With
            // no active extended subscription, CURRENT_TARIFF gives null and the preference falls
            // back to B.
            val selectedTariff = when (input.type) {
                ExtendedSubscriptionBenefitsType.CURRENT_TARIFF -> {
                    tariffFromExtendedSubs
                }
                ExtendedSubscriptionBenefitsType.REMOTE_TARIFF -> {
                    extendedTariff
                }
                ExtendedSubscriptionBenefitsType.PREFER_CURRENT_OVER_REMOTE -> {
                    tariffFromExtendedSubs ?: extendedTariff
                }
            }
            // The tariff returned to the caller can differ from the one used for benefits.
            // CURRENT_TARIFF never returns a tariff here, even when selectedTariff is set.
            val filteredSelectedTariff = when (input.type) {
                ExtendedSubscriptionBenefitsType.CURRENT_TARIFF -> {
                    null
                }
                ExtendedSubscriptionBenefitsType.REMOTE_TARIFF -> {
                    selectedTariff
                }
                ExtendedSubscriptionBenefitsType.PREFER_CURRENT_OVER_REMOTE -> {
                    // Example: an ACTIVE, renewable extended subscription hides the tariff from
                    // the result, while its extensions still feed the payload. A non-renewable or
                    // non-ACTIVE subscription lets selectedTariff through, and that can be the
                    // remote tariff B.
                    val shouldOnlyTakeActiveTariff =
                        extendedSubscription?.status == SubscriptionStatus.ACTIVE &&
                                extendedSubscription.renewable
                    if (!shouldOnlyTakeActiveTariff) {
                        selectedTariff
                    } else {
                        null
                    }
                }
            }
            // A missing tariff gives empty extension lists rather than null. The monthly
            // consultation limit comes from the regular subscription's tariff and stays null when
            // the subscription or its tariff is absent.
            val data = ExtendedSubscriptionBenefitsPayload(
                extensions = selectedTariff?.extensions ?: emptyList(),
                extensionSettings = selectedTariff?.extensionSettings ?: emptyList(),
                consultationsLimitMonth = userSubscription.subscription?.tariff?.consultationsLimitMonthCount,
            )
            // The input subtype decides only the data source call and the result wrapper. Both
            // variants carry the same filtered tariff and are built from the same payload.
            Result.success(
                when (input) {
                    is ExtendedSubscriptionBenefitsInput.ListBenefits -> {
                        ExtendedSubscriptionBenefitsData.ListBenefits(
                            extendedTariff = filteredSelectedTariff,
                            benefits = dataSource.getSubscriptionBenefitsSummary(data),
                        )
                    }
                    is ExtendedSubscriptionBenefitsInput.TableBenefits -> {
                        ExtendedSubscriptionBenefitsData.TableBenefits(
                            extendedTariff = filteredSelectedTariff,
                            benefits = dataSource.getSubscriptionBenefitItems(data),
                        )
                    }
                }
            )
        }
    }
}
