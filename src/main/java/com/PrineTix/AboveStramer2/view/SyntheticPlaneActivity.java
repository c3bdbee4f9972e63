/*
 * Card carousel of plane tasks with one action button for the selected card. joinData and
 * pull-to-refresh ask the presenter for star status. loadOneData with mark 1071 delivers a
 * PlaneProssBean, which initDataUi filters into mmlists, the list shared with slideView, before
 * selecting the first card. Paging updates planee_postion, the arrows and the button image.
 * Tapping the button acts on the selected card's status and type, either opening a page or
 * requesting the star through getStar, and a reply with mark 1072 reloads the status.
 */
package com.PrineTix.AboveStramer2.view;

import allbase.base.AllPrames;
import allbase.base.MvpAcitivity;
import allbase.base.nethttptool.DealWithNetResult;
import allbase.utils.ToastUtils;
import allbase.utils.UserDataManager;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.PrineTix.AboveStramer2.MyApplication;
import com.PrineTix.AboveStramer2.R;
import com.PrineTix.AboveStramer2.adapter.PlaneCard2Holder;
import com.PrineTix.AboveStramer2.bean.PlaneProssBean;
import com.PrineTix.AboveStramer2.custom.cardslideview.CardSlideView;
import com.PrineTix.AboveStramer2.custom.cardslideview.OnPageChangeListener;
import com.PrineTix.AboveStramer2.datautils.ParamesStaticData;
import com.PrineTix.AboveStramer2.presenter.BonusPresenter;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

public class SyntheticPlaneActivity extends MvpAcitivity implements DealWithNetResult<AllPrames> {


    @BindView(R.id.back_click)
    RelativeLayout backClick;
    @BindView(R.id.slide_view)
    CardSlideView slideView;
    @BindView(R.id.hecheng_state_img_click)
    ImageView hechengStateImgClick;
    @BindView(R.id.fresh)
    SmartRefreshLayout fresh;
    @BindView(R.id.left_click)
    ImageView leftClick;
    @BindView(R.id.right_click)
    ImageView rightClick;
    @BindView(R.id.slide_view1)
    RelativeLayout slideView1;
    /**
     * Latest star-status reply; only initDataUi reads it.
     */
    private PlaneProssBean planeProssBean;
    /**
     * Index into mmlists of the card on screen; onPageSelected sets it and itemClick reads it.
     */
    private int planee_postion = 0;
    /**
     * This instance is handed to slideView.bind; initDataUi clears and refills it in place, and it
     * is never reassigned.
     */
    private ArrayList<PlaneProssBean.DataBean> mmlists = new ArrayList<>();


    @Override
    protected int getstatusColor() {
        return Color.TRANSPARENT;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setstatuesColor = false;
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initInjector() {
        mPresenter = new BonusPresenter(this, uiTools);
    }

    @Override
    protected int getLaoutsId() {
        return R.layout.syntheticplaneactivity;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);

        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();

        fresh.setEnableLoadMore(false);
        // finishRefresh(100) is called right after the request is sent, not when the reply
        // arrives; the reply still comes through loadOneData.
        fresh.setOnRefreshListener(refreshLayout -> {
            getStarStatus();
            refreshLayout.finishRefresh(100);
        });


        slideView.bind(mmlists, new PlaneCard2Holder());
        slideView.setOrientation(0);
        slideView.setLooper(false);

        slideView.setOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                planee_postion = position;
                refreshPlaneState(mmlists.get(planee_postion));

                // The arrows hide at the ends. With three cards, position 0 hides left and
                // position 2 hides right; with one card both are hidden.
                if (position == 0) {
                    leftClick.setVisibility(View.INVISIBLE);
                } else {
                    leftClick.setVisibility(View.VISIBLE);
                }

                if (position == mmlists.size() - 1) {
                    rightClick.setVisibility(View.INVISIBLE);
                } else {
                    rightClick.setVisibility(View.VISIBLE);
                }
            }
        });

