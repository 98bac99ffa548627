/*
 * Contract for answers checked after input: reset clears them, and isValid reports whether they
 * pass.
 */
package ru.dorretro.feature.telemed.symptomator.questions.model

interface PostValidatedAnswer {
    fun reset()

    fun isValid(): Boolean
}
