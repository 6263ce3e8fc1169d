/*
 * Shows a paged, pull-to-refresh list of owner voice posts, filtered by an estate id and a voice
 * type that the filter screen returns. onCreate builds the screen and registers with EventBus,
 * initViews wires the list and buttons, and initData loads the first page. loadVoices sends the
 * filter with the request. Its callback either replaces the rows (refresh) or appends them (next
 * page), then advances pageIndex. Results from the filter and publish screens reload from page 1,
 * and event id 5 updates a matching row's replies in place.
 */
package com.brirovo.owner.activity.tabhome.ownervoice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.views.dialog.CustomDialog;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.baselib.views.pulltorefresh.PullAndUpToRefreshView;
import com.ht.baselib.views.pulltorefresh.PullToRefreshBase;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.main.HubActivity;
import com.brirovo.owner.adapter.VoiceListAdapter;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.HubManager;
import com.brirovo.owner.manager.OwnerServiceCommands;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.model.VoiceListItemEntity;
import com.brirovo.owner.model.event.EventParamWrapper;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 业主之声
 */
public class VoiceListActivity extends MmOwnerBaseActivity implements  View.OnClickListener ,AdapterView.OnItemClickListener{

    @Bind(R.id.tv_font_filter) TextView tvFontFilter;
    @Bind(R.id.listView) PullAndUpToRefreshView plvListview;
    @Bind(R.id.iv_nodata_tip) TextView ivNodataTip;
    @Bind(R.id.btn_nodata_to_do) Button btnNodataToDo;
    @Bind(R.id.nodata_tips) RelativeLayout nodataTips;

    private ListView listView;
    private VoiceListAdapter adapter;
    /**
     * Mutated only in place and followed by notifyDataSetChanged, so the list object handed to the
     * adapter is never replaced.
     */
    private List<VoiceListItemEntity> voiceList = new ArrayList<>();
    /**
     * Next page to request: reset to 1 by a refresh and incremented after each successful
     * response.
     */
    private int pageIndex = 1;

