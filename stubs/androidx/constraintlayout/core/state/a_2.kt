// Stand-in for a minified constraintlayout class that is only passed on as view-holder parameters.
package androidx.constraintlayout.core.state

class a_2
