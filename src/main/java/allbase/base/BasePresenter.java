/*
 * Turns a NetRequest into an RxJava call subscribed on the io scheduler and observed on the main
 * thread, where the dialog, toast and view calls belong. The UiTools dialog is shown before the
 * call and shut on both the answer path and the error path. The answer is parsed once as a
 * JsonObject only to check its code. It is then read again by Gson into the request's result
 * class, wrapped in an AllPrames and passed to the view's loadOneData.
 */
package allbase.base;

import allbase.base.nethttptool.DealWithNetResult;
import allbase.base.nethttptool.NetRequest;
import allbase.utils.ToastUtils;

import com.PrineTix.AboveStramer2.net.MyJsonObject;
import com.PrineTix.AboveStramer2.net.NetDataManager;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Runs a screen's requests: the progress dialog shows while one runs, and an answer with code 200
 * reaches the screen as an AllPrames with the request's mark, its payload read as the request's
 * bean class. Another code is told by a toast of its message; a failed call hands nothing.
 */
public class BasePresenter {
    protected DealWithNetResult<AllPrames> view;
    protected UiTools uiTools;

    /**
     * Both are kept for every later getData call; view hears only results that pass the code
     * check.
     */
    public BasePresenter(DealWithNetResult<AllPrames> view, UiTools uiTools) {
        this.view = view;
        this.uiTools = uiTools;
    }

    public void getData(NetRequest request) {
        uiTools.showProgressDialog();
        // Body and headers are read at this point, so they must be filled in the NetRequest before
        // getData is called.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), MyJsonObject.jsonObject(request.getBody()));
        NetDataManager._allrxinternet.all(request.getUrl(), request.getHeaders(), body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(answer -> {
                    uiTools.shutProgressDialog();
                    String json = MyJsonObject.jsonObject(answer);
                    JsonObject object = JsonParser.parseString(json).getAsJsonObject();
                    JsonElement code = object.get("code");
                    // An answer with no code field also goes on to the view. For example,
                    // {"code":401,"message":"expired"} shows the toast and stops, while code 200,
                    // or no code at all, reaches loadOneData.
                    if (code != null && code.getAsInt() != 200) {
                        JsonElement message = object.get("message");
                        // A missing or JSON-null message skips the toast, so such a failure passes
                        // with no sign to the user.
                        if (message != null && !message.isJsonNull()) {
                            ToastUtils.info(message.getAsString());
                        }
                        return;
                    }
                    // Example: a NetRequest made with mark 3 reaches loadOneData as an AllPrames
                    // whose getMark() is 3 and whose getT() is an instance of that request's
                    // resultClass.
                    AllPrames<Object> result = new AllPrames<>();
                    result.setMark(request.getMark());
                    result.setT(new Gson().fromJson(json, request.getResultClass()));
                    view.loadOneData(result);
                }, error -> uiTools.shutProgressDialog());
    }
}
