/*
 * Models one symptom suggestion; @Parcelize generates the Parcelable code, so instances can be put
 * into Android bundles and intents.
 */
package ru.evlarex.domain.telemed.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SymptomatorSearchSuggest(
    val id: Int,
    val name: String,
    val searchSynonym: String?,
    val isDefault: Boolean,
    val isEmergency: Boolean,
    val label: String
) : Parcelable {
    /**
     * Null for a null or blank synonym; name "Cough" with synonym "dry" gives "Cough (dry)".
     */
    val displayName: String? get() {
        return if (searchSynonym.isNullOrBlank()) null else "$name ($searchSynonym)"
    }
}
