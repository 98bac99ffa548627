/*
 * Declares an empty class with no members, constructor parameters or behaviour.
 */
package ru.evlarex.data.db.inmemory

public class InMemoryDatabaseFactory
