/*
 * Tells a medical card diary entry apart from the add-patients card.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.patients

internal enum class ContentType {
  MedCardDiary,
  AddPatientsCard
}
