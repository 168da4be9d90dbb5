package app.treasure.hunter.utils.ext

/**
 * `(a to b) to c` gives a Triple of the three, as the map's overlays keep them.
 */
infix fun <A, B, C> Pair<A, B>.to(third: C): Triple<A, B, C> = Triple(first, second, third)
