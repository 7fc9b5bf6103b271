/*
 * Base listener whose callbacks all have empty bodies, so subclasses override only the events they
 * care about. Every callback except onSwitchBitInfo also receives the TzLiveProviderType that
 * raised the event, letting one listener serve several providers.
 */
package com.torteren.tzlive.live;

import com.torteren.tzlive.common.TzLiveBitType;
import com.torteren.tzlive.common.TzLiveProviderType;

public class TzEngineEventListener {

	public void onUnpublishResult(int streamid,TzLiveProviderType providerType){

	}

	public void onJoinChannelResult(long uid, TzLiveProviderType providerType){

	}

	public void onFirstPacketSent(String userService,TzLiveProviderType providerType){

	}

	public void onFirstFramereceived(String liveId,TzLiveProviderType providerType){

	}

	public void onLeaveChannelResult(int uid,TzLiveProviderType providerType){

	}

	public void onOccurInfo(int action,TzLiveProviderType providerType){

	}
	
	public void onPublishResult(int action, String url,TzLiveProviderType providerType){

	}
	
	public void onOccurError(int action,TzLiveProviderType providerType){

	}

	public void onJoinNetResult(long action,String info,TzLiveProviderType providerType){

	}

	public void onSwitchBitInfo(TzLiveBitType bitType) {

	}
}
