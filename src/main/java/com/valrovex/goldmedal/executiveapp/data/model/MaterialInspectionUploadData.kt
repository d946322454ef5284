/*
 * Mutable record of four strings, where only img may be null.
 */
package com.valrovex.goldmedal.executiveapp.data.model

data class MaterialInspectionUploadData(
    var slNo:String,
    var remark:String,
    var status:String,
    var img:String?
)
