// Stand-in for the Umeng update SDK (com.umeng.update), which no registry serves: not the SDK.
package com.umeng.update;

public class UpdateConfig {
    private static boolean updateForce;

    public static void setUpdateForce(boolean force) {
        updateForce = force;
    }

    public static boolean isUpdateForce() {
        return updateForce;
    }
}
