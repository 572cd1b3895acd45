/*
 * Stand-in for the GroMore mediation SDK (not served here): the reward of a watched rewarded ad.
 */
package com.bytedance.msdk.api.reward;

import java.util.Map;

public interface RewardItem {
    boolean rewardVerify();

    Map<String, Object> getCustomData();
}
