/*
 * Enumerates seven validator kinds, as plain constants that carry no data or behaviour.
 */
package ru.dorretro.core.ui.koin

enum class KoinValidatorsType {
    NotEmpty,
    NotEmptyWithCustomError,
    Fio,
    Email,
    Count,
    AuthPhoneNumber,
    Date
}
