// Stands in for the UI library's beacon sender (passed through the binder factories only).
package ui;

public class BeaconSender {
}
