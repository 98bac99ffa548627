/*
 * Member-less marker interface; AppComponentContext extends it alongside the Decompose context.
 */
package ru.dorretro.core.ui.decompose

interface ActivityResultRegistrarOwner
