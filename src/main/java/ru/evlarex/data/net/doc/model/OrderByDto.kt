/*
 * Sort directions, each carrying its wire string "asc" or "desc".
 */
package ru.evlarex.data.net.doc.model

enum class OrderByDto(val value: String) {
  ASC("asc"),
  DESC("desc")
}
