package ru.evlarex.data.net.clinics

import app.providers.ProviderThunk as PageItemLambdas
import ru.evlarex.data.db.search.SearchLambdas
import ru.evlarex.domain.paging.configurator.PageBuilder
import ru.evlarex.domain.paging.configurator.PagingConfiguratorBuilder
import ru.evlarex.domain.search.model.ClinicsSelectionModel
import app.init.providers.InstanceProvider as StaticItemLambdas

// Block passed to configurePaging: sets up the page items and the global settings.
class ClinicsPagingConfiguration(
    private val factory: ClinicsConfiguratorFactory,
    private val context: ClinicsConfiguratorFactory.ConfiguratorContext,
) : (PagingConfiguratorBuilder<ClinicsSelectionModel>) -> Unit {

    override fun invoke(builder: PagingConfiguratorBuilder<ClinicsSelectionModel>) {
        builder.onPage(ClinicsPagingConfigurator(context, factory))
        builder.global(SearchLambdas(20))
    }
}

class ClinicsPagingConfigurator(
    private val context: ClinicsConfiguratorFactory.ConfiguratorContext,
    private val factory: ClinicsConfiguratorFactory
) : (PageBuilder<ClinicsSelectionModel>) -> Unit {

    /**
     * Item order follows position and priority; the first appointment banner and static item both
     * use BeforeTotal priority at position 0.
     */
    override fun invoke(builder: PageBuilder<ClinicsSelectionModel>) {
        with(context) {
            firstAppointmentBanner?.also {
                // Added only when the context holds a first appointment banner.
                builder.item(0, ClinicsConfiguratorFactory.Priority.BeforeTotal.value, PageItemLambdas(3, it))
            }

            // This static item is added on every page, whether or not any banner is present.
            builder.item(0, ClinicsConfiguratorFactory.Priority.BeforeTotal.value, StaticItemLambdas(16))

            // Commercial navigation places the banner at position 5, otherwise at the top; default priority.
            subscriptionBanner?.also {
                builder.item(if (factory.bottomNavType.isCommercial) 5 else 0, content = PageItemLambdas(4, it))
            }

            promotionsResult?.also {
                // Promotions go at position 10 with priority 0, and only when a promotions result
                // exists.
                builder.item(10, 0, PageItemLambdas(5, it))
            }

            farDistantPromo?.also {
                // The far distant promo is placed at position 0 with priority 0.
                builder.item(0, 0, PageItemLambdas(6, it))
            }
        }
    }
}
