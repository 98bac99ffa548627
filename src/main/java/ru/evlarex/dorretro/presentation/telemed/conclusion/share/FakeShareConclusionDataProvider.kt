/*
 * Supplies one fixed ShareConclusionUiStateImpl holding a sample email address.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion.share

internal object FakeShareConclusionDataProvider {
    val fakeUiState = ShareConclusionUiStateImpl(
        email = "test@mail.ru",
    )
}
