// Stand-in for the JPush Android SDK (cn.jpush.android.api), which no registry serves: not the SDK.
package cn.jpush.android.api;

import java.util.Set;

/** Answer to setAlias/setTags: code 0 means the alias or tags were accepted. */
public interface TagAliasCallback {
    void gotResult(int code, String alias, Set<String> tags);
}
