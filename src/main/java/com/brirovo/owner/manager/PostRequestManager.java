/*
 * Builds and queues network requests for community posts, the floor-grabbing activity and goods by
 * category. Each method packs its arguments into a parameter map and asks CommandFactory for a
 * JsonCommand bound to a GlobalURL endpoint, a command id, a progress flag and an anonymous
 * JsonInvoker. It then hands the command to the shared TaskManager. The invoker turns the response
 * text into model objects by reading its top-level result member. No method returns a value, so
 * callers get results only through the RspListener they pass in.
 */
package com.brirovo.owner.manager;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.ht.baselib.utils.GsonUtil;
import com.ht.htmanager.controller.JsonInvoker;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.TaskManager;
import com.ht.htmanager.controller.command.JsonCommand;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.app.GlobalURL;
import com.brirovo.owner.model.neighbor.ActivityInfoModel;
import com.brirovo.owner.model.neighbor.MarketPostModel;
import com.brirovo.owner.model.neighbor.PostModel;
import com.brirovo.owner.model.neighbor.RobFloorModel;
import com.brirovo.owner.model.neighbor.RobPrizeModel;
import com.brirovo.owner.model.neighbor.UserPostModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @说明: 社交的network请求封装类
 */
public final class PostRequestManager {

    /**
     * Simple class name, exposed for use as a log tag.
     */
    public static final String TAG = PostRequestManager.class.getSimpleName();



    /**
     * Single lazily created instance; the class has no instance fields, so the instance methods
     * behave the same whichever object runs them.
     */
    private static PostRequestManager instance = null;

    /**
     * Private, so objects come only from getInstance.
     */
    private PostRequestManager() {
    }

    /**
     * Creates the instance on the first call that finds none, then keeps returning the stored
     * object.
     */
    public static PostRequestManager getInstance() {
        if (null == instance) {
            instance = new PostRequestManager();
        }
        return instance;
    }

    /**
     * 获取帖子列表
     * @param doCommandId
     * @param communityId
     * @param labelId
     * @param currentPage
     * @param pageSize
     * @param isShow
     * @param mContext
     * @param rspListener
     */
    public void getPostInfoList(final int doCommandId, int communityId, int labelId, int currentPage, int pageSize, boolean isShow,
                                Context mContext, RspListener rspListener){
        // The three post queries send their fields as one JSON string under the key json, not as
        // separate map entries; e.g. communityId 5, labelId 0, page 1, size 20 becomes json =
        // {"communityId":5,"labelId":0,"currentPage":1,"pageSize":20}.
        JSONObject jsonObject = new JSONObject();
        try{
            jsonObject.put("communityId",communityId);
            jsonObject.put("labelId",labelId);
            jsonObject.put("currentPage",currentPage);
            jsonObject.put("pageSize",pageSize);
        }catch (JSONException e){
            e.printStackTrace();
        }
        Map<String,Object> map = new HashMap<String,Object>();
        map.put("json",jsonObject.toString());
        // The listener passed here is the only route by which the parsed list reaches the caller,
        // paired with doCommandId.
        JsonCommand cmd = CommandFactory.createCommandWithInvoker(mContext,isShow,doCommandId,GlobalURL.GET_POST_INFO_LIST,map,
                new JsonInvoker() {
                    @Override
                    public Object perform(String jsonData) throws Exception {
                        return parseResponse(jsonData);
                    }

                    public List<PostModel> parseResponse(String jsonData) throws Exception {
                        // The body must be a JSON object; a malformed body, or a body with no
                        // result member, throws out of perform at this step.
                        JSONObject jsonObject = new JSONObject(jsonData);
                        // result is expected to hold an array; the TypeToken captures
                        // List<PostModel> so that Gson builds PostModel elements.
                        return GsonUtil.jsonToList(jsonObject.getString("result").toString(), new TypeToken<List<PostModel>>() {}.getType());
                    }
        }, rspListener);
        // Queuing is the last step and the method returns nothing.
        TaskManager.getInstance().addCommand(cmd);
    }

