/*
 * Wires the doctors listing into a paging setup: DoctorsConfigurator adds page-level actions to a
 * PagingConfiguratorBuilder and then registers DoctorsPageConfigurator, which fills each
 * PageBuilder with banner, instance, promotion and promo entries. Both classes read the same
 * ConfiguratorContext, so its flags decide what is added. isOnlineConsultation turns off the
 * subscription banner actions and the global SearchQueryRunner.
 */
package ru.evlarex.data.net.doctors

import app.init.providers.InstanceProvider
import ru.evlarex.data.db.search.SearchQueryRunner
import ru.evlarex.data.net.doctors.DoctorsConfiguratorFactory.ConfiguratorContext
import ru.evlarex.data.net.doctors.DoctorsConfiguratorFactory.Priority
import ru.evlarex.domain.banners.model.BannerName
import ru.evlarex.domain.paging.configurator.PageBuilder
import ru.evlarex.domain.paging.configurator.PagingConfiguratorBuilder

class DoctorsConfigurator(
  private val factory: DoctorsConfiguratorFactory,
  private val context: ConfiguratorContext,
): (PagingConfiguratorBuilder) -> Unit {
  override fun invoke(builder: PagingConfiguratorBuilder) {
    with(context) {
      if (!isOnlineConsultation) {
        // Commercial bottom navigation moves the banner action to position 5, and every other type
        // puts it at 0.
        val position = if (factory.bottomNavType.isCommercial()) 5 else 0
        // Only online-doctors and reception-for-subscribers banners add a page action; a null
        // banner or any other name adds nothing.
        when (subscriptionBanner?.name) {
          BannerName.ONLINE_DOCTORS -> {
            builder.add(DoctorsPageAction(position, context))
          }

          BannerName.RECEPTION_FOR_SUBSCRIBERS -> {
            builder.add(DoctorsPageAction(context, position))
          }

          else -> {}
        }
      }
      // The promo is added only when it is non-null and isOnlineSearchPromo is true; if either
      // fails, nothing is added.
      searchSpecialitiesPromo
          .takeIf { isOnlineSearchPromo }
          ?.let { promo ->
            builder.add(SearchSpecialitiesPromoAction(promo))
          }
      // The page configurator is added in every case, online consultations included.
      builder.add(DoctorsPageConfigurator(context, factory))
      if (!isOnlineConsultation) {
        builder.global(SearchQueryRunner(23))
      }
    }
  }
}

internal class DoctorsPageConfigurator(
  private val context: ConfiguratorContext,
  private val factory: DoctorsConfiguratorFactory,
): (PageBuilder) -> Unit {
  override fun invoke(builder: PageBuilder) {
    with(context) {
      firstAppointmentBanner?.let { banner ->
        builder.addAtPosition(0, Priority.BeforeTotal.value, DoctorsModelFactory(3, banner))
      }
      builder.addAtPosition(0, Priority.BeforeTotal.value, InstanceProvider(18))
      // This needs both the flag and a non-null banner. Unlike the action above, it still runs for
      // online consultations and then uses position 5.
      if (hasSubscriptionBanner && subscriptionBanner != null) {
        val position = if (factory.bottomNavType.isCommercial() || isOnlineConsultation) 5 else 0
        builder.addAtMostPosition(position, DoctorsBannerFactory(context, 1))
      }
      if (isOnlineConsultation && !userHasActiveSubscription && isCategoryConsultation) {
        // The doctors list only gates this entry; none of its contents are passed on.
        subscriptionDoctors?.let {
          builder.addAtPosition(0, 0, InstanceProvider(17))
        }
      }
      promotionsResult?.let { promotions ->
        builder.addAtPosition(10, 0, PromotionsModelFactory(promotions, context))
      }
      farDistantPromo?.let { farDistantPromo ->
        builder.addAtPosition(0, 0, DoctorsModelFactory(0, farDistantPromo))
      }
    }
  }
}
