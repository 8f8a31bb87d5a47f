// Stand-in for the monetization SDK's host of two actions that its merged click listeners run.
package ui

interface ActionHost {
    val onPrimary: () -> Unit
    val onSecondary: () -> Unit
}
