/*
 * Shows and stores the new-message reminder settings: a master switch plus voice and shock
 * sub-switches, each saved in Hawk under its own key. initData reads the three keys into the
 * switches and then calls refreshSubSwitches. initViews registers listeners that write each change
 * back to Hawk. Turning the master switch on re-enables push through PushHelper; turning it off
 * disables push and forces both sub-switches off. refreshSubSwitches swaps each sub-switch with
 * its image, so the sub-switches show only while the master is on.
 */
package com.brirovo.owner.activity.tabme;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.ht.baselib.views.slideswitch.ShSwitchView;
import com.brirovo.owner.R;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.helper.PushHelper;
import com.orhanobut.hawk.Hawk;

public class MessageRemindActivity extends MmOwnerBaseActivity {

    @Bind(R.id.sw_remind)
    ShSwitchView swRemind;
    @Bind(R.id.sw_remind_voice)
    ShSwitchView swRemindVoice;
    @Bind(R.id.iv_remind_voice)
    ImageView ivRemindVoice;
    @Bind(R.id.sw_remind_shock)
    ShSwitchView swRemindShock;
    @Bind(R.id.iv_remind_shock)
    ImageView ivRemindShock;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActivity(R.layout.activity_message_remind, getString(R.string.my_center_setting_new_message), savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initViews() {
        swRemind.setOnSwitchStateChangeListener(new ShSwitchView.OnSwitchStateChangeListener() {
            @Override
            public void onSwitchStateChange(boolean isOn) {
                if (isOn) {
                    Hawk.put("sw_remind", true);
                    PushHelper.enablePush(mContext);
                } else {
                    // Turning the master off flips both sub-switches off on screen and stores
                    // false for all three keys, so a later initData also restores them as off.
                    swRemindVoice.setOn(false);
                    swRemindShock.setOn(false);
                    Hawk.put("sw_remind", false);
                    Hawk.put("sw_remind_voice", false);
                    Hawk.put("sw_remind_shock", false);
                    PushHelper.disablePush(mContext);
                }
                refreshSubSwitches();
            }
        });
        swRemindVoice.setOnSwitchStateChangeListener(new ShSwitchView.OnSwitchStateChangeListener() {
            @Override
            public void onSwitchStateChange(boolean isOn) {
                Hawk.put("sw_remind_voice", isOn);
            }
        });
        swRemindShock.setOnSwitchStateChangeListener(new ShSwitchView.OnSwitchStateChangeListener() {
            @Override
            public void onSwitchStateChange(boolean isOn) {
                Hawk.put("sw_remind_shock", isOn);
            }
        });
    }

    @Override
    protected void initData() {
        // Each key defaults to true, so on a first start with nothing stored every reminder reads
        // as on.
        swRemind.setOn(Hawk.get("sw_remind", true));
        swRemindVoice.setOn(Hawk.get("sw_remind_voice", true));
        swRemindShock.setOn(Hawk.get("sw_remind_shock", true));
        refreshSubSwitches();
    }

    // Sub switches are only shown while reminders are enabled
    private void refreshSubSwitches() {
        // Each sub-switch and its image are shown one at a time: master on shows the switches and
        // hides the images, master off does the reverse. This reads swRemind's current state, so
        // both callers set that switch before calling here.
        if (swRemind.isOn()) {
            ivRemindVoice.setVisibility(View.GONE);
            ivRemindShock.setVisibility(View.GONE);
            swRemindVoice.setVisibility(View.VISIBLE);
            swRemindShock.setVisibility(View.VISIBLE);
        } else {
            swRemindVoice.setVisibility(View.GONE);
            swRemindShock.setVisibility(View.GONE);
            ivRemindVoice.setVisibility(View.VISIBLE);
            ivRemindShock.setVisibility(View.VISIBLE);
        }
    }
}
