// Stand-in for a minified Firebase Remote Config fetch handler; a_3 is its fetch response.
package com.google.firebase.remoteconfig.internal

class a_2 {
    class a_3
}
