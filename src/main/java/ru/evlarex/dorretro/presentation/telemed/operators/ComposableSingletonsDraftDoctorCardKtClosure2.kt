/*
 * Renders a single draft doctor card for a fully filled fixture doctor, with avatar, rating and
 * degree, marked as the currently invited one.
 */
package ru.evlarex.dorretro.presentation.telemed.operators

import androidx.compose.runtime.Composable

internal class ComposableSingletonsDraftDoctorCardKtClosure2 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    DraftDoctorCard(
        doctorUiData =
            FakeChooseOperatorDataProvider.create(
                hasAvatar = true,
                hasRating = true,
                hasDegree = true,
            ),
        isCurrentInvited = true,
        onProfileClick =
            local@{
              // All three callbacks return Unit and do nothing, so taps on the card have no effect
              // here.
              return@local Unit
            },
        onCancelInviteClick =
            local@{
              return@local Unit
            },
        onStartChatClick =
            local@{
              return@local Unit
            },
    )
  }
}
