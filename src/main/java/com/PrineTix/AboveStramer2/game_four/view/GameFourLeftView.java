/*
 * Inflates a layout into a RelativeLayout that shows the player's server and level, profile,
 * balance and a horizontal list of timed red-packet tasks, and routes clicks to claims, activity
 * launches and a QQ group link. Requests go through UtilsDataManager, which is handed this view as
 * an AllView plus a mark string; replies come back through callBack, which dispatches on that
 * mark. initValue asks for the task list and user info, and a claim posts a task level whose reply
 * runs initValue again before the reward dialog appears. The drawer consumer and float view are
 * supplied through setters and may still be null when clicks or replies arrive.
 */
package com.PrineTix.AboveStramer2.game_four.view;

import allbase.base.AllPrames;
import allbase.base.OnRecyclerViewItemClickListener;
import allbase.base.RecyclerViewHelper;
import allbase.base.UiTools;
import allbase.base.eventbus.EventBus;
import allbase.base.eventbus.Subscribe;
import allbase.base.eventbus.ThreadMode;
import allbase.utils.GlideManager;
import allbase.utils.UserDataManager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.PrineTix.AboveStramer2.R;
import com.PrineTix.AboveStramer2.custom.FloatView;
import com.PrineTix.AboveStramer2.dialog.ErrorDialog;
import com.PrineTix.AboveStramer2.dialog.QiuzhouRedDialog;
import com.PrineTix.AboveStramer2.game_four.adapter.RedLevelAdapter;
import com.PrineTix.AboveStramer2.game_four.bean.GameDataBean;
import com.PrineTix.AboveStramer2.game_four.bean.GameTaskbean;
import com.PrineTix.AboveStramer2.game_four.bean.SocialBean;
import com.PrineTix.AboveStramer2.game_four.bean.WarldMoneyBean;
import com.PrineTix.AboveStramer2.game_four.ui.PartnerActivity;
import com.PrineTix.AboveStramer2.game_four.ui.SocialContactActivity;
import com.PrineTix.AboveStramer2.game_four.ui.TiXianCenterActivity;
import com.PrineTix.AboveStramer2.net.AllView;
import com.PrineTix.AboveStramer2.net.UtilsDataManager;
import com.PrineTix.AboveStramer2.view.PerSonCenterSetActivity;
import com.billy.android.swipe.consumer.DrawerConsumer;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * @描述：游戏左侧抽屉视图
 */
public class GameFourLeftView extends RelativeLayout implements AllView {

    //游戏区服信息
    private GameDataBean gameDataBean;
    //红包任务数据
    private GameTaskbean gameTaskbean;
    //社交信息（QQ群key）
    private SocialBean _socialBean;
    /**
     * Pull-to-refresh container; its listener reloads user info and the task list, and load-more
     * is switched off in the constructor.
     */
    @BindView(R.id.fresh)
    SmartRefreshLayout fresh;

    @BindView(R.id.pop_click)
    RelativeLayout popClick;
    @BindView(R.id.back_game_click)
    ImageView backGameClick;
    //侧滑部分
    DrawerConsumer drawerConsumer;

    /**
     * Set from outside through setFloatView; initGameUiDataBean writes the level text into it only
     * when it is non-null.
     */
    private FloatView floatView;

    //巡云转盘
    @BindView(R.id.xunyunzhuanpan_click)
    ImageView xunyunzhuanpanClick;
    //余额
    @BindView(R.id.money_txt)
    TextView moneyTxt;

    //用户头像
    @BindView(R.id.user_header_img)
    CircleImageView userHeaderImg;

    @BindView(R.id.user_qu_txt)
    TextView userQuTxt;

    @BindView(R.id.user_nickname_t)
    TextView userNicknameT;

    @BindView(R.id.user_id_txt)
    TextView userIdTxt;

    //红包部分的recycleview
    @BindView(R.id.task_view_list)
    RecyclerView taskViewList;

