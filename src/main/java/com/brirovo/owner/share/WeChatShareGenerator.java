/*
 * Builds share initialization parameters for WeChat. Each of the two WeChat platform cases gets a
 * new InitParams with its app id set, and any other platform or a null share entity yields null.
 */
package com.brirovo.owner.share;

import android.content.Context;

import com.ht.baselib.share.AbstractShareGenerator;
import com.ht.baselib.share.InitParams;
import com.ht.baselib.share.SnsShareInfoEntity;

public class WeChatShareGenerator extends AbstractShareGenerator {

    @Override
    protected InitParams onPrepareInitParams(Context context,
                                             SnsShareInfoEntity shareInfoEntity) {
        InitParams initParams = null;
        if(null != shareInfoEntity){
            // The two WeChat cases fall through to one branch, so both get the same app id.
            switch (shareInfoEntity.sharePlatform){
                case PLATFORM_WEIXIN_FRIENDS:
                case PLATFORM_WEIXIN_CIRCLE:
                    initParams = new InitParams();
                    //初始化appId
                    initParams.appId = "YOUR_WECHAT_APP_ID";
                    break;
                default:
                    break;
            }
        }
        return initParams;
    }
}
