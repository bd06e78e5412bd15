/*
 * Pairs a reward with its voting record under one id. It extends no Realm type, so Realm does not
 * store it.
 */
package com.talronor.clm.data.model;

import com.talronor.clm.mobileapp.base.PrimaryKeyOwner;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class RewardViewModel implements PrimaryKeyOwner {

    private String id;

    private Reward reward;
    private RewardVoting rewardVoting;

}
