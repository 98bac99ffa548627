/*
 * Holds two shared composable lambda instances in a companion object. Each wraps one of the
 * TelemedDoctors singleton objects under a fixed integer key, with the tracked flag set to false.
 */
package ru.evlarex.dorretro.presentation.main.home.adapter

import androidx.compose.runtime.internal.composableLambdaInstance

internal class ComposableSingletonsTelemedDoctorsPromoSplitItemAdapter {
  companion object {
    @JvmField
    val rowContentLambda =
        composableLambdaInstance(
            1486143597,
            false,
            TelemedDoctorsRowContentLambda,
        )

    /**
     * Read as Surface content by the KtLambda1128628894x1 class. The first access to the companion
     * creates it.
     */
    @JvmField
    val promoPreviewLambda =
        composableLambdaInstance(
            1507811427,
            false,
            TelemedDoctorsPromoPreviewLambda,
        )
  }
}
