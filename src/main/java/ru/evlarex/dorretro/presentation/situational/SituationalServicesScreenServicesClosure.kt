package ru.evlarex.dorretro.presentation.situational

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.Unit
import ru.evlarex.domain.popular.model.PopularLink
import ru.dorretro.core.ui.compose.component.card.ServiceCard

/**
 * Row content for the flow layout: one weighted ServiceCard per link, in list order; an empty list
 * emits no cards.
 */
internal class SituationalServicesScreenServicesClosure(
  val links: List<PopularLink>,
  val onLinkClick: (Int, PopularLink) -> Unit,
) : Function3<FlowRowScope, Composer, Int, Unit> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(scope: FlowRowScope, composer: Composer, changed: Int) {
    var dirty = changed
    // When the caller has not already settled whether the scope changed, ask the composer: 4 marks
    // it changed, 2 marks it unchanged.
    if (dirty and 6 == 0) {
      dirty = dirty or if (composer.changed(scope)) 4 else 2
    }
    // Skip only if the scope is known unchanged (masked bits equal 18) and the composer allows
    // skipping.
    if (dirty and 19 == 18 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      links.forEachIndexed { index, item ->
        val modifier = with(scope) { Modifier.weight(1f, true) }
        // Remembers the click callback per card, keyed on the callback, the index and the link
        composer.startReplaceGroup(-1746271574)
        val invalid = composer.changed(onLinkClick) or composer.changed(index) or composer.changed(item)
        var onClick = composer.rememberedValue()
        // Composer.Empty means nothing is stored yet, so the first composition always builds the
        // callback.
        if (invalid || onClick === Composer.Empty) {
          onClick = { onLinkClick(index, item) }
          composer.updateRememberedValue(onClick)
        }
        composer.endReplaceGroup()
        ServiceCard(
          title = item.name,
          imageUrl = item.imageUrl,
          price = item.price,
          modifier = modifier,
          onClick = onClick as () -> Unit,
          composer,
          0,
          0,
        )
      }
    }
  }
}
