/*
 * Describes the layout of a clinics page for the paging builder. ClinicsPagingConfiguration
 * registers ClinicsPagingConfigurator as a page block and adds a global SearchQueryRunner. The
 * page block inserts banner, promotion and static items at fixed positions. Each optional item is
 * added only when its value in the context is non-null.
 */
package ru.evlarex.data.net.clinics

import app.providers.ProviderThunk as PageItemLambdas
import ru.evlarex.data.db.search.SearchQueryRunner
import ru.evlarex.domain.paging.configurator.PageBuilder
import ru.evlarex.domain.paging.configurator.PagingConfiguratorBuilder
import app.init.providers.InstanceProvider as StaticItemLambdas

// Block passed to configurePaging: sets up the page items and the global settings.
class ClinicsPagingConfiguration(
    private val factory: ClinicsConfiguratorFactory,
    private val context: ClinicsConfiguratorFactory.ConfiguratorContext,
) : (PagingConfiguratorBuilder) -> Unit {

    override fun invoke(builder: PagingConfiguratorBuilder) {
        builder.add(ClinicsPagingConfigurator(context, factory))
        builder.global(SearchQueryRunner(20))
    }
}

class ClinicsPagingConfigurator(
    private val context: ClinicsConfiguratorFactory.ConfiguratorContext,
    private val factory: ClinicsConfiguratorFactory
) : (PageBuilder) -> Unit {

    override fun invoke(builder: PageBuilder) {
        with(context) {
            firstAppointmentBanner?.also {
                builder.addAtPosition(0, ClinicsConfiguratorFactory.Priority.BeforeTotal.value, PageItemLambdas(3, it))
            }

            // Added unconditionally, at the same position and BeforeTotal priority as the
            // first-appointment banner above, so both compete for slot 0.
            builder.addAtPosition(0, ClinicsConfiguratorFactory.Priority.BeforeTotal.value, StaticItemLambdas(16))

            // Commercial navigation places the banner at position 5, otherwise at the top; default priority.
            subscriptionBanner?.also {
                builder.addAtPosition(if (factory.bottomNavType.isCommercial()) 5 else 0, 0, PageItemLambdas(4, it))
            }

            // Promotions always go to position 10 with priority 0, whatever the navigation type.
            promotionsResult?.also {
                builder.addAtPosition(10, 0, PageItemLambdas(5, it))
            }

            // Claims position 0 with priority 0, the same slot the subscription banner takes when
            // the navigation is not commercial.
            farDistantPromo?.also {
                builder.addAtPosition(0, 0, PageItemLambdas(6, it))
            }
        }
    }
}
