/*
 * Categories of expected connection time, plus a doctor-not-on-shift case.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.drafts

enum class DraftConnectTimeUiModel {
  LOW,
  MEDIUM,
  HIGH,
  DOCTOR_NOT_ON_SHIFT,
}