    /**
     * Both filter values start at 0 and are set back to 0 after a publish. Only when both are 0
     * does an empty first page offer the publish button.
     */
    private int estateId;
    private int voiceType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(true, true, true);
        initActivity(R.layout.activity_voice_list, getString(R.string.owner_voice), savedInstanceState);
        // Subscribes onEventMainThread, which EventBus calls on the main thread; onDestroy
        // unregisters so a destroyed activity gets no events.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Handles only event id 5 carrying a VoiceListItemEntity. The first row with the same voice id
     * takes the new reply count and reply list, and the adapter is redrawn. Other rows and events
     * are ignored.
     */
    public void onEventMainThread(EventParamWrapper event) {
        if(event == null) return;
        if(5 == event.eventId){
            if(event.entity == null || !(event.entity instanceof VoiceListItemEntity))return;
            VoiceListItemEntity temp = (VoiceListItemEntity) event.entity;
            for(VoiceListItemEntity voiceListItem : voiceList){
                if(voiceListItem != null && voiceListItem.getVoiceId() == temp.getVoiceId()){
                    voiceListItem.setReplyCount(temp.getReplyCount());
                    voiceListItem.setReplyList(temp.getReplyList());
                    if (adapter != null) adapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    @Override
    protected void initViews() {
        setRightViewText(R.string.voice_public);
        tvFontFilter.setOnClickListener(this);
        // The pull-to-refresh wrapper holds the actual ListView; the adapter, divider and item
        // clicks are set on that inner view.
        listView = plvListview.getRefreshableView();
        listView.setDividerHeight(0);

        // 设置listView的adapter
        adapter = new VoiceListAdapter(this, voiceList);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(this);

        // 设置listView可以刷新的
        plvListview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        plvListview.setLoadType(PullAndUpToRefreshView.LAZY_LOADING);
        plvListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadVoices(1);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadVoices(0);
            }
        });
        plvListview.setOnFooterViewClick(new PullAndUpToRefreshView.OnFooterViewClick() {
            @Override
            public void onFooterRefresh() {
                loadVoices(0);
            }
        });
        btnNodataToDo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // One button serves two empty states, so its current text picks the action: the
                // retry text reloads page 1, and the publish text starts publishing.
                if (getString(R.string.action_refresh_now).equals(btnNodataToDo.getText()))
                    loadVoices(1);
                else if (getString(R.string.voice_publish).equals(btnNodataToDo.getText()))
                    startPublish();
            }
        });
    }

    @Override
    protected void initData() {
        // Loads page 1, then zeroes the stored unread count for type 5 and calls
        // updateMessageStatus for the same type.
        loadVoices(1);
        UserSession.setUnReadCount(5, 0);
        HubManager.getInstance().updateMessageStatus(5, null, this, null);
    }

    @Override
    protected void setRightViewOnClick(View v) {
        startPublish();
    }

    private void startPublish() {
        // Owners open the publish screen with request code 89, so onActivityResult can reload
        // afterwards. Others get a confirm dialog whose positive button opens HubActivity.
        if (UserSession.isOwner()) {
            Intent intent = new Intent(VoiceListActivity.this, VoicePublishActivity.class);
            startActivityForResult(intent, 89);
        } else {
            CustomDialog dialog = CustomDialog.newConfirmInstance(this);
            dialog.setContent(getString(R.string.common_open_to_auth_user));
            dialog.setIsCancelable(true);
            dialog.setCancelBtnText(getString(R.string.cancel));
            dialog.setConfirmBtnText(getString(R.string.verify_right_now));
            dialog.setBtnCallback(new CustomDialog.ButtonCallback() {
                @Override
                public void onPositive(CustomDialog dialog) {
                    super.onPositive(dialog);
                    Intent intent = HubActivity.createIntent(VoiceListActivity.this, null, true);
                    startActivity(intent);
                }
            });
            dialog.show();
        }
        // The action is reported whether the publish screen or the dialog was shown.
        StatReporter.reportAction(((MmOwnerBaseActivity) activity).eventStartTime, "wy-yzxs-fb", activity);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Passes the current estate id and type to the filter screen; request code 88 brings
            // the choice back to onActivityResult.
            case R.id.tv_font_filter:
                final Intent intent = new Intent(this, VoiceTypeSelectActivity.class);
                intent.putExtra("SELECT_ESTATE_ID", estateId);
                intent.putExtra("SELECT_VOICE_TYPE", voiceType);
                startActivityForResult(intent, 88);
                StatReporter.reportAction(((MmOwnerBaseActivity) activity).eventStartTime, "wy-yzxs-sx", activity);
                break ;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tapped row entity is passed whole as the "data" extra to the details screen.
        final VoiceListItemEntity voiceListItemEntity = (VoiceListItemEntity) parent.getItemAtPosition(position);
        final Intent intent = new Intent(VoiceListActivity.this, VoiceDetailsActivity.class);
        intent.putExtra("data", voiceListItemEntity);
        ActivityUtil.startActivity(this, intent);
        StatReporter.reportAction(((MmOwnerBaseActivity) activity).eventStartTime, "wy-yzxs-xq", activity);
    }

    // refreshType: 1 reloads from the first page, 0 loads the next page
    protected void loadVoices(final int refreshType) {

        // Only a refresh resets the page; a next-page call reuses pageIndex as the last success
        // left it. Example: after a refresh pageIndex is 2, so the first loadVoices(0) asks for
        // page 2 and then sets it to 3.
        if(refreshType == 1){
            pageIndex = 1;
        }
        Map<String, String> data = new HashMap<>();
        // The integers are sent as decimal strings; for example, an unset estateId is sent as "0".
        data.put("comunityId", estateId + "");
        data.put("complainantType", voiceType + "");

        LogUtils.d("silence", "---comunityId---" + estateId);
        LogUtils.d("silence", "---complainantType---" + voiceType);

        // The boolean argument is true only when page 1 is requested.
        OwnerServiceCommands.getInstance().getMyVoicesByPage(GlobalID.GET_MY_VOICE_LIST, pageIndex == 1, pageIndex, data, this, new RspListener() {
            @Override
            public void onSuccess(Command command, Object obj) {
                    switch(refreshType){
                        // Next page: an empty result keeps the rows and switches the footer text
                        // to the no-more-data message; otherwise the rows are appended. Both
                        // loading indicators are then stopped.
                        case 0:
                            ArrayList<VoiceListItemEntity> sendList = (ArrayList<VoiceListItemEntity>) obj;
                            if(sendList.size() == 0) {
                                plvListview.setClickLoadMoreText(getString(R.string.no_more_data));
                            } else {
                                voiceList.addAll(sendList);
                            }
                            adapter.notifyDataSetChanged();

                            plvListview.onRefreshComplete();
                            plvListview.footerLoadComplete();
                            break;
                        // Refresh: an empty result hides the list and shows the empty panel, with
                        // the publish button only when both filters are 0. A non-empty result
                        // replaces all rows and scrolls to the top.
                        case 1:
                            ArrayList<VoiceListItemEntity> dataList = (ArrayList<VoiceListItemEntity>) obj;
                            if(dataList.size() == 0){
                                if(estateId==0 && voiceType ==0){
                                    nodataTips.setVisibility(View.VISIBLE);
                                    ivNodataTip.setText(getString(R.string.voice_publish_no_voice));
                                    btnNodataToDo.setText(getString(R.string.voice_publish));
                                    btnNodataToDo.setVisibility(View.VISIBLE);
                                }else{
                                    nodataTips.setVisibility(View.VISIBLE);
                                    ivNodataTip.setText(getString(R.string.voice_publish_no_voice));
                                    btnNodataToDo.setVisibility(View.GONE);
                                }
                                plvListview.setVisibility(View.GONE);
                            }else{
                                nodataTips.setVisibility(View.GONE);
                                plvListview.setVisibility(View.VISIBLE);
                                voiceList.clear();
                                voiceList.addAll(dataList);
                            }

                            adapter.notifyDataSetChanged();
                            listView.setSelection(0);
                            plvListview.onRefreshComplete();
                            break;
                    }
                // Advanced after either kind of success, even an empty one, so the next
                // loadVoices(0) asks for the page after the last one requested.
                pageIndex++;
            }

            @Override
            public void onFailure(Command command) {
                // Stops both the pull indicator and the footer so neither stays busy after a
                // failure.
                plvListview.onRefreshComplete();
                plvListview.footerLoadComplete();
                plvListview.onRefreshComplete();

                // A failed first page with no rows shown brings up a retry screen, whose button
                // text makes the click reload from page 1.
                if(pageIndex == 1 && voiceList.size() == 0){
                    nodataTips.setVisibility(View.VISIBLE);
                    ivNodataTip.setText(getString(R.string.empty_glober));
                    btnNodataToDo.setText(getString(R.string.action_refresh_now));
                    btnNodataToDo.setVisibility(View.VISIBLE);
                    plvListview.setVisibility(View.GONE);
                }
                // When rows are already shown, a toast reports the failure and the existing rows
                // stay visible.
                if(voiceList.size() > 0) CustomToast.showToast(activity, getString(R.string.network_signal_difference));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Filter result: the chosen values are read, keeping the current ones if an extra is
        // absent, and page 1 is reloaded. A cancelled result changes nothing.
        if(88 == requestCode && RESULT_OK == resultCode) {
            estateId = data.getIntExtra("SELECT_ESTATE_ID", estateId);
            voiceType = data.getIntExtra("SELECT_VOICE_TYPE", voiceType);
            loadVoices(1);
        } else if(89 == requestCode && RESULT_OK == resultCode){
            estateId = 0;
            voiceType = 0;
            loadVoices(1);
        }
    }
}
