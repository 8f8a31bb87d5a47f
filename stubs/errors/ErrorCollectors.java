// Stands in for the UI library's error collectors (passed through the binder factories only).
package errors;

public class ErrorCollectors {
}
