/*
 * Lists the signed-in user's social messages in one of two modes chosen by the intent. Mode 1
 * pages through messages already stored on the device and offers to clear them. Mode 2 first
 * fetches new messages from the server, stores them and puts them at the top of the list, then
 * pages in older stored ones on footer clicks. Every database call goes through runAsync, which
 * runs on an IO thread and reports back on the main thread. Paging shares totalCount, startOffset,
 * pageSize and saveCount, so a count must be loaded before loadMore can read anything. Tapping a
 * message fetches its post and opens a detail screen.
 */
package com.brirovo.owner.activity.tabneighbor;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.LocalDisplay;
import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.baselib.views.pickerview.ActionSheetDialogBuilder;
import com.ht.baselib.views.pulltorefresh.PullAndUpToRefreshView;
import com.ht.baselib.views.pulltorefresh.PullToRefreshBase;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.adapter.neighbor.MessageAdapter;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.database.SocialMessageDbHelper;
import com.brirovo.owner.database.model.SocialMessage;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.SocialCommands;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.model.neighbor.MarketPostModel;
import com.brirovo.owner.model.neighbor.MarketPostModel2;
import com.brirovo.owner.model.neighbor.PostModel;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.schedulers.Schedulers;

/**
 * As an RspListener it receives the results of both server commands sent here and tells them apart
 * by command id.
 */
public class MessageActivity extends MmOwnerBaseActivity implements RspListener {

    private SocialMessageDbHelper messageDao;
    private long userId;
    /**
     * 1 gives the full local list with a clear button, 2 gives the new-message view. Any other
     * value skips both setup branches, and initData loads nothing.
     */
    private int msgType;
    private MessageAdapter adapter;
    private ListView listView;
    private ActionSheetDialogBuilder actionSheetDialog;
    /**
     * Set on each item tap and read later in onSuccess and onFailure for command 3. A reply that
     * arrives after a second tap therefore uses the most recently tapped message.
     */
    private SocialMessage currentMessage;
    @Bind(R.id.pullAndUpToRefreshView)
    PullAndUpToRefreshView pullAndUpToRefreshView;
    @Bind(R.id.base_titlebar)
    RelativeLayout baseTitlebar;

    /**
     * Not constant: loadMore lowers it to the number of rows left when fewer than a full page
     * remain. For example, 23 stored and offset 20 gives 3.
     */
    long pageSize = 10;//ListView每页条数
    long totalCount;//数据库中消息总数，    用来计算最后一页有多少条数据
    /**
     * Database offset of the next page. loadMessageCount resets it to saveCount, and each loaded
     * page advances it by pageSize.
     */
    long startOffset;//saveCount+curOffset;
    /**
     * Cumulative across saveMessages calls: each successful insert adds its returned count.
     */
    int saveCount;//拉取新信息插入数据库成功条数，用来校正offset

    /**
     * The extra is read back in initViews under the same key, with 1 used when it is absent.
     */
    public static Intent newIntent(Context context, int msgType) {
        Intent intent = new Intent(context, MessageActivity.class);
        intent.putExtra("msg_type", msgType);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(true, true, true);
        initActivity(R.layout.activity_message, "", savedInstanceState);
    }

    @Override
    protected void initViews() {
        // Must be read here, before the listeners below and before initData, which all branch on
        // it.
        msgType = getIntent().getIntExtra("msg_type", 1);
        if (msgType == 1) {
            setLeftViewText(R.string.msg_list);
            rightView.setText(getString(R.string.msg_clear));
            rightView.setTextColor(getResources().getColor(R.color.white));
            rightView.setVisibility(View.VISIBLE);
            // Pull gestures are off in both modes, and the refresh listener below is empty, so
            // pages load only through the footer.
            pullAndUpToRefreshView.setMode(PullToRefreshBase.Mode.DISABLED);
            pullAndUpToRefreshView.setLoadType(PullAndUpToRefreshView.LAZY_LOADING);
        } else if (msgType == 2) {
            setLeftViewText(R.string.msg_mine);
            rightView.setVisibility(View.GONE);
            pullAndUpToRefreshView.setMode(PullToRefreshBase.Mode.DISABLED);
            // Mode 2 loads on footer clicks, with the footer hidden until saveMessages or
            // showFooterMessage makes it visible.
            pullAndUpToRefreshView.setLoadType(PullAndUpToRefreshView.CLICK_LOADING);
            pullAndUpToRefreshView.setFootViewHeight(LocalDisplay.dp2px(50));
            pullAndUpToRefreshView.setClickLoadMoreText(getString(R.string.load_more_msg));
            pullAndUpToRefreshView.setFooterVisible(false);
        }
        pullAndUpToRefreshView
                .setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

                    @Override
                    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

                    }

