/*
 * Shows one post of an item for sale: seller, relative time, title, selling and struck-through
 * original price, description, large images plus a two-column thumbnail grid, and praises and
 * replies below. Work starts from the post serialized into the intent. initData either binds it
 * right away or first waits for a per-community cloud-config check, and in both paths requests a
 * fresh detail that is rebound through bindPost when it arrives. The activity is the RspListener
 * for its own three command ids: 1 loads the detail, 2 deletes and 3 changes the listing status.
 * onSuccess and onFailure dispatch on these ids, and the isDestroyed flag drops replies that
 * arrive late. The status field drives the action sheet labels and the toggle, and EventBus
 * carries change notices to other screens and back to this one.
 */
package com.brirovo.owner.activity.tabneighbor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ht.baselib.manager.image.DisplayManager;
import com.ht.baselib.share.SnsShareInfoEntity;
import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.GsonUtil;
import com.ht.baselib.utils.HandlerHelper;
import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.utils.SoftInputMethodUtils;
import com.ht.baselib.views.dialog.CustomDialog;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.baselib.views.pickerview.ActionSheetDialogBuilder;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.main.HubActivity;
import com.brirovo.owner.activity.tabneighbor.market.PublishTreasureActivity;
import com.brirovo.owner.activity.tabneighbor.view.GridSpacingItemDecoration;
import com.brirovo.owner.activity.tabneighbor.view.MeasuredGridLayoutManager;
import com.brirovo.owner.activity.tabneighbor.view.ProductImageLayoutManager;
import com.brirovo.owner.adapter.neighbor.ProductImgAdapter;
import com.brirovo.owner.adapter.neighbor.ProductSmallImgAdapter;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.helper.note.NotePraiseController;
import com.brirovo.owner.helper.note.NoteReplyPanel2;
import com.brirovo.owner.helper.note.ReplyCountListener;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.helper.share.SnsShareInfo;
import com.brirovo.owner.helper.share.ShareDialog;
import com.brirovo.owner.manager.CloudConfigUpdater;
import com.brirovo.owner.manager.SocialCommands;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.model.CommonThrifParam;
import com.brirovo.owner.model.ParamsBean;
import com.brirovo.owner.model.UserInfo;
import com.brirovo.owner.model.event.EventBusNotePrarams;
import com.brirovo.owner.model.event.MainParamEvent;
import com.brirovo.owner.model.neighbor.MarketPostModel;
import com.brirovo.owner.model.neighbor.MarketPostModel2;
import com.brirovo.owner.util.TimeUtils;
import com.brirovo.owner.view.CloudConfigTipsView;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Serves as the click handler for the header views, the HandlerHelper target, the listener for its
 * own command replies, and the count listener for the reply and praise controllers.
 */
public class ProductDetailOfPost extends MmOwnerBaseActivity implements View.OnClickListener , HandlerHelper.OnHandleMessage,RspListener,ReplyCountListener {


