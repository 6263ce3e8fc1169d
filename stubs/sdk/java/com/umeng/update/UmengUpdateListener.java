// Stand-in for the Umeng update SDK (com.umeng.update), which no registry serves: not the SDK.
package com.umeng.update;

/** Result of a check: 0 an update, 1 none, 2 no Wi-Fi, 3 timed out. */
public interface UmengUpdateListener {
    void onUpdateReturned(int updateStatus, UpdateResponse updateInfo);
}
