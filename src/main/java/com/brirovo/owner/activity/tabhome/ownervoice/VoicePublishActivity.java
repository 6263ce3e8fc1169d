/*
 * A resident uses this screen to write a feedback message, pick one of six feedback types and a
 * house, attach up to four photos, and submit it. Submission takes one of two paths. With no
 * photos, publishVoice is called at once with an empty id string. Otherwise the photo fragment
 * uploads first and hands the ids to onImagesChanged, which then calls publishVoice. houseId comes
 * from the stored region info at start and is replaced when a RegionParamEvent reports a new house
 * pick. The server reply arrives in onSuccess or onFailure, and submit is enabled only while the
 * text has non-blank content.
 */
package com.brirovo.owner.activity.tabhome.ownervoice;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.ht.baselib.utils.HandlerHelper;
import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.dialog.CustomDialog;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.model.ErrorModel;
import com.brirovo.owner.R;
import com.brirovo.owner.adapter.VoiceTypeAdapter;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.fragment.social.AddImageFragment;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.OwnerServiceCommands;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.model.UserInfo;
import com.brirovo.owner.model.event.RegionParamEvent;
import com.brirovo.owner.model.region.RegionInfo;
import com.brirovo.owner.model.region.factorys.RegionParamOwnerVoice;
import com.brirovo.owner.view.InnerGridView;
import com.brirovo.owner.view.VoiceTypeView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class VoicePublishActivity extends MmOwnerBaseActivity implements RspListener, AddImageFragment.ImageSelectionCallback {

    @Bind(R.id.gv_voice_type) InnerGridView gvVoiceType;
    @Bind(R.id.et_desc) EditText etDesc;
    @Bind(R.id.tv_words) TextView tvWords;
    @Bind(R.id.rl_address) RelativeLayout rlAddress;
    @Bind(R.id.tv_house_address_value) TextView tvHouseAddressValue;
    @Bind(R.id.iv_arrow) ImageView ivArrow;

    private HandlerHelper handlerHelper;
    /**
     * Holds one entry per grid cell, in grid order. selectVoiceType indexes this list by grid
     * position.
     */
    private ArrayList<VoiceTypeView> voiceTypeViews = new ArrayList<VoiceTypeView>();

    /**
     * 选中的心声类型id
     */
    private int voiceType = 3;

    /**
     * Zero or a negative value means no house is known, and publishVoice then leaves houseId out
     * of the request.
     */
    private int houseId;
    private VoiceTypeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        handlerHelper = new HandlerHelper(this, null);

        initTitleBar(true, true, true);
        initActivity(R.layout.activity_publish_owner_voice, getString(R.string.voice_public_i_want), savedInstanceState);

        // Registers for RegionParamEvent delivery to onEventMainThread until the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // Before super.onDestroy, which unbinds etDesc.
        handlerHelper.toggleInputMethod(false, etDesc);
        handlerHelper = null;
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    /**
     * 选择房产返回结果接收
     * @param event
     */
    public void onEventMainThread(RegionParamEvent event) {
        LogUtils.d("silence", "-----onEventMainThread----选择房产返回结果啦--");
        // Only events whose source key matches the key loaded from below are handled; picks made
        // for other screens are ignored.
        if (event != null && "001004".equals(event.sourceType)) {
            /**
             * 选择房产，确定后刷新界面
             */
            try {
                // Reads back the house the picker stored. The shown address and houseId change
                // together, so the submitted house matches what is displayed.
                RegionInfo regionInfo = UserSession.loadRegionInfo("001004", false);
                if (regionInfo != null) {
                    tvHouseAddressValue.setText(regionInfo.getFullHouseInfo(VoicePublishActivity.this));
                    houseId = regionInfo.getHouseId();
                }
            } catch (Exception e) {
                // A failed load leaves the previous address and houseId in place.
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void initViews() {
        setRightViewText(R.string.common_submit);
        // Submit stays disabled until DescriptionWatcher sees non-blank text.
        setRightViewState(false);
        etDesc.addTextChangedListener(new DescriptionWatcher());

        initVoiceTypes();

        // 初始化照片选择控件
        AddImageFragment addImageFragment = new AddImageFragment();
        Bundle argument = new Bundle();
        argument.putFloat("left_padding", 15f);
        argument.putFloat("right_padding", 15f);
        // The fragment caps the selection at four photos; both paddings are passed as floats.
        argument.putInt("max_select_count", 4);
        addImageFragment.setArguments(argument);
        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction();
        // uploadImages finds the fragment by this tag, so both strings must stay the same.
        // After recreation the restored fragment stays; adding another would overlap it.
        if (getSupportFragmentManager().findFragmentByTag("VoicePublishActivity") == null) {
            transaction.add(R.id.fl_gv, addImageFragment, "VoicePublishActivity");
        }
        transaction.commit();

        // This is the default house for the request, taken from the same stored region info that
        // initData shows as the address.
        RegionInfo regionInfo = UserSession.loadRegionInfo("001", false);
        if (regionInfo != null) {
            houseId = regionInfo.getHouseId();
        }
    }

    private void initVoiceTypes() {
        // There are six icons for the six grid cells. types and vids carry an extra leading "all"
        // entry at index 0, so cell i takes types[i+1] and vids[i+1]. For example, cell 0 gets
        // vids[1] = 3 and cell 2 gets vids[3] = 1.
        int[] voiceIcons = new int[]{R.drawable.selector_voice_suggestion, R.drawable.selector_voice_praise, R.drawable.selector_voice_help, R.drawable.selector_voice_complaint, R.drawable.selector_voice_complaint_tousu, R.drawable.selector_voice_other};
        String[] types = new String[]{getString(R.string.type_all),getString(R.string.voice_suggestion), getString(R.string.voice_praise), getString(R.string.voice_help), getString(R.string.voice_complaint), getString(R.string.voice_complaint_tousu), getString(R.string.voice_other)};
        int[] vids = new int[]{0, 3, 4, 1, 2, 5, 6};

        for (int i = 0; i < 6; i++) {
            VoiceTypeView view = new VoiceTypeView(this).initConfig(voiceIcons[i], types[i+1], vids[i+1]);
            voiceTypeViews.add(view);
        }

        // Matches the initial voiceType of 3.
        voiceTypeViews.get(0).setIsSelect(true);

        adapter = new VoiceTypeAdapter(voiceTypeViews);
        gvVoiceType.setAdapter(adapter);
        gvVoiceType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectVoiceType(position);
            }
        });
    }

    /**
     * Makes the cell at index the only selected one, sets the matching hint and stores its type
     * id. index is a grid position from 0 to 5, so every position has a case. For example,
     * position 3 gives hint 3 and voiceType vids[4] = 2.
     */
    private void selectVoiceType(int index) {
        for (VoiceTypeView view : voiceTypeViews) {
            view.setIsSelect(false);
        }

        String hint = "";
        switch (index) {
            case 0:
                hint = getString(R.string.voice_publish_hint_0);
                break;
            case 1:
                hint = getString(R.string.voice_publish_hint_1);
                break;
            case 2:
                hint = getString(R.string.voice_publish_hint_2);
                break;
            case 3:
                hint = getString(R.string.voice_publish_hint_3);
                break;
            case 4:
                hint = getString(R.string.voice_publish_hint_4);
                break;
            case 5:
                hint = getString(R.string.voice_publish_hint_5);
                break;
        }

        etDesc.setHint(hint);

        VoiceTypeView view = voiceTypeViews.get(index);
        voiceType = view.getVoicetypeId();
        view.setIsSelect(true);
        LogUtils.e("选择的心声类型为 " + voiceType);

        // Redraws the grid so the cleared and new selection states appear.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initData() {
        // 初始化居民地址信息
        UserInfo loginUser = UserSession.getLoginUser();
        // Without a logged-in user the address row keeps its layout visibility and no house picker
        // is offered.
        if (loginUser != null) {
            rlAddress.setVisibility(View.VISIBLE);
            RegionInfo regionInfo = UserSession.loadRegionInfo("001", false);
            if (regionInfo != null) {
                tvHouseAddressValue.setText(regionInfo.getFullHouseInfo(this));
            }
            //判断用户有几套房产
            if (loginUser.getAuthResidents() != null && loginUser.getAuthResidents().size() > 1) {
                // The arrow and the tap-to-change handler appear only when the user has more than
                // one authorized residence. With one or none, the row just shows the address.
                ivArrow.setVisibility(View.VISIBLE);
                rlAddress.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RegionParamOwnerVoice regionParamOwnerVoice = new RegionParamOwnerVoice(activity);
                        // The pick comes back later as a RegionParamEvent handled by
                        // onEventMainThread.
                        regionParamOwnerVoice.jumpToSelect();
                    }
                });
            } else {
                ivArrow.setVisibility(View.GONE);

            }
        }

    }

    @Override
    public void onSuccess(Command command, Object object) {
        // Any successful reply closes the screen with RESULT_OK.
        CustomToast.showToast(this, getString(R.string.voice_publish_ok));
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onFailure(Command command) {
        LogUtils.d("silence","------VoicePublishActivity----onFailure");
        if (command != null) {
            Object rspObject = command.getRspObject();
            if (rspObject != null && rspObject instanceof ErrorModel) {
                ErrorModel em = (ErrorModel) rspObject;
                // Only message code 408 or these two business codes open the revoked-authorization
                // dialog. Any other failure is only logged, and the screen stays open.
                if (408 == em.getMsgCode()||1960006 == em.getBusCode()|| 1970001 == em.getBusCode()) {
                    showAuthRevokedDialog();
                    return;
                }
            }
        }
    }

    @Override
    protected void setRightViewOnClick(View v) {
        super.setRightViewOnClick(v);
        // imageCount is kept up to date by onImageCountChanged from the photo fragment. With no
        // photos the request goes out now; otherwise publishVoice runs later from onImagesChanged,
        // once the upload supplies the image ids.
        if (imageCount == 0) {
            publishVoice("");
        } else {
            uploadImages();
        }
        // Reports the submit tap with the screen's start time, on both paths.
        StatReporter.reportAction(((MmOwnerBaseActivity) activity).eventStartTime,"wy-yzxs-fb-tj",activity);
    }

    private void publishVoice(String imageIds) {
        HashMap<String, String> param = new HashMap<String, String>();

        param.put("complainantType", voiceType + "");
        // The content is sent trimmed at both ends, whereas getValidContent keeps leading
        // whitespace.
        param.put("complaintContent", etDesc.getText().toString().trim());
        param.put("imgUrls", imageIds);
        //提交houseId
        if(houseId<=0){
            CustomToast.showToast(this,getString(R.string.voice_publish_no_userinfo) );
        }else{
            param.put("houseId",houseId+"");
        }
        LogUtils.d("silence","-----houseId----"+houseId);
        // The activity implements RspListener and is passed here, so the reply lands in onSuccess
        // or onFailure.
        OwnerServiceCommands.getInstance().addHouseholderVoice(GlobalID.PM_VOICE_PUBLISH, true, param, this, this);
    }

    private void uploadImages() {
        AddImageFragment f1 = (AddImageFragment) getSupportFragmentManager()
                .findFragmentByTag("VoicePublishActivity");
        // If the fragment is not found, nothing is uploaded and no request is sent.
        if (f1 != null) {
            f1.startUpload();
        }
    }

    @Override
    public void onImagesChanged(String ids) {
        publishVoice(ids);
    }

    private int imageCount = 0;

    @Override
    public void onImageCountChanged(int count) {
        this.imageCount = count;
    }

    /**
     * Keeps the counter and the submit button in step with the description and holds it to
     * maxLength characters.
     */
    class DescriptionWatcher implements TextWatcher {
        private int maxLength = 140;
        private CharSequence text;
        private int selectionStart;
        private int selectionEnd;

        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            text = sequence;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Shows the remaining count; for example, 130 characters shows 10.
            int len = maxLength - editable.length();
            tvWords.setText(String.valueOf(len));
            selectionStart = etDesc.getSelectionStart();
            selectionEnd = etDesc.getSelectionEnd();
            // Past 140 characters, the character just before the cursor is removed and the text is
            // set again. Because setText runs this watcher again, the check repeats on the shorter
            // text.
            if (text.length() > maxLength) {
                editable.delete(selectionStart - 1, selectionEnd);
                int tempSelection = selectionStart;
                etDesc.setText(editable);
                etDesc.setSelection(tempSelection);
            }

            String desc = etDesc.getText().toString();
            // The button depends on the content with trailing whitespace removed, so text made
            // only of whitespace keeps it disabled.
            if (TextUtils.isEmpty(getValidContent(desc))) {
                setRightViewState(false);
            } else {
                setRightViewState(true);
            }
        }

    }

    /**
     * 只去除末尾的空白字符，保留开头的换行
     *
     * @param content 替换前文本
     * @return 替换后文本
     */
    private String getValidContent(String content) {
        // The leading "A" shields the start from trim, which then strips only the end, and
        // replaceFirst removes the "A" again. For example, "\n hi  " becomes "A\n hi" after trim
        // and "\n hi" as the result.
        if (!StringUtils.isBlank(content)) {
            return ("A" + content).trim().replaceFirst("A", "");
        } else {
            return "";
        }
    }


    /**
     * 该用户的授权关系已被房户解除,无法发起吐槽/提建议
     */
    private void showAuthRevokedDialog() {
        // Tapping confirm closes the screen; because the dialog is cancelable, dismissing it
        // leaves the screen open.
        CustomDialog confirm = CustomDialog.newConfirmInstance(this);
        confirm.setContent(getString(R.string.magnetic_auth_revocation_tip));
        confirm.setIsCancelable(true);
        confirm.setConfirmBtnText(getString(R.string.confirm));
        confirm.setBtnCallback(new CustomDialog.ButtonCallback() {

            @Override
            public void onPositive(CustomDialog dialog) {
                super.onPositive(dialog);

                finish();
            }

        });
        confirm.show();
    }
}
