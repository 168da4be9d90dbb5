// Stands in for the data the backend holds (the coin catalogue, the maps, the subscription
// products) and for the small place list that answers the main screen's place search in place
// of the third-party places web API.
package stubs.server

object Seed {

    class Ruler(val id: Int, val name: String, val from: Int, val to: Int, val section: Int)
    class CoinSet(val id: Int, val ruler: Ruler, val name: String, val isFree: Boolean)
    class Coin(val id: Long, val set: CoinSet, val name: String, val year: Int, val priceVf: Int)
    class MapItem(
        val id: Int, val category: Int, val name: String, val region: String, val lat: Double,
        val lng: Double, val isFree: Boolean,
    ) { val sku = "com.example.kopatel.map.$id" }
    class Product(val id: Int, val sku: String, val title: String, val price: Float, val months: Int)
    class Place(val id: String, val name: String, val region: String, val lat: Double, val lng: Double)

    const val MODERN = 1
    const val EMPIRE = 2
    val sections = mapOf(MODERN to "USSR and Russia", EMPIRE to "Russian Empire")

    /** Ids 1-27 are the ones whose portraits ship with the app (CoinsLeader.getImageResource). */
    val rulers = listOf(
        Ruler(1, "Vladimir Putin", 2012, 2026, MODERN), Ruler(2, "Boris Yeltsin", 1991, 1999, MODERN),
        Ruler(3, "Mikhail Gorbachev", 1985, 1991, MODERN), Ruler(4, "Konstantin Chernenko", 1984, 1985, MODERN),
        Ruler(5, "Yuri Andropov", 1982, 1984, MODERN), Ruler(6, "Leonid Brezhnev", 1964, 1982, MODERN),
        Ruler(7, "Nikita Khrushchev", 1953, 1964, MODERN), Ruler(8, "Georgy Malenkov", 1953, 1955, MODERN),
        Ruler(9, "Joseph Stalin", 1924, 1953, MODERN), Ruler(10, "Vladimir Lenin", 1921, 1924, MODERN),
        Ruler(11, "Nicholas II", 1894, 1917, EMPIRE), Ruler(12, "Alexander III", 1881, 1894, EMPIRE),
        Ruler(13, "Alexander II", 1855, 1881, EMPIRE), Ruler(14, "Nicholas I", 1825, 1855, EMPIRE),
        Ruler(15, "Constantine I", 1825, 1825, EMPIRE), Ruler(16, "Alexander I", 1801, 1825, EMPIRE),
        Ruler(17, "Paul I", 1796, 1801, EMPIRE), Ruler(18, "Catherine II", 1762, 1796, EMPIRE),
        Ruler(19, "Peter III", 1761, 1762, EMPIRE), Ruler(20, "Elizabeth", 1741, 1761, EMPIRE),
        Ruler(21, "Ivan VI", 1740, 1741, EMPIRE), Ruler(22, "Anna Ioannovna", 1730, 1740, EMPIRE),
        Ruler(23, "Peter II", 1727, 1730, EMPIRE), Ruler(24, "Catherine I", 1725, 1727, EMPIRE),
        Ruler(25, "Peter I", 1725, 1725, EMPIRE), Ruler(26, "Vladimir Putin", 2000, 2008, MODERN),
        Ruler(27, "Dmitry Medvedev", 2008, 2012, MODERN),
    )

    /** Each ruler has a free set of circulation coins and a paid set of commemoratives; Peter I has the paid one only. */
    val sets = rulers.flatMap { r ->
        listOfNotNull(CoinSet(r.id * 10 + 1, r, "Circulation coins", true).takeIf { r.id != 25 },
            CoinSet(r.id * 10 + 2, r, "Commemorative coins", false))
    }

    private val denominations = listOf("1 kopeck", "5 kopecks", "10 kopecks", "20 kopecks", "50 kopecks", "1 rouble")

    val coins = sets.flatMap { s ->
        denominations.mapIndexed { i, d ->
            Coin(s.id * 10L + i + 1, s, d, minOf(s.ruler.from + i, s.ruler.to), (i + 1) * (if (s.isFree) 50 else 400))
        }
    }

    val maps = listOf(
        MapItem(1, 1, "Moscow province 1860", "Moscow", 55.75, 37.62, false),
        MapItem(2, 1, "Tver province 1853", "Tver", 56.86, 35.90, false),
        MapItem(3, 1, "Smolensk province 1850", "Smolensk", 54.78, 32.05, false),
        MapItem(4, 2, "Ryazan province 1850", "Ryazan", 54.63, 39.74, false),
        MapItem(5, 2, "Tula province 1850", "Tula", 54.19, 37.62, true),
        MapItem(6, 2, "Vladimir province 1850", "Vladimir", 56.13, 40.41, true),
    )
    val categories = mapOf(1 to "Schubert maps", 2 to "Mende maps")

    val products = listOf(
        Product(1, "com.example.kopatel.sub.period1", "1 month", 299f, 1),
        Product(2, "com.example.kopatel.sub.period2", "6 months", 1490f, 6),
        Product(3, "com.example.kopatel.sub.period3", "12 months", 2490f, 12),
    )

    val places = listOf(
        Place("place-moscow", "Moscow", "Russia", 55.7558, 37.6173),
        Place("place-tver", "Tver", "Tver Oblast, Russia", 56.8587, 35.9176),
        Place("place-smolensk", "Smolensk", "Smolensk Oblast, Russia", 54.7818, 32.0401),
        Place("place-ryazan", "Ryazan", "Ryazan Oblast, Russia", 54.6269, 39.6916),
        Place("place-tula", "Tula", "Tula Oblast, Russia", 54.1961, 37.6182),
        Place("place-vladimir", "Vladimir", "Vladimir Oblast, Russia", 56.1290, 40.4070),
        Place("place-suzdal", "Suzdal", "Vladimir Oblast, Russia", 56.4196, 40.4490),
        Place("place-kaluga", "Kaluga", "Kaluga Oblast, Russia", 54.5293, 36.2754),
        Place("place-yaroslavl", "Yaroslavl", "Yaroslavl Oblast, Russia", 57.6261, 39.8845),
        Place("place-novgorod", "Veliky Novgorod", "Novgorod Oblast, Russia", 58.5215, 31.2755),
        Place("place-spb", "Saint Petersburg", "Russia", 59.9386, 30.3141),
        Place("place-pskov", "Pskov", "Pskov Oblast, Russia", 57.8194, 28.3318),
    )
}
