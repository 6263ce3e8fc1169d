/*
 * Lists the market categories fetched from the server and returns the tapped one to its caller. It
 * first checks login, then sends the list request. The success callback fills an adapter. A tap
 * puts the category name and id into a result intent, under the keys PublishTreasureActivity
 * reads, and closes.
 */
package com.brirovo.owner.activity.tabneighbor.market;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.Bind;

import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.adapter.MarketFilterAdapter;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.SocialCommands;
import com.brirovo.owner.model.UserInfo;
import com.brirovo.owner.model.neighbor.MarketSelectTypeModel;
import com.brirovo.owner.view.InnerListView;

import java.util.List;

/**
 * Description:发布宝贝选择类型
 * <p/>
 */
public class SelectMarketTypeActivity extends MmOwnerBaseActivity implements AdapterView.OnItemClickListener {
    private UserInfo currentUser;
    private MarketFilterAdapter typeAdapter;
    @Bind(R.id.lv_type)
    InnerListView lvType;
    private List<MarketSelectTypeModel.ResultBean> typeList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(true, true, false);
        initActivity(R.layout.activity_market_select_type, getString(R.string.market_publish_select_type),
                savedInstanceState);

    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
        // Without a logged-in user the screen closes before any request is sent.
        currentUser = UserSession.getLoginUser();
        if (null == currentUser) {
            finish();
            return;
        }
        loadTypeList();
    }

    private void loadTypeList () {
        // The reply arrives later, while the click listener is attached right after the request
        // goes out.
        SocialCommands.getMarketCategoryList(activity, false, MarketSelectTypeModel.class,
                new RspListener() {
                    @Override
                    public void onSuccess(Command command, Object data) {
                        // The server result replaces typeList. The adapter is created with the
                        // list size and its check boxes hidden, then filled with the same list.
                        MarketSelectTypeModel info = (MarketSelectTypeModel) data;
                        typeList = info.getResult();
                        lvType.setDivider(null);
                        typeAdapter = new MarketFilterAdapter(activity, typeList.size());
                        typeAdapter.setHideCheckBox(true);
                        lvType.setAdapter(typeAdapter);
                        typeAdapter.addAll(typeList);
                        typeAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Command command) {

                    }
                });
        lvType.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick (AdapterView<?> adapterView, View view, int position, long id) {
        switch (adapterView.getId()) {
            case R.id.lv_type:
                Intent intent = new Intent();
                // position indexes typeList directly, so rows must appear in typeList order. The
                // caller reads these two extras and does not look at the result code.
                intent.putExtra("extra_type_name", typeList.get(position).getCategoryName());
                intent.putExtra("extra_type_poi", typeList.get(position).getCategoryId());
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

}
