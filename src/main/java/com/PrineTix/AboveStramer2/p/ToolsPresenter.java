/*
 * SplashActivity's mPresenter is of this type; results go to the DealWithNetResult view as
 * AllPrames, and everything else is inherited from BasePresenter.
 */
package com.PrineTix.AboveStramer2.p;

import allbase.base.AllPrames;
import allbase.base.BasePresenter;
import allbase.base.UiTools;
import allbase.base.nethttptool.DealWithNetResult;

/** The splash screen's presenter; the work is BasePresenter's. */
public class ToolsPresenter extends BasePresenter {

    public ToolsPresenter(DealWithNetResult<AllPrames> view, UiTools uiTools) {
        super(view, uiTools);
    }
}
