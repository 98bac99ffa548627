/*
 * Component context type combining Decompose's generic context, the registrar-owner marker and
 * Koin component lookup.
 */
package ru.dorretro.core.ui.decompose

import com.arkivanov.decompose.GenericComponentContext
import org.koin.core.component.KoinComponent

interface AppComponentContext : GenericComponentContext<AppComponentContext>, ActivityResultRegistrarOwner, KoinComponent
