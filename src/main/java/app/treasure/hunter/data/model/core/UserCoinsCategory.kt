/*
 * Builds and splits packed Int ids for a category tree. Each level's index is stored plus one, so
 * a zero field means that level is absent. The extract functions return masked ids, not indices.
 */
package app.treasure.hunter.data.model.core

data class UserCoinsCategory(
    val id: Int, // Идентификатор: категория (биты 23-31), подкатегория (биты 13-22), монета (биты 0-12)
    val name: String = "",
    val subcategories: MutableList<UserCoinsSubcategory> = mutableListOf(),
) {
    companion object {
        private const val SHIFT_SUB = 13
        private const val SHIFT_CAT = 23
        /**
         * The mask covers bit 31, which is the Int sign bit, so category ids can be negative.
         */
        private const val MASK_FULL_CAT = 0b11111111100000000000000000000000.toInt()

        private const val BITS_SUB = 10
        private const val BITS_COIN = 13
        private const val MASK_COIN = (1 shl BITS_COIN) - 1
        private const val MASK_FULL_SUB = MASK_COIN.inv() // Маска категории и подкатегории

        fun createId(catIdx: Int, subIdx: Int): Int {
            return ((catIdx + 1) shl SHIFT_CAT) or ((subIdx + 1) shl SHIFT_SUB)
        }

        /**
         * Example: createId(0, 1, 2) gives (1 shl 23) or (2 shl 13) or 3 = 8404995; extractSubId
         * then yields 8404992 and extractCoinId yields 3.
         */
        fun createId(catIdx: Int, subIdx: Int, coinIdx: Int): Int {
            return createId(catIdx, subIdx) or (coinIdx + 1)
        }

        fun createCoinIdBySubId(subId: Int, coinIdx: Int): Int {
            return subId or (coinIdx + 1)
        }

        fun createId(catIdx: Int): Int {
            return (catIdx + 1) shl SHIFT_CAT
        }

        fun extractCatId(id: Int): Int {
            return id and MASK_FULL_CAT
        }

        fun extractSubId(id: Int): Int {
            return id and MASK_FULL_SUB
        }

        fun extractCoinId(id: Int): Int {
            return id and MASK_COIN
        }
    }
}
