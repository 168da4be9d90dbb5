/*
 * Converts the numeric map code carried in intent extras into an enum, where null or unknown
 * numbers become NULL.
 */
package ru.cydenix.kladoiskatel.ui.activity.maps

enum class MapCode(val value: Int) {
    NULL(0),
    LEFT(1),
    RIGHT(2);

    companion object {
        /**
         * For example, 2 gives RIGHT, while 7 or null gives NULL.
         */
        fun fromInt(value: Int?): MapCode {
            return when(value) {
                MapCode.LEFT.value -> MapCode.LEFT
                MapCode.RIGHT.value -> MapCode.RIGHT
                else -> MapCode.NULL
            }
        }
    }
}
