/*
 * Adapts the view model's refresh into a Function0 callback that can be passed as a value.
 */
package ru.evlarex.dorretro.presentation.search.details.clinics

internal class ClinicsSearchResultFragmentOnCreateViewRefresh(
    private val viewModel: ClinicsSearchResultViewModel,
) : Function0<Unit> {
    override fun invoke(): Unit =
        viewModel.refresh()
}