                    @Override
                    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

                    }
                });
        // Both modes page through loadMore; mode 2 also reports a statistics event before loading.
        pullAndUpToRefreshView.setOnFooterViewClick(new PullAndUpToRefreshView.OnFooterViewClick() {
            @Override
            public void onFooterRefresh() {
                if (msgType == 1) {
                    loadMore();
                } else if (msgType == 2) {
                    StatReporter.report(eventStartTime, "sj-gr-xx-new-xq-1", "ACTION", "A01", MessageActivity.this);
                    loadMore();
                }
            }
        });
        adapter = new MessageAdapter(this);
        pullAndUpToRefreshView.setAdapter(adapter);

        listView = pullAndUpToRefreshView.getRefreshableView();
        // A zero cache colour hint and a null divider of height 0 give a transparent background
        // with no separators between rows.
        listView.setCacheColorHint(0);
        listView.setDivider(null);
        listView.setDividerHeight(0);
        listView.setFastScrollEnabled(false);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (msgType == 1) {
                    StatReporter.report(eventStartTime, "sj-gr-xx-xq", "ACTION", "A01", MessageActivity.this);
                } else {
                    StatReporter.report(eventStartTime, "sj-gr-xx-new-xq", "ACTION", "A01", MessageActivity.this);
                }
                // Kept in a field because the post-fetch callbacks need this message's post id,
                // avatar and nickname.
                currentMessage = (SocialMessage) parent.getItemAtPosition(position);
                openMessageDetail(currentMessage);
            }
        });
    }

    @Override
    protected void initData() {
        // userId and messageDao must be set before any load starts, because the runAsync suppliers
        // read them on the IO thread.
        userId = UserSession.getUserId();
        messageDao = SocialMessageDbHelper.getInstance(this);
        // Mode 1 goes count, then first page. Mode 2 waits for the server reply, and
        // loadMessageCount runs only after saving.
        if (msgType == 1) {
            loadMessageCount();
        } else if (msgType == 2) {
            loadNewMessages();
        }
    }


    @Override
    protected void setRightViewOnClick(View v) {
        // 清空所有消息
        if (actionSheetDialog == null) {
            actionSheetDialog = new ActionSheetDialogBuilder(this);
            actionSheetDialog.setTitleVisibility(false);
            actionSheetDialog.setButtons(getString(R.string.clear_all_msg), getString(R.string.cancel), null,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            switch (which) {
                                // Index 0 is the clear-all button; cancel and any other index do
                                // nothing.
                                case 0:
                                    clearAllMessages();
                                    break;
                            }
                        }
                    });
        }
        actionSheetDialog.create().show();
    }

    private void openMessageDetail(SocialMessage msg) {
        // The literal command id 3 is what onSuccess and onFailure match to route this post fetch.
        // The reply is parsed as MarketPostModel2.
        SocialCommands.getPostById(this, 3, msg.getPostid(), MarketPostModel2.class, this);
    }

    /**
     * 从后台获取最近的x条新消息
     */
    private void loadNewMessages() {
        // The reply comes back through onSuccess or onFailure under GlobalID.GET_NEW_MSG_LIST.
        SocialCommands.getNewMsgList(GlobalID.GET_NEW_MSG_LIST, this, this);
    }

    /**
     * 将拉取的新信息存进数据库
     */
    private void saveMessages(final List<SocialMessage> messages) {
        // Inserts on the IO thread. Then, on the main thread, it adds the inserted count to
        // saveCount, prepends the fetched list, shows the footer and reloads the count.
        runAsync(new Func0<Observable<Integer>>() {
            @Override
            public Observable<Integer> call() {
                return Observable.just(messageDao.insertMessages(messages));
            }
        }, new Action1<Integer>() {

            @Override
            public void call(Integer saveCount) {
                //拉取新信息插入数据库成功条数，用来校正offset
                MessageActivity.this.saveCount += saveCount;
                LogUtils.e("mSaveCount=", MessageActivity.this.saveCount + "");
                // The whole fetched list goes to the front of the adapter's backing list, so the
                // new messages appear above any database page.
                adapter.getAllItem().addAll(0, messages);
                adapter.notifyDataSetChanged();
                pullAndUpToRefreshView.setFooterVisible(true);
                // Recounting picks up the new saveCount as startOffset. In mode 2 it does not call
                // loadMore, so older messages wait for a footer click.
                loadMessageCount();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                CustomToast.showToast(MessageActivity.this, getString(R.string.get_new_msg_fail));
            }
        });
    }

    /**
     * Sets totalCount from the database and resets startOffset. Only mode 1 continues straight
     * into loadMore. A failed count is ignored and leaves both fields unchanged.
     */
    private void loadMessageCount() {
        runAsync(new Func0<Observable<Long>>() {

            @Override
            public Observable<Long> call() {
                return Observable.just(messageDao.countMessagesForUser(userId));
            }
        }, new Action1<Long>() {

            @Override
            public void call(Long count) {
                MessageActivity.this.totalCount = count;
                //数据库总条数更新要同时更新offset
                MessageActivity.this.startOffset = saveCount;
                LogUtils.e("count=", count + "");
                LogUtils.e("mCountAll=", totalCount + "");
                LogUtils.e("startOffset=", startOffset + "");
                if (msgType == 1) {
                    loadMore();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
            }
        });
    }

    /**
     * 加载本地数据库更多数据
     */
    private void loadMore() {
        // Also taken before any count has loaded, since both values start at 0. The footer then
        // shows an end-of-list or empty message chosen by mode and by whether anything is already
        // shown.
        if (startOffset >= totalCount) {
            if (msgType == 1) {
                if (adapter.getCount() == 0) {
                    // Only mode 1 swaps in the no-message empty view; mode 2 just sets footer
                    // text.
                    listView.setEmptyView(buildNoMsgEmptyView());
                    showFooterMessage(getString(R.string.no_msg));
                } else {
                    showFooterMessage(getString(R.string.no_more_data));
                }
            } else if (msgType == 2) {
                if (adapter.getCount() == 0) {
                    showFooterMessage(getString(R.string.no_new_msg));
                } else {
                    showFooterMessage(getString(R.string.no_more_data));
                }
            }
        } else {
            //如果剩下不满一页，读实际剩下多少
            if (totalCount - startOffset < pageSize) {
                pageSize = totalCount - startOffset;
            }
            runAsync(new Func0<Observable<List<SocialMessage>>>() {
                @Override
                public Observable<List<SocialMessage>> call() {
                    // startOffset and pageSize are read when the IO thread runs the query, not
                    // when loadMore is called.
                    return Observable.just(messageDao.queryMessages(userId, startOffset, pageSize));
                }
            }, new Action1<List<SocialMessage>>() {

                @Override
                public void call(List<SocialMessage> list) {

                    // An empty page is reported as a load failure even though startOffset is still
                    // below totalCount. The footer is released either way so it can be tapped
                    // again.
                    if (list == null || list.isEmpty()) {
                        CustomToast.showToast(MessageActivity.this, getString(R.string.get_msg_fail));
                        pullAndUpToRefreshView.footerLoadComplete();
                    } else {
                        adapter.addAll(list);
                        pullAndUpToRefreshView.footerLoadComplete();
                        // Advances by the requested size, not by list.size(). Pages of 10 go 0,
                        // 10, 20, then a page of 3 reaches 23, and the next call takes the end
                        // branch.
                        startOffset += pageSize;
                        LogUtils.e("curOffset=", startOffset + "");
                    }


                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    CustomToast.showToast(MessageActivity.this, getString(R.string.get_msg_fail));
                    pullAndUpToRefreshView.footerLoadComplete();
                }
            });
        }
    }

    private void clearAllMessages() {
        StatReporter.report(eventStartTime, "sj-gr-xx-clear", "ACTION", "A01", MessageActivity.this);
        // Judged by what the adapter shows, not by the database. With nothing listed it only shows
        // a toast and deletes nothing.
        if (adapter.getCount() == 0) {
            CustomToast.showToast(MessageActivity.this, getString(R.string.no_msg));
            return;
        }
        runAsync(new Func0<Observable<Integer>>() {

            @Override
            public Observable<Integer> call() {
                return Observable.just(messageDao.deleteMessagesForUser(userId));
            }
        }, new Action1<Integer>() {

            @Override
            public void call(Integer result) {
                // Only a result of exactly 1 is treated as success. Any other value shows the
                // failure toast and leaves the list as it was.
                if (result == 1) {
                    adapter.clear();
                    showFooterMessage(getString(R.string.no_msg));
                    listView.setEmptyView(buildNoMsgEmptyView());
                } else {
                    CustomToast.showToast(MessageActivity.this, getString(R.string.clear_msg_fail));
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                CustomToast.showToast(MessageActivity.this, getString(R.string.clear_msg_fail));
            }
        });
    }

    /**
     * defer runs the supplier, which is the database call, only when subscribed on the IO
     * scheduler. The value or error is then delivered to the callbacks on the Android main thread.
     */
    private <T> void runAsync(Func0<Observable<T>> supplier, Action1<T> onNext, Action1<Throwable> onError) {
        Observable.defer(supplier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, onError);
    }

    /**
     * Uses the footer's load-more text for a status message, flags all data as loaded, sets a 50dp
     * footer and ends any footer load in progress.
     */
    private void showFooterMessage(String info) {
        pullAndUpToRefreshView.setFooterVisible(true);
        pullAndUpToRefreshView.setClickLoadMoreText(info);
        pullAndUpToRefreshView.setIsAllDataHasLoaded(true);
        pullAndUpToRefreshView.setFootViewHeight(LocalDisplay.dp2px(50));
        pullAndUpToRefreshView.footerLoadComplete();
    }

    /**
     * Used when the new-message fetch fails or returns nothing. Its button retries that fetch.
     */
    private View buildRetryEmptyView() {
        View emptyView = LayoutInflater.from(this).inflate(R.layout.pub_nodata_tips, null, false);
        RelativeLayout noDataTipLay = (RelativeLayout) emptyView.findViewById(R.id.nodata_tips);
        TextView noDataTipTv = (TextView) emptyView.findViewById(R.id.iv_nodata_tip);
        Button noDataTipBtn = (Button) emptyView.findViewById(R.id.btn_nodata_to_do);
        noDataTipLay.setVisibility(View.VISIBLE);
        noDataTipTv.setText(getString(R.string.common_no_data_error));
        noDataTipBtn.setText(getString(R.string.common_click_refresh_tips));
        noDataTipBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadNewMessages();
            }
        });
        return emptyView;
    }

    /**
     * Same layout as the retry view but with the button hidden, because there is nothing to retry.
     */
    private View buildNoMsgEmptyView() {
        View emptyView = LayoutInflater.from(this).inflate(R.layout.pub_nodata_tips, null, false);
        RelativeLayout noMsgTipLay = (RelativeLayout) emptyView.findViewById(R.id.nodata_tips);
        TextView noMsgTipTv = (TextView) emptyView.findViewById(R.id.iv_nodata_tip);
        Button noMsgTipBtn = (Button) emptyView.findViewById(R.id.btn_nodata_to_do);
        noMsgTipLay.setVisibility(View.VISIBLE);
        noMsgTipTv.setText(getString(R.string.no_msg));
        noMsgTipBtn.setVisibility(View.GONE);
        return emptyView;
    }

    private void handleNewMsgResponse(Command command) {
        // Only a List reply is handled; any other reply object is ignored with no UI change.
        if (command.getRspObject() instanceof List) {
            List<SocialMessage> msgs = (List<SocialMessage>) command.getRspObject();
            // An empty fetch is shown the same way as a failed one: retry view and "no new
            // messages" footer.
            if (msgs == null || msgs.isEmpty()) {
                listView.setEmptyView(buildRetryEmptyView());
                showFooterMessage(getString(R.string.no_new_msg));
            } else {
                saveMessages(msgs);
            }
        }
    }


    @Override
    public void onSuccess(Command command, Object obj) {
        if (command.getId() == GlobalID.GET_NEW_MSG_LIST) {
            handleNewMsgResponse(command);
        } else if (command.getId() == 3) {
            MarketPostModel2 model = (MarketPostModel2) obj;
            MarketPostModel.ResultBean mPost = model.getResult();
            // Label type 5 opens the product detail screen with the fetched post. Any other type
            // opens the note detail screen built from the tapped message's fields.
            if (mPost.getLabelType() == 5) {
                Intent i = ProductDetailOfPost.createIntent(activity, mPost, false);
                ActivityUtil.startActivityByAnim(activity, i);
            } else {
                PostModel mModel = new PostModel();
                mModel.setId(currentMessage.getPostid());
                mModel.setAvatarUrl(currentMessage.getAvataruri());
                mModel.setNickName(currentMessage.getNickname());
                Intent i = NoteDetailActivity.newIntent(this, mModel, false);
                ActivityUtil.startActivityByAnim(MessageActivity.this, i);
            }


        }

    }

    @Override
    public void onFailure(Command command) {
        // A failed new-message fetch looks the same as an empty one, so the user can retry from
        // the empty view.
        if (command.getId() == GlobalID.GET_NEW_MSG_LIST) {
            listView.setEmptyView(buildRetryEmptyView());
            showFooterMessage(getString(R.string.no_new_msg));
        } else if (command.getId() == 3) {
            CustomToast.showShortToastCenter(activity, "网络异常，只能跳去默认详情");
            PostModel mModel = new PostModel();
            mModel.setId(currentMessage.getPostid());
            mModel.setAvatarUrl(currentMessage.getAvataruri());
            mModel.setNickName(currentMessage.getNickname());
            Intent i = NoteDetailActivity.newIntent(this, mModel, false);
            ActivityUtil.startActivityByAnim(MessageActivity.this, i);
        }
    }
}
