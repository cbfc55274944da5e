/*
 * Date and chat helpers. They build the node key of a conversation, test whether two timestamps
 * fall on the same day, and turn message times into labels. getTimeAgo picks a short label from
 * printDifference or a long one from getFormattedDate. getFormattedDate builds its label from the
 * three pattern fields and getDayOfMonthSuffix. Calendars and formatters use the device's default
 * time zone.
 */
package com.lanvaza.app.helpers.firebase

import android.text.format.DateFormat
import com.bumptech.glide.util.Preconditions
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object FirebaseUtils {
    /**
     * The smaller id goes first, so both users get one key: user 7 with "12" gives "7_12", and
     * user 12 with "7" also gives "7_12". receiverId must parse as a number unless isGroupChat is
     * true.
     */
    fun getRecentChatNode(userId: Int, receiverId: String, isGroupChat: Boolean): String {
        return when {
            isGroupChat -> receiverId
            userId < receiverId.toLong() -> "${userId}_${receiverId}"
            else -> "${receiverId}_${userId}"
        }
    }

    /**
     * True only when both timestamps parse and fall on the same calendar day; the time of day is
     * ignored.
     */
    fun isEqual(date1: Long, date2: Long): Boolean {
        val date01 = getDate(date1, "dd/MM/yyyy")
        val date02 = getDate(date2, "dd/MM/yyyy")
        return date01 != null && date02 != null && date01.compareTo(date02) == 0
    }

    /**
     * Formatting with a day-only pattern and parsing back truncates the time to midnight of that
     * day; a parse failure gives null.
     */
    private fun getDate(milliSeconds: Long, dateFormat: String): Date? {
        val formatter = SimpleDateFormat(dateFormat, Locale.ENGLISH)
        val calendar = Calendar.getInstance().also { it.timeInMillis = milliSeconds }
        val formattedDate = formatter.format(calendar.time)
        return try {
            formatter.parse(formattedDate)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 12-hour clock with the day-half marker, so 21:05 shows as 09:05 plus that marker.
     */
    fun messageTime(time: Long) =
        DateFormat.format("hh:mm a", time).toString()

    fun messageDate(time: Long) =
        DateFormat.format("MMM dd, yyyy", time).toString()

    var TEXT = "text"
        private set
    var DATE = "date"
        private set
    /**
     * On the same day it gives a relative label, so a message at 10:00 read at 13:30 shows "3h".
     * The previous day in the same month gives "1d", and anything else gives the long date.
     */
    fun getTimeAgo(msgTimeMillis: Long): String {
        val msgCal = Calendar.getInstance()
        msgCal.timeInMillis = msgTimeMillis

        val now = Calendar.getInstance()

        return when {
            now.get(Calendar.DAY_OF_MONTH) == msgCal.get(Calendar.DAY_OF_MONTH) && now.get(
                Calendar.MONTH
            ) == msgCal.get(
                Calendar.MONTH
            ) && now.get(Calendar.YEAR)
                    == msgCal.get(Calendar.YEAR) -> {
                printDifference(msgCal, now)
            }

            // Only day numbers within one month and year are compared, so a message on a month's
            // last day, seen on the 1st, gets the long date.
            now.get(Calendar.DAY_OF_MONTH) - msgCal.get(Calendar.DAY_OF_MONTH) == 1 &&
                    now.get(Calendar.MONTH) == msgCal.get(Calendar.MONTH) &&
                    now.get(Calendar.YEAR)
                    == msgCal.get(Calendar.YEAR) -> {
                "1d"
            }

            now.get(Calendar.WEEK_OF_YEAR) == msgCal.get(Calendar.WEEK_OF_YEAR) && now.get(
                Calendar.YEAR
            ) == msgCal.get(Calendar.YEAR) -> {
                getFormattedDate(msgCal.timeInMillis)
            }

            else -> {
                getFormattedDate(msgCal.timeInMillis)
            }
        }
    }

    /**
     * Patterns for the unpadded day, the short month name and the four-digit year, all formatted
     * in the default locale.
     */
    var SIMPLE_DAY = "d"
        private set
    var MONTH_FORMAT = "MMM"
        private set
    var YEAR_FORMAT = "yyyy"
        private set
    /**
     * A time on day 3 of March gives "Mar 3rd, " followed by the year. The day text is converted
     * to an Int before the suffix is added.
     */
    fun getFormattedDate(millis: Long): String {
        val dayOfMonthSuffix = getDayOfMonthSuffix(
            convertMillisToFormattedDate(
                millis,
                SIMPLE_DAY
            ).toInt()
        )
        return "${
            convertMillisToFormattedDate(
                millis,
                MONTH_FORMAT
            )
        } $dayOfMonthSuffix, ${convertMillisToFormattedDate(millis, YEAR_FORMAT)}"

    }

    private fun convertMillisToFormattedDate(millis: Long, format: String): String {
        val simpleDateFormat = SimpleDateFormat(format, Locale.getDefault())
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = millis
        return simpleDateFormat.format(calendar.time)
    }

    /**
     * 11 to 13 take "th" whatever their last digit; other days follow it: 1st, 22nd, 23rd, 12th. A
     * value outside 1..31 fails the precondition check.
     */
    fun getDayOfMonthSuffix(n: Int): String {
        Preconditions.checkArgument(n in 1..31, "illegal day of month: $n")
        return if (n in 11..13) {
            "${n}th"
        } else when (n % 10) {
            1 -> "${n}st"
            2 -> "${n}nd"
            3 -> "${n}rd"
            else -> "${n}th"
        }
    }

    /**
     * elapsedHours is the whole hours elapsed, and elapsedMinutes is the minutes left over after
     * those hours. A negative difference, which means a message stamped ahead of the device clock,
     * counts as "Just now". Then the checks run in order: 2 to 23 hours, 1 hour, 2 to 59 minutes,
     * 1 minute, then seconds. So 3h20m gives "3h", 1h45m gives "1h", 45m gives "45m" and 30s gives
     * "Just now".
     */
    private fun printDifference(msgCal: Calendar, now: Calendar): String {
        val different = now.time.time - msgCal.time.time
        val niceQuoteString: String
        val secondsInMilli: Long = 1000
        val minutesInMilli = secondsInMilli * 60
        val hoursInMilli = minutesInMilli * 60
        // Subtracts only the seconds fields, so it can be negative; the "< 3" branch still maps
        // that to "Just now".
        val elapsedSeconds = now.get(Calendar.SECOND) - msgCal.get(Calendar.SECOND)

        val elapsedHours = (different / hoursInMilli).toInt()
        val elapsedMinutes = (different / minutesInMilli % 60).toInt()
        niceQuoteString = when {
            (different < 0) -> {
                "Just now"
            }

            (2 <= elapsedHours && 23 >= elapsedHours) -> {
                "${elapsedHours}h"
            }

            (elapsedHours == 1 || elapsedMinutes == 60) -> {
                "1h"
            }

            (2 <= elapsedMinutes && 59 >= elapsedMinutes) -> {
                "${elapsedMinutes}m"
            }


            elapsedMinutes == 1 -> {
                "1m"
            }

            (3 <= elapsedSeconds && 59 >= elapsedSeconds) -> {
                "Just now"
            }

            (3 > elapsedSeconds) -> {
                "Just now"
            }

            else -> ""
        }

        return niceQuoteString
    }


    /**
     * Equal timestamps count as read.
     */
    fun isRead(lastSeenTimeStamp: Long, messageTimeStamp: Long): Boolean {
        return messageTimeStamp <= lastSeenTimeStamp
    }

}
