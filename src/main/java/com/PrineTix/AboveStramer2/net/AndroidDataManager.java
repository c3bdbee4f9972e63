/*
 * Lazily creates one shared instance on the first getInstance call, and the private constructor
 * prevents any other construction.
 */
package com.PrineTix.AboveStramer2.net;

public class AndroidDataManager {


    private static AndroidDataManager _instance;

    public static AndroidDataManager getInstance() {
        if (_instance == null) _instance = new AndroidDataManager();
        return _instance;
    }

    private AndroidDataManager() {

    }
}
