/*
 * Renders one fixed ProfileNotificationCard for previews. invoke builds a
 * ProfileNotificationUiModel of type FILL_PROFILE whose action is also FILL_PROFILE, with an empty
 * URL and an empty last action argument. The model has no section and a YELLOW border, and it is
 * paired with fake points data from FakeCommonDataProvider.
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

/** Preview content: a yellow-bordered card asking to fill in the profile. */
internal class ComposableSingletonsNotificationCardKtLambda838283208x1 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // AppDateTime.now() is read on each composition, so the model's time changes between
    // recompositions while the preformatted date string does not. remember hands the card the same
    // empty lambda every time, and the modifier fills the width with 16 dp padding on all sides.
    ProfileNotificationCard(
      ProfileNotificationUiModel(
        "\u0417\u0430\u043f\u043e\u043b\u043d\u0438\u0442\u0435 \u0441\u0432\u043e\u0439 \u043f\u0440\u043e\u0444\u0438\u043b\u044c",
        "\u0423\u043a\u0430\u0436\u0438\u0442\u0435 \u0431\u0430\u0437\u043e\u0432\u0443\u044e \u0438\u043d\u0444\u043e\u0440\u043c\u0430\u0446\u0438\u044e \u043e \u0441\u0435\u0431\u0435, \u0447\u0442\u043e\u0431\u044b \u043f\u043e\u043b\u0443\u0447\u0430\u0442\u044c \u0440\u0435\u043a\u043e\u043c\u0435\u043d\u0434\u0430\u0446\u0438\u0438 \u043f\u043e \u043e\u0431\u0441\u043b\u0435\u0434\u043e\u0432\u0430\u043d\u0438\u044f\u043c, \u0430\u043a\u0446\u0438\u044f\u043c \u0438 \u0441\u0442\u0430\u0442\u044c\u044f\u043c",
        NotificationActionUiModel(
          NotificationActionType.FILL_PROFILE,
          "",
          NotificationSection.NONE,
          "",
        ),
        AppDateTime.now(),
        "14.12.2022 \u0432 17:27",
        NotificationType.FILL_PROFILE,
        BorderColorOptions.YELLOW,
      ),
      FakeCommonDataProvider.fakePointsUiModel(),
      remember { {} },
      Modifier.fillMaxWidth().padding(16.dp),
    )
  }
}
