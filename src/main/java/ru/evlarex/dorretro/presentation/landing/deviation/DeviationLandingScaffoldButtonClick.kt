/*
 * Forwards a click to the state's onNpPlusClick, packaged as a plain function object.
 */
package ru.evlarex.dorretro.presentation.landing.deviation

class DeviationLandingScaffoldButtonClick(
    private val state: DeviationLandingState
) : () -> Unit {

    override operator fun invoke() {
        this.state.onNpPlusClick()
    }
}
