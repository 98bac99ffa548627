/*
 * Defines an exception subclass that carries no message or cause.
 */
package ru.evlarex.domain.schedule

class ReserveSlotException : Exception()
