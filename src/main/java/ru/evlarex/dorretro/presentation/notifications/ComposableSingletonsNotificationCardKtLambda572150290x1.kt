/*
 * Renders one fixed ProfileNotificationCard for previews. invoke builds a
 * ProfileNotificationUiModel of type ADD_POINTS with an OPEN_URL action, no section and no border
 * colour. It pairs that model with fake points data from FakeCommonDataProvider.
 */
package ru.evlarex.dorretro.presentation.notifications

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.evlarex.domain.common.model.AppDateTime
import ru.evlarex.domain.notifications.model.BorderColorOptions
import ru.evlarex.domain.notifications.model.NotificationActionType
import ru.evlarex.domain.notifications.model.NotificationSection
import ru.evlarex.domain.notifications.model.NotificationType
import ru.evlarex.dorretro.presentation.notifications.model.NotificationActionUiModel
import ru.evlarex.dorretro.presentation.notifications.model.ProfileNotificationUiModel
import ru.dorretro.core.ui.compose.preview.FakeCommonDataProvider

/** Preview content: a card for points credited by the site administrator. */
internal class ComposableSingletonsNotificationCardKtLambda572150290x1 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // AppDateTime.now() is read on every composition, while the display date string stays fixed.
    // remember keeps one empty lambda across recompositions, and the modifier stretches the card
    // to full width with 16 dp padding.
    ProfileNotificationCard(
      ProfileNotificationUiModel(
        "\u0423\u0440\u0430!",
        "\u0412\u0430\u043c \u043d\u0430\u0447\u0438\u0441\u043b\u0435\u043d\u043e 500 \u0431\u0430\u043b\u043b\u043e\u0432 \u0430\u0434\u043c\u0438\u043d\u0438\u0441\u0442\u0440\u0430\u0442\u043e\u0440\u043e\u043c \u0441\u0430\u0439\u0442\u0430.",
        NotificationActionUiModel(
          NotificationActionType.OPEN_URL,
          "https://personal.service.example/bonuses/",
          NotificationSection.NONE,
          "",
        ),
        AppDateTime.now(),
        "25.10.2021 \u0432 06:22",
        NotificationType.ADD_POINTS,
        BorderColorOptions.NONE,
      ),
      FakeCommonDataProvider.fakePointsUiModel(),
      remember { {} },
      Modifier.fillMaxWidth().padding(16.dp),
    )
  }
}
