/*
 * Drives a side panel of game rewards, inflated from a layout, that shows level red packs, a
 * dividend-coin area, a three-day registration activity, social tasks and a paged friend list.
 * Every network request goes through UtilsDataManager with this view as the AllView receiver and a
 * string mark, and callBack dispatches each result on that mark, so the same mark strings tie
 * requests to their handlers. Dialogs opened here also report back through callBack with their own
 * marks, such as "toubi", "pay_type_1" or "openRegRedpack". Fields such as mUserId, activity_data
 * and mFriendData are filled by earlier responses and read by later clicks and signed requests.
 * The host must call initValue to load data, onResume to finish a pending group join, and
 * unRegisterEventBus to stop the timer and drop the pay listener.
 */
package com.PrineTix.AboveStramer2.game_four.view;

import allbase.base.AllDialogMark;
import allbase.base.AllDilogParams;
import allbase.base.AllPrames;
import allbase.base.RecyclerViewHelper;
import allbase.base.UiTools;
import allbase.base.eventbus.EventBus;
import allbase.base.eventbus.Subscribe;
import allbase.base.eventbus.ThreadMode;
import allbase.utils.GlideManager;
import allbase.utils.ToastUtils;
import allbase.utils.UserDataManager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.PrineTix.AboveStramer2.MainMoreActivity;
import com.PrineTix.AboveStramer2.MyApplication;
import com.PrineTix.AboveStramer2.R;
import com.PrineTix.AboveStramer2.bean.MoreBean;
import com.PrineTix.AboveStramer2.bean.RedPackCoinGetWayBean;
import com.PrineTix.AboveStramer2.custom.FloatView;
import com.PrineTix.AboveStramer2.dialog.BuyAcceleratorCardDialog;
import com.PrineTix.AboveStramer2.dialog.CompleteCoinTipsDialog;
import com.PrineTix.AboveStramer2.dialog.DoubledOpenRedPackDialog;
import com.PrineTix.AboveStramer2.dialog.ErrorDialog;
import com.PrineTix.AboveStramer2.dialog.IncreaseAmountDialog;
import com.PrineTix.AboveStramer2.dialog.PayTypeDialog;
import com.PrineTix.AboveStramer2.dialog.PayTypeDialogNew;
import com.PrineTix.AboveStramer2.dialog.PutRedPackCoinDialog;
import com.PrineTix.AboveStramer2.dialog.QiuzhouRedDialog;
import com.PrineTix.AboveStramer2.dialog.SharDialog;
import com.PrineTix.AboveStramer2.dialog.WxCodeDialog;
import com.PrineTix.AboveStramer2.game_four.adapter.FriendAdapter;
import com.PrineTix.AboveStramer2.game_four.adapter.GradeRedpackAdapter;
import com.PrineTix.AboveStramer2.game_four.adapter.OnlineRedpackAdapter;
import com.PrineTix.AboveStramer2.game_four.adapter.RedPackGetWayAdapter;
import com.PrineTix.AboveStramer2.game_four.bean.FriendListBean;
import com.PrineTix.AboveStramer2.game_four.bean.GameDataBean;
import com.PrineTix.AboveStramer2.game_four.bean.GameTaskbean;
import com.PrineTix.AboveStramer2.game_four.bean.OpenRegRedPackBean;
import com.PrineTix.AboveStramer2.game_four.bean.RegisterActRedpackBean;
import com.PrineTix.AboveStramer2.game_four.bean.SocialBean;
import com.PrineTix.AboveStramer2.game_four.bean.UserShareCoinChargeBean;
import com.PrineTix.AboveStramer2.game_four.bean.UserShareTaskBean;
import com.PrineTix.AboveStramer2.game_four.bean.WarldMoneyBean;
import com.PrineTix.AboveStramer2.game_four.dialog.AttentionWxDialog;
import com.PrineTix.AboveStramer2.game_four.ui.PartnerActivity;
import com.PrineTix.AboveStramer2.game_four.ui.RedpacketListActivity;
import com.PrineTix.AboveStramer2.game_four.ui.SocialContactActivity;
import com.PrineTix.AboveStramer2.game_four.ui.WithdrawRedPackCoinActivity;
import com.PrineTix.AboveStramer2.game_four.ui.Withdrawal3Activity;
import com.PrineTix.AboveStramer2.game_four.ui.WithdrawalRegisterActivity;
import com.PrineTix.AboveStramer2.net.AllView;
import com.PrineTix.AboveStramer2.net.UtilsDataManager;
import com.PrineTix.AboveStramer2.utils.MD5Utils;
import com.PrineTix.AboveStramer2.view.PerSonCenterSetActivity;
import com.billy.android.swipe.consumer.DrawerConsumer;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import pay.PayManager;
import pay.PayResultListener;
import pay.WeChatPayBean;

import sdk.PayListener;
import sdk.csj.AdUtils;
import sdk.csj.RewardVideoListener;

/**
 * Acts as the network receiver, the dialog callback target, the pull-to-refresh and load-more
 * listener for the friend list, and the payment result listener, all at once.
 */
public class GameFourLeftViewNew extends RelativeLayout implements AllView, AllDialogMark, OnRefreshListener, PayResultListener, OnLoadMoreListener {

