/*
 * Declares an empty class with no members or behavior.
 */
package ru.evlarex.domain.doc.model

class MediaType {
}
