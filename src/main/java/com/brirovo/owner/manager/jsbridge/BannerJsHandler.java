/*
 * Turns a bridge URL from a web page into a native screen. The query string is parsed into a map,
 * and what UrlUtils.getUrlWithoutQuery returns picks the action. "toDetail" opens a post detail
 * page for the numeric id. "toRule" reports a stat event and opens an in-app browser on the rule
 * page for the same id. Any exception is logged and not thrown.
 */
package com.brirovo.owner.manager.jsbridge;

import android.content.Context;

import com.ht.baselib.utils.LogUtils;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.main.BrowserActivity;
import com.brirovo.owner.activity.tabneighbor.NoteDetailActivity;
import com.brirovo.owner.app.GlobalH5URL;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.model.neighbor.PostModel;
import com.brirovo.owner.util.UrlUtils;

import java.util.Map;

/**
 * Banner处理相关
 *
 */
public class BannerJsHandler {
    public void handleBannerAction( Context context, String url) {
        Context mContext = context;
        try {

            Map<String, String> params = UrlUtils.parseQueryParams(url);
            String id = params.get("id");
            String action = UrlUtils.getUrlWithoutQuery(url);

            // A null action makes the switch throw NullPointerException, which the catch below
            // logs; an unknown action does nothing.
            switch (action) {
                case "toDetail":
                    // Integer.valueOf throws NumberFormatException on a missing or non-numeric id,
                    // so no page opens and the error is only logged.
                    mContext.startActivity(NoteDetailActivity.newIntent(mContext, new PostModel(Integer.valueOf(id)), false));
                    break;
                case "toRule":
                    StatReporter.reportAction(System.currentTimeMillis(),"sj-hd-banner-" + id,mContext);//活动->banner
                    mContext.startActivity(
                            BrowserActivity.createIntent(mContext,
                                    mContext.getString(R.string.photo_wall_rule),
                                    GlobalH5URL.H5_PHOTO_WALL_RULE + "?id=" + id));
                    break;
            }
        } catch (Exception e) {
            LogUtils.we(e);
        }
    }
}