    /**
     * The same list instance is handed to RedLevelAdapter, so clearing or filling it and then
     * calling notifyDataSetChanged is how the task row is redrawn.
     */
    private ArrayList<GameTaskbean.DataBean.TaskBean> mlists=new ArrayList<>();

    @BindView(R.id.leftView)
    LinearLayout leftView;

    @BindView(R.id.add_qq_click)
    ImageView addQqClick;

    @BindView(R.id.shiyiwanghehuoren_click)
    RelativeLayout shiyiwanghehuorenClick;

    @BindView(R.id.gongzhonghao_click)
    ImageView gongzhonghaoClick;

    @BindView(R.id.yaoqing_click)
    ImageView yaoqingClick;

    @BindView(R.id.dengjifenhogn_click)
    ImageView dengjifenhognClick;

    @BindView(R.id.lingqu_click)
    ImageView lingquClick;
    @BindView(R.id.top_tx_click)
    ImageView topTxClick;
    /**
     * 设置
     */
    @BindView(R.id.click_set)
    TextView clickSet;

    /**
     * Read from the status bar in the constructor and not used again in this class.
     */
    private int mStatusBarHeight=0;

    private UiTools uiTools;
    private ErrorDialog errorDialog;

    @BindView(R.id.newicon_icon)
    CircleImageView newiconIcon;
    @BindView(R.id.time_txt)
    TextView timeTxt;
    @BindView(R.id.toast_txt)
    TextView toastTxt;
    //距离完成还有多久
    @BindView(R.id.play_minute_time_txt)
    TextView playMinuteTimeTxt;

    @BindView(R.id.no_play_red_txt)
    TextView noPlayRedTxt;
    //有可领取红包时显示
    @BindView(R.id.yxj_levle_txt)
    TextView yxjLevleTxt;
    //领取红包
    @BindView(R.id.can_click)
    FrameLayout canClick;
    //没有可领取红包时显示
    @BindView(R.id.yxj_p1)
    LinearLayout yxjP1;


    /**
     * Shows the reward amount after a claim reply with mark "game_jiuzhou_task_post".
     */
    private QiuzhouRedDialog qiuzhouRedDialog;


    private RedLevelAdapter redLevelAdapter;
    public GameFourLeftView(Context context) {
        this(context, null);
    }
    public GameFourLeftView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    /**
     * Both shorter constructors end here, so every instance inflates the layout, binds views and
     * builds its dialogs in this order.
     */
    public GameFourLeftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating before ButterKnife.bind is required, because binding looks up the ids inside
        // the inflated layout.
        LayoutInflater.from(getContext()).inflate(R.layout.gamefourleftview, this);
        ButterKnife.bind(this);
        uiTools=new UiTools(getContext());
        errorDialog=new ErrorDialog(getContext());
        // The context is cast to Activity, so this view must be created with an Activity context
        // or the cast throws.
        mStatusBarHeight = ImmersionBar.getStatusBarHeight((Activity)context);
        qiuzhouRedDialog=new QiuzhouRedDialog(getContext());

