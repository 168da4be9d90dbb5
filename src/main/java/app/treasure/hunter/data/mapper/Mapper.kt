/*
 * Generic one-way mapping contract. mapList treats a null list as empty and drops null results.
 */
package app.treasure.hunter.data.mapper

interface Mapper<I, O> {
    fun map(input: I): O
}

fun <I, O> Mapper<I, O>.mapList(input: List<I>?): List<O> {
    return input?.mapNotNull { this.map(it) } ?: emptyList()
}
