/*
 * Declares an empty class with no members in the samples package.
 */
package ru.dorretro.core.compose.samples

class ComposableSingletonsNpCheckboxSamplesKt