    @BindView(R.id.ivPutCoin)
    ImageView ivPutCoin;
    @BindView(R.id.ivTx2)
    ImageView ivTx2;
    @BindView(R.id.tvTx1)
    ImageView tvTx1;
    @BindView(R.id.tvSharePoolMoney)
    RTextView tvSharePoolMoney;
    @BindView(R.id.rllBottomView)
    RLinearLayout rllBottomView;
    @BindView(R.id.tvInviteTips)
    TextView tvInviteTips;
    @BindView(R.id.svInviteFriend)
    NestedScrollView svInviteFriend;
    @BindView(R.id.rvFriend)
    RecyclerView rvFriend;
    @BindView(R.id.tvFhbNum)
    TextView tvFhbNum;
    @BindView(R.id.tvThree_day_tips)
    TextView tvThree_day_tips;
    @BindView(R.id.rlInviteRootView)
    RelativeLayout rlInviteRootView;
    @BindView(R.id.tvFriendNum)
    TextView tvFriendNum;
    @BindView(R.id.tvInviteFriend)
    RTextView tvInviteFriend;
    @BindView(R.id.tvGradeIncome)
    TextView tvGradeIncome;
    @BindView(R.id.tvGetRedCoinWay)
    RTextView tvGetRedCoinWay;
    @BindView(R.id.tvVipPrice)
    TextView tvVipPrice;
    @BindView(R.id.tvVipStatus)
    TextView tvVipStatus;
    @BindView(R.id.rvGetRedCoinWay)
    RecyclerView rvGetRedCoinWay;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.llGradeRedPackView)
    LinearLayout llGradeRedPackView;
    @BindView(R.id.llRedPackCoinView)
    LinearLayout llRedPackCoinView;
    @BindView(R.id.tvDay1)
    TextView tvDay1;
    @BindView(R.id.tvDay2)
    TextView tvDay2;
    @BindView(R.id.tvDay3)
    TextView tvDay3;
    @BindView(R.id.tvRegActShengyuTips)
    TextView tvRegActShengyuTips;
    @BindView(R.id.clRegActInfo)
    ConstraintLayout clRegActInfo;
    @BindView(R.id.tvRegActMoney)
    TextView tvRegActMoney;

    @BindView(R.id.tvRegIncome)
    TextView tvRegIncome;
    @BindView(R.id.tvUserDividends)
    TextView tvUserDividends;
    @BindView(R.id.tvUserRedPackCoin)
    TextView tvUserRedPackCoin;
    @BindView(R.id.more_game_click)
    RTextView more_game_click;

    /**
     * Registration activity data from the last "getActRegInfo" response; dayClick refetches while
     * it is null, and the open-red-pack click reads its current money.
     */
    RegisterActRedpackBean.ActivityX activity_data;
    @BindView(R.id.vLeftBottomLine)
    View vLeftBottomLine;
    @BindView(R.id.vRightBottomLine)
    View vRightBottomLine;
    @BindView(R.id.ivTableGrade)
    ImageView ivTableGrade;
    @BindView(R.id.ivTableCoin)
    ImageView ivTableCoin;
    @BindView(R.id.ivGradeFh)
    ImageView ivGradeFh;
    @BindView(R.id.rlTableGradePack)
    RelativeLayout rlTableGradePack;
    @BindView(R.id.rlTableRedPackCoin)
    ConstraintLayout rlTableRedPackCoin;
    @BindView(R.id.llTable)
    LinearLayout llTable;
    @BindView(R.id.leftView)
    LinearLayout leftView;
    @BindView(R.id.rvOnlineRedPack)
    RecyclerView rvOnlineRedPack;

    @BindView(R.id.newiconIcon)
    CircleImageView newiconIcon;
    @BindView(R.id.redDot)
    RTextView redDot;
    @BindView(R.id.toast_txt)
    TextView toastTxt;

    private Context mContext;
    @BindView(R.id.rvGradeRedPack)
    RecyclerView rvGradeRedPack;

    private GradeRedpackAdapter gradeRedpackAdapter;
    /**
     * Backing list shared by reference with gradeRedpackAdapter, so it is cleared and refilled in
     * place and then notified, never replaced.
     */
    private ArrayList<GameTaskbean.DataBean.TaskBean> mlists = new ArrayList<GameTaskbean.DataBean.TaskBean>();


    @BindView(R.id.yxj_levle_txt)
    TextView yxjLevleTxt;
    @BindView(R.id.yxj_p1)
    LinearLayout yxjP1;
    @BindView(R.id.civHeader)
    CircleImageView civHeader;

    private FriendAdapter mFriendAdapter;
    @BindView(R.id.cvTop)
    ConstraintLayout cvTop;
    @BindView(R.id.rllClose)
    RLinearLayout rllClose;
    @BindView(R.id.rllInvite)
    RTextView rllInvite;
    @BindView(R.id.tvNickName)
    TextView tvNickName;
    @BindView(R.id.tvID)
    TextView tvID;
    @BindView(R.id.state_icon_1)
    ImageView state_icon_1;
    @BindView(R.id.state_icon_2)
    ImageView state_icon_2;
    @BindView(R.id.mm_state_01_t)
    TextView mm_state_01_t;
    @BindView(R.id.mm_state_02_t)
    TextView mm_state_02_t;
    @BindView(R.id.r_mm_state_01_t)
    RelativeLayout r_mm_state_01_t;
    @BindView(R.id.r_mm_state_02_t)
    RelativeLayout r_mm_state_02_t;
    @BindView(R.id.tvGameServerLevel)
    TextView tvGameServerLevel;

    /**
     * Upper limit of coins per deposit, parsed from the "userShareCoin" response and passed to
     * PutRedPackCoinDialog.
     */
    private int mUserUseRedPackMaxNum = 0;
    /**
     * Limit on video watches for extra quota, parsed from the same response and passed to
     * IncreaseAmountDialog.
     */
    private int mWatchVideoGetCoinLimitTimes = 0;
    /**
     * Withdrawable coin income, passed as the "income" extra when the coin withdrawal screen
     * opens.
     */
    private double user_share_bonus_coin_income = 0.0;

    private List<FriendListBean.DataBeanX.DataBean> mFriendList = new ArrayList<>();
    /**
     * Page of the friend list last requested; 1 after a refresh, raised by one on each load-more
     * until it equals the server's total page count.
     */
    private int mFriendPage = 0;
    /**
     * Last friend page response; getFriendList compares its total page count against mFriendPage,
     * and load-more is refused while it is still null.
     */
    private FriendListBean.DataBeanX mFriendData;
    private SharDialog sharDialog;
    private int isVip;
    /**
     * Remaining registration red packs for today; while it is 0, including before the first
     * activity response, the open click only shows an error message.
     */
    private int canReceiveRegRedPackNum = 0;
    /**
     * Withdraw count handed to DoubledOpenRedPackDialog, updated by both the activity info
     * response and each opened red pack.
     */
    private String mWithdrawNum = "";

    DrawerConsumer drawerConsumer;
    private double vipPrice;
    /**
     * Set only from the "userShareCoin" response; getReqParamUserIdSign folds it into every signed
     * request, so that response must arrive before signed requests carry the user id.
     */
    private String mUserId;
    /**
     * Status text of the registration activity; "1" means running, "0" makes the open click report
     * that the activity has ended.
     */
    private String mRegActStatus = "";
    private int mStatusBarHeight = 0;
    private boolean isShowRedCoinView;
    private QiuzhouRedDialog qiuzhouRedDialog;
    private UiTools uiTools;
    //错误提示框
    private ErrorDialog errorDialog;
    private FloatView floatView;
    /**
     * Raised after the group-join deep link is launched so that onResume reports the join to the
     * server once the user comes back.
     */
    private boolean isJoinQqGroup = false;
    WxCodeDialog wxCodeDialog;
    /**
     * Cached result of the follow-account lookup; while it is null the click fetches it first,
     * after that the code dialog opens straight away.
     */
    SocialBean socialBean_gz;

    @BindView(R.id.time_txt)
    TextView timeTxt;
    @BindView(R.id.play_minute_time_txt)
    TextView playMinuteTimeTxt;
    @BindView(R.id.no_play_red_txt)
    TextView noPlayRedTxt;

    @BindView(R.id.ivLiveInteractive)
    ImageView ivLiveInteractive;
    @BindView(R.id.ivPartner)
    ImageView ivPartner;
    @BindView(R.id.ivOpenThreeDayRedPack)
    ImageView ivOpenThreeDayRedPack;
    @BindView(R.id.llSetting)
    LinearLayout llSetting;

    public FloatView getFloatView() {
        return floatView;
    }

    public void setFloatView(FloatView floatView) {
        this.floatView = floatView;
    }

    /**
     * mContext is assigned after the chained constructors return, so nothing that runs during
     * construction can rely on it.
     */
    public GameFourLeftViewNew(Context context) {
        this(context, null);
        mContext = context;
    }

    public GameFourLeftViewNew(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * The context must be an Activity, because the status bar height lookup casts it; any other
     * context throws ClassCastException.
     */
    public GameFourLeftViewNew(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        // ButterKnife.bind must follow inflation, since it looks up every @BindView id inside the
        // freshly inflated children.
        LayoutInflater.from(getContext()).inflate(R.layout.gamefourleftview1, this);
        ButterKnife.bind(this);

        // Registers for payment results; unRegisterEventBus removes this listener again, so the
        // host must call it when the view is discarded.
        PayListener.getInstance().addListener(this);
        qiuzhouRedDialog = new QiuzhouRedDialog(getContext());
        uiTools = new UiTools(getContext());
        errorDialog = new ErrorDialog(getContext());

        // Pushes the top card down by the status bar height so it is not drawn under a translucent
        // status bar.
        mStatusBarHeight = ImmersionBar.getStatusBarHeight((Activity) context);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) cvTop.getLayoutParams();
        params.setMargins(0, mStatusBarHeight, 0, 0);
        cvTop.setLayoutParams(params);
        // The friend adapter wraps mFriendList by reference; callBack mutates that list and calls
        // notifyDataSetChanged.
        mFriendAdapter = new FriendAdapter(context, mFriendList, true, null);
        // Starts on the level red pack tab; the coin tab is reached through the tab clicks, and
        // only when the "user_info" response shows the tab row.
        switchView(true);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);


        // Sets up both horizontal lists before any data exists, so later responses only need to
        // refill mlists and notify the adapter.
        setOnlineRedPack();
        setGradeRedPack();
        sharDialog = new SharDialog(getContext());
        wxCodeDialog = new WxCodeDialog(getContext());
    }

    /**
     * 获取 social content 数据
     */
    private SocialBean _socialBean;

    /**
     * Opens the share dialog with the first share image and the share URL, and does nothing while
     * no share image has arrived.
     */
    private void initData_share() {
        if (_socialBean != null && _socialBean.getData() != null && _socialBean.getData().getShare_img() != null && _socialBean.getData().getShare_img().size() > 0) {
            sharDialog.showUrl(_socialBean.getData().getShare_img().get(0), _socialBean.getData().getShare_url());
        }
    }

    /**
     * Cancels the countdown first because the "getActRegInfo" response may start a fresh one, then
     * fires the task, user, coin and activity requests and reloads friend page 1; every success
     * handler that changes rewards calls it again.
     */
    public void initValue() {
        if (timer != null) {
            timer.cancel();
        }
        UtilsDataManager.getInstance().game_jiuzhou_task(this, "game_jiuzhou_task_get");
        UtilsDataManager.getInstance().user_info(this, "user_info", UserDataManager.getInstance().getUser().getToken());
        UtilsDataManager.getInstance().getUserShareCoin(this, "userShareCoin");
        UtilsDataManager.getInstance().getActRegInfo(this, "getActRegInfo");
        getFriendList(false);
    }

    private void user_info() {
        UtilsDataManager.getInstance().user_info(this, "user_info", UserDataManager.getInstance().getUser().getToken());
    }

    /**
     * Claims the level red pack at the given list index by posting that task's level; the
     * "game_jiuzhou_task_post" response shows the amount and reloads everything.
     */
    private void gameItemClick(int position) {
        Log.e("gameItemClick", "领取红包");
        UtilsDataManager.getInstance().game_jiuzhou_task_post(this, "game_jiuzhou_task_post", mlists.get(position).getLevel() + "");
    }

    /**
     * Teardown pair to the constructor: stops the countdown and removes the pay listener so no
     * callbacks reach a detached view.
     */
    public void unRegisterEventBus() {
        if (timer != null) {
            timer.cancel();
        }
        PayListener.getInstance().removeListener(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Countdown for the registration activity, started by startThreeDayCountDownTimer and
     * cancelled by initValue, unRegisterEventBus or its own tick once the end time has passed.
     */
    CountDownTimer timer;

    public DrawerConsumer getDrawerConsumer() {
        return drawerConsumer;
    }

    public void setDrawerConsumer(DrawerConsumer drawerConsumer) {
        this.drawerConsumer = drawerConsumer;
    }

    /**
     * Single entry point for request results and dialog actions, keyed by mark; a mark with no
     * case only gets the progress dialog closed.
     */
    @Override
    public void callBack(Object object, String mark) {
        // Returns early when the bound views are missing, so late responses after teardown touch
        // no views.
        if (civHeader == null) return;
        if(uiTools==null)return;
        // An "error" mark shows the message carried in the object and still falls through to the
        // switch, where no case matches it.
        if (mark.equals("error")) {
            errorDialog.setMsg(object.toString());
            uiTools.shutProgressDialog();
        }
        // Any mark other than "start" closes the progress dialog, so one dialog opened before a
        // request is closed by its answer, whatever the mark.
        if (mark.equals("start")) {
            uiTools.showProgressDialog();
        } else {
            uiTools.shutProgressDialog();
        }

        switch (mark) {
            case "joinQqGroup":
                initValue();
                break;
            case "getActRegInfo": {//注册红包活动数据
                // The cast assumes UtilsDataManager delivers a RegisterActRedpackBean for this
                // mark; only the code inside try is guarded against exceptions.
                RegisterActRedpackBean act_data = (RegisterActRedpackBean) object;
                RegisterActRedpackBean.DataBean data = act_data.getData();
                try {
                    RegisterActRedpackBean.ActivityX activityX = data.getActivity();
                    activity_data=activityX;
                    tvRegActMoney.setText(String.format(mContext.getString(R.string.reg_act_info_shengyu0), 10));
                    mContext.getString(R.string.reg_act_info_shengyu);
                    // Shows how many of ten packs are taken: with 3 remaining the text reads
                    // 目前已领取7/10.
                    tvRegActShengyuTips.setText("目前已领取" + (10 - activityX.getRed_bag_num()) + "/10");
                    canReceiveRegRedPackNum = activityX.getRed_bag_num();
                    mWithdrawNum = data.getWithdraw_num();
                    mRegActStatus = activityX.getStatus();
                    setDayTvColor(activityX.getDay());
                    tvRegIncome.setText("¥" + data.getRegister_activity_income());
                    // While running, the info block shows and the countdown starts, and return
                    // leaves callBack right away.
                    if (mRegActStatus.equals("1")) {
                        clRegActInfo.setVisibility(VISIBLE);
                        startThreeDayCountDownTimer(activityX.getEnd_time());
                        return;
                    } else {
                        // end_time is in seconds, hence the multiply by 1000; an activity that
                        // ended under 24 hours ago stays visible with the ended label, older ones
                        // are hidden.
                        if (System.currentTimeMillis() - activityX.getEnd_time() * 1000L < 24 * 60 * 60 * 1000) {
                            clRegActInfo.setVisibility(VISIBLE);
                            tvThree_day_tips.setText("活动已结束");
                        } else {
                            clRegActInfo.setVisibility(GONE);
                            tvThree_day_tips.setText("活动已结束");
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case "get_app_img_qqgroup_new":
                // The key from the social data completes the group-join deep link; unlike the
                // "get_app_img_qqgroup" case, the join flag stays unchanged here.
                _socialBean = (SocialBean) object;
                joinQQGroup(_socialBean.getData().getQq_qun_key());
                break;
            // The payment type dialog passes back the action string; "buyVip" buys VIP and any
            // other string buys coin quota, with pay type 1 here and 2 in the next case.
            case "pay_type_1":
                if (object instanceof String) {
                    String action = (String) object;
                    Log.e("pay_type_1", action);
                    if (action.equals("buyVip")) {
                        buyVip(1);
                    } else {
                        buyQuota(1);
                    }
                }
                break;
            case "pay_type_2":
                if (object instanceof String) {
                    String action = (String) object;
                    if (action.equals("buyVip")) {
                        buyVip(2);
                    } else {
                        buyQuota(2);
                    }
                }
                break;
            // After the first registration pack opens, data reloads and a reward video starts;
            // only a completed video triggers the request for the doubled pack.
            case "openActRegRedPack1":
                initValue();
                uiTools.showProgressDialog();
                AdUtils.initRewardVideoAd((Activity) mContext, new RewardVideoListener() {
                    @Override
                    public void playCompletion() {
                        uiTools.showProgressDialog();
                        UtilsDataManager.getInstance().openDoubleActRegRedPack(GameFourLeftViewNew.this, "openDoubleActRegRedPack", getReqParamUserIdSign());
                    }
                });

                break;
            // Check-in from the coin task list; its response reloads all data.
            case "toSign":
                UtilsDataManager.getInstance().userShareCoinSign(this, "userShareCoinSign", getReqParamUserIdSign());
                break;
            case "openDoubleActRegRedPack":
                OpenRegRedPackBean.DataBean add_money = (OpenRegRedPackBean.DataBean) object;
                // The doubled amount is computed on the client: an add_money of "1.5" parses to
                // 1.5 and is shown as 3.0.
                errorDialog.setMsg("获得红包¥ " + Float.parseFloat(add_money.getAdd_money()) * 2 + "元");
                initValue();
                break;
            case "get_app_img":
                _socialBean = (SocialBean) object;
                initData_share();
                break;
            // A coin deposit succeeded; reload first so the new balance is requested, then show
            // the completion dialog.
            case "userShareCoinPut":
                initValue();
                new CompleteCoinTipsDialog(mContext, this).show();
                break;
            case "game_jiuzhou_task_getGameDataBean":
                initGameUI((GameDataBean) object);
                break;
            case "joinQqGroupNEW":
                ToastUtils.showToast("领取成功！");
                break;
            case "get_app_img_wx":
                _socialBean = (SocialBean) object;
                String wx_gzh = _socialBean.getData().getWx_gzh();
                new AttentionWxDialog(mContext, GameFourLeftViewNew.this, wx_gzh).show();
                break;
            // Task list rows send a task type id as an Integer; other object types are ignored.
            case "general":
                if (object instanceof Integer) {
                    int type_id = (int) object;
                    UtilsDataManager.getInstance().game_jiuzhou_task_post(this, "game_jiuzhou_task_post", type_id + "");
                }
                break;
            case "ad":
                AdUtils.initRewardVideoAd((Activity) mContext, new RewardVideoListener() {
                    @Override
                    public void playCompletion() {
                        UtilsDataManager.getInstance().userShareCoinLimitVideo(GameFourLeftViewNew.this, "userShareCoinLimitVideo", getReqParamUserIdSign());
                    }
                });
                break;
            case "add":
                new IncreaseAmountDialog(mContext, this, mWatchVideoGetCoinLimitTimes).show();
                break;
            case "buy":
                new PayTypeDialog(mContext, this).showDilog();
                break;
            case "toBuy":
                new PayTypeDialogNew(mContext, this, "buyVip").showDilog();
                break;
            case "toubi":
                // Deposit count from PutRedPackCoinDialog; the cast throws unless the object is an
                // Integer.
                int tb_num = (int) object;
                HashMap<String, Object> tb_nummap = new HashMap<>();
                tb_nummap.put("num", tb_num);
                UtilsDataManager.getInstance().userShareCoinPut(this, "userShareCoinPut", tb_nummap);
                break;
            // Launches the group-join deep link and raises the flag so onResume tells the server
            // about the join.
            case "get_app_img_qqgroup":
                _socialBean = (SocialBean) object;
                joinQQGroup(_socialBean.getData().getQq_qun_key());
                isJoinQqGroup = true;
                break;
            // Reads from UserDataManager rather than from the object, so the user store must
            // already hold the fresh user before this mark arrives.
            case "user_info":
                Log.i("commanPublic_user_info", "incon " + UserDataManager.getInstance().getUser().getTotal_income());
                tvGradeIncome.setText("￥ " + UserDataManager.getInstance().getUser().getTotal_income());
                // When the coin service flag is not "1", the tab row hides and the view falls back
                // to the level tab so the hidden coin area cannot stay open.
                isShowRedCoinView = UserDataManager.getInstance().getUser().getIs_show_share_coin_service().equals("1");
                if (isShowRedCoinView) {
                    llTable.setVisibility(VISIBLE);
                } else {
                    switchView(true);
                    llTable.setVisibility(GONE);
                }

                // Each reward row shows the received label when its flag is "1" and otherwise
                // shows its tap icon; the two views swap visibility.
                if (UserDataManager.getInstance().getUser().getIs_join_group().equals("1")) {//是否领取
                    state_icon_2.setVisibility(INVISIBLE);
                    mm_state_02_t.setVisibility(VISIBLE);
                    r_mm_state_02_t.setVisibility(VISIBLE);
                    mm_state_02_t.setText("已领取");
                } else {
                    state_icon_2.setVisibility(VISIBLE);
                    mm_state_02_t.setVisibility(INVISIBLE);
                    r_mm_state_02_t.setVisibility(INVISIBLE);
                }

                if (UserDataManager.getInstance().getUser().getIs_bind_wechat_mp().equals("1")) {//是否领取
                    state_icon_1.setVisibility(INVISIBLE);
                    mm_state_01_t.setVisibility(VISIBLE);
                    r_mm_state_01_t.setVisibility(VISIBLE);
                    mm_state_01_t.setText("已领取");
                } else {
                    state_icon_1.setVisibility(VISIBLE);
                    mm_state_01_t.setVisibility(INVISIBLE);
                    r_mm_state_01_t.setVisibility(INVISIBLE);
                }
                break;

            // Stores the user id needed for request signing before the coin area is filled from
            // the same response.
            case "userShareCoin":
                UserShareTaskBean userShareTaskBean = (UserShareTaskBean) object;
                mUserId = userShareTaskBean.getData().getUser_id();
                setRedPackCoin(userShareTaskBean);
                break;
            // With no break this case falls into "userShareCoinVideo", so initValue runs twice for
            // a check-in.
            case "userShareCoinSign":
                initValue();
            case "userShareCoinVideo":
                initValue();
                break;
            case "toJoinQQGroup":
                UtilsDataManager.getInstance().get_app_img(this, "get_app_img_qqgroup");
                break;
            case "userShareCoinLimitVideo":
                initValue();
                break;
            // A dialog choice opens the registration pack through the "openActRegRedPack1" mark,
            // which leads to the reward video and the doubled request.
            case "openDoubleRegRedpack":
                UtilsDataManager.getInstance().openActRegRedPack(GameFourLeftViewNew.this, "openActRegRedPack1", getReqParamUserIdSign());
                break;
            // A level pack was claimed; reload first, then show the income returned by the server.
            case "game_jiuzhou_task_post":
                initValue();
                WarldMoneyBean warldMoneyBean = (WarldMoneyBean) object;
                errorDialog.setMsg("获得红包¥ " + warldMoneyBean.getData().getIncome() + "元");
                break;
            case "toAttentionWxGzh":
                UtilsDataManager.getInstance().get_app_img(this, "get_app_img_wx");
                break;
            // Both refresh and load-more are finished here whatever the payload, so the spinner
            // stops even when the object has another type.
            case "userFriend":
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                if (object instanceof FriendListBean.DataBeanX) {
                    mFriendData = (FriendListBean.DataBeanX) object;
                    tvFriendNum.setText(mFriendData.getTotal_count() + "");
                    // the first page replaces the list instead of appending to it
                    if (mFriendPage == 1) {
                        mFriendList.clear();
                    }
                    mFriendList.addAll(mFriendData.getData());
                    mFriendAdapter.notifyDataSetChanged();
                    // Attaches the adapter to the list again after every page, with the vertical
                    // helper from RecyclerViewHelper.
                    RecyclerViewHelper.initRecyclerViewV(mContext, rvFriend, false, mFriendAdapter);
                }
                break;
            // Task data answers the refresh started by initValue, so the refresh spinner stops
            // here too.
            case "game_jiuzhou_task_get":
                refreshLayout.finishRefresh();
                GameTaskbean gamedata = (GameTaskbean) object;
                initGameUi(gamedata);

                break;
            // Single open: keeps the new withdraw count, shows the amount without doubling, and
            // reloads.
            case "openActRegRedPack":
                OpenRegRedPackBean.DataBean money = (OpenRegRedPackBean.DataBean) object;
                mWithdrawNum = money.getWithdraw_num();
                errorDialog.setMsg("获得红包¥ " + money.getAdd_money() + "元");
                initValue();
                break;
            // Caches the follow-account data so later taps open the code dialog without another
            // request.
            case "guanzhu_get_app_img":
                socialBean_gz = (SocialBean) object;
                wxCodeDialog.showDilog(socialBean_gz.getData().getWx_gzh());
                break;
            // Both VIP and quota purchases return the same charge bean; a null data part does
            // nothing.
            case "userVipBuy":
            case "userShareCoinLimitCharge":
                if (object instanceof UserShareCoinChargeBean) {
                    UserShareCoinChargeBean userShareCoinChargeBean = (UserShareCoinChargeBean) object;
                    if (userShareCoinChargeBean.getData() != null) {
                        // Server pay_type 1 is passed to PayManager as type 2 with the order body;
                        // any other value builds a WeChat request and is passed as type 1.
                        if (userShareCoinChargeBean.getData().getPay_type() == 1) {
                            PayManager.getInstance((Activity) mContext).pay(2, userShareCoinChargeBean.getData().getPay_data().getBody());
                        } else {
                            // Copies each server field into a WeChatPayBean, the shape PayManager
                            // takes for this type.
                            WeChatPayBean weChatPayBean = new WeChatPayBean();
                            WeChatPayBean.DataBean data = new WeChatPayBean.DataBean();
                            data.setPartnerid(userShareCoinChargeBean.getData().getPay_data().getPartnerid());
                            data.setNoncestr(userShareCoinChargeBean.getData().getPay_data().getNoncestr());
                            data.setPrepayid(userShareCoinChargeBean.getData().getPay_data().getPrepayid());
                            data.setTimestamp(userShareCoinChargeBean.getData().getPay_data().getTimestamp());
                            data.setPackageX(userShareCoinChargeBean.getData().getPay_data().getPackageX());
                            data.setSign(userShareCoinChargeBean.getData().getPay_data().getSign());
                            weChatPayBean.setData(data);
                            PayManager.getInstance((Activity) mContext).pay(1, weChatPayBean, MyApplication.getInstance().api);
                        }
                    }
                }
                break;
            case "savePicSuccess":
                initValue();
                break;
            // Opens the game box screen with the URL from the response in the "url" extra.
            case "more_game":
                MoreBean moreBean = (MoreBean) object;
                Bundle bundle = new Bundle();
                bundle.putString("url", moreBean.getData().getBox_url());
                Intent it = new Intent(mContext, MainMoreActivity.class);
                it.putExtras(bundle);
                mContext.startActivity(it);

                break;
            case "openRegRedpack":
                UtilsDataManager.getInstance().openActRegRedPack(GameFourLeftViewNew.this, "openActRegRedPack", getReqParamUserIdSign());
                break;
            // Reward video for the daily video task; the server request is sent only when playback
            // completes.
            case "toWatchVideo":
                AdUtils.initRewardVideoAd((Activity) mContext, new RewardVideoListener() {
                    @Override
                    public void playCompletion() {
                        UtilsDataManager.getInstance().userShareCoinVideo(GameFourLeftViewNew.this, "userShareCoinVideo", getReqParamUserIdSign());
                    }
                });
                break;

        }
    }


    /**
     * endTime is in seconds; each tick recomputes the time left against the clock instead of
     * trusting millisUntilFinished.
     */
    private void startThreeDayCountDownTimer(long endTime) {

        // The timer is created with endTime as its length in milliseconds and ticks every second;
        // onTick also cancels it once the end time passes.
        timer = new CountDownTimer(endTime, 1000L) {

            public void onFinish() {

            }

            public void onTick(long millisUntilFinished) {
                // Time left in milliseconds: end seconds times 1000 minus now; zero or less
                // switches the label to ended and stops the timer.
                long endTimeDelta = (endTime * 1000L) - System.currentTimeMillis();
                if (endTimeDelta <= 0) {
                    tvThree_day_tips.setText("活动已结束");
                    timer.cancel();
                } else {
                    tvThree_day_tips.setText(Html.fromHtml(String.format(mContext.getString(R.string.three_day_tips), getDistanceTime(endTimeDelta))));
                }
            }
        };
        timer.start();

    }

    /**
     * Splits milliseconds into whole days, hours, minutes and seconds, each taking what the larger
     * units leave; 90061000 ms gives 1 day, 1 hour, 1 minute and 1 second.
     */
    public String getDistanceTime(long balance) {
        long day = 0;
        long hour = 0;
        long min = 0;
        long sec = 0;
        day = balance / (24 * 60 * 60 * 1000);
        hour = (balance / (60 * 60 * 1000) - day * 24);
        min = ((balance / (60 * 1000)) - day * 24 * 60 - hour * 60);
        sec = (balance / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
        // Values under ten get a leading zero, so the example renders as 01天01时01分01秒 inside an
        // orange font tag for Html.fromHtml.
        String day_str = day >= 10 ? day + "" : "0" + day;
        String hour_str = hour >= 10 ? hour + "" : "0" + hour;
        String min_str = min >= 10 ? min + "" : "0" + min;
        String sec_str = sec >= 10 ? sec + "" : "0" + sec;

        return "<font color=\"#FFA349\">" + day_str + "天" + hour_str + "时" + min_str + "分" + sec_str + "秒" + "</font>";
    }

    /**
     * Greys all three day labels and then colours only the current day; a day outside 1 to 3
     * leaves all three grey.
     */
    private void setDayTvColor(int day) {
        tvDay1.setTextColor(Color.parseColor("#999999"));
        tvDay2.setTextColor(Color.parseColor("#999999"));
        tvDay3.setTextColor(Color.parseColor("#999999"));
        switch (day) {
            case 1:
                tvDay1.setTextColor(Color.parseColor("#FFA349"));
                break;
            case 2:
                tvDay2.setTextColor(Color.parseColor("#FFA349"));
                break;
            case 3:
                tvDay3.setTextColor(Color.parseColor("#FFA349"));
                break;
        }
    }


    /**
     * Fills the level red pack list and the header: the first task with status "1" counts as
     * claimable, otherwise the first with status "0" counts as pending, and that task picks the
     * scroll position and the header texts.
     */
    private void initGameUi(GameTaskbean data) {
        if (data == null) return;
        GlideManager.getInstance().loadImage(data.getData().getHeadimg(), civHeader, getContext());
        boolean isSelected = false;
        int pendingPosition = 0;
        int claimablePosition = 0;
        // An empty or null task list clears the adapter and returns before any header text is
        // touched.
        if (data.getData().getTask() != null && data.getData().getTask().size() > 0) {
            mlists.clear();
            // Stops at the first claimable task, so with statuses 0, 1, 1 the list scrolls to
            // index 1.
            for (int i = 0; i < data.getData().getTask().size(); i++) {
                if (data.getData().getTask().get(i).getStatus().equals("1")) {
                    claimablePosition = i;
                    isSelected = true;
                    break;
                }
            }
            // Refills the shared list only after the scan, which reads the response directly and
            // not mlists.
            mlists.addAll(data.getData().getTask());
            gradeRedpackAdapter.notifyDataSetChanged();

            // Without a claimable task the list scrolls to the first pending one; if there is
            // neither, pendingPosition stays 0 and no scroll happens.
            if (isSelected) {
                rvGradeRedPack.scrollToPosition(claimablePosition);
            } else {
                for (int i = 0; i < data.getData().getTask().size(); i++) {
                    if (data.getData().getTask().get(i).getStatus().equals("0")) {
                        pendingPosition = i;
                        rvGradeRedPack.scrollToPosition(pendingPosition);
                        break;
                    }
                }
            }
        } else {
            //没有任务: 清空列表, 不再显示之前的任务
            mlists.clear();
            gradeRedpackAdapter.notifyDataSetChanged();
            return;
        }

        // No claimable task: hide the level label, show the play-time block and fill it from the
        // first pending task.
        if (!isSelected) { //时间不够
            yxjLevleTxt.setVisibility(INVISIBLE);
            yxjP1.setVisibility(VISIBLE);

            for (int i = 0; i < data.getData().getTask().size(); i++) {
                if (data.getData().getTask().get(i).getStatus().equals("0")) {
                    playMinuteTimeTxt.setText(gradeRedpackAdapter.getDistanceLevel(i, data.getData().getTask().get(i).getLevel()) + "");
                    noPlayRedTxt.setText("在玩" + gradeRedpackAdapter.formatPlayTime(data.getData().getTask().get(i).getPlay_time()) + "领取");
                    break;
                }
            }

        } else {
            // A claimable task exists, so the level label shows and the play-time block is filled
            // from the claimable task.
            GameTaskbean.DataBean.TaskBean claimableTask = mlists.get(claimablePosition);
            yxjLevleTxt.setVisibility(VISIBLE);
            yxjP1.setVisibility(INVISIBLE);
            int lastPendingPosition = 0;
            // The loop leaves lastPendingPosition at the last index whose status is "0", or at 0
            // when there is none.
            for (int i = 0; i < data.getData().getTask().size(); i++) {
                if (data.getData().getTask().get(i).getStatus().equals("0")) {
                    if (claimableTask.getLevel() == claimableTask.getLevel()) {
                        lastPendingPosition = i;
                    }
                }
            }
            playMinuteTimeTxt.setText(gradeRedpackAdapter.getDistanceLevel(lastPendingPosition, claimableTask.getLevel()) + "");
            noPlayRedTxt.setText("在玩" + gradeRedpackAdapter.formatPlayTime(claimableTask.getPlay_time()) + "领取");
        }

        // The header uses the claimable index if there is one, else the pending index, which is 0
        // when no task is pending.
        int showPosition = isSelected ? claimablePosition : pendingPosition;
        Log.i("game_jiuzhou_task", "game_jiuzhou_task--> " + showPosition);
        GameTaskbean.DataBean.TaskBean taskBean = mlists.get(showPosition);
        // A task log with a nickname means someone opened this pack: show their avatar, nickname
        // and price; otherwise show the user's own avatar and the time needed for the level.
        if (taskBean.getTask_log() != null && taskBean.getTask_log().getNickname() != null && taskBean.getTask_log().getNickname().length() > 0) {
            GlideManager.getInstance().loadImage(taskBean.getTask_log().getHeardimg(), newiconIcon, getContext());
            timeTxt.setText("ID: " + taskBean.getTask_log().getNickname());
            Drawable drawable = getContext().getResources().getDrawable(R.mipmap.open_red_icon);
            timeTxt.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            toastTxt.setText("打开红包获得:" + taskBean.getTask_log().getPrice() + "元");
            toastTxt.setVisibility(View.VISIBLE);
        } else {
            // The avatar comes from the stored user, so user data must already be loaded to show
            // the right image.
            GlideManager.getInstance().loadImage(UserDataManager.getInstance().getUser().getHead_img(), newiconIcon, getContext());
            timeTxt.setText(getTime(taskBean.getLevel()));
            timeTxt.setCompoundDrawables(null, null, null, null);
            toastTxt.setText("待完成");
            toastTxt.setVisibility(View.VISIBLE);
        }

    }

    /**
     * The argument is a level and the required time is (level + 1) squared divided by 60 minutes:
     * level 59 gives 60 minutes, shown as 1.00小时.
     */
    public String getTime(int position) {
        // The integer product is cast to double before the division, so level 9 gives 100 / 60 =
        // 1.67 minutes instead of 1.
        double sumTime = (double) ((position + 1) * (position + 1)) / 60;

        double sumHours = sumTime / 60;
        int hours = (int) sumHours;
        double hourMinute = (sumHours - hours) * 60;

        double sumTime24 = sumHours / 24;
        int day = (int) sumTime24;
        double dayHour = (sumTime24 - day) * 24;
        int dayHours = (int) dayHour;
        double dayMinute = (dayHour - dayHours) * 60;
        // Over one day: whole days alone if the hour remainder is zero, days and hours if the
        // minute remainder is zero, else days, hours and truncated minutes.
        if (sumTime24 > 1) {
            if (dayHour == 0) {
                return getNum(sumTime24) + "天";
            }
            if (dayMinute == 0) {
                return day + "天" + dayHours + "小时";
            }

            return day + "天" + dayHours + "小时" + (int) dayMinute + "分钟";
        } else if (sumHours < 24 && sumHours >= 1) {
            if (hourMinute == 0) {
                return getNum(sumHours) + "小时";
            }
            return hours + "小时" + (int) hourMinute + "分钟";
        } else if (sumTime < 60) {
            return getNum(sumTime) + "分钟";
        }
        return "";
    }

    /**
     * Two fixed decimals with thousands grouping: 1234.5 becomes 1,234.50.
     */
    private String getNum(double stt) {
        DecimalFormat df = new DecimalFormat("#,##0.00");
        return df.format(stt);

    }

    /**
     * Fills the server, level, nickname and ID labels from the game data, and mirrors the level
     * onto the float view when one is set.
     */
    private void initGameUI(GameDataBean data) {
        if (data == null) return;
        tvGameServerLevel.setText("当前区服: " + data.getQu_name() + " " + data.getLevel() + "级");
        tvNickName.setText(data.getNick_name());
        tvID.setText("我的ID: " + data.getUid());

        if (floatView != null) {
            floatView.setlevelTxt(data.getLevel() + "级");
        }
    }

    //加入qq群
    public boolean joinQQGroup(String key) {
        // Appends the key to a fixed deep-link URI and lets the system resolve the handling app.
        Intent intent = new Intent();
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D" + key));
        // startActivity throws when no app handles the link; the method then returns false, and
        // callBack ignores the result.
        try {
            mContext.startActivity(intent);
            return true;
        } catch (Exception e) {
            // 未安装手Q或安装的版本不支持
            return false;
        }
    }

    /**
     * Meant to be called from the host's onResume; the flag is cleared so the join is reported
     * once per launched link.
     */
    public void onResume() {
        if (isJoinQqGroup) {
            UtilsDataManager.getInstance().joinQqGroup(this, "joinQqGroup", getReqParamUserIdSign());
            isJoinQqGroup = false;
        }
    }

    /**
     * Fills the dividend-coin area from the coin response and then rebuilds the ways-to-earn list;
     * a missing data part leaves everything unchanged.
     */
    private void setRedPackCoin(UserShareTaskBean userShareTaskBean) {
        UserShareTaskBean.DataBean userShareTaskData = userShareTaskBean.getData();
        if (userShareTaskData == null) {
            return;
        }
        // These strings must hold integers; non-numeric text throws NumberFormatException and
        // stops the rest of the fill.
        mUserUseRedPackMaxNum = Integer.parseInt(userShareTaskData.getUser_use_share_bonus_coin_max_num());
        mWatchVideoGetCoinLimitTimes = Integer.parseInt(userShareTaskData.getTask().getWatch_video_get_coin_limit_times());
        isVip = userShareTaskData.getIs_vip();
        vipPrice = userShareTaskData.getVip_price();
        // VIP users see the status label, others see the price label with vipPrice.
        tvVipStatus.setVisibility(isVip == 1 ? View.VISIBLE : GONE);
        tvVipPrice.setVisibility(isVip == 1 ? View.GONE : VISIBLE);
        tvVipPrice.setText("￥" + vipPrice);

        tvUserRedPackCoin.setText("分红币:" + userShareTaskData.getUser_share_bonus_coin() + "枚");
        tvUserDividends.setText("已分红:¥" + userShareTaskData.getUser_total_share_bonus_coin_income() + "元");
        tvSharePoolMoney.setText(userShareTaskData.getShare_pool_money() + "元");
        user_share_bonus_coin_income = Double.parseDouble(userShareTaskData.getUser_share_bonus_coin_income());
        tvFhbNum.setText(userShareTaskData.getUser_total_share_bonus_coin());

        Log.e("是是不是VIP", isVip + "");
        // VIP users get two coins per invite, others one, so the tip reads 每邀请1个好友,获得2枚分红币 for
        // VIP.
        tvInviteTips.setText(String.format("每邀请1个好友,获得%1$d枚分红币", isVip == 1 ? 2 : 1));
        //设置获取赚币方式

        setGetRedPackWay(userShareTaskBean);
    }

    /**
     * Fills the horizontal online list with ten entries that the code never reads, so the adapter
     * draws ten cells.
     */
    private void setOnlineRedPack() {
        List<Object> lists = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            lists.add("");
        }
        OnlineRedpackAdapter onlineRedpackAdapter = new OnlineRedpackAdapter(getContext(), lists, true, null);
        RecyclerViewHelper.initRecyclerViewH(getContext(), rvOnlineRedPack, true, AutoSizeUtils.dp2px(getContext(), 5), onlineRedpackAdapter);
    }

    /**
     * Wires the level list to the shared mlists and turns a row tap into a claim for that index.
     */
    private void setGradeRedPack() {


        gradeRedpackAdapter = new GradeRedpackAdapter(getContext(), mlists, true, null);
        RecyclerViewHelper.initRecyclerViewH(getContext(), rvGradeRedPack, true, 5, gradeRedpackAdapter);
        gradeRedpackAdapter.setmItemClickListener((v, position) -> {
            gameItemClick(position);
        });
    }

    /**
     * Rebuilds seven fixed earning rows, each with a done flag parsed from the task data; the
     * adapter gets this view so its row actions arrive in callBack.
     */
    private void setGetRedPackWay(UserShareTaskBean userShareTaskBean) {
        UserShareTaskBean.DataBean.TaskBean taskBean = userShareTaskBean.getData().getTask();
        List<RedPackCoinGetWayBean> redPackCoinGetWayList = new ArrayList<>();
        redPackCoinGetWayList.add(new RedPackCoinGetWayBean(R.mipmap.icon_task_daily_checkin, "每日签到", "获得分红币*0.5/0.6/0.7/0.8...", Integer.parseInt(taskBean.getIs_sign()) == 1));
        // The video row's flag is true only when the watch count is 0, while the other rows are
        // true when their flag equals 1.
        redPackCoinGetWayList.add(new RedPackCoinGetWayBean(R.mipmap.icon_task_video, "观看广告视频", "获得分红币*0.1-0.5", Integer.parseInt(taskBean.getWatch_video_get_coin_times()) == 0));
        redPackCoinGetWayList.add(new RedPackCoinGetWayBean(R.mipmap.icon_task_daily_first_charge, "完成首次充值", "获得分红币*3", Integer.parseInt(taskBean.getIs_first_recharge()) == 1));
        redPackCoinGetWayList.add(new RedPackCoinGetWayBean(R.mipmap.icon_task_daily_charge, "每日完成首充", "获得分红币*1", Integer.parseInt(taskBean.getIs_today_first_recharge()) == 1));
        redPackCoinGetWayList.add(new RedPackCoinGetWayBean(R.mipmap.icon_task_charge_520, "累计充值520元", "获得分红币*52", Integer.parseInt(taskBean.getIs_get_recharge_gift()) == 1));
        redPackCoinGetWayList.add(new RedPackCoinGetWayBean(R.mipmap.icon_task_qqgroup, "加入官方QQ群", "获得分红币*1", Integer.parseInt(taskBean.getIs_join_group()) == 1));
        redPackCoinGetWayList.add(new RedPackCoinGetWayBean(R.mipmap.icon_task_wx, "关注微信公众号", "获得分红币*1", Integer.parseInt(taskBean.getIs_bind_mp()) == 1));
        RedPackGetWayAdapter redPackGetWayAdapter = new RedPackGetWayAdapter(getContext(), redPackCoinGetWayList, true, null, this);
        RecyclerViewHelper.initRecyclerViewV(getContext(), rvGetRedCoinWay, false, redPackGetWayAdapter);
    }

    /**
     * Builds the time and sign parameters that the reward, join and check-in requests carry.
     */
    private HashMap<String, Object> getReqParamUserIdSign() {
        // The first ten digits of the millisecond clock are the current Unix time in seconds.
        String time = String.valueOf(System.currentTimeMillis()).substring(0, 10);
        // The sign is the MD5 of time, user id and time again: time 1234567890 with user 42 hashes
        // 1234567890421234567890.
        String sign = time + mUserId + time;
        String signMd5 = MD5Utils.MD5(sign);
        Log.e("userId", mUserId + "");
        Log.e("原始数据", sign);

        HashMap<String, Object> requestParam = new HashMap<>();
        requestParam.put("time", time);
        requestParam.put("sign", signMd5);
        return requestParam;
    }

    /**
     * Buys extra coin quota with the chosen pay type; the order comes back under
     * "userShareCoinLimitCharge" and goes to PayManager.
     */
    private void buyQuota(int buyType) {
        HashMap<String, Object> requestParam = new HashMap<>();
        requestParam.put("pay_type", buyType);
        UtilsDataManager.getInstance().userShareCoinLimitCharge(this, "userShareCoinLimitCharge", requestParam);
    }

    /**
     * Buys VIP with the chosen pay type; the order comes back under "userVipBuy" and follows the
     * same payment path.
     */
    private void buyVip(int buyType) {
        HashMap<String, Object> requestParam = new HashMap<>();
        requestParam.put("pay_type", buyType);
        UtilsDataManager.getInstance().userVipBuy(this, "userVipBuy", requestParam);
    }

    /**
     * ButterKnife routes every listed id here; ids with no case, such as the rule text or the tab
     * row, do nothing on click.
     */
    @OnClick({R.id.more_game_click, R.id.rlTableGradePack, R.id.rlTableRedPackCoin, R.id.llSetting, R.id.llRedPackCoinView,
            R.id.rllInvite, R.id.rllClose, R.id.ivPutCoin, R.id.ivPartner, R.id.tvGetRedCoinWay, R.id.tvInviteFriend, R.id.llTable,
            R.id.tvRule, R.id.ivTx2, R.id.ivRedPackCoinTx, R.id.ivLiveInteractive, R.id.constraintLayout2, R.id.clBuyVip, R.id.ivInvite,
            R.id.vClose, R.id.ivOpenThreeDayRedPack, R.id.tvRegActTx, R.id.tvDay1, R.id.tvDay2, R.id.tvDay3, R.id.r_mm_state_01_t,
            R.id.r_mm_state_02_t, R.id.state_icon_1, R.id.state_icon_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.r_mm_state_01_t:
            case R.id.state_icon_1:
                // Already received shows a toast; otherwise the follow code dialog opens, first
                // fetching the account data if it is not cached.
                if (UserDataManager.getInstance().getUser().getIs_bind_wechat_mp().equals("1")) { //已领取
                    ToastUtils.showToast("已领取");
                } else {
                    if (socialBean_gz == null) {
                        uiTools.showProgressDialog();
                        UtilsDataManager.getInstance().get_app_img(this, "guanzhu_get_app_img");
                    } else {
                        wxCodeDialog.showDilog(socialBean_gz.getData().getWx_gzh());
                    }
                }
                break;
            case R.id.r_mm_state_02_t:
            case R.id.state_icon_2:
                // The social data request always goes out; only an unreceived reward also sends
                // the signed join request, and a missing user reloads user info.
                uiTools.showProgressDialog();
                if (UserDataManager.getInstance().getUser() != null) {
                    if (UserDataManager.getInstance().getUser().getIs_join_group().equals("1")) {//是否领取
                        UtilsDataManager.getInstance().get_app_img(this, "get_app_img_qqgroup_new");
                        ToastUtils.showToast("已领取");
                    } else {
                        UtilsDataManager.getInstance().get_app_img(this, "get_app_img_qqgroup_new");
                        UtilsDataManager.getInstance().joinQqGroup(this, "joinQqGroupNEW", getReqParamUserIdSign());
                    }
                } else {
                    user_info();
                }
                break;

            case R.id.constraintLayout2:
                MobclickAgent.onEvent(getContext(), "jiuzhou_chl_lqhb");
                // The visible level label means a claimable task exists, so the first task with
                // status "1" is claimed; otherwise the play time is too short.
                if(yxjLevleTxt.getVisibility()==VISIBLE){
                    for (int i = 0; i < mlists.size(); i++) {
                        if (mlists.get(i).getStatus().equals("1")) {
                            gameItemClick(i);
                            return;
                        }
                    }

                }else {
                    errorDialog.setMsg("在线时长不足！");
                }

                break;

            case R.id.more_game_click:
                uiTools.showProgressDialog();
               UtilsDataManager.getInstance().more_game(this,"more_game");
                break;
            case R.id.llSetting:
                getContext().startActivity(new Intent(getContext(), PerSonCenterSetActivity.class));
                break;
            case R.id.ivInvite:
                // The first tap only fetches the share data, whose response opens the dialog;
                // later taps open it straight from the cache.
                if (_socialBean == null) {
                    UtilsDataManager.getInstance().get_app_img(this, "get_app_img");
                    return;
                }
                sharDialog.showUrl(_socialBean.getData().getShare_img().get(0), _socialBean.getData().getShare_url());
                break;
            case R.id.ivOpenThreeDayRedPack:
                // An empty status, as before the first response, passes this check, but the
                // remaining count is still 0, so the today-empty message shows.
                if (mRegActStatus.equals("0")) {
                    errorDialog.setMsg("活动已结束.");
                } else {
                    if (canReceiveRegRedPackNum == 0) {
                        errorDialog.setMsg("今日红包已领完，明日再来.");
                    } else {
                        DoubledOpenRedPackDialog doubledOpenRedPackDialog = new DoubledOpenRedPackDialog(mContext, GameFourLeftViewNew.this, mWithdrawNum);
                        // Shows double the current pack money truncated to an integer: "1.75"
                        // becomes 3.5 and then 3.
                        doubledOpenRedPackDialog.show((int) (Double.parseDouble(activity_data.getNow_red_bag_money()) * 2) + "");
                    }
                }

                break;

            case R.id.ivPartner://合伙人
                getContext().startActivity(new Intent(getContext(), PartnerActivity.class));
                break;

            case R.id.ivPutCoin:
                new PutRedPackCoinDialog(view.getContext(), GameFourLeftViewNew.this, mUserUseRedPackMaxNum).show();
                break;
            case R.id.ivTx2:
                getContext().startActivity(new Intent(getContext(), Withdrawal3Activity.class));
                break;
            case R.id.rllClose:
            case R.id.vClose:
                // The close action needs the drawer set by setDrawerConsumer; without it the click
                // returns without logging the event.
                if (drawerConsumer == null) return;
                drawerConsumer.close(true);
                MobclickAgent.onEvent(getContext(), "jiuzhou_chl_fhyx");
                break;
            case R.id.ivLiveInteractive:
                mContext.startActivity(new Intent(mContext, RedpacketListActivity.class));
                break;
            case R.id.rllInvite:
                MobclickAgent.onEvent(getContext(), "jiuzhou_chl_yqyl");
                go_SocialContactActivity(3);
                break;

            case R.id.ivRedPackCoinTx:
                // Passes the withdrawable income from the last coin response, 0.0 before any
                // response.
                getContext().startActivity(new Intent(getContext(), WithdrawRedPackCoinActivity.class).putExtra("income", user_share_bonus_coin_income));
                break;
            case R.id.tvGetRedCoinWay:
                Log.e("click", "tvGetRedCoinWay");
                switchGetWayAndInvite(true);
                break;
            case R.id.tvInviteFriend:
                Log.e("click", "tvInviteFriend");
                switchGetWayAndInvite(false);
                break;
            case R.id.clBuyVip:
                // The accelerator card dialog opens only for non-VIP users; VIP users get no
                // response.
                if (isVip != 1) {
                    new BuyAcceleratorCardDialog(mContext, GameFourLeftViewNew.this).show();
                }
                break;
            case R.id.rlTableGradePack:
                switchView(true);
                break;
            case R.id.rlTableRedPackCoin:
                switchView(false);
                break;
            case R.id.tvDay1:
                dayClick(1);
                break;
            case R.id.tvDay2:
                dayClick(2);
                break;
            case R.id.tvDay3:
                dayClick(3);
                break;
            case R.id.tvRegActTx:
                mContext.startActivity(new Intent(mContext, WithdrawalRegisterActivity.class));
                break;
        }
    }

    /**
     * Without activity data the click only reloads it; a day other than the current one shows
     * ended or not started, and the current day does nothing.
     */
    private void dayClick(int day) {
        if (activity_data == null) {
            UtilsDataManager.getInstance().getActRegInfo(this, "getActRegInfo");
            return;
        }
        if (day != activity_data.getDay()) {
            if (day < activity_data.getDay()) {
                ToastUtils.info("活动已结束！");
            } else {
                ToastUtils.info("活动未开始！");
            }
            return;
        }
    }


    /**
     * Shows one tab body and its selected icon and hides the other; true means the level red pack
     * tab.
     */
    private void switchView(boolean isShowGradeView) {
        if (!isShowGradeView) {
            // The red dot is only ever hidden here, once the coin tab is opened.
            redDot.setVisibility(GONE);
        }
        llGradeRedPackView.setVisibility(isShowGradeView ? VISIBLE : GONE);
        llRedPackCoinView.setVisibility(!isShowGradeView ? VISIBLE : GONE);
        vLeftBottomLine.setVisibility(!isShowGradeView ? VISIBLE : GONE);
        vRightBottomLine.setVisibility(isShowGradeView ? VISIBLE : GONE);
        ivTableGrade.setImageResource(isShowGradeView ? R.mipmap.icon_left_redpack_sel : R.mipmap.icon_left_redpack_unsel);
        ivTableCoin.setImageResource(!isShowGradeView ? R.mipmap.icon_left_goldcoin_sel : R.mipmap.icon_left_goldcoin_unsel);
    }

    /**
     * The selected button gets an orange background with white text and the other the reverse, and
     * only the matching body stays visible.
     */
    private void switchGetWayAndInvite(boolean isGetWay) {
        tvGetRedCoinWay.getHelper().setBackgroundColorNormal(isGetWay ? Color.parseColor("#FFA349") : Color.parseColor("#FFFFFF"));
        tvInviteFriend.getHelper().setBackgroundColorNormal(!isGetWay ? Color.parseColor("#FFA349") : Color.parseColor("#FFFFFF"));
        tvGetRedCoinWay.getHelper().setTextColorNormal(!isGetWay ? Color.parseColor("#FFA349") : Color.parseColor("#FFFFFF"));
        tvInviteFriend.getHelper().setTextColorNormal(isGetWay ? Color.parseColor("#FFA349") : Color.parseColor("#FFFFFF"));
        rvGetRedCoinWay.setVisibility(isGetWay ? VISIBLE : GONE);
        rlInviteRootView.setVisibility(isGetWay ? GONE : VISIBLE);
    }

    public void go_SocialContactActivity(int page) {
        Intent intent = new Intent(getContext(), SocialContactActivity.class);
        Bundle b = new Bundle();
        b.putInt("page", page);
        intent.putExtras(b);
        getContext().startActivity(intent);
    }

    /**
     * Pull-to-refresh reloads the friend list from page 1.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getFriendList(false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getFriendList(true);
    }

    /**
     * Requests pages of 20 friends; a refresh always asks for page 1, and load-more asks for the
     * next page until the total page count is reached.
     */
    private void getFriendList(boolean isLoadMore) {
        if (isLoadMore && mFriendData == null) {
            //第一页还没返回, 没有页数可比
            refreshLayout.finishLoadMore();
            return;
        }
        // On page 3 of 3 a load-more shows the no-more toast and stops the spinner without sending
        // a request.
        if (isLoadMore) {
            if (mFriendPage == mFriendData.getTotal_page()) {
                ToastUtils.showToast("没有更多数据了");
                refreshLayout.finishLoadMore();
                return;
            } else {
                mFriendPage = mFriendPage + 1;
            }
        } else {
            // Resetting to 1 makes the "userFriend" handler replace the list instead of appending.
            mFriendPage = 1;
        }

        HashMap<String, Object> requestParam = new HashMap<>();
        requestParam.put("page", mFriendPage);
        // Fixed page size, so a total of 45 friends spans 3 pages.
        requestParam.put("page_count", 20);
        Log.e("map", new Gson().toJson(requestParam));
        UtilsDataManager.getInstance().userFriend(this, "userFriend", requestParam, isLoadMore);
    }

    /**
     * Reloads all data so that the new VIP state or coin quota shows.
     */
    @Override
    public void onPaySuccess() {
        initValue();
        ToastUtils.info("支付成功");
    }

    /**
     * Errors show the same cancelled toast as a cancel.
     */
    @Override
    public void onPayError() {
        ToastUtils.info("支付取消");
    }

    @Override
    public void onPayCancel() {
        ToastUtils.info("支付取消");
    }

    /**
     * Dialog results come in through callBack, so this hook does nothing.
     */
    @Override
    public void operateMark(AllDilogParams allDilogParams) {

    }

    /**
     * Subscriber for AllPrames events on the main thread, with an empty body, so posted events
     * change nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AllPrames allPrames) {

    }
}
