/*
 * Parcelable holder for a list of currencies, each kept as a generic Parcelable.
 */
package ru.evlarex.dorretro.presentation.telemed.currency

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectCurrencyInput(val currencies: List<Parcelable>) : Parcelable
