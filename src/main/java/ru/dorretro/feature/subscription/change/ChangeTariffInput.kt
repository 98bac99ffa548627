/*
 * Parcelable argument that carries the SubscriptionStartDestination into the change-tariff sheet.
 * @Parcelize supplies its Parcel writing and reading.
 */
package ru.dorretro.feature.subscription.change

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.parcelize.Parcelize
import ru.dorretro.core.ui.model.SubscriptionStartDestination

@Parcelize @StabilityInferred(parameters = 0) data class ChangeTariffInput(
  val startDestination: SubscriptionStartDestination,
) : Parcelable
