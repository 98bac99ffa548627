/*
 * An empty interface that declares no members for implementers to provide.
 */
package ru.dorretro.core.ui.listener

interface ClinicListener {
}
