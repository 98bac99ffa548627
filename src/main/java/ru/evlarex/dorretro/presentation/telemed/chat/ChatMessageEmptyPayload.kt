/*
 * Empty class with no fields, usable as a payload that carries no data.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

class ChatMessageEmptyPayload
