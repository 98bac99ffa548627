/*
 * Forwards a no-argument callback to onViewAction on the held HomeViewModel.
 */
package ru.evlarex.dorretro.presentation.main.home

internal class HomeFragmentInitViewsClosure1x4(
  private val viewModel: HomeViewModel,
) : () -> Unit {

  override fun invoke() {
    with(viewModel) { onViewAction() }
  }
}
