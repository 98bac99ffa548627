/*
 * Shows a single TelemedResponseItem built from one fake response, with a click handler that does
 * nothing.
 */
package ru.dorretro.core.ui.compose.component.sections.reviews

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.ui.compose.component.sections.FakeTelemedPromoSectionsDataProvider

internal class ComposableSingletonsTelemedResponsesSectionKtLambda1796589940x1 : @Composable () -> Unit {
  @Composable
  public override operator fun invoke() {
    // The 272 dp size applies inside the 16 dp padding, so the item takes 304 dp each way when the
    // parent allows it. remember keeps one no-op onClick lambda across recompositions.
    TelemedResponseItem(model = FakeTelemedPromoSectionsDataProvider.createResponse(), onClick = remember { {} }, modifier = Modifier.padding(16.dp).size(272.dp))
  }
 }
