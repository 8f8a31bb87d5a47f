/*
 * Converts a finished Play services Task into its Bundle result or an IOException, and gathers
 * view, transition, argument and index helpers. The index checks share outOfBoundsMessage, whose
 * wording suits positions that may equal the size. checkElementIndex builds its own text for
 * indices that must stay below the size. Each check throws only when its range test fails.
 * copyLayoutParams, getScreenLocation and transitionViewIfLaidOut deal with layout parameters,
 * screen coordinates and overlay creation during transitions.
 */
package app.measurement

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.transition.Transition
import androidx.transition.TransitionValues
import com.google.android.gms.internal.measurement.ma_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import overlay.OverlayViews
import strings.MessageFormatter
import java.io.IOException

open class ViewUtils : Supplier, Continuation<Any?, Any?> {
  @Throws(IOException::class)
  override fun then(
    task: Task<Any?>,
  ): Any? {
    if (task.isSuccessful) {
      // A successful task's result must be a Bundle or null; any other type fails the cast with
      // ClassCastException.
      return task.result as Bundle?
    }

    if (Log.isLoggable("Rpc", Log.DEBUG)) {
      val message =
        task.exception.toString()
      Log.d("Rpc", "Error making request: $message")
    }

    // Every unsuccessful task ends here with its exception as the cause; a cancelled task has
    // none, so the cause is then null. Throwing from then fails the task produced by the
    // continuation.
    throw IOException(
      "SERVICE_NOT_AVAILABLE",
      task.exception,
    )
  }

  override fun createConfig(): Any? {
    // Forces class initialization
    FlagDefinitions.all
    return ma_2.d.zza().o()
  }

  companion object {
    @JvmField
    var lastInstance: ViewUtils? = null

    @JvmField
    val INSTANCE = ViewUtils()

    @JvmField
    val DEFAULT_INSTANCE = ViewUtils()

    @JvmStatic
    fun ViewGroup.LayoutParams.copyLayoutParams(
      other: ViewGroup.LayoutParams?,
    ) {
      // A null source leaves the target unchanged. Width and height are always copied; margins
      // only when both are MarginLayoutParams, and start and end margins only when the source uses
      // relative margins.
      if (other != null) {
        width = other.width
        height = other.height

        (this as? ViewGroup.MarginLayoutParams)
          ?.let { marginLayoutParams ->
            (other as? ViewGroup.MarginLayoutParams)?.let {
              otherMargin ->
              marginLayoutParams.leftMargin = otherMargin.leftMargin
              marginLayoutParams.topMargin = otherMargin.topMargin
              marginLayoutParams.rightMargin = otherMargin.rightMargin
              marginLayoutParams.bottomMargin = otherMargin.bottomMargin

              if (otherMargin.isMarginRelative) {
                marginLayoutParams.marginStart = otherMargin.marginStart
                marginLayoutParams.marginEnd = otherMargin.marginEnd
              }
            }
          }
      }
    }

    @JvmStatic
    fun TransitionValues.getScreenLocation(
      onLocation: (IntArray) -> Unit,
    ) {
      // A fresh two-element array per call receives x then y on screen, so the callback may keep
      // it.
      IntArray(2).let {
        view.getLocationOnScreen(it)
        onLocation.invoke(it)
      }
    }

    @JvmStatic
    fun Transition.transitionViewIfLaidOut(
      view: View,
      sceneRoot: ViewGroup,
      values: TransitionValues,
      propertyName: String,
    ): View {
      // A view not yet laid out is returned as is. Otherwise values must hold an IntArray under
      // propertyName; a missing or differently typed entry makes the cast throw.
      return if (view.isLaidOut) {
        OverlayViews.create(
          view,
          sceneRoot,
          this,
          values.values[propertyName] as IntArray,
        )
      }
      else {
        view
      }
    }

    @JvmStatic
    fun interleaveStrings(
      first: String,
      second: String,
    ): String {
      // first must be as long as second or exactly one longer. Example: "ace" and "bd" give
      // "abcde", while "ab" and "abc" fail with IllegalArgumentException.
      require(value = first.length - second.length in 0..1) {
        "Invalid input received"
      }

      val result =
        StringBuilder(first.length + second.length)
      for (index in first.indices) {
        result.append(first[index])
        // False only on first's last character, when first is the longer string.
        if (second.length > index) {
          result.append(second[index])
        }
      }

      return result.toString()
    }

    @JvmStatic
    fun checkElementIndex(
      index: Int,
      size: Int,
    ) {
      // Valid indices run from 0 to size - 1, so index == size fails here, unlike in checkIndex. A
      // negative index is reported before the size is looked at.
      if (index < 0 || index >= size) {
        when {
          index < 0 ->
            {
              MessageFormatter.format(
                "%s (%s) must not be negative",
                "index",
                index,
              )
            }

          // Reached only for a non-negative index not below size, which any negative size meets;
          // this branch throws IllegalArgumentException instead of building a message.
          size < 0 ->
            {
              throw IllegalArgumentException(
                "negative size: $size",
              )
            }

          else ->
            {
              MessageFormatter.format(
                "%s (%s) must be less than size (%s)",
                "index",
                index,
                size,
              )
            }
        }.let {
          throw IndexOutOfBoundsException(it)
        }
      }
    }

    @JvmStatic
    fun outOfBoundsMessage(
      index: Int,
      size: Int,
      description: String,
    ): String {
      // "must not be greater than size" fits checks that accept index == size; a negative size
      // throws rather than returning a message.
      return if (index < 0) {
        MessageFormatter.format(
          "%s (%s) must not be negative",
          description,
          index,
        )
      }
      else if (size < 0) {
        throw IllegalArgumentException(
          "negative size: $size",
        )
      }
      else {
        MessageFormatter.format(
          "%s (%s) must not be greater than size (%s)",
          description,
          index,
          size,
        )
      }
    }

    @JvmStatic
    fun checkArgument(condition: Boolean) {
      if (!condition) {
        throw IllegalArgumentException()
      }
    }

    @JvmStatic
    fun checkIndex(
      index: Int,
      size: Int,
    ) {
      // index may equal size, as for an insertion position; with size 3, indices 0 through 3 pass.
      if (index < 0 || index > size) {
        throw IndexOutOfBoundsException(
          outOfBoundsMessage(
            index,
            size,
            "index",
          ),
        )
      }
    }

    @JvmStatic
    fun checkFromToIndex(
      start: Int,
      end: Int,
      size: Int,
    ) {
      // Requires 0 <= start <= end <= size. The message blames start first, then end, and reports
      // their order only when both lie within 0..size. Example: start 4, end 2, size 5 gives the
      // order message.
      if (start < 0 || end < start || end > size) {
        throw IndexOutOfBoundsException(
          if (start < 0 || start > size) {
            outOfBoundsMessage(
              start,
              size,
              "start index",
            )
          }
          else if (end < 0 || end > size) {
            outOfBoundsMessage(
              end,
              size,
              "end index",
            )
          }
          else {
            MessageFormatter.format(
              "end index (%s) must not be less than start index (%s)",
              end,
              start,
            )
          },
        )
      }
    }
  }
}
