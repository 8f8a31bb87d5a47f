/*
 * Bundles unrelated helpers behind one class that also serves as several factories, each override
 * returning a new object or, for asAppUpdateService, an interface for a binder. The companion
 * holds byte-array range checks, a one-byte hex formatter, shared marker objects and searches over
 * Node content and view hierarchies. findNodeByPath walks a StatePath's segments through
 * findNodeByKey, which recurses into child nodes via findFirstNode. findViewByPath instead
 * searches a view hierarchy for a StateLayout whose path key matches. removeRedundantPaths
 * collapses StatePath lists so that a path covered by an earlier prefix is replaced by that
 * prefix.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.measurement

import android.os.IBinder
import android.os.IInterface
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.google.android.gms.internal.measurement.ma_2
import core.HexDigits
import factory.ObjectFactory
import kotlin.reflect.KClass
import kotlinx.coroutines.internal.Symbol
import symbols.Empty
import model.ContainerContent
import model.CustomContent
import model.GalleryContent
import model.GifImageContent
import model.GridContent
import model.ImageContent
import model.IndicatorContent
import model.InputContent
import model.Node
import model.PagerContent
import model.SeparatorContent
import model.SliderContent
import model.StateContent
import model.TabsContent
import model.TextContent
import playcore.internal.AppUpdateServiceProxy
import playcore.internal.AppUpdateServiceStub
import playcore.internal.IAppUpdateService
import playcore.BinderConverter
import playcore.InstanceFactory
import state.StatePath
import state.StatePathComparator
import widget.StateLayout

class ByteHelpers : Supplier, InstanceFactory, BinderConverter, ObjectFactory {
  override fun createAssetPackStore(): Any {
    return com.google.android.play.core.assetpacks.n0_2()
  }

  override fun createConfig(): Any? {
    // Forces class initialization
    FlagDefinitions.all
    return ma_2.d.zza().P()
  }

  override fun asAppUpdateService(binder: IBinder?): Any? {
    // Forces class initialization
    AppUpdateServiceStub.DEFAULT_CODE
    if (binder == null) {
      return null
    }

    // A null binder has already returned null. queryLocalInterface returns an implementation only
    // when one was registered under this descriptor in the same process; only then is it used
    // directly, and otherwise calls go through an AppUpdateServiceProxy wrapping the binder.
    val localInterface: IInterface? =
      binder.queryLocalInterface(
        "com.google.android.play.core.appupdate.protocol.IAppUpdateService",
      )

    return if (localInterface is IAppUpdateService) {
      localInterface
    }
    else {
      AppUpdateServiceProxy(
        binder,
      )
    }
  }

  /**
   * A LinkedHashMap, so iteration follows insertion order.
   */
  override fun create(): Any {
    return LinkedHashMap<Any?, Any?>()
  }

  companion object {
    @JvmField
    val INSTANCE = ByteHelpers()

    /**
     * A second instance, separate from INSTANCE; the class has no fields, so both behave alike.
     */
    @JvmField
    val SECOND_INSTANCE = ByteHelpers()

    @JvmStatic
    fun regionMatches(
      a: ByteArray,
      aOffset: Int,
      b: ByteArray,
      bOffset: Int,
      byteCount: Int,
    ): Boolean {
      // A byteCount of zero or less gives an empty range and returns true without reading either
      // array; indices are not range-checked here, so both regions must fit their arrays.
      for (index in 0..<byteCount) {
        if (a[index + aOffset] != b[index + bOffset]) return false
      }
      return true
    }

    @JvmStatic
    fun checkOffsetAndCount(
      size: Long,
      offset: Long,
      byteCount: Long,
    ) {
      // offset or byteCount is a bitwise OR, which is negative when either value is, so one test
      // rejects both. size - offset < byteCount avoids summing offset and byteCount. Example: size
      // 10, offset 4, byteCount 7 gives 10 - 4 = 6 < 7, so it throws.
      if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
        throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
      }
    }

    @JvmStatic
    fun removeRedundantPaths(paths: List<StatePath>): List<StatePath> {
      if (paths.isEmpty()) return paths

      val sorted = paths.sortedWith(StatePathComparator())
      val result = mutableListOf<StatePath>()

      // The first sorted path is added here and again on the loop's first pass, where it is not a
      // prefix of itself; the final toSet removes such repeats by StatePath equality.
      var previous = sorted.first()
      result.add(previous)

      for (current in sorted) {
        // Prüfe ob previous ein Prefix von current ist
        val isPrefix = previous.rootId == current.rootId &&
          previous.segments.size < current.segments.size &&
          previous.segments.zip(current.segments).all { (node1, node2) ->
            node1.first == node2.first && node1.second == node2.second
          }

        // zip stops at the shorter list, so every segment of previous is compared, on both pair
        // parts, with the same position in current. Only the last kept path is checked, so a
        // prefix must sort directly before the paths it covers. Example, sorted as a/b, a/b/c,
        // a/d: a/b is kept, a/b/c is replaced by a/b, and a/d is kept, giving a/b, a/d.
        if (!isPrefix) {
          previous = current
        }
        result.add(previous)
      }

      return result.toSet().toList()
    }

    @JvmStatic
    fun Node.findNodeByKey(
      key: String,
    ): Node? {
      // Only StateContent nodes can match, by nodeId or, when that is null, id. A match returns
      // this node itself; otherwise the search goes depth-first into its states' nodes, skipping
      // states without one. Containers are searched in item order, and leaf contents return null.
      return when (val content = this.content()) {
        is StateContent -> {
          if ((content.nodeId ?: content.id ?: "") == key) {
            this
          }
          else {
            findFirstNode(
              key,
              content.states.mapNotNull {
                it.node
              },
            )
          }
        }

        is TabsContent -> {
          findFirstNode(
            key,
            content.items.map {
              it.node
            },
          )
        }
        is ContainerContent -> {
          findFirstNode(key, content.items)
        }
        is GridContent -> {
          findFirstNode(key, content.items)
        }

        is GalleryContent -> {
          findFirstNode(key, content.items)
        }

        is PagerContent -> {
          findFirstNode(key, content.items)
        }

        is TextContent,
        is CustomContent,
        is ImageContent,
        is SliderContent,
        is InputContent,
        is GifImageContent,
        is IndicatorContent,
        is SeparatorContent,
        -> {
          null
        }

        else -> {
          content.toString()
          null
        }
      }
    }

    @JvmStatic
    fun Node.findNodeByPath(
      path: StatePath,
    ): Node? {
      // An empty path returns null rather than this node. Each segment's key is searched in the
      // whole subtree of the node found for the previous segment, not only among its direct
      // children.
      if (path.segments.isEmpty()) return null

      var currentNode: Node? = this

      for (segment in path.segments) {
        if (currentNode == null) return null
        currentNode = currentNode.findNodeByKey(segment.first)
      }

      return currentNode
    }

    @JvmStatic
    fun findFirstNode(
      key: String,
      nodes: Iterable<Node>,
    ): Node? {
      // The first match in iteration order wins, so an earlier sibling's subtree is preferred over
      // later ones.
      for (node in nodes) {
        node.findNodeByKey(key)
          ?.let {
            return it
          }
      }

      return null
    }

    @JvmStatic
    fun View.findViewByPath(
      path: StatePath,
    ): StateLayout? {
      // Only ViewGroups are examined; any other view returns null.
      if (this !is ViewGroup) {
        return null
      }

      if (this is StateLayout) {
        // Paths are compared by key(), so distinct StatePath objects with equal keys match; a
        // StateLayout with a null path never matches, but its children are still searched.
        if (this.path?.key() == path.key()) {
          return this
        }
      }

      // Depth-first and pre-order: the first match in child order is returned.
      for (child in children) {
        child.findViewByPath(path)?.let { return it }
      }

      return null
    }

    @JvmStatic
    fun toHexString(value: Byte): String {
      // Masking after the shift clears the sign extension of negative bytes. For 0x3A (58) the
      // indices are 58 shr 4 = 3 and 58 and 0xf = 10; for -1 both are 15.
      val digits = HexDigits.CHARS
      return charArrayOf(
        digits[(value.toInt() shr 4) and 0xf],
        digits[value.toInt() and 0xf]
      ).concatToString()
    }

    @JvmField
    val UNLOCK_FAIL_STATE: Any = Symbol("UNLOCK_FAIL")

    @JvmField
    val LOCKED_STATE: Any = Symbol("LOCKED")

    @JvmField
    val UNLOCKED_STATE: Any = Symbol("UNLOCKED")

    /**
     * The two mutex markers wrap the state symbols declared above, which companion initialization
     * in declaration order creates first.
     */
    @JvmField
    val LOCKED_MUTEX: Any = Empty(LOCKED_STATE)

    @JvmField
    val UNLOCKED_MUTEX: Any = Empty(UNLOCKED_STATE)

    /**
     * A shared zero-length KClass array, so callers need not allocate one.
     */
    @JvmField
    val EMPTY_ARRAY = emptyArray<KClass<*>>()
  }
}
