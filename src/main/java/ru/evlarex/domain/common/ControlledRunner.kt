/*
 * Declares a generic class with one type parameter and no members.
 */
package ru.evlarex.domain.common

class ControlledRunner<T>
