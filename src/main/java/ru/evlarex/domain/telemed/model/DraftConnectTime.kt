/*
 * Four connect-time states for a draft: LOW, MEDIUM and HIGH, plus DOCTOR_NOT_ON_SHIFT.
 */
package ru.evlarex.domain.telemed.model

enum class DraftConnectTime {
    LOW,
    MEDIUM,
    HIGH,
    DOCTOR_NOT_ON_SHIFT;
}
