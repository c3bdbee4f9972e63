/*
 * Base screen with one layout holding a title view and a WebView. Subclasses change the title by
 * overriding titleText and load a page by calling showUrl after super.onCreate.
 */
package com.PrineTix.AboveStramer2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

/** The plainest screen: shows its title (the manifest label). */
public class PlainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plainactivity);
        ((TextView) findViewById(R.id.plain_title)).setText(titleText());
    }

    /**
     * Defaults to the activity's title; override it to show other text.
     */
    protected CharSequence titleText() {
        return getTitle();
    }

    /** For the web screens: shows the "url" extra in the WebView. */
    protected void showUrl() {
        // Must run after onCreate has set the layout, or plain_web is not found; the "url" extra
        // comes from the intent that started the screen.
        WebView web = findViewById(R.id.plain_web);
        web.setVisibility(View.VISIBLE);
        web.getSettings().setJavaScriptEnabled(true);
        web.setWebViewClient(new WebViewClient());
        web.loadUrl(getIntent().getStringExtra("url"));
    }
}
