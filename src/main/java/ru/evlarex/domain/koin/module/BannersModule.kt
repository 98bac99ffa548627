/*
 * Registers the banner and in-app use cases with Koin so that callers can get them by interface.
 * Each definition is a factory, so every lookup builds a new instance. Each constructor argument
 * is resolved from the same container when that factory runs, not when the module loads. This
 * module must be loaded together with modules that define the data sources and other dependencies
 * these constructors need, or the lookup fails when it is made.
 */
package ru.evlarex.domain.koin.module

import org.koin.dsl.bind
import org.koin.dsl.module
import ru.evlarex.domain.banners.GetAbandonedAppointmentInAppBenchmarkUseCaseImpl
import ru.evlarex.domain.banners.GetAbandonedAppointmentInAppUseCase
import ru.evlarex.domain.banners.GetAbandonedAppointmentInAppUseCaseImpl
import ru.evlarex.domain.banners.GetAfterRatingInAppUseCase
import ru.evlarex.domain.banners.GetAfterRatingInAppUseCaseImpl
import ru.evlarex.domain.banners.GetBannerPromocodeUseCase
import ru.evlarex.domain.banners.GetBannerPromocodeUseCaseImpl
import ru.evlarex.domain.banners.GetExtendedSubscriptionMiniLandingUseCase
import ru.evlarex.domain.banners.GetExtendedSubscriptionMiniLandingUseCaseImpl
import ru.evlarex.domain.banners.GetInAppBenchmarkUseCaseImpl
import ru.evlarex.domain.banners.GetInAppUseCase
import ru.evlarex.domain.banners.GetInAppUseCaseImpl
import ru.evlarex.domain.banners.GetMorePointsPromoBannerUseCase
import ru.evlarex.domain.banners.GetMorePointsPromoBannerUseCaseImpl
import ru.evlarex.domain.banners.GetPromoInAppUseCase
import ru.evlarex.domain.banners.GetPromoInAppUseCaseImpl
import ru.evlarex.domain.banners.GetStaticBannersUseCase
import ru.evlarex.domain.banners.GetStaticBannersUseCaseImpl
import ru.evlarex.domain.banners.GetUrgentAppointmentsBannerBenchmarkUseCaseImpl
import ru.evlarex.domain.banners.GetUrgentAppointmentsBannerUseCase
import ru.evlarex.domain.banners.GetUrgentAppointmentsBannerUseCaseImpl
import ru.evlarex.domain.banners.PostBannerClickUseCase
import ru.evlarex.domain.banners.PostBannerClickUseCaseImpl
import ru.evlarex.domain.banners.PostBannerCloseUseCase
import ru.evlarex.domain.banners.PostBannerCloseUseCaseImpl
import ru.evlarex.domain.banners.PostBannerEventUseCase
import ru.evlarex.domain.banners.PostBannerEventUseCaseImpl
import ru.evlarex.domain.banners.PostInAppShownUseCase
import ru.evlarex.domain.banners.PostInAppShownUseCaseImpl

/**
 * Order of definitions inside this block does not affect resolution, because each get() is looked
 * up only when its enclosing factory runs.
 */
public val bannersModule: org.koin.core.module.Module = module {
  // There is no bind here or on the two other benchmark implementations, so those three can be
  // resolved only by their concrete class.
  factory { GetInAppBenchmarkUseCaseImpl() }
  // Each bare get() takes its type from the matching constructor parameter. A changed parameter
  // list therefore needs no edit here, as long as every new type has a definition somewhere.
  factory { GetStaticBannersUseCaseImpl(get(), get(), get(), get()) }.bind<GetStaticBannersUseCase>()
  factory { GetAbandonedAppointmentInAppUseCaseImpl(get(), get()) }.bind<GetAbandonedAppointmentInAppUseCase>()
  factory { GetUrgentAppointmentsBannerUseCaseImpl(get()) }.bind<GetUrgentAppointmentsBannerUseCase>()
  factory { GetUrgentAppointmentsBannerBenchmarkUseCaseImpl(get()) }
  factory { GetAbandonedAppointmentInAppBenchmarkUseCaseImpl() }
  factory { PostBannerEventUseCaseImpl(get(), get()) }.bind<PostBannerEventUseCase>()
  factory { GetInAppUseCaseImpl(get(), get()) }.bind<GetInAppUseCase>()
  factory { PostInAppShownUseCaseImpl(get(), get(), get()) }.bind<PostInAppShownUseCase>()
  factory { GetAfterRatingInAppUseCaseImpl(get()) }.bind<GetAfterRatingInAppUseCase>()
  // This bind lets the PostBannerCloseUseCaseImpl factory receive a PostBannerClickUseCase, which
  // its constructor asks for. Without it, that dependency cannot be resolved.
  factory { PostBannerClickUseCaseImpl(get(), get()) }.bind<PostBannerClickUseCase>()
  factory { GetBannerPromocodeUseCaseImpl(get(), get()) }.bind<GetBannerPromocodeUseCase>()
  factory { GetMorePointsPromoBannerUseCaseImpl(get(), get()) }.bind<GetMorePointsPromoBannerUseCase>()
  factory { GetPromoInAppUseCaseImpl(get(), get()) }.bind<GetPromoInAppUseCase>()
  factory { PostBannerCloseUseCaseImpl(get(), get()) }.bind<PostBannerCloseUseCase>()
  factory { GetExtendedSubscriptionMiniLandingUseCaseImpl(get()) }.bind<GetExtendedSubscriptionMiniLandingUseCase>()
}