    @Bind(R.id.iv_like_img)
    ImageView ivLikeImg;
    @Bind(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @Bind(R.id.ll_content)
    LinearLayout llContent;
    @Bind(R.id.tv_product_name)
    TextView tvProductName;
    @Bind(R.id.rv_product_smallimg)
    RecyclerView rvProductSmallimg;
    @Bind(R.id.iv_head_icon)
    ImageView ivHeadIcon;
    @Bind(R.id.tv_user_name)
    TextView tvUserName;
    @Bind(R.id.tv_day_ago)
    TextView tvDayAgo;
    @Bind(R.id.tv_product_origin_price)
    TextView tvProductOriginPrice;
    @Bind(R.id.tv_product_selling_price)
    TextView tvProductSellingPrice;
    @Bind(R.id.tv_product_desc)
    TextView tvProductDesc;
    @Bind(R.id.rv_product_img)
    RecyclerView rvProductImg;
    @Bind(R.id.tv_like_count)
    TextView tvLikeCount;
    @Bind(R.id.tv_reply_count)
    TextView tvReplyCount;
    @Bind(R.id.tv_new_message)
    TextView tvNewMessage;
    @Bind(R.id.sl_content)
    ScrollView slContent;
    @Bind(R.id.listView)
    ListView listView;
    @Bind(R.id.et_input)
    EditText etInput;
    @Bind(R.id.ll_bottom_container)
    LinearLayout llBottomContainer;

    @Bind(R.id.iv_reply_image)
    ImageView ivReplyImage;
    /**
     * Inflated in initViews and added as the list header; setupPraiseBar looks up the praise grid,
     * line and container inside it.
     */
    private View headerView;
    /**
     * Created once, on the first setupCommentBar call; later binds only rebind the post and
     * counts.
     */
    private NoteReplyPanel2 commentBar;

    /**
     * Set by updateOwnership.
     */
    private boolean isOwner = false;

    private ShareDialog shareDialog;

    /**
     * Created in onCreate and passed to commentBar so that input messages come back through
     * onHandleMessage; nulled in onDestroy.
     */
    private HandlerHelper handler;
    /**
     * Read from the intent in onCreate and dereferenced without a null check, so every launch must
     * carry it. It is the fallback for ids and the user id until detailPost arrives.
     */
    private MarketPostModel.ResultBean post;


    /**
     * These three flags hold whether the last reported reply, praise and view counts were above
     * zero. updateContainerVisibility combines them.
     */
    private boolean hasComments;
    private boolean hasPraises;
    private boolean hasShares;

    private View containersView;


    /**
     * Set first in onDestroy; both response callbacks return early when it is true, so a reply
     * never touches the unbound views.
     */
    private volatile boolean isDestroyed = false;


    private NotePraiseController praiseBar;
    private SnsShareInfoEntity shareInfo;
    /**
     * Rebuilt on every tap of the right title view.
     */
    private ActionSheetDialogBuilder actionSheet;
    private int status =1; //1为未下架，3为已下架


    /**
     * Built lazily once and reused, so repeated delete failures show one dialog.
     */
    private CustomDialog deleteFailDialog;

    /**
     * Null until the command 1 reply arrives. Once set, it takes precedence over post for ids in
     * toggle, delete, share stats and the profile click.
     */
    private MarketPostModel.ResultBean detailPost;


    /**
     * The two extras are read back in onCreate and setupCommentBar. This method never sets
     * in_estate_id, so intents built here take the direct path in initData.
     */
    public static Intent createIntent(Context context,MarketPostModel.ResultBean post,boolean isShowInputWindow){
        Intent intent = new Intent(context,ProductDetailOfPost.class);
        intent.putExtra("IN_POST_ENTITY", post);
        intent.putExtra("show_input_method", isShowInputWindow);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast assumes the extra was stored as a MarketPostModel.ResultBean, as createIntent
        // does.
        post = (MarketPostModel.ResultBean) getIntent().getSerializableExtra("IN_POST_ENTITY");
        handler = new HandlerHelper(this, this);
        initTitleBar(true, true,true);
        initActivity(R.layout.activity_product_detail_of_post, "详情", savedInstanceState);
        ButterKnife.bind(this);
        // Needed for onEventMainThread to receive MainParamEvent; it is paired with unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
    }


    @Override
    protected void initViews() {
        setRightViewBg(R.mipmap.icon_share);
        // The header scrolls as the first list row. containersView inside it is later shown or
        // hidden by the count callbacks.
        headerView = View.inflate(this, R.layout.header_for_product_detail, null);
        containersView = headerView.findViewById(R.id.containers);
        listView.addHeaderView(headerView);
        listView.setDivider(null);
        listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        listView.setVerticalScrollBarEnabled(false);
        // The large images stack vertically, one per row.
        ProductImageLayoutManager linearLayoutManager = new ProductImageLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayout.VERTICAL);
        rvProductImg.setLayoutManager(linearLayoutManager);
        // Two spans, matching the GridSpacingItemDecoration below. Auto-measure lets the grid size
        // itself to its content.
        MeasuredGridLayoutManager gridLayoutManager = new MeasuredGridLayoutManager(this,2);
        gridLayoutManager.setOrientation(LinearLayout.VERTICAL);
        gridLayoutManager.setAutoMeasureEnabled(true);
        rvProductSmallimg.setLayoutManager(gridLayoutManager);
        rvProductSmallimg.addItemDecoration(new GridSpacingItemDecoration(2,10,false));
        tvReplyCount.setOnClickListener(this);
        ivHeadIcon.setOnClickListener(this);
        tvUserName.setOnClickListener(this);

    }

