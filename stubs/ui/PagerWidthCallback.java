// Stands in for the UI library's pager width callback: keeps the last width it was given.
package ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class PagerWidthCallback implements Function1<Integer, Unit> {
    public Integer width;

    @Override
    public Unit invoke(Integer width) {
        this.width = width;
        return Unit.INSTANCE;
    }
}
