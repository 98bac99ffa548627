/*
 * Creates an InviteRulesViewModel on each call. The saved state, GetBottomNavTypeUseCase and
 * GetPlacementsUseCase are all resolved by class from the scope.
 */
package ru.evlarex.dorretro.app.koin.presentation.module

import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.placemetns.GetPlacementsUseCase
import ru.evlarex.domain.user.GetBottomNavTypeUseCase
import ru.evlarex.dorretro.presentation.referral.rules.InviteRulesViewModel

class ReferralModuleReferralModuleLambdaInlinedViewModelOfDefaultClosure3x1 :
    Function2<Scope, ParametersHolder, InviteRulesViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): InviteRulesViewModel {
        val savedStateHandle: SavedStateHandle = scope.get(SavedStateHandle::class)
        // The arguments are passed by position, so reordering the constructor parameters would
        // need this call changed to match.
        return InviteRulesViewModel(savedStateHandle, scope.get(GetBottomNavTypeUseCase::class), scope.get(GetPlacementsUseCase::class))
    }
}
