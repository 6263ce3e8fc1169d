package com.brirovo.owner.manager;

import android.content.Context;

import com.ht.baselib.utils.GsonUtil;
import com.ht.htmanager.controller.JsonInvoker;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.TaskManager;
import com.ht.htmanager.controller.command.JsonCommand;
import com.brirovo.owner.app.GlobalURL;
import com.brirovo.owner.model.SatisModel;

import java.util.List;
import java.util.Map;

/**
 * 满意度调查（网络请求）
 */
public final class SatisfactionManager {

    private static SatisfactionManager instance = null;

    private SatisfactionManager() {
    }

    public static SatisfactionManager getInstance() {
        if (instance == null) {
            instance = new SatisfactionManager();
        }
        return instance;
    }

    /**
     * The questionnaires open for the community in requestParam ("communityId"). The listener
     * receives the "result" list, which may be null or empty.
     */
    public void queryIsHasQuestion(Context context, boolean showDialog, int commandID, Map<String, Object> requestParam, RspListener rspListener) {
        JsonCommand<List<SatisModel.ResultEntity>> command = CommandFactory.createCommandWithInvoker(
                context,
                showDialog,
                commandID,
                GlobalURL.GET_IS_HAS_Q,
                requestParam,
                new JsonInvoker<List<SatisModel.ResultEntity>>() {
                    @Override
                    public List<SatisModel.ResultEntity> perform(String resultJsonStr) throws Exception {
                        return GsonUtil.jsonToBean(resultJsonStr, SatisModel.class).getResult();
                    }
                },
                rspListener);
        TaskManager.getInstance().addCommand(command);
    }
}
