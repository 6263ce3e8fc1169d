/*
 * Lets the user pick up to five interests from a server list and save them. initData seeds
 * selectedInterests from the logged-in user and requests the list. The response is split into
 * three type groups for the adapter, whose clicks toggle entries in the selection. Saving sends
 * the selected ids as a comma-separated string; a true result copies the selection into the cached
 * user, saves it and closes the screen. Both requests report to this activity, told apart by the
 * command ids typeOne and typeTwo.
 */
package com.brirovo.owner.activity.tabme.usercenter;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;

import com.ht.baselib.views.dialog.CustomToast;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.adapter.identity.InterestListAdapter;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.UserServiceCommands;
import com.brirovo.owner.model.CommonThrifParam;
import com.brirovo.owner.model.InterestInfo;
import com.brirovo.owner.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 选择兴趣
 */
public class ChooseInterestActivity extends MmOwnerBaseActivity implements RspListener, InterestListAdapter.OnInterestClickListener {

    @Bind(R.id.listview)
    ListView listview;

    /**
     * Command ids: typeOne tags the list request and typeTwo the save request, and onSuccess and
     * onFailure switch on them.
     */
    private final int typeOne = 1;
    private final int typeTwo = 2;
    private List<List<InterestInfo>> interestGroups = new ArrayList<>();
    /**
     * Selected interests keyed by id, so each id appears once; the limit of five is enforced in
     * onInterestClick, not by the initial capacity.
     */
    private SparseArray<InterestInfo> selectedInterests = new SparseArray<>(5);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(true, true, true);
        initActivity(R.layout.activity_choose_interest, getString(R.string.interest), savedInstanceState);
        setRightViewText(R.string.house_rent_appointment_save);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        UserInfo mUser = UserSession.getLoginUser();
        if (mUser != null) {
            List<InterestInfo> infos = mUser.getInterestInfos();
            if (infos != null && infos.size() > 0) {
                for (InterestInfo item : infos) {
                    selectedInterests.put(item.getId(), item);
                }
            }
            // Without a logged-in user nothing is loaded and the list stays empty.
            loadInterests();
        }
    }

    @Override
    protected void setRightViewOnClick(View v) {
        // SparseArray iterates in ascending key order, so ids 12 and 5 are sent as "5,12" whatever
        // order they were tapped in.
        StringBuilder stringBuilder = new StringBuilder();
        if (selectedInterests != null && selectedInterests.size() > 0) {
            for (int i = 0; i < selectedInterests.size(); i++) {
                stringBuilder.append(selectedInterests.valueAt(i).getId());
                if (i != selectedInterests.size() - 1) {
                    stringBuilder.append(",");
                }
            }
            UserServiceCommands.addUserLabel(new CommonThrifParam(this, typeTwo, true, this), stringBuilder.toString());
        } else {
            // An empty selection sends nothing and only shows a toast.
            CustomToast.showToast(this, getString(R.string.please_choose_interest_first));
        }
    }

    @Override
    public void onInterestClick(View view, InterestInfo item) {
        // Tapping a selected interest removes it. Tapping an unselected one adds it only while
        // fewer than five are held, so a sixth shows a toast and changes nothing. The view state
        // and the item's flag are updated together.
        if (selectedInterests.get(item.getId(), null) != null) {
            selectedInterests.remove(item.getId());
            view.setSelected(false);
            item.setIsSelected(false);
        } else {
            if (selectedInterests.size() < 5) {
                selectedInterests.put(item.getId(), item);
                view.setSelected(true);
                item.setIsSelected(true);
            } else {
                CustomToast.showToast(this, getString(R.string.most_five_interest));
            }
        }
    }

    @Override
    public void onSuccess(Command command, Object object) {
        switch (command.getId()) {
            case typeOne:
                try {
                    // The response is a JSON array string; a null or empty parse result returns
                    // early and leaves the list without an adapter.
                    JSONArray array = new JSONArray((String) object);
                    List<InterestInfo> data = InterestInfo.parseList(array);
                    if (data == null || data.size() == 0) {
                        return;
                    }
                    List<InterestInfo> firstInterest = new ArrayList<>();
                    List<InterestInfo> secondInterest = new ArrayList<>();
                    List<InterestInfo> thirdInterest = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        InterestInfo item = data.get(i);
                        // Interests the user has already chosen are flagged as selected before
                        // grouping.
                        if (selectedInterests.get(item.getId()) != null) {
                            item.setIsSelected(true);
                        }
                        // Items whose type matches none of the three constants are dropped.
                        switch (item.getType()) {
                            case InterestInfo.INTEREST_SPORT_TYPE:
                                firstInterest.add(item);
                                break;
                            case InterestInfo.INTEREST_ACQIEREMENT_TYPE:
                                secondInterest.add(item);
                                break;
                            case InterestInfo.INTEREST_LIFE_HOBBY_TYPE:
                                thirdInterest.add(item);
                                break;
                        }
                    }
                    // Groups are appended in a fixed order (sport, acquirement, life hobby), and
                    // empty ones are left out; with no groups at all, no adapter is set.
                    if (firstInterest != null && firstInterest.size() > 0) {
                        interestGroups.add(firstInterest);
                    }
                    if (secondInterest != null && secondInterest.size() > 0) {
                        interestGroups.add(secondInterest);
                    }
                    if (thirdInterest != null && thirdInterest.size() > 0) {
                        interestGroups.add(thirdInterest);
                    }
                    if (interestGroups != null && interestGroups.size() > 0) {
                        InterestListAdapter adapter = new InterestListAdapter(this);
                        adapter.setListener(this);
                        adapter.addAll(interestGroups);
                        listview.setAdapter(adapter);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case typeTwo:
                try {
                    JSONObject object1 = new JSONObject((String) object);
                    // The save counts only when the JSON has result true; otherwise the screen
                    // stays open with no message.
                    if (object1.has("result") && object1.getBoolean("result")) {
                        UserInfo mUser = UserSession.getLoginUser();
                        List<InterestInfo> infos = new ArrayList<>();
                        // The cached user is updated only when logged in, but the screen finishes
                        // either way once result is true.
                        if (mUser != null && mUser.isLogin()) {
                            if (selectedInterests != null && selectedInterests.size() > 0) {
                                for (int i = 0; i < selectedInterests.size(); i++) {
                                    infos.add(selectedInterests.valueAt(i));
                                }
                            }
                            mUser.setInterestInfos(infos);
                            UserSession.saveUserInfo(mUser);
                        }
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onFailure(Command command) {
        // Both failures are ignored, so a failed load or save gives no feedback.
        switch (command.getId()) {
            case typeOne:
                break;
            case typeTwo:
                break;
        }
    }

    private void loadInterests() {
        // The typeOne id passed here is what onSuccess matches in order to treat the response as
        // the interest list.
        UserServiceCommands.getUserLabelList(new CommonThrifParam(this, typeOne, true, this));
    }
}
