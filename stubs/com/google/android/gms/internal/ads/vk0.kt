// Stand-in for AdMob internals (R8-renamed; the ads SDK is not on Maven Central): build settings.
package com.google.android.gms.internal.ads

class vk0
