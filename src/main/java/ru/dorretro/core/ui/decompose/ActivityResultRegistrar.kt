/*
 * Marker interface with no members; DefaultActivityResultRegistrar implements it.
 */
package ru.dorretro.core.ui.decompose

interface ActivityResultRegistrar
