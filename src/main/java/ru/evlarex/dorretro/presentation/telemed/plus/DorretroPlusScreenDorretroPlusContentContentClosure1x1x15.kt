/*
 * Renders a block's title and description through PlusSectionTitle, as an object usable where a
 * composable lambda is expected.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

import ru.evlarex.dorretro.presentation.telemed.plus.model.BlockUiModel

internal class DorretroPlusScreenDorretroPlusContentContentClosure1x1x15(
  val block: BlockUiModel,
) : @Composable () -> Unit {

  @Composable
  override fun invoke() {
    // Top padding is left out, so PaddingValues sets it to zero; start, end and bottom come from
    // PlusTitleDefaults.
    PlusSectionTitle(
      title = block.title,
      description = block.description,
      contentPadding = PaddingValues(
        start = PlusTitleDefaults.startPadding,
        end = PlusTitleDefaults.endPadding,
        bottom = PlusTitleDefaults.bottomPadding,
      ),
    )
  }
}
