/*
 * Turns the loading indicator on when given the email login flow's collector; it emits no value
 * itself.
 */
package ru.dorretro.feature.onboarding.form.auth

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.auth.model.LoginResult

internal class FormOnboardingAuthViewModelOnEmailLoginClickClosure1x1(
    private val viewModel: FormOnboardingAuthViewModel,
) : suspend (FlowCollector<Result<LoginResult>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Result<LoginResult>>) {
        viewModel.state.setLoading(true)
    }
}
