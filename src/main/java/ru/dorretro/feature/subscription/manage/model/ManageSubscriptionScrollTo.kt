/*
 * Scroll targets sent through scrollTo events; TOP is the only one.
 */
package ru.dorretro.feature.subscription.manage.model

import androidx.compose.runtime.Immutable

@Immutable
enum class ManageSubscriptionScrollTo {
    TOP
}
