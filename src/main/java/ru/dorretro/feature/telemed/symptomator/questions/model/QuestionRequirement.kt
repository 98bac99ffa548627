package ru.dorretro.feature.telemed.symptomator.questions.model

/**
 * Whether a question must be answered before the user moves on.
 */
enum class QuestionRequirement {
    REQUIRED,
    OPTIONAL,
}
