/*
 * Removes every selected tag with the given id, then refreshes the surveys. An unknown id removes
 * nothing but still triggers the refresh.
 */
package ru.evlarex.dorretro.presentation.test

internal class MyHealthScreenMyHealthScreenClosure3x1(
    private val viewModel: MyHealthViewModel,
) : (Int) -> Unit {
    override fun invoke(tagId: Int) {
        viewModel.state.selectedTags.removeIf { it.id == tagId }
        viewModel.refreshSurveys()
    }
}
