/*
 * Holds the two paging query entries and passes every Map read on to a private map built once.
 */
package ru.evlarex.data.net.common.model

// Read-only query parameter map for paged requests
class ApiPagingParams(page: Int, perPage: Int) :
    Map<String, String> {

    /**
     * For example, page 2 and perPage 20 give paging[page]=2 and paging[per_page]=20, and the
     * values are not range-checked.
     */
    private val params = buildMap {
        put("paging[page]", page.toString())
        put("paging[per_page]", perPage.toString())
    }

    /**
     * Always 2, because the map is fixed at construction.
     */
    override val size: Int
        get() = params.count()

    override fun containsKey(key: String): Boolean = params.containsKey(key)

    override fun containsValue(value: String): Boolean = params.containsValue(value)

    override val entries: Set<Map.Entry<String, String>>
        get() = params.entries

    override fun get(key: String): String? = params[key]

    override val keys: Set<String>
        get() = params.keys

    override val values: Collection<String>
        get() = params.values

    override fun isEmpty(): Boolean = params.isEmpty()
}
