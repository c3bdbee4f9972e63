/*
 * Template screen whose onCreate fixes the order: window flags, content view, UiTools, presenter
 * injection, EventBus registration, then the subclass's initView, joinData and getData.
 * Registration comes after initInjector, so an event handled in threadEvent can already use
 * mPresenter. It comes before the three init steps, so events posted while they run are delivered.
 * onDestroy unregisters, so events posted after that never reach the screen.
 */
package allbase.base;

import allbase.base.eventbus.EventBus;
import allbase.base.eventbus.Subscribe;
import allbase.base.eventbus.ThreadMode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

/**
 * Base of the screens. A subclass sets setstatuesColor, goLogin and isFullScreen before
 * super.onCreate; onCreate then sets up the window, the content, uiTools and the presenter, hands
 * each AllPrames event to threadEvent, and runs initView, joinData and getData.
 */
public abstract class MvpAcitivity extends Activity {
    protected boolean setstatuesColor = true;
    protected boolean goLogin;
    protected boolean isFullScreen;
    protected UiTools uiTools;
    protected BasePresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFullScreen) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (setstatuesColor) {
            // The window draws a status bar colour only with this flag, so the flag is added
            // before setStatusBarColor.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(getstatusColor());
        }
        setContentView(getLaoutsId());
        // Made after setContentView; its progress dialog belongs to this activity.
        uiTools = new UiTools(this);
        initInjector();
        EventBus.getDefault().register(this);
        initView(savedInstanceState);
        joinData();
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAllPramesEvent(AllPrames allPrames) {
        threadEvent(allPrames);
    }

    public void intent2Activity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * The bundle's extras are copied into the intent, so the started screen reads them from
     * getIntent().getExtras().
     */
    public void intent2Activity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /** Status-bar colour (a colour value) used when setstatuesColor is set. */
    protected abstract int getstatusColor();

    /** Sets mPresenter. */
    protected abstract void initInjector();

    protected abstract int getLaoutsId();

    protected abstract void threadEvent(AllPrames allPrames);

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void joinData();

    protected abstract void getData();
}
