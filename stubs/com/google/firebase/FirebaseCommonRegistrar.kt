// Stand-in for firebase-common's FirebaseCommonRegistrar: only its value sanitiser, which makes
// a package name safe for a user-agent entry.
package com.google.firebase

class FirebaseCommonRegistrar {
    companion object {
        @JvmStatic
        fun a(value: String): String = value.replace(' ', '_').replace('/', '_')
    }
}
