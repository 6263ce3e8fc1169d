/*
 * Single-method callback that receives the AvatarInfo of a chosen avatar.
 */
package com.brirovo.owner.callback;

import com.brirovo.owner.model.AvatarInfo;

/**
 * 头像选中回调。
 */
public interface AvatarCallback {
    void onAvatarSelected(AvatarInfo info);
}
