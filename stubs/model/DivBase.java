// Stands in for the UI library's common element model (only its transform is read).
package model;

public interface DivBase {
    DivTransform transform();
}
