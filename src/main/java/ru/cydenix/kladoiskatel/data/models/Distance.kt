/*
 * Fixed distance steps from 5 to 500, declared in ascending order, with value holding the number.
 */
package ru.cydenix.kladoiskatel.data.models

enum class Distance(val value: Int) {
    D5(5),
    D10(10),
    D15(15),
    D20(20),
    D25(25),
    D30(30),
    D40(40),
    D50(50),
    D60(60),
    D70(70),
    D80(80),
    D90(90),
    D100(100),
    D120(120),
    D140(140),
    D160(160),
    D180(180),
    D200(200),
    D250(250),
    D300(300),
    D350(350),
    D400(400),
    D500(500);

    companion object {
        /**
         * D20 is the step used when none is chosen.
         */
        val DEFAULT: Distance = D20
    }
}
