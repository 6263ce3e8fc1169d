/*
 * Requests the account's point totals and a paged point detail list. It uses
 * CommandFactory.createCommand, where the caller supplies the class the response JSON is parsed
 * into. That leaves the result type to the caller, and the listener receives it untyped. Both
 * methods queue their command on the shared TaskManager and return at once. The only state is the
 * lazily created instance.
 */
package com.brirovo.owner.manager;

import android.content.Context;

import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.TaskManager;
import com.ht.htmanager.controller.command.JsonCommand;
import com.brirovo.owner.app.GlobalURL;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取我的盟币、火币汇总信息
 */
public final class PointManager {

    public final static String TAG = PointManager.class.getSimpleName();

    private static PointManager instance = null;

    private PointManager() {

    }


    public static PointManager getInstance() {
        if (instance == null) {
            instance = new PointManager();
        }
        return instance;
    }

    /**
     * 获取总盟币火币数
     *
     * @param context
     * @param showDialog
     * @param commandID
     * @param rspListener
     */
    public void fetchTotalPoint(Context context, boolean showDialog, int commandID, Class t, RspListener rspListener) {
        // Raw JsonCommand type: the result's type depends on t, so the listener must cast it to
        // that class.
        JsonCommand getPointCommand = CommandFactory.createCommand(context, //传入上下文
                showDialog, //是否显示对话框，true:显示对话框，false:不显示对话框
                commandID, //指令编号
                GlobalURL.GET_TOTAL_POINT,//接口地址
                null, //请求参数，以Map形式传入，没有参数可以传null
                t, //解析返回参数json串的类名
                rspListener); //回调接口，在接口请求完成后进行回调
        TaskManager.getInstance().addCommand(getPointCommand);
    }

    /**
     * 获取盟币火币详情
     *
     * @param context
     * @param showDialog
     * @param commandID
     * @param page
     * @param pageSize
     * @param rspListener
     */
    public void fetchPointDetail(Context context, boolean showDialog, int commandID, int page, int pageSize, Class t, RspListener rspListener) {
        Map<String, Object> requestParams = new HashMap<String, Object>();
        // This endpoint pages with "page", not the "currentPage" key used by the address and bean
        // queries, and both values are sent unchecked.
        requestParams.put("page", page);
        requestParams.put("pageSize", pageSize);

        JsonCommand getPointDetailCommand = CommandFactory.createCommand(context,
                showDialog,
                commandID,
                GlobalURL.GET_POINT_DETAIL,
                requestParams,
                t,
                rspListener);

        TaskManager.getInstance().addCommand(getPointDetailCommand);
    }

}