    /**
     * 获取用户所有发帖
     * @param doCommandId
     * @param userId
     * @param currentPage
     * @param pageSize
     * @param isShow
     * @param mContext
     * @param rspListener
     */
    public void getPostByUserId(final int doCommandId,long userId,int currentPage,int pageSize,boolean isShow,
                                Context mContext,RspListener rspListener){
        // Uses the same json-string packing as getPostInfoList; userId is a long, so large ids
        // keep their full value.
        JSONObject jsonObject = new JSONObject();
        try{
            jsonObject.put("userId",userId);
            jsonObject.put("currentPage",currentPage);
            jsonObject.put("pageSize",pageSize);
        }catch (JSONException e){
            e.printStackTrace();
        }
        Map<String,Object> map = new HashMap<String,Object>();
        map.put("json",jsonObject.toString());
        JsonCommand cmd = CommandFactory.createCommandWithInvoker(mContext,isShow,doCommandId, GlobalURL.GET_POST_BY_USER_ID,map,
                new JsonInvoker() {
                    @Override
                    public Object perform(String jsonData) throws Exception {
                        return parseResponse(jsonData);
                    }

                   // Unlike the post list query, result here is a single object mapped onto
                   // UserPostModel.
                   public UserPostModel parseResponse(String jsonData) throws Exception {
                        JSONObject jsonObject = new JSONObject(jsonData);
                        return GsonUtil.jsonToBean(jsonObject.getString("result").toString(),UserPostModel.class);
                   }
                }, rspListener);
        TaskManager.getInstance().addCommand(cmd);
    }

    /**
     * 获取帖子详情
     * @param context
     * @param doCommandId
     * @param id
     * @param showProgressDialog
     * @param rspListener
     */
    public void getPostDetail(Context context, int doCommandId, int id, boolean showProgressDialog, RspListener rspListener){
        JSONObject jsonObject = new JSONObject();
        try {
            // Only the post id is sent; e.g. id 42 gives json = {"id":42}.
            jsonObject.put("id", id);
        }catch (JSONException e){
            e.printStackTrace();
        }

        Map<String, Object> map = new HashMap<String, Object>();
        map.put("json", jsonObject.toString());

        JsonCommand cmd = CommandFactory.createCommandWithInvoker(context, showProgressDialog, doCommandId, GlobalURL.SOCIAL_GET_POST_DETAIL, map,
                new JsonInvoker() {
                    @Override
                    public Object perform(String jsonData) throws Exception {
                        return parseResponse(jsonData);
                    }

                    public PostModel parseResponse(String jsonData) throws Exception {
                        JSONObject jsonObject = new JSONObject(jsonData);
                        // result is mapped onto one PostModel; a missing result member throws
                        // before Gson runs.
                        return GsonUtil.jsonToBean(jsonObject.getString("result"), PostModel.class);
                    }
                }, rspListener);
        TaskManager.getInstance().addCommand(cmd);
    }

    /**
     * Takes no command id from the caller and always uses GlobalID.ROB_FLOOR_GET_PRIZE_LIST;
     * activityId goes into the map directly, not inside a json string.
     */
    public void getPrizeList(int activityId, boolean isShow, Context mContext, RspListener rspListener){
        Map<String, Object> map = new HashMap<>();
        map.put("activityId", activityId);
        JsonCommand cmd = CommandFactory
                .createCommandWithInvoker(mContext, isShow, GlobalID.ROB_FLOOR_GET_PRIZE_LIST, GlobalURL.GET_PRIZE_LIST, map,
                        new JsonInvoker() {
                            @Override
                            public Object perform(String jsonData) throws Exception {
                                return parseResponse(jsonData);
                            }

                            public List<RobPrizeModel> parseResponse(String jsonData) throws Exception {
                                JSONObject jsonObject = new JSONObject(jsonData);
                                // Each element of the result array becomes a RobPrizeModel.
                                return GsonUtil.jsonToList(jsonObject.getString("result"), new TypeToken<List<RobPrizeModel>>() {}.getType());
                            }
                        }, rspListener);
        TaskManager.getInstance().addCommand(cmd);
    }

    /**
     * 获取抢楼当前期信息
     * @param mContext
     * @param rspListener
     */
    public void getRobFloorCurrentInfo(Context mContext, RspListener rspListener){
        // Sends an empty map with the fixed id GlobalID.ROB_FLOOR_GET_CURRENT_INFO, so every call
        // shares one command id; the progress flag is hard-coded false.
        HashMap<String,Object> map = new HashMap<String,Object>();
        JsonCommand cmd = CommandFactory.createCommandWithInvoker(mContext,false,GlobalID.ROB_FLOOR_GET_CURRENT_INFO,
                GlobalURL.GET_ROB_FLOOR_CURRENT_INFO,map,new JsonInvoker() {
                    @Override
                    public Object perform(String jsonData) throws Exception {
                        return parseResponse(jsonData);
                    }

                    public ActivityInfoModel parseResponse(String jsonData) throws Exception {
                        JSONObject jsonObject = new JSONObject(jsonData);
                        // result is mapped onto a single ActivityInfoModel.
                        return GsonUtil.jsonToBean(jsonObject.getString("result"), ActivityInfoModel.class);
                    }
                },rspListener);
                    TaskManager.getInstance().addCommand(cmd);
    }

