/*
 * Forwards each invocation, as a no-argument callback, to activity.share().
 */
package ru.evlarex.dorretro.presentation.search.details

internal class ShareSelectionAction(
    private val activity: SearchDetailsActivity,
) : Function0<Unit> {

    override fun invoke() {
        activity.share()
    }
}
