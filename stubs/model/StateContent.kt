// Stand-in for DivKit's state div (renamed): its ids and states.
package model

class StateContent(val nodeId: String?, val id: String?, val states: List<State>) {
    class State(val node: Node?)
}
