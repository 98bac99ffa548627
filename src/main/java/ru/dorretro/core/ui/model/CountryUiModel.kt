/*
 * Defines the country model used for picking a country and its field-for-field mapping from the
 * domain Country.
 */
package ru.dorretro.core.ui.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.search.model.Country

/**
 * Страна для выбора: флаг, название и название с подсветкой найденного.
 */
@Immutable
@Parcelize
data class CountryUiModel(
    val id: Int,
    val code: String,
    val name: String,
    val imageUrl: String,
    val highlightedName: String,
    val countryCode: String?,
) : Parcelable

/**
 * Copies every field; only highlight is renamed to highlightedName, and a null countryCode stays
 * null.
 */
fun Country.toCountryUiModel(): CountryUiModel = CountryUiModel(
    id = id,
    code = code,
    name = name,
    imageUrl = imageUrl,
    highlightedName = highlight,
    countryCode = countryCode,
)
