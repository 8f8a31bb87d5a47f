// Stand-in for constraintlayout-core's Transition easing lambdas: a..h are the named curves
// standard, accelerate, decelerate, linear, anticipate, overshoot and bounce, in that order.
package androidx.constraintlayout.core.state

/**
 * Easing curves a to g are cubic Bezier curves from (0,0) to (1,1); y is found by 60 bisection
 * steps on t for the given x. h follows the BOUNCE values with a monotone cubic Hermite spline.
 * Inputs at or beyond 0 or 1 clamp to the end values.
 */
object Transition {
    @JvmStatic fun a(v: Float): Float = cubic(v, 0.4, 0.0, 0.2, 1.0)

    @JvmStatic fun b(v: Float): Float = cubic(v, 0.4, 0.05, 0.8, 0.7)

    @JvmStatic fun c(v: Float): Float = cubic(v, 0.0, 0.0, 0.2, 0.95)

    @JvmStatic fun d(v: Float): Float = cubic(v, 1.0, 1.0, 0.0, 0.0)

    @JvmStatic fun e(v: Float): Float = cubic(v, 0.36, 0.0, 0.66, -0.56)

    @JvmStatic fun g(v: Float): Float = cubic(v, 0.34, 1.56, 0.64, 1.0)

    @JvmStatic fun h(v: Float): Float = spline(v.toDouble(), BOUNCE).toFloat()

    private val BOUNCE = doubleArrayOf(0.0, 0.2, 0.4, 0.6, 0.8, 1.0, 0.8, 1.0, 0.9, 1.0)

    /** Cubic Bezier from (0,0) to (1,1) with control points (x1,y1) and (x2,y2); y at the given x. */
    private fun cubic(v: Float, x1: Double, y1: Double, x2: Double, y2: Double): Float {
        val x = v.toDouble()
        if (x <= 0.0) return 0f
        if (x >= 1.0) return 1f
        var lo = 0.0
        var hi = 1.0
        repeat(60) {
            val t = (lo + hi) / 2
            if (bezier(t, x1, x2) < x) lo = t else hi = t
        }
        return bezier((lo + hi) / 2, y1, y2).toFloat()
    }

    private fun bezier(t: Double, p1: Double, p2: Double): Double {
        val u = 1 - t
        return 3 * u * u * t * p1 + 3 * u * t * t * p2 + t * t * t
    }

    /** Monotone cubic Hermite curve through evenly spaced values over 0..1. */
    private fun spline(x: Double, y: DoubleArray): Double {
        val n = y.size
        val step = 1.0 / (n - 1)
        val slope = DoubleArray(n - 1) { (y[it + 1] - y[it]) / step }
        val tangent = DoubleArray(n) {
            when (it) {
                0 -> slope[0]
                n - 1 -> slope[n - 2]
                else -> (slope[it - 1] + slope[it]) / 2
            }
        }
        for (i in 0 until n - 1) {
            if (slope[i] == 0.0) {
                tangent[i] = 0.0
                tangent[i + 1] = 0.0
            } else {
                val a = tangent[i] / slope[i]
                val b = tangent[i + 1] / slope[i]
                val h = Math.hypot(a, b)
                if (h > 9.0) {
                    tangent[i] = 3 * a / h * slope[i]
                    tangent[i + 1] = 3 * b / h * slope[i]
                }
            }
        }
        if (x <= 0.0) return y[0]
        if (x >= 1.0) return y[n - 1]
        val i = minOf((x / step).toInt(), n - 2)
        val t = (x - i * step) / step
        val t2 = t * t
        val t3 = t2 * t
        return (2 * t3 - 3 * t2 + 1) * y[i] + (t3 - 2 * t2 + t) * step * tangent[i] +
            (-2 * t3 + 3 * t2) * y[i + 1] + (t3 - t2) * step * tangent[i + 1]
    }
}
