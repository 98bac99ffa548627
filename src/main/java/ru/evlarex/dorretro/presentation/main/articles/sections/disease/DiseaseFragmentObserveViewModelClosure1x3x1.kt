/*
 * A no-argument callback that asks the given view model to reload.
 */
package ru.evlarex.dorretro.presentation.main.articles.sections.disease

internal class DiseaseFragmentObserveViewModelClosure1x3x1(private val viewModel: DiseasesViewModel) : () -> Unit {
  override fun invoke() {
    viewModel.reload()
  }
}
