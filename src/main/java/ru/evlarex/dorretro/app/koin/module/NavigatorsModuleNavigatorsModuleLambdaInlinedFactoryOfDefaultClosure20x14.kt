/*
 * Factory definition that assembles a StaticBannerNavigatorImpl from two use cases found in the
 * requesting scope and creates a new navigator per request.
 */
package ru.evlarex.dorretro.app.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.banners.PostBannerClickUseCase
import ru.evlarex.domain.payments.GetTariffsUseCase
import ru.evlarex.dorretro.presentation.common.navigation.StaticBannerNavigatorImpl

public class NavigatorsModuleNavigatorsModuleLambdaInlinedFactoryOfDefaultClosure20x14 : (Scope, ParametersHolder) -> StaticBannerNavigatorImpl {
  /**
   * Both arguments are resolved by type with no qualifier, in constructor order: GetTariffsUseCase
   * first, then PostBannerClickUseCase. If either use case has no Koin definition, building the
   * navigator fails.
   */
  public override fun invoke(scope: Scope, holder: ParametersHolder): StaticBannerNavigatorImpl = StaticBannerNavigatorImpl(
      scope.get<GetTariffsUseCase>(clazz = GetTariffsUseCase::class, qualifier = null, parameters =
          null),
      scope.get<PostBannerClickUseCase>(clazz = PostBannerClickUseCase::class, qualifier = null,
          parameters = null),
  )
}
