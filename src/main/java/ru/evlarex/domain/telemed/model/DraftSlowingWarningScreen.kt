/*
 * Parcelable content for a slowing warning screen: title, subtitle, screen type and button label.
 */
package ru.evlarex.domain.telemed.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DraftSlowingWarningScreen(
    val title: String,
    val subtitle: String,
    val type: SlowingScreenType,
    val buttonText: String
) : Parcelable
