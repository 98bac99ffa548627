/*
 * Carries the chat UUID and the doctor to the suggestion screen. @Parcelize generates the
 * Parcelable code that lets it travel in a Bundle.
 */
package ru.evlarex.dorretro.presentation.telemed.suggest

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.telemed.model.TelemedDoctor

@Parcelize
data class AddFavoriteSuggestInput(
    val chatUuid: String,
    val doctor: TelemedDoctor
) : Parcelable