        fresh.setEnableLoadMore(false);
        //刷新监听
        fresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                user_info();
                UtilsDataManager.getInstance().game_jiuzhou_task(GameFourLeftView.this,"game_jiuzhou_task_get");
                // The refresh animation is closed after a fixed 1000 ms delay, whether or not
                // either request has answered.
                refreshLayout.finishRefresh(1000);
            }
        });
        // The adapter reads mlists directly; the null last argument leaves its optional extra
        // unset.
        redLevelAdapter=new RedLevelAdapter(getContext(),mlists,true, null);
        //横向列表
        RecyclerViewHelper.initRecyclerViewH(getContext(),taskViewList,false,redLevelAdapter);
        redLevelAdapter.setmItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                gameItemClick(position);
            }
        });
    }


    public FloatView getFloatView() {
        return floatView;
    }

    public void setFloatView(FloatView floatView) {
        this.floatView = floatView;
    }

    private void gameItemClick(int position){

        // Sends the level of the tapped task as a string; the position must be valid in mlists,
        // which always mirrors the latest task reply.
        UtilsDataManager.getInstance().game_jiuzhou_task_post(GameFourLeftView.this,"game_jiuzhou_task_post",""+mlists.get(position).getLevel());
    }

    /**
     * 头像 / 信息
     */
    private void user_info(){
        // Reads the token from the stored user, so a user must be held by UserDataManager before
        // this runs.
        UtilsDataManager.getInstance().user_info(GameFourLeftView.this,"user_info", UserDataManager.getInstance().getUser().getToken());
    }

    /**
     * Removes this view from the EventBus; while registered, onMessageEvent is the receiving
     * method.
     */
    public void unregistRxbus(){
        EventBus.getDefault().unregister(this);
    }


    public DrawerConsumer getDrawerConsumer() {
        return drawerConsumer;
    }

    public void setDrawerConsumer(DrawerConsumer drawerConsumer) {
        this.drawerConsumer = drawerConsumer;
    }

    @Override
    public void callBack(Object object, String mark) {
        // Skips all handling when the bound header image or uiTools is missing, so a late reply
        // touches no views.
        if(userHeaderImg==null){
            return;
        }
        if(uiTools==null){
            return;
        }
        // On "error" the message is shown and the progress dialog is closed; the else branch below
        // closes it again, which has no further effect.
        if(mark.equals("error")){
            errorDialog.setMsg(object.toString());
            uiTools.shutProgressDialog();
        }
        // Any mark other than "start" closes the progress dialog, so each reply ends the spinner
        // opened by its "start" call.
        if(mark.equals("start")){
            uiTools.showProgressDialog();
        }else{
            uiTools.shutProgressDialog();
        }
        if(mark.equals("get_app_img")){
            _socialBean= ((SocialBean) object);
            // The QQ group is opened only when the reply carries a non-empty key.
            if(_socialBean.getData().getQq_qun_key()!=null&&_socialBean.getData().getQq_qun_key().length()>0){
                joinQQGroup(_socialBean.getData().getQq_qun_key());
            }
            return;
        }
        if(mark.equals("game_jiuzhou_task_get")){
            gameTaskbean=(GameTaskbean)object;

            initGameUi();

            return;
        }
        if(mark.equals("game_jiuzhou_task_getGameDataBean")){
            gameDataBean=(GameDataBean) object;
            initGameUiDataBean();
            return;
        }
        if(mark.equals("user_info")){
            // The reply object is ignored; the balance is income plus partner_income from the
            // stored user, both parsed as doubles, e.g. "12.5" and "3" give "￥ 15.50". A null or
            // non-numeric value makes parseDouble throw.
            moneyTxt.setText("￥ "+getNum(Double.parseDouble(UserDataManager.getInstance().getUser().getIncome())+Double.parseDouble(UserDataManager.getInstance().getUser().getPartner_income())));
            return;
        }
        if(mark.equals("game_jiuzhou_task_post")){
            // initValue runs first so the list and balance reload while the dialog shows the
            // income from this claim.
            initValue();
            WarldMoneyBean bean=(WarldMoneyBean) object;
            qiuzhouRedDialog.setMsg(bean.getData().getIncome()+"");
            return;
        }

    }


    /***
     * 打开QQ群 需要传一个key
     * @param key
     * @return 是否成功打开
     */
    public boolean joinQQGroup(String key) {
        Intent intent = new Intent();
        // The key is appended to the end of the encoded query in the URI; no activity is named, so
        // the system picks whichever app handles this scheme.
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D"+key));
        try {
            // Any exception from startActivity, such as no app handling the URI, is caught and
            // reported as false.
            getContext().startActivity(intent);
            return true;
        } catch (Exception e) {
            // 未安装手Q或安装的版本不支持
            return false;
        }
    }


    /**
     * Fills the task row and the status panel from gameTaskbean. Task indices in the reply and in
     * mlists match, because mlists is refilled from that same list. Each task's status is compared
     * with equals, so it is expected to be non-null.
     */
    private void initGameUi(){
        if(gameTaskbean==null){
            return;
        }
        GlideManager.getInstance().loadImage(gameTaskbean.getData().getHeadimg(),userHeaderImg,getContext());
        // Both positions start at 0, so with no status "1" or "0" task the row is not scrolled and
        // the panel below shows task 0.
        int claimablePosition=0;
        int showPosition=0;
        // 1 when a task with status "1" (claimable) exists, otherwise 0; it picks both the scroll
        // target and which panel shows below.
        int isFloat=0;
        if(gameTaskbean.getData().getTask()!=null&&gameTaskbean.getData().getTask().size()>0){
            mlists.clear();
            // Only the first claimable task is taken, e.g. statuses "2","1","1" give
            // claimablePosition 1.
            for(int i=0;i<gameTaskbean.getData().getTask().size();i++) {
                if (gameTaskbean.getData().getTask().get(i).getStatus().equals("1")) {
                    claimablePosition = i;
                    showPosition = i;
                    isFloat=1;
                    break;
                }
            }
            mlists.addAll(gameTaskbean.getData().getTask());
            redLevelAdapter.notifyDataSetChanged();
            if(isFloat!=0) {
                taskViewList.scrollToPosition(claimablePosition);
            }else{

                // With nothing claimable, the row scrolls to the first status "0" task and the
                // panel shows it.
                for(int i=0;i<gameTaskbean.getData().getTask().size();i++){
                    if(gameTaskbean.getData().getTask().get(i).getStatus().equals("0")){
                        taskViewList.scrollToPosition(i);
                        showPosition=i;
                        break;
                    }
                }

            }
        }else{
            //没有任务: 清空列表, 不再显示之前的任务
            mlists.clear();
            redLevelAdapter.notifyDataSetChanged();
            return;
        }
        //判断是否有能点击的
        if(isFloat==0){
            // The claimable label is hidden and the "not yet" panel shown; can_click later reads
            // this visibility to decide whether to claim.
            yxjLevleTxt.setVisibility(View.INVISIBLE);
            yxjP1.setVisibility(View.VISIBLE);
            for(int i=0;i<gameTaskbean.getData().getTask().size();i++) {
                if (gameTaskbean.getData().getTask().get(i).getStatus().equals("0")) {
                    // The remaining time and level come from the first status "0" task; if there
                    // is none, the texts keep their old values.
                    playMinuteTimeTxt.setText("" + redLevelAdapter.getTime(gameTaskbean.getData().getTask().get(i).getLevel()));
                    noPlayRedTxt.setText(gameTaskbean.getData().getTask().get(i).getLevel()+"级红包");
                    break;
                }
            }
        }else{
            GameTaskbean.DataBean.TaskBean bean=mlists.get(claimablePosition);
            yxjLevleTxt.setVisibility(View.VISIBLE);
            yxjP1.setVisibility(View.INVISIBLE);
            // The claimable task's play_time is formatted by the adapter for both the time text
            // and the red-packet label.
            playMinuteTimeTxt.setText(""+ redLevelAdapter.formatPlayTime(bean.getPlay_time()));
            noPlayRedTxt.setText(redLevelAdapter.formatPlayTime(bean.getPlay_time())+"在线红包");
        }
        Log.i("game_jiuzhou_task","game_jiuzhou_task--> "+showPosition);
        // showPosition is the claimable task if there is one, else the first status "0" task, else index 0.
        // An empty or missing list has returned above, after emptying mlists.
        GameTaskbean.DataBean.TaskBean task=mlists.get(showPosition);
        //已经打开的状态
        if(task.getTask_log()!=null&&task.getTask_log().getNickname()!=null&&task.getTask_log().getNickname().length()>0) {
            GlideManager.getInstance().loadImage(task.getTask_log().getHeardimg(), newiconIcon, getContext());
            timeTxt.setText("ID: " + task.getTask_log().getNickname());
            Drawable drawable = getContext().getResources().getDrawable(R.mipmap.open_red_icon);
            timeTxt.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            toastTxt.setText("打开红包获得:" + task.getTask_log().getPrice() + "元");
            toastTxt.setVisibility(VISIBLE);
        }else{
            GlideManager.getInstance().loadImage(UserDataManager.getInstance().getUser().getHead_img(), newiconIcon, getContext());
            timeTxt.setText(getTime(task.getLevel()));
            // Clears the icon that the opened branch may have set on this reused TextView.
            timeTxt.setCompoundDrawables(null, null, null, null);
            toastTxt.setText("待完成");
            toastTxt.setVisibility(VISIBLE);
        }
    }

    /**
     * @方法描述：根据等级计算所需时长的文字
     * @param level
     */
    public String getTime(int level) {
        //秒换算成分钟
        double minutes = (level + 1) * (level + 1) / 60.00;
        //换成的小时
        double hour = minutes / 60.0;
        //换成的天
        double day = hour / 24;
        //小时
        int wholeHours = (int) hour;
        //小时的小数部分
        double hourFraction = hour - wholeHours;
        //天
        int wholeDays = (int) day;
        //天的小数部分
        double dayFraction = day - wholeDays;
        //小时部分
        double dayHours = dayFraction * 24;
        int wholeDayHours = (int) dayHours;
        double dayMinutes = (dayHours - wholeDayHours) * 60;
        //超过一天
        if (day > 1) {
            if (dayHours == 0) {
                return (getNum(day)) + "天";
            } else {
                //有小数点的计算方式   天+小时+分钟
                if (dayMinutes == 0) {
                    return wholeDays + "天" + wholeDayHours + "小时";
                } else {
                    return wholeDays + "天" + wholeDayHours + "小时" + (int) dayMinutes + "分钟";
                }
            }
        }
        // From one hour up to 24, a fractional hour becomes whole hours plus truncated minutes,
        // e.g. 1.5 hours gives "1小时30分钟".
        if (hour < 24 && hour >= 1) {
            if (hourFraction == 0) {
                return (getNum(hour)) + "小时";
            } else {
                return wholeHours + "小时" + (int) (hourFraction * 60) + "分钟";
            }
        }
        if (minutes < 60) {
            return (getNum(minutes)) + "分钟";
        }
        return "";
    }

    //数字转换
    private String getNum(double num) {
        // Always two decimals with grouping, e.g. 1234.5 gives "1,234.50"; the grouping and
        // decimal signs follow the default locale.
        DecimalFormat df = new DecimalFormat("#,##0.00");
        return df.format(num);
    }

    /**
     * Runs when a "game_jiuzhou_task_getGameDataBean" reply is stored; writes server name, level,
     * nickname and uid, and copies the level to the float view if one is set.
     */
    private void initGameUiDataBean(){
        if(gameDataBean==null){
            return;
        }
        userQuTxt.setText("当前区服: "+gameDataBean.getQu_name()+" "+gameDataBean.getLevel()+"级");
        userNicknameT.setText(gameDataBean.getNick_name());
        userIdTxt.setText("我的ID: "+gameDataBean.getUid());
        if(floatView!=null){
            floatView.setlevelTxt(gameDataBean.getLevel()+"级");
        }

    }

    @OnClick({R.id.xunyunzhuanpan_click, R.id.back_game_click, R.id.pop_click, R.id.shiyiwanghehuoren_click,R.id.add_qq_click,R.id.gongzhonghao_click,R.id.yaoqing_click,
            R.id.dengjifenhogn_click,R.id.lingqu_click,R.id.top_tx_click,R.id.can_click,R.id.click_set})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.can_click:
                MobclickAgent.onEvent(getContext(),"jiuzhou_chl_lqhb");
                // The visibility set by initGameUi stands in for "a claimable task exists"; when
                // it is shown, the first status "1" task in mlists is claimed.
                if(yxjLevleTxt.getVisibility()==View.VISIBLE){
                    //领取第一个可领取的红包
                    for(int i=0;i<mlists.size();i++){
                        if(mlists.get(i).getStatus().equals("1")){
                            gameItemClick(i);
                            break;
                        }
                    }

                }else{
                    errorDialog.setMsg("等级不足！");
                }

                break;
            case R.id.click_set:
                getContext().startActivity(new Intent(getContext(), PerSonCenterSetActivity.class));
                break;
            case R.id.back_game_click:
            case R.id.pop_click:
                //关闭侧滑
                if (drawerConsumer == null) {
                    return;
                }
                drawerConsumer.close(true);
                MobclickAgent.onEvent(getContext(),"jiuzhou_chl_fhyx");
                break;
            case R.id.xunyunzhuanpan_click:
                MobclickAgent.onEvent(getContext(),"jiuzhou_chl_xyzp");
                errorDialog.setMsg("暂未开通");
                break;
            case R.id.shiyiwanghehuoren_click:
                //合伙人
                getContext().startActivity(new Intent(getContext(), PartnerActivity.class));
                break;
            //加QQ群
            case R.id.add_qq_click:
                MobclickAgent.onEvent(getContext(),"jiuzhou_chl_tjqq");
                // Fetches the group key first; the reply with mark "get_app_img" opens the group
                // in callBack.
                qq_join();
                break;
            //公众号
            case R.id.gongzhonghao_click:
                MobclickAgent.onEvent(getContext(),"jiuzhou_chl_guanzhugongzhonghao");
                // Opens SocialContactActivity on page 0; the invite button below uses page 3.
                go_SocialContactActivity(0);
                break;
