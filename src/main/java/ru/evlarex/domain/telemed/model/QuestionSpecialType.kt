/*
 * Five fixed question kinds; reordering the constants changes each constant's ordinal.
 */
package ru.evlarex.domain.telemed.model

enum class QuestionSpecialType {
   BIRTH_WEIGHT,
   BIRTH_HEIGHT,
   WEIGHT,
   HEIGHT,
   SMOKING
}
