// Stand-in for the crash SDK's logger marker interface (R8-renamed).
package e6

interface Diagnostics
