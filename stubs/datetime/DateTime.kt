// Stand-in for DivKit's date-time value (renamed): a timestamp and time-zone offset.
package datetime

class DateTime(val timestamp: Long, val timezoneOffset: Int)
