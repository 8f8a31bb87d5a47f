/*
 * Implements several callback and factory interfaces in one class. It ends a session by passing
 * each registered key and handler pair back to the session, builds a two-element array for c,
 * returns a TreeSet from create, and ignores reward callbacks. The companion tests whether a Uri
 * with authority "download" carries a url parameter for a DivView. It also copies JSON arrays and
 * objects down to a nesting depth, with truncateArray and truncateObject calling each other for
 * nested containers.
 */
package app.measurement

import android.net.Uri
import com.google.android.gms.internal.ads.bf2
import com.google.android.gms.internal.ads.dz
import com.google.android.gms.internal.ads.ez
import com.google.android.gms.internal.ads.h90
import com.google.android.gms.internal.ads.hw
import com.google.android.gms.internal.ads.i90
import com.google.android.gms.internal.ads.kp2
import com.google.android.gms.internal.ads.l01
import com.google.android.gms.internal.ads.lf0
import com.google.android.gms.internal.ads.nw2
import com.google.android.gms.internal.ads.qw2
import com.google.android.gms.internal.ads.rw2
import com.google.android.gms.internal.ads.vc0
import com.google.android.gms.internal.ads.ye2
import com.google.android.gms.internal.ads.zt0
import com.google.android.gms.internal.measurement.qb_2
import core.DivView
import facade.DivViewFacade
import factory.ObjectFactory
import listener.RewardListener
import logging.Logger
import org.json.JSONArray
import org.json.JSONObject
import reward.EarnedReward
import java.util.AbstractMap
import java.util.TreeSet

class WebSessionUtils() : Supplier, h90, i90, bf2, kp2,
  ye2, rw2, RewardListener, ObjectFactory {
  /**
   * variant is ignored; this builds the same object as the no-argument constructor.
   */
  constructor(variant: Int) : this()

  override fun a(
    session: Any?,
  ) {
    // The session must be both a dz and an ez, or the casts throw ClassCastException.
    session as dz
    Logger.log(
      "Ending javascript session.",
    )

    val registrations = (session as ez).d
    // Each entry must be an AbstractMap.SimpleEntry with a String key and an hw value; each pair
    // is logged and passed to session.c.k in iteration order.
    for (entry in registrations) {
      entry as AbstractMap.SimpleEntry<*, *>
      Logger.log(
        "Unregistering eventhandler: " + (entry.value as hw).toString(),
      )
      session.c.k(
        entry.key as String,
        entry.value as hw,
      )
    }
    // Cleared only after the loop, so every entry reaches k before any is removed.
    registrations.clear()
  }

  /**
   * Empty body: earned rewards cause no action.
   */
  override fun onUserEarnedReward(
    reward: EarnedReward?,
  ) {
  }

  override fun zza_3() {
  }

  override fun c(
    uri: Uri?,
    map: Map<*, *>?,
  ): Array<nw2> {
    // Forces class initialization
    qw2.a
    // uri and map are unused; each call returns a new array.
    return createExtractorArray()
  }

  fun createExtractorArray(): Array<nw2> {
    // Forces class initialization
    vc0.x
    // Two newly created instances in this order, fresh on every call.
    return arrayOf(
      com.google.android.gms.internal.ads.z2_2(),
      com.google.android.gms.internal.ads.v1_2(),
    )
  }

  override fun createConfig(): Any? {
    // Forces class initialization
    FlagDefinitions.all
    return qb_2.d.zza().E().toInt()
  }

  override fun create(): Any {
    // A TreeSet uses natural ordering, so added elements must be mutually Comparable or add throws
    // ClassCastException.
    return TreeSet<Any?>()
  }

  companion object {
    @JvmField
    val INSTANCE = WebSessionUtils()

    @JvmField
    val INSTANCE_2 = WebSessionUtils()

    @JvmField
    val DEFAULT_HANDLER = lf0(1)

    @JvmField
    val DEFAULT_PROCESSOR = l01()

    @JvmStatic
    fun isDownloadUri(
      uri: Uri?,
      divViewFacade: DivViewFacade,
    ): Boolean {
      // A null uri, or one without an authority, returns false. Only an authority of exactly
      // "download" with a url query parameter and a DivView facade returns true; the parameter's
      // value is not checked.
      val authority = uri?.authority ?: return false

      return if ("download" == authority) {
        uri.getQueryParameter("url") != null &&
          divViewFacade is DivView
      }
      else {
        false
      }
    }

    @JvmField
    val FALLBACK_INSTANCE = WebSessionUtils()

    @JvmField
    val DEFAULT_SANITIZER = zt0(2)

    @JvmStatic
    fun truncateArray(
      array: JSONArray,
      depth: Int,
    ): JSONArray {
      // depth is the number of nested levels still copied. A nested object or array met at depth 0
      // becomes the string "...", and each descent lowers depth by one. Scalars are put unchanged,
      // and a negative depth never reaches 0, so everything is copied.
      return JSONArray().apply {
        for (index in 0..<array.length()) {
          val element = array.opt(index)

          put(
            when (element) {
              is JSONObject -> {
                if (depth != 0) {
                  truncateObject(
                    element,
                    depth - 1,
                  )
                }
                else {
                  "..."
                }
              }

              is JSONArray -> {
                if (depth != 0) {
                  truncateArray(
                    element,
                    depth - 1,
                  )
                }
                else {
                  "..."
                }
              }

              else -> {
                element
              }
            },
          )
        }
      }
    }

    @JvmStatic
    fun truncateObject(
      obj: JSONObject,
      depth: Int,
    ): JSONObject {
      // Example with depth 1: {"a":{"b":{"c":1}}} becomes {"a":{"b":"..."}}, because a is copied
      // at depth 0 and its object-valued b is cut. The source object is only read, never changed.
      return JSONObject().apply {
        obj.keys().forEach {
          val element = obj.opt(it)
          put(
            it,
            when (element) {
              is JSONObject -> {
                if (depth != 0) {
                  truncateObject(
                    element,
                    depth - 1,
                  )
                }
                else {
                  "..."
                }
              }

              is JSONArray -> {
                if (depth != 0) {
                  truncateArray(
                    element,
                    depth - 1,
                  )
                }
                else {
                  "..."
                }
              }

              else -> {
                element
              }
            },
          )
        }
      }
    }
  }
}
