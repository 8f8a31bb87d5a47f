// Stands in for the UI library's slider binder (only its logger is used): keeps what it is built from.
package ui;

import hooks.EventLogger;

public class SliderBinder {
    public final EventLogger logger;

    public SliderBinder(EventLogger logger) {
        this.logger = logger;
    }
}
