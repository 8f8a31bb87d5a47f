// Stand-in for the monetization SDK's ad-loading coroutine block that ShowActivity starts in its
// lifecycle scope; it records the request with the ads.AdManager stand-in, which serves no ads.
package ads;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadCardsBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final AdManager adManager;
    private final Object host;

    public LoadCardsBlock(int delayMillis, AdManager adManager, Object host, int theme, Object listener, Object continuation) {
        this.adManager = adManager;
        this.host = host;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        adManager.getRequests().add(host.getClass().getName());
        return Unit.INSTANCE;
    }
}
