/*
 * Singleton, created on first use, that builds ready-to-send NetRequest objects on
 * NetDataManager.HOST. Each request is tagged with a numeric mark and a class for its answer, and
 * carries the user's token. The methods only build requests; running them is left to the caller.
 */
package com.PrineTix.AboveStramer2.datautils;

import allbase.base.nethttptool.NetRequest;
import allbase.utils.UserDataManager;

import com.PrineTix.AboveStramer2.bean.PlaneProssBean;
import com.PrineTix.AboveStramer2.net.NetDataManager;

/** Builds the requests the presenters run. */
public class ParamesStaticData {
    private static ParamesStaticData instance;

    public static ParamesStaticData getInstance() {
        if (instance == null) {
            instance = new ParamesStaticData();
        }
        return instance;
    }

    /** Status of the plane star tasks (mark 1071). */
    public NetRequest getStarStatus() {
        // The token is read from UserDataManager when the request is built, so a request built
        // earlier keeps the value current at that moment.
        NetRequest request = new NetRequest(NetDataManager.HOST + "plane/star/status", 1071, PlaneProssBean.class);
        request.getHeaders().put("token", UserDataManager.getInstance().getToken());
        return request;
    }

    /** Claims the star of a task type (mark 1072). */
    public NetRequest getStar(int type) {
        NetRequest request = new NetRequest(NetDataManager.HOST + "plane/star", 1072, Object.class);
        request.getHeaders().put("token", UserDataManager.getInstance().getToken());
        // type goes in the body, so each task type is claimed with its own request.
        request.getBody().put("type", type);
        return request;
    }
}
