/*
 * Four row kinds: progress, error handler, empty state and doctor.
 */
package ru.evlarex.dorretro.presentation.favorites.doctors

internal enum class ContentType {
  Progress,
  ErrorHandler,
  Empty,
  Doctor,
}