    @Override
    protected void initData() {
        // 0 is both the default and the "no community" value. A non-zero id makes content
        // visibility depend on the cloud-config check first.
        final int estateId = getIntent().getIntExtra("in_estate_id",0);
        if (estateId != 0){
            loadDetail(estateId);
        }else {
            // The intent's status is used until the fresh detail arrives; negative values skip the
            // immediate bind, leaving only the network reply to fill the screen.
            status = post.getStatus();
            loadPostDetail();

            //status>=0根据后台状态值来展示内容
            if (status >= 0){
                bindPost(post);
            }
        }

    }

    private void loadDetail(final int estateId){
        // The result, read as an Integer, decides visibility: 1 shows the content, title-bar right
        // view and bottom bar, then loads as in initData. Any other value hides them. The
        // tips-view listener retries by calling loadDetail again with the same id.
        CloudConfigUpdater.dealCloudConfigStatusByCommunity(this, "001023", estateId, GlobalID.GET_CLOUD_ID, new RspListener() {
            @Override
            public void onSuccess(Command command, Object result) {
                if (((Integer) result).intValue() == 1){
                    slContent.setVisibility(View.VISIBLE);
                    rlBottom.setVisibility(View.VISIBLE);
                    rightView.setVisibility(View.VISIBLE);
                    status = post.getStatus();
                    loadPostDetail();

                    //status>=0根据后台状态值来展示内容
                    if (status >= 0){
                        bindPost(post);
                    }

                }else {
                    slContent.setVisibility(View.INVISIBLE);
                    rlBottom.setVisibility(View.INVISIBLE);
                    rightView.setVisibility(View.INVISIBLE);
                }
            }

            // On failure only the content and bottom bar are hidden; rightView keeps its current
            // visibility.
            @Override
            public void onFailure(Command command) {
                slContent.setVisibility(View.INVISIBLE);
                rlBottom.setVisibility(View.INVISIBLE);
            }
        }, new CloudConfigTipsView.CloudConfigTipsViewListener() {
            @Override
            public void refreshAgain() {
                loadDetail(estateId);
            }
        });
    }
    /**
     * Issues command id 1 with this activity as listener, so the reply lands in onSuccess case 1
     * and rebinds with detailPost.
     */
    private void loadPostDetail() {
        //从网络读取
        SocialCommands.getPostById(this, 1,
                post.getId(), MarketPostModel2.class,
                this);
    }


