/*
 * Declares an interface with no members, so implementers need nothing.
 */
package ru.evlarex.dorretro.presentation.telemed.doctors

interface TelemedDoctorsBannerListener
