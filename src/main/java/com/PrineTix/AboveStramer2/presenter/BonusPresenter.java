/*
 * Holds no logic of its own; its inherited getData sends the request, and a refused answer is
 * toasted instead of reaching the view.
 */
package com.PrineTix.AboveStramer2.presenter;

import allbase.base.AllPrames;
import allbase.base.BasePresenter;
import allbase.base.UiTools;
import allbase.base.nethttptool.DealWithNetResult;

/** The plane tasks screen's presenter; the work is BasePresenter's. */
public class BonusPresenter extends BasePresenter {

    public BonusPresenter(DealWithNetResult<AllPrames> view, UiTools uiTools) {
        super(view, uiTools);
    }
}
