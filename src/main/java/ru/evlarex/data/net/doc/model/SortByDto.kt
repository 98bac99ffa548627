/*
 * Sort keys, each carrying its wire string "name" or "date".
 */
package ru.evlarex.data.net.doc.model

enum class SortByDto(val value: String) {
  NAME("name"),
  DATE("date")
}
