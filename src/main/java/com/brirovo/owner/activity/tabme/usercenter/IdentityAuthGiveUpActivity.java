/*
 * Lets the user give up an identity verification by choosing one reason from a list loaded from
 * resources. createIntent and onCreate pass the identity id through an intent extra, with -1
 * meaning none. Checking an item stores the reason and enables Submit, which sends
 * giveUpUserIdentity. The result comes back through the RspListener callbacks. They do nothing
 * once the activity is destroyed, and close the screen only when the server returns a true
 * "result".
 */
package com.brirovo.owner.activity.tabme.usercenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.ht.baselib.views.dialog.CustomToast;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.adapter.neighbor.CheckableAdapter;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.manager.UserServiceCommands;
import com.brirovo.owner.model.Checkable;
import com.brirovo.owner.model.CommonThrifParam;
import com.brirovo.owner.model.ParamsBean;
import com.brirovo.owner.model.ReasonEntity;
import com.brirovo.owner.model.event.MainParamEvent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class IdentityAuthGiveUpActivity extends MmOwnerBaseActivity implements View.OnClickListener, RspListener,
    CheckableAdapter.OnItemCheckedListener {

  @Bind(R.id.cancel)
  TextView cancel;
  @Bind(R.id.title)
  TextView title;
  @Bind(R.id.right_menu)
  TextView rightMenu;
  @Bind(R.id.label)
  TextView label;
  @Bind(R.id.listView)
  ListView listView;

  private CheckableAdapter adapter;
  /**
   * Filled once by initData from R.array.give_up_auth_items, each entry wrapped in a ReasonEntity.
   * The list is then handed to the adapter.
   */
  private final List<Checkable> reasons = new ArrayList<Checkable>();
  /**
   * Set by onItemChecked. Submit is enabled only after that, so the click handler has a reason to
   * send.
   */
  private Checkable selectedReason;
  /**
   * Set in onDestroy and read by the network callbacks, which can arrive after the screen is gone.
   * When set, the callbacks skip UI work.
   */
  private volatile boolean destroyed = false;
  private int identityId;

  public static Intent createIntent(Context context, int identityId) {
    final Intent intent = new Intent(context, IdentityAuthGiveUpActivity.class);
    // -1 leaves the extra out. onCreate reads with a default of -1, so both cases arrive as -1.
    if (-1 != identityId) {
      intent.putExtra("MY_IDENTITY_ID", identityId);
    }
    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initActivity(R.layout.activity_identity_auth_give_up, null, savedInstanceState);
    identityId = getIntent().getIntExtra("MY_IDENTITY_ID", -1);
  }

  @Override
  protected void onDestroy() {
    destroyed = true;
    super.onDestroy();
  }

  @Override
  protected void initViews() {
    title.setText(R.string.identity_auth_give_up);
    rightMenu.setText(R.string.common_submit);
    rightMenu.setEnabled(false);
    label.setText(R.string.identity_auth_give_up_resean);
    // The adapter starts with no items and gets them from initData. Passing this as listener
    // routes checks to onItemChecked.
    adapter = new CheckableAdapter(this, null, this);
    listView.setAdapter(adapter);
    listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    cancel.setOnClickListener(this);
    rightMenu.setOnClickListener(this);
  }

  @Override
  protected void initData() {
    final String[] items = getResources().getStringArray(R.array.give_up_auth_items);
    if (items != null) {
      for (int i = 0; i < items.length; i++) {
        reasons.add(new ReasonEntity(items[i]));
      }
      adapter.addAll(reasons);
    }
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
    case R.id.cancel:
      finish();
      break;
    case R.id.right_menu:
      // 根据id和原因放弃身份认证
      final CommonThrifParam param = buildParam(GlobalID.GET_FEEDBACK_BY_SERVICE_ID);
      UserServiceCommands.giveUpUserIdentity(param, identityId + "", selectedReason.getDescription());
      break;
    default:
      break;
    }
  }

  /**
   * Sets up a request that shows a progress dialog and reports back to this activity's RspListener
   * methods.
   */
  private CommonThrifParam buildParam(int comandId) {
    CommonThrifParam paramIntnet = new CommonThrifParam();
    paramIntnet.commandId = comandId;
    paramIntnet.showProgressDialog = true;
    paramIntnet.context = this;
    paramIntnet.rspListener = this;
    return paramIntnet;
  }

  @Override
  public void onItemChecked(Checkable selected) {
    this.selectedReason = selected;
    rightMenu.setEnabled(true);
  }

  @Override
  public void onSuccess(Command command, Object rspObject) {
    if (destroyed) {
      return;
    }
    // The response is parsed as JSON with a boolean "result". A parse error or a missing key
    // counts as failure.
    if (command != null && command.getId() == GlobalID.GET_FEEDBACK_BY_SERVICE_ID) {
      boolean result = false;
      try {
        JSONObject jso = new JSONObject((String) rspObject);
        if (jso != null && jso.has("result")) {
          result = jso.getBoolean("result");
        }
      } catch (JSONException e) {
        e.printStackTrace();
      }
      // Both outcomes post the give_up_user_identity event in both forms. Only a true result also
      // shows the success toast and closes the screen; on false the user stays and can retry.
      if (result) {
        final ParamsBean bean = new ParamsBean();
        bean.setDealType("give_up_user_identity");
        EventBus.getDefault().post(new MainParamEvent(bean));
        EventBus.getDefault().post(bean);
        CustomToast.showToast(mContext, getString(R.string.success_commit));
        finish();
      } else {
        final ParamsBean bean = new ParamsBean();
        bean.setDealType("give_up_user_identity");
        EventBus.getDefault().post(new MainParamEvent(bean));
        EventBus.getDefault().post(bean);
        CustomToast.showToast(mContext, "操作失败");
      }
    }
  }

  @Override
  public void onFailure(Command command) {
    if (destroyed) {
      return;
    }
    // Shows a generic error toast and keeps the screen open, so the user can submit again.
    if (command != null && command.getId() == GlobalID.GET_FEEDBACK_BY_SERVICE_ID) {
      CustomToast.showToast(mContext, getString(R.string.error_commit));
    }
  }
}
