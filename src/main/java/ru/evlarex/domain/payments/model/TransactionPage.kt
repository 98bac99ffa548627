/*
 * Title, text and image URL for a transaction's page; @Parcelize generates its Parcelable code.
 */
package ru.evlarex.domain.payments.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransactionPage(
    val title: String,
    val text: String,
    val imageUrl: String
) : Parcelable
