/*
 * Builds a DorretroPlusSuggestsManager by pulling six use cases out of a Koin Scope by class
 * alone, with no qualifier and no parameters. The two conclusions-by-email use cases and the two
 * referral ones come in get/set pairs, followed by the app events use case and the actual-user
 * lookup. Nothing is cached here, and whatever the scope hands back for each type goes straight
 * into the constructor.
 */
package ru.evlarex.dorretro.app.koin.presentation.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.events.GetAppEventsUseCase
import ru.evlarex.domain.referral.GetReferralSuggestUseCase
import ru.evlarex.domain.referral.SetReferralSuggestShownUseCase
import ru.evlarex.domain.telemed.GetConclusionsByEmailSuggestUseCase
import ru.evlarex.domain.telemed.SetConclusionsByEmailSuggestShownUseCase
import ru.evlarex.domain.user.GetActualUserUseCase
import ru.evlarex.dorretro.presentation.telemed.plus.DorretroPlusSuggestsManager

/**
 * Factory definition that builds a fresh DorretroPlusSuggestsManager per request from six use
 * cases. They are resolved in constructor argument order, so the first unbound type stops
 * construction.
 */
class TelemedModuleTelemedModuleLambdaInlinedFactoryOfDefaultClosure44x2 :
    Function2<Scope, ParametersHolder, DorretroPlusSuggestsManager> {
  /**
   * The ParametersHolder argument is never read, so parameters a caller passes when resolving the
   * manager do not reach these lookups; each get passes null instead.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): DorretroPlusSuggestsManager =
      DorretroPlusSuggestsManager(scope.get<GetConclusionsByEmailSuggestUseCase>(clazz =
      GetConclusionsByEmailSuggestUseCase::class, qualifier = null, parameters = null),
      scope.get<SetConclusionsByEmailSuggestShownUseCase>(clazz =
      SetConclusionsByEmailSuggestShownUseCase::class, qualifier = null, parameters = null),
      scope.get<GetReferralSuggestUseCase>(clazz = GetReferralSuggestUseCase::class, qualifier = null,
      parameters = null), scope.get<SetReferralSuggestShownUseCase>(clazz =
      SetReferralSuggestShownUseCase::class, qualifier = null, parameters = null),
      scope.get<GetAppEventsUseCase>(clazz = GetAppEventsUseCase::class, qualifier = null, parameters =
      null), scope.get<GetActualUserUseCase>(clazz = GetActualUserUseCase::class, qualifier =
      null, parameters = null))
}
