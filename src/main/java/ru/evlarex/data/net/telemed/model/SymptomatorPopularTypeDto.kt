/*
 * Typed wrapper around the string sent as a popular-item type. As a JvmInline value class it is
 * carried as a bare String where possible, and the companion object holds four known values.
 */
package ru.evlarex.data.net.telemed.model

@JvmInline
value class SymptomatorPopularTypeDto(val value: String) {

    companion object {
        const val defaultValue = 0

        val DISEASE = SymptomatorPopularTypeDto("disease")
        val SYMPTOM = SymptomatorPopularTypeDto("symptom")
        val ANALYSIS = SymptomatorPopularTypeDto("analysis")
        val HIDDEN = SymptomatorPopularTypeDto("hidden")
    }
}
