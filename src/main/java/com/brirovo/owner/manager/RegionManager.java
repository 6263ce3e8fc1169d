package com.brirovo.owner.manager;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.ht.baselib.utils.GsonUtil;
import com.ht.htmanager.controller.JsonInvoker;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.TaskManager;
import com.ht.htmanager.controller.command.JsonCommand;
import com.brirovo.owner.app.GlobalURL;
import com.brirovo.owner.model.CommonThrifParam;
import com.brirovo.owner.model.region.RegionInfo;
import com.brirovo.owner.model.region.TRegionModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Regions (provinces, cities, districts, streets). Both requests answer a "result" list of
 * regions; the listener receives it as a List<RegionInfo>.
 */
public final class RegionManager {

    /** The cities that have communities, one page; params: likeKey, currentPage. */
    public static void queryHasCommunityCitys(int commandID, Map<String, String> params, Context context, RspListener rspListener) {
        JsonCommand cmd = CommandFactory.createCommandWithInvoker(context, false, commandID, GlobalURL.GET_HAS_ESTATE_CITYS_URL,
                new HashMap<String, Object>(params), new RegionListInvoker(), rspListener);
        TaskManager.getInstance().addCommand(cmd);
    }

    /** The regions one level below the region whose id is parentId. */
    public static void queryChildRegions(CommonThrifParam param, String parentId) {
        Map<String, Object> params = new HashMap<>();
        params.put("parentId", parentId);
        JsonCommand cmd = CommandFactory.createCommandWithInvoker(param.context, param.showProgressDialog, param.commandId,
                GlobalURL.GET_CHILD_REGIONS_URL, params, new RegionListInvoker(), param.rspListener);
        TaskManager.getInstance().addCommand(cmd);
    }

    private static class RegionListInvoker extends JsonInvoker<List<RegionInfo>> {
        @Override
        public List<RegionInfo> perform(String json) throws Exception {
            String result = new JSONObject(json).optString("result", "[]");
            List<TRegionModel.ResultEntity> list = GsonUtil.jsonToList(result,
                    new TypeToken<List<TRegionModel.ResultEntity>>() {
                    }.getType());
            return RegionInfo.parseTRegionModelList(list);
        }
    }
}
