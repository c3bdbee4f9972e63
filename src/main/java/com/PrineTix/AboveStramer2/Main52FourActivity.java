/*
 * onCreate loads the stored user's game_url into a JavaScript-enabled WebView, then picks the
 * drawer view. It uses GameFourLeftView when MyApplication's plan flag is 0 and
 * GameFourLeftViewNew otherwise. Exactly one of leftView and leftViewNew is set, and onResume and
 * onDestroy branch on which one. onCreate hands the chosen view the drawer consumer and the float
 * view before calling initValue.
 */
package com.PrineTix.AboveStramer2;

import allbase.utils.UserDataManager;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.PrineTix.AboveStramer2.custom.FloatView;
import com.PrineTix.AboveStramer2.game_four.view.GameFourLeftView;
import com.PrineTix.AboveStramer2.game_four.view.GameFourLeftViewNew;
import com.billy.android.swipe.consumer.DrawerConsumer;

/**
 * The game screen: the stored user's game in a WebView, a left drawer with the task view, and a
 * floating button showing the level that opens the drawer.
 */
public class Main52FourActivity extends Activity {
    private DrawerConsumer drawerConsumer;
    // One of the two, by game_jiuzhou_plan_is_show
    private GameFourLeftView leftView;
    private GameFourLeftViewNew leftViewNew;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main52fouractivity);
        WebView web = findViewById(R.id.game_web);
        web.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps navigations inside this WebView instead of handing links to
        // a browser.
        web.setWebViewClient(new WebViewClient());
        // A user must have been saved with savaUser before this screen opens, since getUser's
        // result is dereferenced here.
        web.loadUrl(UserDataManager.getInstance().getUser().getGame_url());

        FloatView floatView = findViewById(R.id.float_view);
        View drawer;
        if (MyApplication.getGame_jiuzhou_plan_is_show() == 0) {
            drawer = leftView = new GameFourLeftView(this);
        } else {
            drawer = leftViewNew = new GameFourLeftViewNew(this);
        }
        // The drawer is attached to the activity's content root view.
        drawerConsumer = new DrawerConsumer().setLeftDrawerView(drawer).attachTo(findViewById(android.R.id.content));
        floatView.setOnClickListener(v -> drawerConsumer.open(true));
        if (leftView != null) {
            leftView.setDrawerConsumer(drawerConsumer);
            leftView.setFloatView(floatView);
            leftView.initValue();
        } else {
            leftViewNew.setDrawerConsumer(drawerConsumer);
            leftViewNew.setFloatView(floatView);
            leftViewNew.initValue();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the newer drawer view takes resume calls.
        if (leftViewNew != null) {
            leftViewNew.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each drawer view ends its own bus subscription here; which one runs follows the choice
        // made in onCreate.
        if (leftViewNew != null) {
            leftViewNew.unRegisterEventBus();
        } else {
            leftView.unregistRxbus();
        }
    }
}
