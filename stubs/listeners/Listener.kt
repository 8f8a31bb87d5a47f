// Stand-in for an SDK's listener type (R8-renamed).
package listeners

interface Listener
