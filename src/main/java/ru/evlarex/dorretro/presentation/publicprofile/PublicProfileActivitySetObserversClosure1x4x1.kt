/*
 * Retry action for the profile error state: invoking it calls loadProfileInfo on the held view
 * model.
 */
package ru.evlarex.dorretro.presentation.publicprofile

internal class PublicProfileActivitySetObserversClosure1x4x1(
    private val viewModel: PublicProfileViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.loadProfileInfo()
    }
}
