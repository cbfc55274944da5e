package com.lanvaza.app.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs

object DateTimeUtils {

    /**
     * Dates and times from the server are in UTC in this form.
     */
    private const val SERVER_DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss"
    private const val SERVER_DATE_FORMAT = "yyyy-MM-dd"
    private const val DISPLAY_DATE_FORMAT = "dd MMM yyyy"
    private const val DISPLAY_DATE_TIME_FORMAT = "dd MMM yyyy, hh:mm a"

    /**
     * The device zone's current offset from UTC as sign, hours and minutes, for example "+05:30",
     * "-04:00" or "+00:00". Daylight saving in effect now is included.
     */
    fun getTimeZoneOffset(): String {
        val offsetMillis = TimeZone.getDefault().getOffset(System.currentTimeMillis())
        val offsetMinutes = abs(offsetMillis) / (60 * 1000)
        val sign = if (offsetMillis < 0) "-" else "+"
        return String.format(Locale.ENGLISH, "%s%02d:%02d", sign, offsetMinutes / 60, offsetMinutes % 60)
    }

    /**
     * A server date ("yyyy-MM-dd", anything after it such as a time is ignored) shown as
     * "dd MMM yyyy", e.g. "2021-03-05" gives "05 Mar 2021". Null or unreadable text gives "".
     */
    fun subscriptionDateFormat(date: String?): String {
        if (date.isNullOrEmpty()) return ""
        return try {
            val serverDate = SimpleDateFormat(SERVER_DATE_FORMAT, Locale.ENGLISH).parse(date)
            if (serverDate == null) "" else SimpleDateFormat(DISPLAY_DATE_FORMAT, Locale.ENGLISH).format(serverDate)
        } catch (e: ParseException) {
            ""
        }
    }

    /**
     * A server UTC time "yyyy-MM-dd HH:mm:ss" shown in the device zone as "dd MMM yyyy, hh:mm a".
     * Null or unreadable text gives "".
     */
    fun formatUTCDateAndTime(dateTime: String?): String {
        if (dateTime.isNullOrEmpty()) return ""
        return try {
            val utcFormat = SimpleDateFormat(SERVER_DATE_TIME_FORMAT, Locale.ENGLISH)
            utcFormat.timeZone = TimeZone.getTimeZone("UTC")
            val utcDate = utcFormat.parse(dateTime)
            if (utcDate == null) "" else SimpleDateFormat(DISPLAY_DATE_TIME_FORMAT, Locale.ENGLISH).format(utcDate)
        } catch (e: ParseException) {
            ""
        }
    }

    /**
     * Label of a chat date header for a time in milliseconds: "Today", "Yesterday", or the day as
     * "dd MMM yyyy", all in the device zone.
     */
    fun chatDate(time: Long): String {
        val messageDay = Calendar.getInstance()
        messageDay.timeInMillis = time
        val day = Calendar.getInstance()
        if (isSameDay(messageDay, day)) return "Today"
        day.add(Calendar.DAY_OF_YEAR, -1)
        if (isSameDay(messageDay, day)) return "Yesterday"
        return SimpleDateFormat(DISPLAY_DATE_FORMAT, Locale.ENGLISH).format(messageDay.time)
    }

    private fun isSameDay(first: Calendar, second: Calendar): Boolean {
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR) &&
                first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR)
    }
}
