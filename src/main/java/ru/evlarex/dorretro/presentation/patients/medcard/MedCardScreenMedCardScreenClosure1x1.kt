/*
 * Turns the view model's loadData into a plain no-argument callback.
 */
package ru.evlarex.dorretro.presentation.patients.medcard

@Suppress("FunctionName")
internal fun MedCardScreenMedCardScreenClosure1x1(
    viewModel: MedCardViewModel
): () -> Unit = viewModel::loadData
