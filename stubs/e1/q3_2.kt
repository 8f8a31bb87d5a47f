// Stand-in for AdMob's request-parcel builder (R8-renamed).
package e1

import android.content.Context
import com.google.android.gms.ads.internal.client.zzl

object q3_2 {
    @JvmStatic
    fun a(context: Context, request: Any): zzl = zzl()
}
