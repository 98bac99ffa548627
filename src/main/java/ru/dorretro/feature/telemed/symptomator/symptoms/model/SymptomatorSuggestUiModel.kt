/*
 * Models a symptom suggestion as either an existing entry with an id and flags, or a new entry
 * holding only its shown text. Both kinds are parcelable.
 */
package ru.dorretro.feature.telemed.symptomator.symptoms.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

sealed class SymptomatorSuggestUiModel(
    open val displayedName: String,
    open val itemKey: String,
) : Parcelable {

    /**
     * The shown name uses alias when it is non-null, else name. The key defaults to a fresh random
     * UUID, so two objects built from equal data without an explicit key are not equal.
     */
    @Parcelize
    data class Existing(
        val id: Int,
        val name: String,
        val isDefault: Boolean,
        val searchSynonym: String? = null,
        val isEmergency: Boolean = false,
        val label: String = "",
        val alias: String? = null,
        override val displayedName: String = alias ?: name,
        override val itemKey: String = UUID.randomUUID().toString(),
    ) : SymptomatorSuggestUiModel(displayedName, itemKey)

    /**
     * Unless a key is passed, each instance also gets a random key.
     */
    @Parcelize
    data class New(
        override val displayedName: String,
        override val itemKey: String = UUID.randomUUID().toString(),
    ) : SymptomatorSuggestUiModel(displayedName, itemKey)
}
