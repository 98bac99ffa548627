/*
 * Holds two composable lambdas as fixed values of one object. The title lambda shows the
 * update-payment title string, and the item lambda renders UpdatePaymentMethodScreenContent as one
 * lazy-list item. The item's modifier order matters. The first top padding sits outside the
 * background, so it leaves a 16 dp gap that the background does not fill. The padding after the
 * background insets the content inside the colored area.
 */
package ru.dorretro.feature.subscription.payment.update

import ru.dorretro.feature.subscription.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import ru.dorretro.core.compose.theme.NpTheme

internal object `ComposableSingletons$UpdatePaymentMethodScreenKt` {
  /**
   * Keeps the title to one line and cuts off overflow with an ellipsis, so a long translation
   * cannot push the bar taller.
   */
  val titleText: @Composable () -> Unit = {
    Text(
      text = stringResource(id = R.string.subscription_payment_update_title),
      maxLines = 1,
      overflow = TextOverflow.Ellipsis,
    )
  }

  // Full-width section on the theme background, separated from the previous item by a top gap
  val screenContentItem: @Composable LazyItemScope.() -> Unit = {
    UpdatePaymentMethodScreenContent(
      modifier = Modifier
        .padding(top = 16.dp)
        .fillMaxWidth()
        .background(color = NpTheme.colors.background, shape = RectangleShape)
        .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp),
    )
  }
}
