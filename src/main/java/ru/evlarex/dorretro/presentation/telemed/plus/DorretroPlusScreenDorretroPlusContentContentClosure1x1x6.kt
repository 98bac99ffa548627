/*
 * Renders a block's title and description through PlusSectionTitle, leaving content padding at the
 * default that function declares for it.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import androidx.compose.runtime.Composable

import ru.evlarex.dorretro.presentation.telemed.plus.model.BlockUiModel

internal class DorretroPlusScreenDorretroPlusContentContentClosure1x1x6(
  val block: BlockUiModel,
) : @Composable () -> Unit {

  @Composable
  override fun invoke() {
    PlusSectionTitle(
      title = block.title,
      description = block.description,
    )
  }
}
