/*
 * Shows number cards two per row under a title supplied by the caller, and fades the whole block
 * in or out when the list from NumbersListState changes. The list is split into pairs, and each
 * pair is laid out in a padded Row. Cards in a row share a remembered height, so they all match
 * the tallest one. An empty list draws nothing, so the title disappears too.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.numbers

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import ru.dorretro.core.ui.compose.component.NumbersCard

@Composable
fun NumbersListSection(
  state: NumbersListState,
  title: @Composable () -> Unit,
  modifier: Modifier = Modifier,
) {
  // The content lambda receives either the new list or the outgoing one, so an empty list fades
  // the section out instead of cutting it off.
  AnimatedContent(
    label = "NumbersList Appearance",
    targetState = state.numberItems,
    transitionSpec = { fadeIn() togetherWith fadeOut() },
  ) { numberItems ->
    if (numberItems.isNotEmpty()) {
      Column(modifier = modifier) {
        title()

        // Keyed on the list, so pairing reruns only when the list changes; five items become rows
        // of two, two and one.
        val numberItemsChunked = remember(numberItems) {
          numberItems.chunked(2)
        }
        // Rows after the first get 8dp of top padding as the vertical gap between rows.
        numberItemsChunked.forEachIndexed { rowIndex, rowNumberItems ->
          Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            modifier = Modifier
              .padding(
                start = 16.dp,
                end = 16.dp,
                top = if (rowIndex == 0) 0.dp else 8.dp,
              ),
          ) {
            // Cards in a row stretch to the tallest measured card
            val cardHeight = remember { mutableIntStateOf(0) }

            // The first card uses fraction 0.5, half the row. The second uses 1.0 and fills what
            // is left after the first card and the 8dp spacing. A single card in an odd last row
            // stays half width.
            rowNumberItems.forEachIndexed { index, item ->
              NumbersCard(
                icon = item.icon,
                title = item.title,
                subtitle = item.subtitle,
                modifier = Modifier
                  .fillMaxWidth(fraction = (index + 1f) / 2)
                  .heightIn(min = LocalDensity.current.run { cardHeight.intValue.toDp() })
                  .onSizeChanged { size ->
                    if (size.height > cardHeight.intValue) {
                      // The stored height only grows, so a shorter card is laid out again at the
                      // taller height once and the write does not loop.
                      cardHeight.intValue = size.height
                    }
                  },
                radius = 8f,
              )
            }
          }
        }
      }
    }
  }
}