//          邀请有礼
            case R.id.yaoqing_click:
                MobclickAgent.onEvent(getContext(),"jiuzhou_chl_yqyl");
                go_SocialContactActivity(3);
                break;
            //领取第一个可领取的红包
            case R.id.lingqu_click:
                // Unlike can_click, this claims without checking the panel's visibility; if no
                // task has status "1", nothing is sent.
                for(int i=0;i<mlists.size();i++){
                    if(mlists.get(i).getStatus().equals("1")){
                        gameItemClick(i);
                        break;
                    }
                }
                break;
            case R.id.top_tx_click:
                MobclickAgent.onEvent(getContext(),"jiuzhou_chl_tixian");
                getContext().startActivity(new Intent(getContext(), TiXianCenterActivity.class));
                break;
        }
    }

    /**
     * Passes the page index to SocialContactActivity in a Bundle under the key "page".
     */
    public void go_SocialContactActivity(int page){
        Intent intent=new Intent(getContext(), SocialContactActivity.class);
        Bundle bundle=new Bundle();
        bundle.putInt("page",page);
        intent.putExtras(bundle);
        getContext().startActivity(intent);
    }

    /**
     * Both replies come back through callBack under the marks "game_jiuzhou_task_get" and
     * "user_info".
     */
    public void initValue(){
        //刷新任务和用户信息
        UtilsDataManager.getInstance().game_jiuzhou_task(GameFourLeftView.this,"game_jiuzhou_task_get");
        user_info();
    }


    /**
     * Receives AllPrames events on the main thread while registered; its body does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AllPrames event) {

    }

    private void qq_join() {
        // The reply lands in callBack under "get_app_img", which stores the social data and calls
        // joinQQGroup.
        UtilsDataManager.getInstance().get_app_img(GameFourLeftView.this, "get_app_img");
    }



}
