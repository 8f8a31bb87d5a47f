// Stands in for the UI library's pager width callback: keeps the last width it was given.
package ui;

import functions.Callback;
import unit.UnitValue;

public class PagerWidthCallback implements Callback<Integer, UnitValue> {
    public Integer width;

    @Override
    public UnitValue invoke(Integer width) {
        this.width = width;
        return UnitValue.INSTANCE;
    }
}
