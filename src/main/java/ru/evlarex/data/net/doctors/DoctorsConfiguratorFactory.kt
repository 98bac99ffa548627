package ru.evlarex.data.net.doctors

/**
 * Adapts a DoctorsNetworkConfigurator into a DoctorsConfigurator; each property forwards to the
 * same-named call on the argument, so the returned object holds no state beyond that reference.
 */
internal class DoctorsConfiguratorFactory() {
    operator fun invoke(doctorsNetworkConfigurator: DoctorsNetworkConfigurator): DoctorsConfigurator {
        return object : DoctorsConfigurator {
            override val getPromotionsResult = GetPromotionsResult { doctorsNetworkConfigurator.getPromotionsResult(it) }

            override val getFirstAppointmentBanner = GetFirstAppointmentBanner { doctorsNetworkConfigurator.getFirstAppointmentBanner(it) }

            override val getSearchSpecialitiesPromoBlock =
                GetSearchSpecialitiesPromoBlock { doctorsNetworkConfigurator.getSearchSpecialitiesPromoBlock(it) }

            override val getSubscriptionDoctors =
                GetSubscriptionDoctors { doctorsNetworkConfigurator.getSubscriptionDoctors(it) }

            /**
             * Ignores its lambda parameter, since getHasActiveSubscription on the network
             * configurator is called with no arguments.
             */
            override val getHasActiveSubscription =
                GetHasActiveSubscription { doctorsNetworkConfigurator.getHasActiveSubscription() }

            override val getFarDistantPromo =
                GetFarDistantPromo { doctorsNetworkConfigurator.getFarDistantPromo(it) }
        }
    }
}
