/*
 * Status values an OTP can carry: OK, INVALID or NONE.
 */
package ru.dorretro.core.ui.model

enum class OtpStatus {
    OK,
    INVALID,
    NONE
}
