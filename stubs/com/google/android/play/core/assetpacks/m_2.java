// Stands in for Play Core's asset-module callback binder for the chunk file descriptor reply.
package com.google.android.play.core.assetpacks;

public class m_2 extends l_2 {
}