    /**
     * Can run twice per screen, first with the intent post and then with the fetched detail. Each
     * run overwrites the text and adapters and refreshes status from the bound post.
     */
    private void bindPost(MarketPostModel.ResultBean post) {
        bindPostInfo(post);
        setupPraiseBar(post);
        setupCommentBar(post);
        status = post.getStatus();
    }
    private void bindPostInfo(MarketPostModel.ResultBean post){
        tvUserName.setText(post.getNickName());
        tvDayAgo.setText(TimeUtils.getRelativeTime(this, post.getCreateTime()));
        tvProductName.setText(post.getTitle());
        DecimalFormat df = new DecimalFormat("0.00");
        // Prices are divided by 100.0 and formatted with two decimals, e.g. 1999 becomes "19.99"
        // and 5 becomes "0.05".
        tvProductSellingPrice.setText(this.getString(R.string.market_publish_price, "" + df.format(post.getSellingPrice() / 100.0)));
        tvProductOriginPrice.setText(this.getString(R.string.market_publish_price, "" + df.format(post.getOriginalPrice() / 100.0)));
        // OR-ing the strike-through bit keeps the paint's other flags intact.
        tvProductOriginPrice.getPaint().setFlags(tvProductOriginPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvProductDesc.setText(post.getContent());

        DisplayManager.load(this,ivHeadIcon,post.getAvatarUrl());
        // Image URLs arrive joined by "#_#". Both adapters receive the full list alongside their
        // own slice.
        ArrayList<String> strings = new ArrayList<>(Arrays.asList(post.getImageUrl().split("#_#")));

        rvProductImg.setAdapter(new ProductImgAdapter(this,getMainImages(strings),strings));
        rvProductSmallimg.setAdapter(new ProductSmallImgAdapter(this,getThumbnailImages(strings),strings));
        // Resets the scroll after the adapters fill the lists. The null check covers the activity
        // being destroyed within the 100 ms, since unbind nulls slContent.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if( slContent!=null)
                    slContent.scrollTo(0, 0);
            }
        }, 100);
    }

    /**
     * Picks the large images. With 4 or fewer, all of them are large. Above 4, an even count gives
     * the first 4 and an odd count the first 3, e.g. 6 gives items 0-3 and 7 gives items 0-2. A
     * null or empty input yields a new empty list.
     */
    private List<String> getMainImages(List<String> strings){
        if (strings == null || strings.size() == 0){
            strings = new ArrayList<>();
        }else if(strings.size() > 4){
            List<String> mainImages = new ArrayList<>();
            if (strings.size() % 2 == 0){
                for (int i = 0; i < 4; i++) {
                    mainImages.add(strings.get(i));
                }
            }else {
                for (int i = 0; i < 3; i++) {
                    mainImages.add(strings.get(i));
                }
            }
            strings = mainImages;
        }
        return strings;
    }
    /**
     * Returns the complement of getMainImages: empty for 4 or fewer, otherwise the rest after
     * index 4 (even count) or 3 (odd count). The remainder is always even, e.g. 5 leaves 2 and 7
     * leaves 4, which fills the two-column grid evenly.
     */
    private List<String> getThumbnailImages(List<String> strings){
        if (strings == null || strings.size() == 0){
            strings = new ArrayList<>();
        }else if(strings.size() > 4){
            List<String> thumbnailImgs = new ArrayList<>();
            if (strings.size() % 2 == 0){
                for (int i = 4; i < strings.size(); i++) {
                    thumbnailImgs.add(strings.get(i));
                }
            }else {
                for (int i = 3; i < strings.size(); i++) {
                    thumbnailImgs.add(strings.get(i));
                }
            }
            strings = thumbnailImgs;
        }else {
            strings = new ArrayList<>();
        }
        return strings;
    }

    /**
     * On first call it builds the panel over the shared list, scroll view and bottom views, loads
     * replies, and may open the input at once when show_input_method was set. Every call rebinds
     * the post and resets the shown comment count.
     */
    private void setupCommentBar(MarketPostModel.ResultBean post) {
    	if (commentBar == null) {
            commentBar = new NoteReplyPanel2(this, listView, slContent, tvNewMessage, rlBottom, ivReplyImage, tvReplyCount,llBottomContainer,llContent);
    		commentBar.loadReplies(getIntent().getBooleanExtra("show_input_method", false),post.getId());
    		commentBar.setCountListener(this);
    	}
    	commentBar.bindPost(post, eventStartTime, handler);
    	// Passing false only checks the session; it never opens the login screen.
    	if (ensureLogin(this, false)) {
    		commentBar.refreshUserState();
    	}
    	int commentCount = post.getCommentCount();
    	commentBar.setCommentCount(commentCount, false);
    }
    /**
     * The praise views live in headerView, so initViews must have run first. Praises are reloaded
     * only when the controller is first created; later calls rebind the post, count and the
     * current user's praised state.
     */
    private void setupPraiseBar(MarketPostModel.ResultBean post) {
        GridView facesGridView = (GridView) headerView.findViewById(R.id.praise_gridview);
        View lineView = headerView.findViewById(R.id.line_praise);
        View praiseContainer = headerView.findViewById(R.id.praise_container);
        if (praiseBar == null) {
        	praiseBar = new NotePraiseController(this, facesGridView, null, ivLikeImg,
                    tvLikeCount, lineView, praiseContainer);
            praiseBar.reloadPraises(post.getId());
            praiseBar.setListener(this);
        }
        praiseBar.bindPost(post, eventStartTime);
        if (ensureLogin(this, false)) {
            praiseBar.loadCurrentUser();
        }
        int praiseCount = post.getPraiseCount();
        praiseBar.setPraiseCount(praiseCount, false);
        praiseBar.setPraised(post.isMyPraise(), false);
    }

    /**
     * Returns whether a user session exists. With gotoLogin true and no session, it also starts
     * HubActivity before returning false.
     */
    public boolean ensureLogin(Activity activity,boolean gotoLogin) {
        if (UserSession.isLogin()) {
            return true;
        } else {
            if (gotoLogin) {
                ActivityUtil.startActivityByAnim(activity, HubActivity.createIntent(activity, null, false));
            }
            return false;
        }
    }
    @Override
    protected void onDestroy() {
        // Set before anything else so that network replies arriving during teardown are ignored.
        isDestroyed = true;
        super.onDestroy();
        SoftInputMethodUtils.hideSoftInputMethod(this, etInput);
        handler = null;
        // After this call all bound view fields are null.
        ButterKnife.unbind(this);
        if (shareDialog != null && shareDialog.isShowing()) {
            shareDialog.dismiss();
        }
        shareDialog = null;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_head_icon:
            case R.id.tv_user_name:
                // Uses detailPost, which is set only after the detail request (command 1)
                // succeeds, and the post from the intent until then.
                MarketPostModel.ResultBean userPost = detailPost != null ? detailPost : post;
                ActivityUtil.startActivityByAnim(activity, UserCenterActivity.createIntent(activity,userPost.getUserId(),userPost.getAvatarUrl(),userPost.getNickName(), 1));
                break;
        }

    }

    @Override
    protected void setLeftViewOnClick(View view) {
        // Hides the keyboard before the base back handling closes the screen.
        SoftInputMethodUtils.hideSoftInputMethod(this, etInput);
        super.setLeftViewOnClick(view);
    }

    @Override
    protected void setRightViewOnClick(View v) {
        super.setRightViewOnClick(v);
        // A guest is sent to login and gets no menu.
        if (!ensureLogin(this, true)){
            return;
        }
        updateOwnership();
        long userId = UserSession.getUserId();
        actionSheet = new ActionSheetDialogBuilder(this);
        String strShare = getString(R.string.common_share);

        String strCancel = getString(R.string.common_cancel);
        String reoirtText = getString(R.string.report);
       // Ownership compares the logged-in id with the intent post's user id; userId > 0 excludes a
       // missing session id.
       if (userId>0 && userId == post.getUserId()){
           String back = "";
           String delete = getString(R.string.house_rent_txt_delete);

           String edit = getString(R.string.common_edit);
           if (status == 1) {
               back = getString(R.string.house_rent_txt_xijia);

           } else if (status == 3) {
               back = getString(R.string.house_rent_txt_shangjia);
           }
           // Positions follow the array: 0 share, 1 list/delist, 2 delete, 3 edit; 4 (cancel) has
           // no case.
           actionSheet.setButtons(new String[]{strShare, back,delete,edit, strCancel}, false, new ActionSheetDialogBuilder.ActionSheetDialogOnClickListener() {
               @Override
               public void onClick(Dialog dialog, int position) {
                   switch (position) {
                       case 0:
                           sharePost();
                           break;
                       case 1:
                           // Both labels route to action 1; toggleOnShelf reads status again to
                           // pick the direction.
                           if (status == 1) {
                               showConfirmDialog(getString(R.string.market_action_xiajia), 1);
                           } else if (status == 3) {
                               showConfirmDialog(getString(R.string.market_action_shangjia), 1);
                           }
                           break;
                       case 2:
                           showConfirmDialog(getString(R.string.market_action_del), 2);
                           break;
                       case 3:
                           // Edit passes detailPost, which is still null if the detail request has
                           // not succeeded.
                           ActivityUtil.startActivityByAnim(activity,PublishTreasureActivity.createIntent(activity,detailPost));
                           break;
                   }
               }
           });
       }else {
           actionSheet.setButtons(new String[]{strShare, reoirtText, strCancel}, false, new ActionSheetDialogBuilder.ActionSheetDialogOnClickListener() {
               @Override
               public void onClick(Dialog dialog, int position) {
                   switch (position) {
                       case 0:
                           sharePost();
                           break;
                       case 1:
                           reportPost();
                           break;
                   }
               }
           });
       }
        actionSheet.create().show();
    }

    // action 1 toggles the shelf status, action 2 deletes the post
    private void showConfirmDialog(String content,final int action) {
        CustomDialog customDialog = CustomDialog.newConfirmInstance(activity);
        customDialog.setIsCancelable(true);
        customDialog.setContent(content);
        customDialog.setCancelBtnText(getString(R.string.common_cancel));
        customDialog.setConfirmBtnText(getString(R.string.common_confirm));
        customDialog.setBtnCallback(new CustomDialog.ButtonCallback(){
            @Override
            public void onPositive(CustomDialog customDialog) {
                if (action == 1){
                    toggleOnShelf();
                }else if (action == 2){
                    deletePost();
                }
                super.onPositive(customDialog);
            }
        });
        customDialog.show();
    }
    /**
     * Opens the report screen for the intent post's id.
     */
    private void reportPost() {
        ActivityUtil.startActivity(this,NoteReportDeleteActivity.newIntent(
                this,false,false,post.getId()));
    }
    /**
     * Reports two stat events: the bare prefix, then the prefix with the post id, e.g. id 42 gives
     * "sj-tz-fx-42".
     */
    private void sharePost() {
        //上报统计
        StatReporter.reportAction(eventStartTime, "sj-tz-fx-", this);
        if (detailPost != null){
            StatReporter.reportAction(eventStartTime, "sj-tz-fx" +"-"+ detailPost.getId(), this);
        }else {
            StatReporter.reportAction(eventStartTime, "sj-tz-fx" +"-"+ post.getId(), this);
        }
        // Share info is built once, only when a user is logged in, from that user's id and the
        // post id. The dialog is created once and reused.
        if (shareInfo == null) {
            UserInfo userInfo = UserSession.getLoginUser();
            if (userInfo != null){
                String shareUrl = SnsShareInfo.getShareMarketPostResultURL(this,userInfo.getUserId()+"",post.getId()+"");

                String title = getString(R.string.share_market_detail_title);
                String content = getString(R.string.share_market_detail_content);
                shareInfo = new SnsShareInfoEntity(title,content,shareUrl);
            }
        }
        if (shareDialog == null && shareInfo != null) {
            shareDialog = ShareDialog.create(this, shareInfo);
        }
        if (!shareDialog.isShowing()){
            shareDialog.show();
        }
    }


    /**
     * Sends the target status: 3 when currently 1, and 1 otherwise, including when status is 3.
     * status itself changes only when handleModifyResult sees a positive reply.
     */
    private void toggleOnShelf(){
        int action = 1;
        if (status == 1){
            action = 3;
        }else if (status == 3){
            action = 1;
        }
        int postId = post.getId();
        if (detailPost != null){
            postId = detailPost.getId();
        }
        SocialCommands.updatePostStatus(3, postId, action, activity, this);
    }
    /**
     * Command id 2 routes the reply to showDeleteSuccessDialog or showDeleteFailedDialog.
     */
    private void deletePost(){
        int postId = post.getId();
        if (detailPost != null)
            postId = detailPost.getId();
        CommonThrifParam param = new CommonThrifParam();
        param.context = this;
        param.commandId = 2;
        param.rspListener = this;
        param.showProgressDialog = true;
        SocialCommands.deletePost(param,postId,"");
    }
    /**
     * With detailPost loaded, ownership means the logged-in id equals its user id. Before that, it
     * is true only when the intent post's user id is 0 or below. Nothing changes without a login
     * user.
     */
    private void updateOwnership() {
        UserInfo userInfo = UserSession.getLoginUser();
        if (userInfo != null) {
            if (detailPost != null) {
                if (userInfo.getUserId() == detailPost.getUserId()) {
                    isOwner = true;

                } else {
                    isOwner = false;

                }
            } else {
                if (post.getUserId() > 0) {
                    isOwner = false;
                } else {
                    isOwner = true;
                }

            }

        }
    }



    /**
     * Every message goes to commentBar first. Only what 101 also refreshes the logged-in state of
     * both bars.
     */
    @Override
    public void onHandleMessage(Message msg) {
        if (commentBar != null) {
            commentBar.handleInputMessage(msg);
        }
        switch (msg.what) {
    		case 101:
                if (praiseBar != null) {
                    praiseBar.loadCurrentUser();
                }
                if (commentBar != null) {
                    commentBar.refreshUserState();
                }
    			break;
        }
    }


    /**
     * This callback and the two below each update one flag, then recompute the container's
     * visibility.
     */
    @Override
    public void onReplyCountChanged(int replycount) {
        if (replycount > 0) {
            hasComments = true;
        } else {
            hasComments = false;
        }
        updateContainerVisibility();
    }

    @Override
    public void onPraiseCountChanged(int praisecount) {
        if (praisecount > 0) {
            hasPraises = true;
        } else {
            hasPraises = false;
        }
        updateContainerVisibility();
    }

    @Override
    public void onViewCountChanged(int sharecount) {
        if (sharecount > 0) {
            hasShares = true;
        } else {
            hasShares = false;
        }
        updateContainerVisibility();
    }

    /**
     * Shows the container when any flag is set. INVISIBLE keeps its layout space, so the header
     * does not shift when counts drop to zero.
     */
    private void updateContainerVisibility() {
        if (hasShares || hasComments || hasPraises) {
            if (containersView != null) {
                containersView.setVisibility(View.VISIBLE);
            }
        } else {
            if (containersView != null) {
                containersView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Confirming broadcasts a delete event with the effective post id so other screens can drop
     * it, then closes this one.
     */
    private void showDeleteSuccessDialog(){
        CustomDialog customDialog = CustomDialog.newConfirmInstance(activity);
        customDialog.setTitle(getString(R.string.common_delete_successfully));
        customDialog.setIsCancelable(true);
        customDialog.setCancelBtnText(null);
        customDialog.setConfirmBtnText(getString(R.string.common_confirm));
        customDialog.setIsCiphertext(false);
        customDialog.setBtnCallback(new CustomDialog.ButtonCallback(){
            @Override
            public void onPositive(CustomDialog customDialog) {
                super.onPositive(customDialog);
                int postId = post.getId();
                if (detailPost != null)
                    postId = detailPost.getId();
                EventBus.getDefault().post(new EventBusNotePrarams(EventBusNotePrarams.TYPE_DELETE,postId));
                finish();
            }
        });
        customDialog.show();
    }

    private void showDeleteFailedDialog() {
        if (deleteFailDialog == null) {
            deleteFailDialog = CustomDialog.newConfirmInstance(activity);
            deleteFailDialog.setTitle(getString(R.string.common_delete_failed));
            deleteFailDialog.setIsCancelable(true);
            deleteFailDialog.setCancelBtnText(null);
            deleteFailDialog.setConfirmBtnText(getString(R.string.common_confirm));
            deleteFailDialog.setIsCiphertext(false);
        }
        if (!deleteFailDialog.isShowing()) {
            deleteFailDialog.show();
        }
    }

    // handles the result of changing the post status
    private void handleModifyResult(Object value){
    	// The reply is a JSON string. A missing "result" key unboxes a null Boolean and throws,
    	// which onSuccess catches.
    	Boolean result = (Boolean) GsonUtil.getJsonValue((String)value,"result");
    	if(result){
    		if(status == 1){
            	status = 3;
            	CustomToast.showLongToastCenter(activity,getString(R.string.market_exit_product_successful));
            	// finish only schedules closing, so the event below is still posted.
            	finish();

                ParamsBean paramsBean = new ParamsBean();
                paramsBean.setDealType("modify_market_note");
                // This activity also subscribes, so the event additionally triggers loadPostDetail
                // here; any reply after destruction is dropped.
                EventBus.getDefault().post(new MainParamEvent(paramsBean));
            }else if(status == 3){
            	status = 1;
            	CustomToast.showLongToastCenter(activity,getString(R.string.market_add_product_successful));
            	// Drops the old sheet; the next right-view tap builds one with the new label.
            	actionSheet = null;
                ParamsBean paramsBean = new ParamsBean();
                paramsBean.setDealType("modify_market_note");
                EventBus.getDefault().post(new MainParamEvent(paramsBean));
            }
    		
    	}else{
    		CustomToast.showLongToastCenter(activity, getString(R.string.market_modify_fail));
    	}
    }

    /**
     * The try block keeps a bad reply, such as a wrong cast or a missing key, from crashing the
     * screen; it is only printed.
     */
    @Override
    public void onSuccess(Command command, Object result) {
        if (isDestroyed) {
            return;
        }
        try {
            if (command != null) {
                switch (command.getId()) {
                    case 1: // post detail
                        // From here on detailPost is preferred over the intent post, and bindPost
                        // refreshes status from the server copy.
                        detailPost = ((MarketPostModel2)result).getResult();
                        bindPost(detailPost);
                        break;
                    case 2: // delete post
                        showDeleteSuccessDialog();
                        break;
                    case 3: // change post status
                        handleModifyResult(result);
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Command command) {
        if (isDestroyed) {
            return;
        }
        try {
            if (command != null) {
                switch (command.getId()) {
                    case 1:
                        LogUtils.d("silence", "failed to load note detail");
                        break;
                    case 2:
                        showDeleteFailedDialog();
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Reloads the detail on any "modify_market_note" event, including those this activity posts
     * itself.
     */
    public void onEventMainThread(MainParamEvent event){
        if(event.paramsBean != null ){
        	if("modify_market_note".equals(event.paramsBean.getDealType()))
        		loadPostDetail();

        }
    }
}
