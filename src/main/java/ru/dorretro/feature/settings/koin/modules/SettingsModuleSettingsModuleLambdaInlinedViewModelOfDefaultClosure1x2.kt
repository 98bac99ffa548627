/*
 * Supplies AboutApplicationViewModel to settingsModule's viewModel definition, resolving its
 * single GetActualUserUseCase dependency from the calling Koin scope, where a missing definition
 * makes scope.get throw.
 */
package ru.dorretro.feature.settings.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.user.GetActualUserUseCase
import ru.dorretro.feature.settings.about.AboutApplicationViewModel

internal class SettingsModuleSettingsModuleLambdaInlinedViewModelOfDefaultClosure1x2 :
    Function2<Scope, ParametersHolder, AboutApplicationViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): AboutApplicationViewModel {
        return AboutApplicationViewModel(
            scope.get<GetActualUserUseCase>()
        )
    }
}
