/*
 * Renders a draft doctor card for a bare fixture doctor with no avatar, rating or degree, still
 * marked as currently invited, to show the card when those parts are absent.
 */
package ru.evlarex.dorretro.presentation.telemed.operators

import androidx.compose.runtime.Composable

internal class ComposableSingletonsDraftDoctorCardKtLambda1896860944x1 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    DraftDoctorCard(
        doctorUiData =
            FakeChooseOperatorDataProvider.create(
                hasAvatar = false,
                hasRating = false,
                hasDegree = false,
            ),
        isCurrentInvited = true,
        onProfileClick =
            local@{
              // The callbacks are empty no-ops, as in the filled variant.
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
