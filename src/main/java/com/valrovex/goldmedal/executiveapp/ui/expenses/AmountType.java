/*
 * Kinds of expense amount, from travel fares to food and other.
 */
package com.valrovex.goldmedal.executiveapp.ui.expenses;

enum AmountType {
    TRAIN,
    METRO,
    RENTAL_CAR,
    BUS,
    AUTO,
    TOLL_PARKING,
    OUTSTATION,
    FOOD,
    OTHER
}
