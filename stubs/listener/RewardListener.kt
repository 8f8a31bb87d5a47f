// Stand-in for AdMob's rewarded-ad listener (renamed).
package listener

import reward.EarnedReward

interface RewardListener {
    fun onUserEarnedReward(reward: EarnedReward?)
}
