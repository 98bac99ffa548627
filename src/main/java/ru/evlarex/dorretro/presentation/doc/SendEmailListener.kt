/*
 * Declares nothing itself, so onClose called through it comes from CommonListener.
 */
package ru.evlarex.dorretro.presentation.doc

interface SendEmailListener : CommonListener
