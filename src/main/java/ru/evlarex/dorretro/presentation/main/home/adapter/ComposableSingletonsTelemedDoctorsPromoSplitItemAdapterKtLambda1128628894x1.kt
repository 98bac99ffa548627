/*
 * Renders a material3 Surface whose content is the shared promoPreviewLambda, which in turn draws
 * the SubscriptionDoctor sample.
 */
package ru.evlarex.dorretro.presentation.main.home.adapter

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

internal class ComposableSingletonsTelemedDoctorsPromoSplitItemAdapterKtLambda1128628894x1 :
    @Composable () -> Unit {
  @Composable
  @Suppress("ktlint:standard:function-naming")
  override fun invoke() {
    // The cast lets the stored lambda instance be passed as Surface's content parameter.
    Surface(
        content =
            ComposableSingletonsTelemedDoctorsPromoSplitItemAdapter.promoPreviewLambda
                as @Composable () -> Unit,
    )
  }
}
