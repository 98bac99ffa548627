/*
 * Declares an empty private class that is visible only inside this file.
 */
package ru.evlarex.dorretro.presentation.test

private class DefaultConstants
