/*
 * Renders each popular link as a service card in a flow row, where every card gets equal weight
 * and each tap passes that card's index and link to the shared click callback.
 */
package ru.evlarex.dorretro.presentation.situational

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlin.Unit
import ru.evlarex.domain.popular.model.PopularLink
import ru.dorretro.core.ui.compose.component.card.ServiceCard

internal class SituationalServicesScreenServicesClosure(
  val links: List<PopularLink>,
  val onLinkClick: (Int, PopularLink) -> Unit,
) : @Composable (FlowRowScope) -> Unit {
  @Composable
  override fun invoke(scope: FlowRowScope) {
    links.forEachIndexed { index, item ->
      val modifier = with(scope) { Modifier.weight(1f, true) }
      // Remembers the click callback per card, keyed on the callback, the index and the link
      val onClick = remember(onLinkClick, index, item) { { onLinkClick(index, item) } }
      ServiceCard(
        name = item.name,
        imageUrl = item.imageUrl,
        count = item.price,
        modifier = modifier,
        onClick = onClick,
      )
    }
  }
}
