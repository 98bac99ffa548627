/*
 * Callback that opens ChooseDoctor through navigateTo; its authentication-success step navigates
 * to SelectService with launchSingleTop, reusing that entry when it already sits on top of the
 * back stack.
 */
package ru.dorretro.feature.appointment.clinic

import androidx.navigation.navOptions

internal class ACFlowNavHostACFlowNavHostClosure7x1x20(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : Function0<Unit> {
    override fun invoke() {
        val state = receiver
        state as ACFlowState
        state.navigateTo(
            target = ACFlowRoute.ChooseDoctor,
            onAuthenticationSuccess = {
                state.navController.navigate(
                    route = ACFlowRoute.SelectService.name,
                    navOptions = navOptions { launchSingleTop = true },
                )
            },
        )
    }
}
