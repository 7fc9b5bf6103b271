// Stand-in for the Aliyun player SDK (PlayerConfig): the player settings the code changes.
package com.aliyun.player.nativeclass;

public class PlayerConfig {

    public boolean mEnableSEI;
}