    /**
     * 获取往期中奖
     * @param mContext
     * @param rspListener
     */
    public void getRobFloorPreviousInfo(Context mContext, RspListener rspListener){
        // Mirrors getRobFloorCurrentInfo with its own URL and fixed command id, and parses into
        // the same ActivityInfoModel type.
        HashMap<String,Object> map = new HashMap<String,Object>();
        JsonCommand cmd = CommandFactory.createCommandWithInvoker(mContext,false,GlobalID.ROB_FLOOR_GET_PREVIOUS_INFO,
                GlobalURL.GET_ROB_FLOOR_PREVIOUS_INFO,map,new JsonInvoker() {
                    @Override
                    public Object perform(String jsonData) throws Exception {
                        return parseResponse(jsonData);
                    }

                    public ActivityInfoModel parseResponse(String jsonData) throws Exception {
                        JSONObject jsonObject = new JSONObject(jsonData);
                        return GsonUtil.jsonToBean(jsonObject.getString("result"),ActivityInfoModel.class);
                    }
                },rspListener);
        TaskManager.getInstance().addCommand(cmd);
    }

    /**
     * Paging fields go straight into the map, as in getPrizeList, rather than into a json string.
     */
    public void getGrabPostList(int doCommandId,int activityId,int currentPage,int pageSize,boolean isShow,Context mContext,RspListener rspListener){
        Map<String,Object> map = new HashMap<String,Object>();
        map.put("activityId",activityId);
        map.put("currentPage",currentPage);
        map.put("pageSize",pageSize);
        JsonCommand cmd = CommandFactory.createCommandWithInvoker(mContext,isShow,doCommandId,GlobalURL.GET_GRAB_POST_LIST,map,
                new JsonInvoker() {
                    @Override
                    public Object perform(String jsonData) throws Exception {
                        return parseResponse(jsonData);
                    }

                    public List<RobFloorModel> parseResponse(String jsonData) throws Exception {
                        JSONObject jsonObject = new JSONObject(jsonData);
                        // Each element of result becomes a RobFloorModel.
                        return GsonUtil.jsonToList(jsonObject.getString("result").toString(), new TypeToken<List<RobFloorModel>>() {}.getType());
                    }
                }, rspListener);
        TaskManager.getInstance().addCommand(cmd);
    }

    /**
     * 根据商店标准品类 Id 获取品类下的所有有申请开店的商家对象列表
     * @param doCommandId
     * @param communityId
     * @param categoryId
     * @param currentPage
     * @param pageSize
     * @param isShow
     * @param mContext
     * @param rspListener
     */
    public static void getGoodsByCategory(final int doCommandId, int communityId, int categoryId, int currentPage, int pageSize, boolean isShow,
                                   Context mContext, RspListener rspListener){
        // Static, unlike the other request methods, so callers use it without getInstance; the
        // four fields are sent as separate map entries.
        Map<String,Object> map = new HashMap<String, Object>();
        map.put("communityId", communityId);
        map.put("categoryId", categoryId);
        map.put("currentPage", currentPage);
        map.put("pageSize", pageSize);
        JsonCommand cmd = CommandFactory.createCommandWithInvoker(mContext,isShow,doCommandId,GlobalURL.GET_GOODS_BY_CATEGORY,map,
                new JsonInvoker() {
                    @Override
                    public Object perform(String jsonData) throws Exception {
                        return parseResponse(jsonData);
                    }

                    public List<MarketPostModel.ResultBean> parseResponse(String jsonData) throws Exception {
                        JSONObject jsonObject = new JSONObject(jsonData);
                        // Parses result into a list of the nested MarketPostModel.ResultBean type,
                        // not MarketPostModel itself.
                        return GsonUtil.jsonToList(jsonObject.getString("result").toString(), new TypeToken<List<MarketPostModel.ResultBean>>() {}.getType());
                    }
                }, rspListener);
        TaskManager.getInstance().addCommand(cmd);
    }
}
