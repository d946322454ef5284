package com.valrovex.goldmedal.executiveapp.common

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Rewrites date from inputFormat to outputFormat, e.g. "03/15/2024 10:30:00 AM" with
 * "MM/dd/yyyy hh:mm:ss a" and "dd/MM/yyyy" gives "15/03/2024". Null gives ""; text that does not
 * match inputFormat throws ParseException.
 */
fun formatDateString(
    date: String?,
    inputFormat: String,
    outputFormat: String,
    locale: Locale = Locale.getDefault()
): String {
    if (date == null) {
        return ""
    }
    val parsed = SimpleDateFormat(inputFormat, locale).parse(date) ?: return ""
    return SimpleDateFormat(outputFormat, locale).format(parsed)
}

@JvmName("formatDateStringOf")
fun String.formatDateString(
    inputFormat: String,
    outputFormat: String,
    locale: Locale = Locale.getDefault()
): String = formatDateString(this, inputFormat, outputFormat, locale)

/**
 * Midnight-based time of date in pattern, in the default time zone; null when it does not parse.
 */
fun getTimeInMillis(date: String, pattern: String): Long? {
    return try {
        SimpleDateFormat(pattern, Locale.getDefault()).parse(date)?.time
    } catch (e: ParseException) {
        null
    }
}
