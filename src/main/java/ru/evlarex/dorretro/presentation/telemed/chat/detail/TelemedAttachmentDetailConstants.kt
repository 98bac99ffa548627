/*
 * Declares an empty class with no members.
 */
package ru.evlarex.dorretro.presentation.telemed.chat.detail

class TelemedAttachmentDetailConstants
