/*
 * Forwards a retry click to the state's onRetryClick, usable as a function value.
 */
package ru.evlarex.dorretro.presentation.landing.deviation

class DeviationLandingScaffoldRetryClick(
    private val state: DeviationLandingState
) : () -> Unit {

    override operator fun invoke() {
        this.state.onRetryClick()
    }
}
