// Stand-in for DivKit's action (renamed): its log id.
package actions

open class Action(val logId: String)
