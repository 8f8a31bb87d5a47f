// Stands in for the UI library's focus binder: keeps what it is built from.
package ui;

public class FocusBinder {
    public final ActionBinder actionBinder;

    public FocusBinder(ActionBinder actionBinder) {
        this.actionBinder = actionBinder;
    }
}
