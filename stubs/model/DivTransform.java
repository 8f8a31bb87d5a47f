// Stands in for the UI library's transform model: the pivot point of an element.
package model;

public class DivTransform {
    public final PivotValue pivotX;
    public final PivotValue pivotY;

    public DivTransform(PivotValue pivotX, PivotValue pivotY) {
        this.pivotX = pivotX;
        this.pivotY = pivotY;
    }
}
