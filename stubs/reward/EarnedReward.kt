// Stand-in for AdMob's reward item (renamed).
package reward

class EarnedReward(val type: String, val amount: Int)
