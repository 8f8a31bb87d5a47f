/*
 * Inserts a script tag into an HTML string at the first usable structural position while skipping
 * HTML comments, and adds small helpers. Those are a Calendar built from a DateTime and its
 * offset, a pair of functions that wrap and rethrow failures in Kotlin's Result representation,
 * and an accumulator that grows from one value to a list. injectScript first records comment
 * ranges, then hands them to ScriptInjection's insert methods in a fixed order of preference.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.measurement

import com.google.android.gms.internal.measurement.ma_2
import datetime.DateTime
import factory.ObjectFactory
import html.ScriptInjection
import kotlinx.coroutines.internal.h_2
import java.util.Calendar
import java.util.TimeZone

class HtmlScriptInjector : Supplier, ObjectFactory {
  override fun createConfig(): Any? {
    // Forces class initialization
    FlagDefinitions.all
    return ma_2.d.zza().E().toInt()
  }

  override fun create(): Any {
    return ArrayList<Any?>()
  }

  companion object {
    @JvmField
    val INSTANCE = HtmlScriptInjector()

    @JvmStatic
    fun injectScript(
      script: String,
      html: String,
    ): String {
      // Forces class initialization
      ScriptInjection.HEAD_END
      val injectionExclusionStartTag = "<!--"
      val injectionExclusionEndTag = "-->"
      val scriptTag =
        "<script type=\"text/javascript\">$script</script>"

      Checks.notEmpty(
        html,
        "HTML is null or empty",
      )

      val injectionExclusionStartingIndices = mutableListOf<IntArray>()

      // Collect the ranges of HTML comments, which are skipped when injecting
      var injectionExclusionStartingIndex = 0
      val length = html.length

      while (injectionExclusionStartingIndex < length) {
        val uninjectableTagStartingIndex =
          html.indexOf(
            injectionExclusionStartTag,
            startIndex = injectionExclusionStartingIndex,
          )

        if (uninjectableTagStartingIndex >= 0) {
          // A range holds the index of "<!--" and the index where "-->" begins, not its end;
          // scanning resumes 3 characters later, just past "-->". Example: "<!--x--><head>" gives
          // the range [0, 5] and the next search starts at 8. Because the end search starts at the
          // opening marker itself, "<!-->" gives [0, 2].
          val uninjectableTagEndingIndex =
            html.indexOf(
              injectionExclusionEndTag,
              startIndex = uninjectableTagStartingIndex,
            )

          injectionExclusionStartingIndices +=
            if (uninjectableTagEndingIndex >= 0) {
              injectionExclusionStartingIndex =
                uninjectableTagEndingIndex + 3

              intArrayOf(
                uninjectableTagStartingIndex,
                uninjectableTagEndingIndex,
              )
            }
            else {
              // An unterminated comment excludes everything to the end of the string and stops the
              // scan.
              injectionExclusionStartingIndex = length

              intArrayOf(
                uninjectableTagStartingIndex,
                length,
              )
            }

          continue
        }

        // No further comment start, so the loop ends.
        injectionExclusionStartingIndex = length
      }

      val injectionExclusionStartingIndicesArray =
        injectionExclusionStartingIndices.toTypedArray()

      // Room for the HTML, the tag and a little slack; the same builder is passed to every attempt
      // below.
      val injectionBuilder =
        StringBuilder(
          html.length + scriptTag.length + 16,
        )

      // || short-circuits, so the first insert reporting success decides the position and later
      // ones are not called. The order is: after HEAD_START, before HEAD_END, after BODY_START,
      // before BODY_END, after HTML_START, before HTML_END, then before ANY_TAG. If none succeeds,
      // the tag is simply prepended to the HTML.
      return if (ScriptInjection.insertAfter(
          html,
          injectionBuilder,
          ScriptInjection.HEAD_START,
          scriptTag,
          injectionExclusionStartingIndicesArray,
        ) ||
        ScriptInjection.insertBefore(
          html,
          injectionBuilder,
          ScriptInjection.HEAD_END,
          scriptTag,
          injectionExclusionStartingIndicesArray,
        ) ||
        ScriptInjection.insertAfter(
          html,
          injectionBuilder,
          ScriptInjection.BODY_START,
          scriptTag,
          injectionExclusionStartingIndicesArray,
        ) ||
        ScriptInjection.insertBefore(
          html,
          injectionBuilder,
          ScriptInjection.BODY_END,
          scriptTag,
          injectionExclusionStartingIndicesArray,
        ) ||
        ScriptInjection.insertAfter(
          html,
          injectionBuilder,
          ScriptInjection.HTML_START,
          scriptTag,
          injectionExclusionStartingIndicesArray,
        ) ||
        ScriptInjection.insertBefore(
          html,
          injectionBuilder,
          ScriptInjection.HTML_END,
          scriptTag,
          injectionExclusionStartingIndicesArray,
        ) ||
        ScriptInjection.insertBefore(
          html,
          injectionBuilder,
          ScriptInjection.ANY_TAG,
          scriptTag,
          injectionExclusionStartingIndicesArray,
        )
      ) {
        injectionBuilder.toString()
      }
      else {
        "$scriptTag$html"
      }
    }

    @JvmStatic
    fun toCalendar(
      dateTime: DateTime,
    ): Calendar {
      val timeZone =
        TimeZone.getDefault()

      // This changes the raw offset of the TimeZone instance returned here, which is then assigned
      // to the calendar; the offset is given in minutes and set in milliseconds.
      timeZone.rawOffset =
        dateTime.timezoneOffset * 60_000

      val calendar =
        Calendar.getInstance()

      // Example: a timezoneOffset of 120 gives a raw offset of 7,200,000 ms, and timestamp is then
      // read as milliseconds into this calendar.
      calendar.timeZone = timeZone
      calendar.timeInMillis = dateTime.timestamp

      return calendar
    }

    @JvmStatic
    fun failure(exception: Throwable): Any = Result.Failure(exception)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun addToList(current: Any?, element: h_2): Any {
      // One element is stored bare and several in an ArrayList. null becomes the element itself,
      // an existing ArrayList is appended to in place and returned, and any other value is moved
      // with the element into a new list of capacity 4. Callers must keep the returned value,
      // since it may be a new object.
      return when (current) {
        null -> element
        is ArrayList<*> -> { (current as ArrayList<Any?>).add(element); current }
        else -> ArrayList<Any?>(4).apply { add(current); add(element) }
      }
    }

    @JvmStatic
    fun throwIfFailure(result: Any?) {
      if (result is Result.Failure) throw result.exception
    }
  }
}
