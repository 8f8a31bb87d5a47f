// Stand-in for a minified androidx.fragment class: an entry queued on a work.WorkHost.
package androidx.fragment.app

import work.WorkHost

class e_2(@JvmField val host: WorkHost)