//返回点击
        backClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Matches the start at position 0; rightClick stays visible until the first
        // onPageSelected.
        leftClick.setVisibility(View.INVISIBLE);

    }

    @Override
    protected void joinData() {
        getStarStatus();


    }

    @Override
    protected void threadEvent(AllPrames allPrames) {

    }

    @Override
    protected void getData() {

    }

    @Override
    public void loadOneData(AllPrames allPrames) {
        // Mark 1071 carries the status bean, and a null bean leaves the cards as they are. Mark
        // 1072 triggers a fresh status request.
        if (allPrames.getMark() == 1071) {
            planeProssBean = (PlaneProssBean) allPrames.getT();
            if (planeProssBean != null)
                initDataUi();
        } else if (allPrames.getMark() == 1072) {
            getStarStatus();
        }
    }


    @OnClick({R.id.back_click, R.id.hecheng_state_img_click, R.id.left_click, R.id.right_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.hecheng_state_img_click:
                itemClick(planee_postion);

                break;
            case R.id.back_click:
                ToastUtils.info("backclick");
                finish();
                break;
            case R.id.left_click:
                // Taps on the arrows perform no action in this handler.
                break;
            case R.id.right_click:
                break;
            default:
                break;
        }
    }

    private void initDataUi() {

        // When getData is null or empty, mmlists keeps its previous contents and only the
        // selection reset below runs.
        if (planeProssBean.getData() != null && planeProssBean.getData().size() > 0) {
            mmlists.clear();
            for (int i = 0; i < planeProssBean.getData().size(); i++) {
                // Keeps types 2 to 5 in their original order. For example, types [1, 2, 6, 3] give
                // two cards, the 2 and then the 3.
                if (planeProssBean.getData().get(i).getType() == 2 || planeProssBean.getData().get(i).getType() == 3 || planeProssBean.getData().get(i).getType() == 4 || planeProssBean.getData().get(i).getType() == 5) {
                    mmlists.add(planeProssBean.getData().get(i));
                }
            }
            slideView.notifyChangedHORIZONTAL();
        }

        // The button image for the first card is set here directly; an empty list leaves the image
        // untouched.
        slideView.setCurrentItem(0);
        if (mmlists.size() > 0) {
            refreshPlaneState(mmlists.get(0));
        }
    }

    private void refreshPlaneState(PlaneProssBean.DataBean hechengBean) {

        // Status 0 shows the friend variant only for type 2. Status values outside 0 to 3 keep the
        // previous image.
        switch (hechengBean.getStatus()) {
            case 0://未完成,未领取
                if (hechengBean.getType() == 2) {
                    hechengStateImgClick.setImageResource(R.mipmap.plane_state_no_friend);
                } else {
                    hechengStateImgClick.setImageResource(R.mipmap.plane_state_no);
                }
                break;
            case 1://已完成，未领取
                hechengStateImgClick.setImageResource(R.mipmap.plane_state_yes);
                break;
            case 2://已领取
                hechengStateImgClick.setImageResource(R.mipmap.plane_state_have);
                break;
            case 3://当前周期内已领完
                hechengStateImgClick.setImageResource(R.mipmap.plane_ylw);
                break;
        }
    }

    public void getStarStatus() {
        if (mPresenter != null) {
            mPresenter.getData(ParamesStaticData.getInstance().getStarStatus());
        }
    }

    private void itemClick(int position) {
        // A tap with no cards does nothing.
        if (mmlists == null || mmlists.size() == 0) {
            return;
        }
        PlaneProssBean.DataBean bean = mmlists.get(position);

        // Status 0 starts the task by type: type 3 opens the synthesis game, type 4 or 5 opens an
        // H5 page with the account name in its URL, and type 2 opens the share screen. Status 1
        // claims the star, status 3 shows a toast, and status 2 or any other value does nothing.
        switch (bean.getStatus()) {

            case 0:


                if (bean.getType() == 3) {
                    gohechenghGame();

                } else if (bean.getType() == 4 || bean.getType() == 5) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url","http://game.example/server/"+ UserDataManager.getInstance().getUser().getAccountname());

                    bundle.putString("gamename", "chuangqiyouxi");
                    intent2Activity(H5GameActivity.class, bundle);
                }else if (bean.getType() == 2) {
                    intent2Activity(SharActivity.class);

                }

                break;
            case 1:
                getStar(bean.getType());
                break;

            case 3:
                ToastUtils.info("当前周期内已领完");
                break;

        }
    }

    private void gohechenghGame() {
        String token = MyApplication.userInfoSP.getString("token");


        Bundle bundle = new Bundle();

        // Passes the token stored in userInfoSP and the app tag to the H5 page as query
        // parameters.
        bundle.putString("url", "https://synth.example/youxi/?token=" + token+"&app=game52");
        bundle.putString("gamename", "hechenggame");
        intent2Activity(H5GameActivity.class, bundle);

    }

    private void getStar(int type) {

        if (mPresenter != null) {
            // Requests the star for this card type; loadOneData asks for fresh status when the
            // reply has mark 1072.
            mPresenter.getData(ParamesStaticData.getInstance().getStar( type));
        }
    }
}
