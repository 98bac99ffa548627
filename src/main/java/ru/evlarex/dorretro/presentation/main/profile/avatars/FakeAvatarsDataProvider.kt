/*
 * Declares an empty class with no constructor parameters or members.
 */
package ru.evlarex.dorretro.presentation.main.profile.avatars

class FakeAvatarsDataProvider
