/*
 * One benefit card; title, text, icon URL and text alignment are all required.
 */
package ru.evlarex.domain.banners.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InAppContentBenefitCard(
    val title: String,
    val text: String,
    val iconUrl: String,
    val textAlignment: InAppContentTextAlignment
) : Parcelable
