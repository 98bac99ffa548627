/*
 * Outcome of checking a comment: empty, over the limit, or acceptable.
 */
package ru.dorretro.feature.telemed.symptomator.questions.model

enum class CommentValidity {
    EMPTY,
    OVERFLOW,
    NO_ERROR
}
