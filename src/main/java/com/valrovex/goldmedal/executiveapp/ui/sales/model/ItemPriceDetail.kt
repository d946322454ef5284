/*
 * Holds one item's price breakdown as mutable, nullable fields and does no arithmetic of its own.
 * The fields run in stages from mrp down to netland, with each stage keeping a percentage, an
 * amount and an after value. Whatever code fills the object must keep each stage consistent with
 * the one before.
 */
package com.valrovex.goldmedal.executiveapp.ui.sales.model

/**
 * Unlike the other models, this is a plain class, so equality is by reference. Only uc lacks a
 * default and must be passed explicitly.
 */
class ItemPriceDetail (
    var itemName: String?="",
    var itemId: Int? = -1,
    var mrp: Double? = 0.0,
    var uc: Double? ,
    var dlp: Double? = 0.0,
    var basicDiscountper: Double? = 0.0,
    var basicDiscountAmount: Double? = 0.0,
    var afterBasicDiscount: Double? = 0.0,
    var promotionalDiscountper: Double? = 0.0,
    var promotionalDiscountAmount: Double? = 0.0,
    var afterPromotionalDiscount: Double? = 0.0,
    var taxper: Double? = 0.0,
    var taxAmt: Double? = 0.0,
    var billWithTax: Double? = 0.0,
    var regularper: Double? = 0.0,
    var regularAmt: Double? = 0.0,
    var afterRegularScheme: Double? = 0.0,
    var qtyper: Double? = 0.0,
    var qtyAmt: Double? = 0.0,
    var afterQtyScheme: Double? = 0.0,
    var cashper: Double? = 0.0,
    var cashAmt: Double? = 0.0,
    var afterCash: Double? = 0.0,
    var todper: Double? = 0.0,
    var todAmount: Double? = 0.0,
    var afterTod: Double? = 0.0,
    var netland: Double? = 0.0,
)
