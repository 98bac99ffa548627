/*
 * Wraps the view model's reload in a plain no-argument callback.
 */
package ru.evlarex.dorretro.presentation.main.articles.sections.disease

internal class DiseaseFragmentObserveViewModelClosure1x3x2(private val viewModel: DiseasesViewModel) : () -> Unit {
  override fun invoke() {
    viewModel.reload()
  }
}
