/*
 * An empty class with no members and no Koin definitions of its own.
 */
package ru.evlarex.domain.koin

class DomainModules
