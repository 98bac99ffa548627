/*
 * A details card as Android resource IDs: a drawable for the icon, and string resources for the
 * title and the description.
 */
package ru.evlarex.domain.telemed.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class SubscriptionDetailsCard(
    @param:DrawableRes val iconRes: Int,
    @param:StringRes val titleRes: Int,
    @param:StringRes val descriptionRes: Int,
)
