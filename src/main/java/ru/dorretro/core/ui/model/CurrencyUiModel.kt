package ru.dorretro.core.ui.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.payments.model.CurrencyCode

/**
 * Валюта оплаты: код, флаг, название и знак.
 */
@Immutable
@Parcelize
data class CurrencyUiModel(
    val code: CurrencyCode,
    val imageUrl: String,
    val name: String,
    val symbol: String,
) : Parcelable
